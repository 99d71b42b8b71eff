/*
 * The backend stand-in's endpoints for the survey staff's account and hub: login, forgot
 * password, push-token registration, the master data the dashboard caches, profile, notifications,
 * referrals and presentations (see Endpoints).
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

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Answers the survey hub's requests from the server's in-memory tables: register maps each path to
 * a handler that reads request fields, looks up or appends rows (users, otps, devices, referrals,
 * presentation_logs) and returns a status reply. Password reset needs two calls in order: sendOtp
 * records a 4-digit code in the otps table and the sms map, then changePassword accepts only the
 * latest code recorded for that number and rewrites the password of every user row with that
 * mobile. Login copies the matched survey user, strips private keys, and adds the TL list for
 * roles 12 to 14 through TracerEndpoints. Uploaded photos and generated presentation pages go into
 * the server's stored map under their paths.
 */
final class SurveyEndpoints {
    private static final Random RANDOM = new Random();

    private SurveyEndpoints() {
    }

    static void register(StubServer server) {
        server.on("/survey/login.php", (s, r) -> login(s, r));
        server.on("/survey/otp_fp.php", (s, r) -> sendOtp(s, r.get("number")));
        server.on("/survey/change_pass.php", (s, r) -> changePassword(s, r));
        server.on("/survey/api:deviceRegistration", (s, r) -> {
            JsonObject device = store(s, "devices", r);
            System.out.println("stub server: device registered: " + device);
            JsonObject reply = status("1", "Device registered");
            reply.addProperty("response_status", "1");
            return reply;
        });
        server.on("/survey/api:logout", (s, r) -> {
            store(s, "logouts", r);
            JsonObject reply = status("1", "Logged out");
            reply.addProperty("response_status", "1");
            return reply;
        });
        server.on("/survey/details.php", (s, r) -> {
            JsonObject reply = status("1", "Details");
            reply.add("area", unitAreas(s, r.get("city")));
            return reply;
        });
        server.on("/survey/newspaper_list.php", (s, r) -> list(rows(s, "newspapers", null, null)));
        server.on("/survey/reason_list.php", (s, r) -> list(rows(s, "reasons", "type", "booking")));
        server.on("/survey/scheme_list.php", (s, r) -> schemes(s, r));
        server.on("/survey/profile.php", (s, r) -> {
            s.stored.put("/images/profile_images/" + r.get("reference_id") + ".jpg", r.files.get("image"));
            return status("1", "Profile photo updated");
        });
        server.on("/survey/api:notificationList", (s, r) -> {
            JsonObject reply = status("1", "Notifications");
            reply.addProperty("response_status", "1");
            reply.add("data", rows(s, "notifications", "reference_id", r.get("reference_id")));
            return reply;
        });
        server.on("/survey/referral.php", (s, r) -> {
            store(s, "referrals", r);
            return status("1", "Referral submitted");
        });
        server.on("/survey/get_presentation.php", (s, r) -> presentation(s, r));
        server.on("/survey/presentation_log.php", (s, r) -> {
            JsonObject reply = status("1", "Presentation time saved");
            reply.add("data", store(s, "presentation_logs", r));
            return reply;
        });
    }

    static JsonObject list(JsonArray data) {
        JsonObject reply = status(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No data found");
        reply.add("data", data);
        return reply;
    }

    static JsonObject user(StubServer s, String module, String mobile) {
        for (JsonElement row : s.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (module.equals(str(user, "module")) && mobile.equals(str(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        JsonObject user = user(s, "survey", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return status("0", "Invalid mobile number or password");
        }
        JsonObject reply = status("1", "Login successful");
        JsonObject data = user.deepCopy();
        for (String hidden : new String[]{"module", "mobile", "password", "parent", "gift_activation", "tc_data", "vednor_booking_otp"}) {
            data.remove(hidden);
        }
        reply.add("data", data);
        for (String flag : new String[]{"gift_activation", "tc_data", "vednor_booking_otp"}) {
            reply.addProperty(flag, str(user, flag));
        }
        if (str(user, "role_id").matches("1[234]")) {
            reply.add("TL", TracerEndpoints.teamLeaders(s, str(user, "current_city")));
        } else if (!str(user, "parent").isEmpty()) {
            reply.addProperty("TL", str(user, "parent"));
        }
        return reply;
    }

    /** Makes a 4-digit OTP for a registered number; the SMS gateway's part is a line on stdout. */
    static JsonObject sendOtp(StubServer s, String number) {
        for (JsonElement row : s.table("users")) {
            if (number.equals(str(row.getAsJsonObject(), "mobile"))) {
                String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
                JsonObject sent = new JsonObject();
                sent.addProperty("number", number);
                sent.addProperty("otp", otp);
                s.table("otps").add(sent);
                s.sms.put(number, otp);
                sms(s, number, otp + " is your OTP. Do not share it.");
                return status("1", "OTP sent to " + number);
            }
        }
        return status("0", "Mobile number not registered");
    }

    /**
     * The SMS gateway's part: the message goes to the "sms" outbox (which the start tool and the
     * tests deliver to the device, from the OTP sender id the app's SmsReceiver listens to) and
     * to stdout.
     */
    static void sms(StubServer s, String number, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("number", number);
        message.addProperty("sender", "VM-BHASKR");
        message.addProperty("text", text);
        s.table("sms").add(message);
        System.out.println("stub server: SMS to " + number + ": " + text);
    }

    /**
     * Keeps an OTP made for a number and texts it as a line on stdout; the start tool's sms step
     * types it from the server's sms map.
     */
    static String keepOtp(StubServer s, String number, String otp) {
        JsonObject sent = new JsonObject();
        sent.addProperty("number", number);
        sent.addProperty("otp", otp);
        s.table("otps").add(sent);
        s.sms.put(number, otp);
        System.out.println("stub server: SMS to " + number + ": OTP " + otp);
        return otp;
    }

    /** The latest OTP made for a number, or "" when none was. */
    static String lastOtp(StubServer s, String number) {
        String otp = "";
        for (JsonElement row : s.table("otps")) {
            if (number.equals(str(row.getAsJsonObject(), "number"))) {
                otp = str(row.getAsJsonObject(), "otp");
            }
        }
        return otp;
    }

    private static JsonObject changePassword(StubServer s, StubServer.Request r) {
        String otp = lastOtp(s, r.get("number"));
        if (otp.isEmpty() || !otp.equals(r.get("otp"))) {
            return status("0", "Invalid OTP");
        }
        for (JsonElement row : s.table("users")) {
            if (r.get("number").equals(str(row.getAsJsonObject(), "mobile"))) {
                row.getAsJsonObject().addProperty("password", r.get("new_pass"));
            }
        }
        return status("1", "Password changed successfully");
    }

    /** The areas of a unit: area > village > district > unit. */
    static JsonArray unitAreas(StubServer s, String unitId) {
        JsonArray areas = new JsonArray();
        for (JsonElement area : s.table("areas")) {
            JsonObject village = first(s, "villages", "id", str(area.getAsJsonObject(), "village_id"));
            JsonObject district = village == null ? null : first(s, "districts", "id", str(village, "district_id"));
            if (district != null && unitId.equals(str(district, "unit_id"))) {
                areas.add(area.deepCopy());
            }
        }
        return areas;
    }

    /** The schemes of the unit of the posted area, or of the user's own unit without one. */
    private static JsonObject schemes(StubServer s, StubServer.Request r) {
        String unit = "";
        for (JsonElement row : s.table("users")) {
            if (r.get("reference_id").equals(str(row.getAsJsonObject(), "reference_id"))) {
                unit = str(row.getAsJsonObject(), "current_city");
            }
        }
        JsonObject area = first(s, "areas", "id", r.get("area_id"));
        if (area != null) {
            JsonObject village = first(s, "villages", "id", str(area, "village_id"));
            unit = str(first(s, "districts", "id", str(village, "district_id")), "unit_id");
        }
        return list(rows(s, "schemes", "unit_id", unit));
    }

    /** Answers the URL of the unit's presentation of that type, which the server itself serves. */
    private static JsonObject presentation(StubServer s, StubServer.Request r) {
        for (JsonElement row : s.table("presentations")) {
            JsonObject slide = row.getAsJsonObject();
            if (r.get("unit_id").equals(str(slide, "unit_id")) && r.get("presentation_type").equals(str(slide, "type"))) {
                String html = "<html><body><h1>" + str(slide, "type") + " presentation</h1></body></html>";
                s.stored.put(str(slide, "url"), html.getBytes(StandardCharsets.UTF_8));
                JsonObject reply = status("1", "Presentation found");
                JsonObject data = new JsonObject();
                data.addProperty("url", s.url() + str(slide, "url"));
                reply.add("data", data);
                return reply;
            }
        }
        return status("0", "No presentation for this unit");
    }
}
