/* The backend stand-in's endpoints for the app's agent screens (see Endpoints). */
package stubserver;

final class AgentEndpoints {
    private AgentEndpoints() {
    }

    static void register(StubServer server) {
    }
}
