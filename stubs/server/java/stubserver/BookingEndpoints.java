/* The backend stand-in's endpoints for the app's booking screens (see Endpoints). */
package stubserver;

final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static void register(StubServer server) {
    }
}
