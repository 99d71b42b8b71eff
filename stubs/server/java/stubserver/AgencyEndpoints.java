/* The backend stand-in's endpoints for the app's agency screens (see Endpoints). */
package stubserver;

final class AgencyEndpoints {
    private AgencyEndpoints() {
    }

    static void register(StubServer server) {
    }
}
