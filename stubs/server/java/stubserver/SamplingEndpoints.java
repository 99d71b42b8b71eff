/* The backend stand-in's endpoints for the app's sampling screens (see Endpoints). */
package stubserver;

final class SamplingEndpoints {
    private SamplingEndpoints() {
    }

    static void register(StubServer server) {
    }
}
