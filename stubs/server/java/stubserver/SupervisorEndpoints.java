/* The backend stand-in's endpoints for the app's supervisor screens (see Endpoints). */
package stubserver;

final class SupervisorEndpoints {
    private SupervisorEndpoints() {
    }

    static void register(StubServer server) {
    }
}
