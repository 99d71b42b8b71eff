/* The backend stand-in's endpoints for the app's tracer screens (see Endpoints). */
package stubserver;

final class TracerEndpoints {
    private TracerEndpoints() {
    }

    static void register(StubServer server) {
    }
}
