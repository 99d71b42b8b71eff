/*
 * The backend stand-in's endpoints for the app's agent screens (see Endpoints): the SAP agent's
 * login, location log, the bookings made with the agent (hawker_sap = the agent's sap id) to
 * approve or reject, and the agent's password change. A booking's agent decision is kept in its
 * "agent_status" ("" pending, "1" approved, "2" rejected) and "copy_date" (the start date).
 */
package stubserver;

import static stubserver.Endpoints.first;
import static stubserver.Endpoints.rows;
import static stubserver.Endpoints.status;
import static stubserver.Endpoints.store;
import static stubserver.Endpoints.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AgentEndpoints {
    private AgentEndpoints() {
    }

    static void register(StubServer server) {
        server.on("/survey/agent_login.php", (s, r) -> login(s, r));
        server.on("/survey/agent_log.php", (s, r) -> {
            store(s, "agent_logs", r);
            return status("1", "Location saved");
        });
        server.on("/survey/agent_records.php", (s, r) -> records(s, r.get("sap_id"), r.get("tag")));
        server.on("/survey/agent_verify.php", (s, r) -> verify(s, r));
        server.on("/survey/agent_change_pass.php", (s, r) -> changePassword(s, r));
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        JsonObject agent = SurveyEndpoints.user(s, "agent", r.get("username"));
        if (agent == null || !str(agent, "password").equals(r.get("password"))) {
            return status("0", "Invalid mobile number or password");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"vendor_name", "vendor_mobile", "sap_id"}) {
            data.addProperty(key, str(agent, key));
        }
        JsonObject reply = status("1", "Login successful");
        reply.add("data", data);
        return reply;
    }

    /** The agent's bookings with the posted tag, in the list's keys, and the totals of each tag. */
    private static JsonObject records(StubServer s, String sapId, String tag) {
        JsonArray data = new JsonArray();
        int[] totals = new int[3];
        for (JsonElement row : rows(s, "bookings", "hawker_sap", sapId)) {
            JsonObject booking = row.getAsJsonObject();
            String state = str(booking, "agent_status");
            totals[state.isEmpty() ? 0 : Integer.parseInt(state)]++;
            if (!state.equals(tag)) {
                continue;
            }
            JsonObject item = new JsonObject();
            String[][] keys = {{"booking_id", "booking_id"}, {"first_name", "fname"}, {"last_name", "lname"},
                    {"mobile_no1", "mobileno"}, {"mobile_no2", "mobileno2"}, {"mobile_no3", "mobileno3"},
                    {"payment_amount", "payment_amount"}, {"booking_date", "booking_date"},
                    {"booklet_no", "booklet_no"}, {"payment_type", "payment_type"},
                    {"curr_status", "agent_status"}};
            for (String[] key : keys) {
                item.addProperty(key[0], str(booking, key[1]));
            }
            JsonObject area = first(s, "areas", "id", str(booking, "areaid"));
            item.addProperty("a_area", area == null ? "" : str(area, "name"));
            data.add(item);
        }
        JsonObject reply = status("1", data.size() > 0 ? "Success" : "No data found");
        reply.addProperty("total_pending", String.valueOf(totals[0]));
        reply.addProperty("total_approved", String.valueOf(totals[1]));
        reply.addProperty("total_rejected", String.valueOf(totals[2]));
        reply.add("data", data);
        return reply;
    }

    /** Approves ("1", from the posted copy_date) or rejects ("2") a pending booking. */
    private static JsonObject verify(StubServer s, StubServer.Request r) {
        for (JsonElement row : s.table("bookings")) {
            JsonObject booking = row.getAsJsonObject();
            if (r.get("booking_id").equals(str(booking, "booking_id"))) {
                if (!str(booking, "agent_status").isEmpty()) {
                    return status("0", "Booking already verified");
                }
                booking.addProperty("agent_status", r.get("status"));
                booking.addProperty("copy_date", r.get("copy_date"));
                return status("1", r.get("status").equals("1") ? "Booking approved" : "Booking rejected");
            }
        }
        return status("0", "Booking not found");
    }

    /** The agent is named by the sap id; the old password must match. */
    private static JsonObject changePassword(StubServer s, StubServer.Request r) {
        for (JsonElement row : s.table("users")) {
            JsonObject agent = row.getAsJsonObject();
            if ("agent".equals(str(agent, "module")) && r.get("username").equals(str(agent, "sap_id"))) {
                if (!str(agent, "password").equals(r.get("old_password"))) {
                    return status("0", "Old password is wrong");
                }
                agent.addProperty("password", r.get("new_password"));
                return status("1", "Password changed successfully");
            }
        }
        return status("0", "Agent not found");
    }
}
