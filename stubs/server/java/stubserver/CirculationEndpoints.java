/* The backend stand-in's endpoints for the app's circulation screens (see Endpoints). */
package stubserver;

final class CirculationEndpoints {
    private CirculationEndpoints() {
    }

    static void register(StubServer server) {
    }
}
