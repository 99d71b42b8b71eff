/*
 * The backend stand-in's endpoints (see StubServer), one class an area of the app: each reads the
 * posted fields, works on the stored state and answers the JSON keys that the app's callers read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer server) {
        SurveyEndpoints.register(server);
        BookingEndpoints.register(server);
        SupervisorEndpoints.register(server);
        TracerEndpoints.register(server);
        AgentEndpoints.register(server);
        AgencyEndpoints.register(server);
        CirculationEndpoints.register(server);
        SamplingEndpoints.register(server);
    }

    /** {"status": status, "msg": msg}; the caller adds the rest. */
    static JsonObject status(String status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** Copies of the rows of a table whose field equals the value (every row for a null field). */
    static JsonArray rows(StubServer server, String table, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : server.table(table)) {
            if (field == null || value.equals(str(row.getAsJsonObject(), field))) {
                found.add(row.deepCopy());
            }
        }
        return found;
    }

    static JsonObject first(StubServer server, String table, String field, String value) {
        JsonArray found = rows(server, table, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The day of a "yyyy-MM-dd" date or "yyyy-MM-dd HH:mm:ss" time field (a booking's booking_date). */
    static String day(JsonObject row, String field) {
        String time = str(row, field);
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** Stores the posted fields (plus extra fields) as a new row of the table and returns it. */
    static JsonObject store(StubServer server, String table, StubServer.Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("id", server.newId());
        for (java.util.Map.Entry<String, String> field : request.fields.entrySet()) {
            row.addProperty(field.getKey(), field.getValue());
        }
        server.table(table).add(row);
        return row;
    }
}
