/*
 * The backend stand-in's endpoints (see StubServer): each reads the posted fields, works on the
 * stored state and answers the JSON keys that the app's callers read.
 */
package stubserver;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer server) {
    }
}
