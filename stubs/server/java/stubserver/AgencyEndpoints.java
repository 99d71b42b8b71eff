/*
 * The backend stand-in's endpoints for the app's agency screens (see Endpoints): agency login and
 * forgot password, agency types and a user's units, document uploads, agency creation, and the
 * lists and approvals of the chain executive > auditor > state SMD > CBR.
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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

final class AgencyEndpoints {
    private static final String M = "/survey/agency_creation_module/";
    /** The approval stages in order: the verify field each sets and the agency role that sets it. */
    private static final String[] STAGES = {"audit_verify", "state_smd_verify", "cbr_verify"};
    private static final String[] STAGE_ROLES = {"18", "19", "20"};

    private AgencyEndpoints() {
    }

    static void register(StubServer server) {
        server.on(M + "login.php", (s, r) -> login(s, r));
        server.on(M + "otp_fp.php", (s, r) -> SurveyEndpoints.user(s, "agency", r.get("number")) == null
                ? status("0", "Mobile number not registered") : SurveyEndpoints.sendOtp(s, r.get("number")));
        server.on(M + "change_pass.php", (s, r) -> changePassword(s, r));
        server.on(M + "agency.php", (s, r) -> SurveyEndpoints.list(rows(s, "agency_types", null, null)));
        server.on(M + "unit.php", (s, r) -> {
            JsonArray units = new JsonArray();
            for (String id : units(s, r.get("user_id"))) {
                JsonObject unit = first(s, "units", "id", id);
                if (unit != null) {
                    units.add(unit);
                }
            }
            return SurveyEndpoints.list(units);
        });
        server.on(M + "image_upload.php", (s, r) -> {
            if (r.files.get("file") == null) {
                return message("0", "No file uploaded");
            }
            String path = M + "uploads/" + s.newId() + "_" + r.get("image_tag") + ".png";
            s.stored.put(path, r.files.get("file"));
            JsonObject reply = message("1", "Image uploaded successfully");
            JsonObject data = new JsonObject();
            data.addProperty("image_url", s.url() + path);
            reply.add("data", data);
            return reply;
        });
        server.on(M + "agency_creation_master.php", (s, r) -> create(s, r));
        server.on(M + "get_agency_data.php", (s, r) -> list(s, r, r.get("user_id"), -1));
        server.on(M + "auditor_get_agency_data.php", (s, r) -> list(s, r, r.get("logged_user_id"), 0));
        server.on(M + "state_smd_get_agency_data.php", (s, r) -> list(s, r, r.get("logged_user_id"), 1));
        server.on(M + "cbr_get_agency_data.php", (s, r) -> list(s, r, r.get("logged_user_id"), 2));
        server.on(M + "auditor_approve.php", (s, r) -> approve(s, r, 0));
        server.on(M + "state_smd_approve.php", (s, r) -> approve(s, r, 1));
        server.on(M + "cbr_approve.php", (s, r) -> approve(s, r, 2));
    }

    /** {"status", "message"}: the agency screens read "message" where the others read "msg". */
    private static JsonObject message(String status, String message) {
        JsonObject reply = status(status, message);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        JsonObject user = SurveyEndpoints.user(s, "agency", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return message("0", "Invalid mobile number or password");
        }
        JsonObject reply = message("1", "Login successful");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "username", "mobile", "role"}) {
            data.addProperty(key, str(user, key));
        }
        reply.add("data", data);
        return reply;
    }

    private static JsonObject changePassword(StubServer s, StubServer.Request r) {
        JsonObject user = SurveyEndpoints.user(s, "agency", r.get("number"));
        String otp = SurveyEndpoints.lastOtp(s, r.get("number"));
        if (user == null || otp.isEmpty() || !otp.equals(r.get("otp"))) {
            return message("0", "Invalid OTP");
        }
        user.addProperty("password", r.get("new_pass"));
        return message("1", "Password changed successfully");
    }

    private static JsonObject agencyUser(StubServer s, String id) {
        for (JsonElement row : s.table("users")) {
            if ("agency".equals(str(row.getAsJsonObject(), "module")) && id.equals(str(row.getAsJsonObject(), "id"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unit ids an agency user works in. */
    private static List<String> units(StubServer s, String userId) {
        JsonObject user = agencyUser(s, userId);
        return user == null ? Arrays.asList() : Arrays.asList(str(user, "unit_ids").split(","));
    }

    private static JsonObject create(StubServer s, StubServer.Request r) {
        JsonObject user = agencyUser(s, r.get("user_id"));
        if (user == null || !units(s, r.get("user_id")).contains(r.get("unit_id"))
                || first(s, "agency_types", "id", r.get("ag_type")) == null) {
            return message("0", "Invalid user, unit or agency type");
        }
        JsonObject row = store(s, "agencies", r);
        row.addProperty("created_date", LocalDate.now().toString());
        for (String stage : STAGES) {
            row.addProperty(stage, "");
        }
        JsonObject reply = message("1", "Agency created successfully");
        reply.addProperty("id", str(row, "id"));
        return reply;
    }

    /**
     * The records of the posted dates and unit (or, without one, of the user's units; an
     * executive's own records) with the names the rows show; list_filter "1" keeps those that the
     * stage (for the executive the last one) approved, "2" those it did not.
     */
    private static JsonObject list(StubServer s, StubServer.Request r, String userId, int stage) {
        List<String> units = units(s, userId);
        String verify = STAGES[stage < 0 ? STAGES.length - 1 : stage];
        JsonArray data = new JsonArray();
        for (JsonElement element : s.table("agencies")) {
            JsonObject row = element.getAsJsonObject();
            String date = str(row, "created_date");
            boolean approved = !str(row, verify).isEmpty();
            if (date.compareTo(r.get("from_date")) >= 0 && date.compareTo(r.get("to_date")) <= 0
                    && (r.get("unit_id").isEmpty() ? units.contains(str(row, "unit_id")) : r.get("unit_id").equals(str(row, "unit_id")))
                    && (stage >= 0 || userId.equals(str(row, "user_id")))
                    && !(r.get("list_filter").equals("1") && !approved) && !(r.get("list_filter").equals("2") && approved)) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("unit_name", str(first(s, "units", "id", str(row, "unit_id")), "name"));
                copy.addProperty("ag_type_name", str(first(s, "agency_types", "id", str(row, "ag_type")), "name"));
                data.add(copy);
            }
        }
        JsonObject reply = message(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No records available");
        reply.add("data", data);
        return reply;
    }

    /**
     * Sets the stage's verify field (the approver's id, date and name) on the posted record of that
     * executive and unit, once the stage before approved it (audit_verify_id must be the auditor's
     * verification); the CBR sends its two documents with it.
     */
    private static JsonObject approve(StubServer s, StubServer.Request r, int stage) {
        JsonObject user = agencyUser(s, r.get("logged_user_id"));
        JsonObject row = null;
        for (JsonElement element : s.table("agencies")) {
            if (r.get("record_id").equals(str(element.getAsJsonObject(), "id"))) {
                row = element.getAsJsonObject();
            }
        }
        if (user == null || !STAGE_ROLES[stage].equals(str(user, "role")) || row == null
                || !r.get("excutive_user_id").equals(str(row, "user_id")) || !r.get("unit_id").equals(str(row, "unit_id"))
                || !units(s, r.get("logged_user_id")).contains(str(row, "unit_id"))) {
            return message("0", "Record not found for this user");
        }
        if (!str(row, STAGES[stage]).isEmpty()) {
            return message("0", "Record already approved");
        }
        if (stage > 0 && (str(row, STAGES[stage - 1]).isEmpty() || !r.get("audit_verify_id").equals(str(row, "audit_verify")))) {
            return message("0", "Record not yet approved by the previous stage");
        }
        if (stage == 2) {
            if (r.get("cbr_doc_1").isEmpty() || r.get("cbr_doc_2").isEmpty()) {
                return message("0", "Please upload both documents");
            }
            row.addProperty("cbr_doc_1", r.get("cbr_doc_1"));
            row.addProperty("cbr_doc_2", r.get("cbr_doc_2"));
        }
        row.addProperty(STAGES[stage], str(user, "id"));
        row.addProperty(STAGES[stage] + "_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        row.addProperty(STAGES[stage] + "_username", str(user, "username"));
        return message("1", "Agency approved successfully");
    }
}
