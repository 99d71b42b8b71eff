/* The backend stand-in's endpoints for the app's booking screens (see Endpoints). */
package stubserver;

import static stubserver.Endpoints.first;
import static stubserver.Endpoints.rows;
import static stubserver.Endpoints.status;
import static stubserver.Endpoints.store;
import static stubserver.Endpoints.str;
import static stubserver.SurveyEndpoints.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Random;

final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static void register(StubServer server) {
        // area D: pre-booking, validation, insurance, questionnaire, SMT attendance. Keep this block
        // after area C's: /revisit_details.php adds the pre-booking visits to what theirs answers.
        server.on("/survey/pre_mobile_verify.php", (s, r) -> preVerifyMobile(s, r));
        server.on("/survey/prebook_reason_list.php", (s, r) -> list(rows(s, "reasons", "type", "prebook")));
        server.on("/survey/prebooking.php", (s, r) -> preBooking(s, r));
        server.on("/survey/prebook_payment.php", (s, r) -> validatePreBooking(s, r));
        server.on("/survey/preebook_list.php", (s, r) -> list(preBookings(s, r, "booking_by", r.get("reference_id"), null, "booking_date")));
        server.on("/survey/preebook_data.php", (s, r) -> list(preBookings(s, r, "unit_id", unitOf(s, r.get("reference_id")), "Pending", "booking_date")));
        server.on("/survey/validator_data.php", (s, r) -> list(preBookings(s, r, "validator_id", r.get("reference_id"), "Completed", "validation_date")));
        server.on("/survey/insurance_data.php", (s, r) -> insuranceData(s, r));
        server.on("/survey/insurance.php", (s, r) -> insurance(s, r));
        StubServer.Handler visits = server.handler("/survey/revisit_details.php");
        server.on("/survey/revisit_details.php", (s, r) -> visits(s, r, visits));
        server.on("/survey/questions.php", (s, r) -> list(questions(s, r)));
        server.on("/survey/survey_answer.php", (s, r) -> {
            JsonObject reply = status("1", "Form submitted successfully");
            reply.addProperty("id", str(store(s, "survey_answers", r), "id"));
            return reply;
        });
        server.on("/survey/attendance/smt_punching.php", (s, r) -> punch(s, r));
        server.on("/survey/attendance/smt_report_list.php", (s, r) -> list(attendance(s, r)));
        server.on("/survey/attendance/emp_lat_long_list.php", (s, r) -> list(tlLocations(s, r)));
    }

    // area D

    /** prebookings row key <- the posted BookingV1 jsondata key. */
    private static final String[][] PREBOOKING_FIELDS = {{"first_name", "fname"}, {"last_name", "lname"},
            {"gender", "gender"}, {"dob", "dob"}, {"age", "age"}, {"age_group", "age_group"}, {"aadhar_no", "addharid"},
            {"mobile_no1", "mobileno"}, {"mobile_no2", "mobileno2"}, {"mobile_no3", "mobileno3"},
            {"address_type", "addresstype"}, {"shop_office_name", "addressTypeVal"}, {"a_house_no", "houseno"},
            {"a_apartment", "blokBuildNo"}, {"a_street", "streetName"}, {"a_landmark", "landmark"},
            {"a_pin_code", "pincode"}, {"city", "city"}, {"state", "state"}, {"current_houseno", "current_houseno"},
            {"current_colony", "current_colony"}, {"current_address", "current_address"},
            {"current_postalcode", "current_postalcode"}, {"area_id", "areaid"}, {"sub_area_id", "subareaid"},
            {"society_id", "societyid"}, {"hawker_name", "hawker_name"}, {"hawker_number", "hawker_mobile"},
            {"hawker_sap", "hawker_sap"}, {"latitude", "latitude"}, {"longitude", "longitude"}, {"otp", "otp"},
            {"otp_date", "otp_date"}, {"mobile_network", "connectionType"}, {"p_order_no", "order_no"}};

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Sends the customer an OTP (a line on stdout) and answers it with the latest pre-booking of
     * that mobile. The code follows from the server's id sequence, so a replayed run gets it again.
     */
    private static JsonObject preVerifyMobile(StubServer s, StubServer.Request r) {
        String otp = String.valueOf(1000 + new Random(Long.parseLong(s.newId())).nextInt(9000));
        JsonObject sent = new JsonObject();
        sent.addProperty("number", r.get("mobile"));
        sent.addProperty("otp", otp);
        s.table("otps").add(sent);
        System.out.println("stub server: SMS to " + r.get("mobile") + ": OTP " + otp);
        JsonObject reply = status("1", "OTP sent to " + r.get("mobile"));
        reply.addProperty("otp", otp);
        reply.addProperty("otp_date", now());
        JsonArray earlier = rows(s, "prebookings", "mobile_no1", r.get("mobile"));
        reply.addProperty("prebook", earlier.size() > 0 ? "1" : "0");
        if (earlier.size() > 0) {
            reply.add("preebook_data", earlier.get(earlier.size() - 1));
        }
        return reply;
    }

    /** Copies the posted jsondata into the row under the list keys, with the names of area, sub-area and society. */
    private static JsonObject fill(StubServer s, JsonObject row, JsonObject json) {
        for (String[] field : PREBOOKING_FIELDS) {
            if (json.has(field[1]) && !json.get(field[1]).isJsonNull()) {
                row.addProperty(field[0], str(json, field[1]));
            }
        }
        JsonObject area = first(s, "areas", "id", str(row, "area_id"));
        JsonObject village = area == null ? null : first(s, "villages", "id", str(area, "village_id"));
        JsonObject district = village == null ? null : first(s, "districts", "id", str(village, "district_id"));
        row.addProperty("area", area == null ? "" : str(area, "name"));
        row.addProperty("a_area", str(row, "area"));
        row.addProperty("unit_id", district == null ? "" : str(district, "unit_id"));
        JsonObject society = first(s, "societies", "id", str(row, "society_id"));
        row.addProperty("a_society", society == null ? "" : str(society, "name"));
        return row;
    }

    /** The check the app's local OTP check stands for: the OTP last sent to that mobile. */
    private static boolean otpVerified(StubServer s, JsonObject json) {
        String otp = "";
        for (JsonElement sent : s.table("otps")) {
            if (str(json, "mobileno").equals(str(sent.getAsJsonObject(), "number"))) {
                otp = str(sent.getAsJsonObject(), "otp");
            }
        }
        return !otp.isEmpty() && otp.equals(str(json, "otp"));
    }

    /** Stores the reader photo of a pre-booking and keeps its served URL on the row. */
    private static void photo(StubServer s, StubServer.Request r, JsonObject row) {
        if (r.files.containsKey("photo")) {
            String path = "/images/prebooking/" + str(row, "p_booking_id") + "_" + s.newId() + ".jpg";
            s.stored.put(path, r.files.get("photo"));
            row.addProperty("reader_img", s.url() + path);
        }
    }

    /** A visit of a pre-booking: a copy of the row as the visit left it, with who, when and the outcome. */
    private static void visit(StubServer s, JsonObject row, String by, String outcome) {
        JsonObject visit = row.deepCopy();
        visit.addProperty("id", s.newId());
        visit.addProperty("booking_date", now());
        visit.addProperty("cl_date", now().substring(0, 10));
        visit.addProperty("cl_time", now().substring(11, 16));
        visit.addProperty("visit_by", by);
        visit.addProperty("rsn", outcome);
        JsonObject user = first(s, "users", "reference_id", by);
        visit.addProperty("team_name", user == null ? "" : str(user, "first_name") + " " + str(user, "last_name"));
        s.table("prebooking_visits").add(visit);
        row.addProperty("total_visit", String.valueOf(rows(s, "prebooking_visits", "p_booking_id", str(row, "p_booking_id")).size()));
    }

    /** /prebooking.php: a surveyor's pre-booking (multipart jsondata + photo) once the customer's OTP checks. */
    private static JsonObject preBooking(StubServer s, StubServer.Request r) {
        JsonObject json = new JsonParser().parse(r.get("jsondata")).getAsJsonObject();
        if (!otpVerified(s, json)) {
            return status("0", "Mobile number not verified");
        }
        JsonObject row = fill(s, new JsonObject(), json);
        String id = s.newId();
        row.addProperty("id", id);
        row.addProperty("p_booking_id", id);
        row.addProperty("booking_by", str(json, "booking_by"));
        row.addProperty("booking_type", str(json, "booking_type"));
        row.addProperty("booking_date", now());
        row.addProperty("p_status", "Pending");
        photo(s, r, row);
        s.table("prebookings").add(row);
        visit(s, row, str(json, "booking_by"), "Pre-booked");
        JsonObject reply = status("1", "Pre-booking saved");
        reply.addProperty("p_booking_id", id);
        return reply;
    }

    /** /prebook_payment.php: the validator's visit, either booked with booklet, scheme and payment or closed with a reason. */
    private static JsonObject validatePreBooking(StubServer s, StubServer.Request r) {
        JsonObject json = new JsonParser().parse(r.get("jsondata")).getAsJsonObject();
        JsonObject row = null;
        for (JsonElement found : s.table("prebookings")) {
            if (str(found.getAsJsonObject(), "p_booking_id").equals(str(json, "p_booking_id"))) {
                row = found.getAsJsonObject();
            }
        }
        if (row == null) {
            return status("0", "Pre-booking not found");
        }
        String reason = str(json, "reason");
        if (reason.isEmpty() && !otpVerified(s, json)) {
            return status("0", "Mobile number not verified");
        }
        fill(s, row, json);
        row.addProperty("validator_id", str(json, "referenceid"));
        row.addProperty("validation_date", now());
        photo(s, r, row);
        JsonObject reply;
        if (!reason.isEmpty()) {
            JsonObject why = first(s, "reasons", "id", reason);
            row.addProperty("p_status", "Canceled");
            row.addProperty("reason", reason);
            row.addProperty("reason_name", why == null ? reason : str(why, "name"));
            reply = status("1", "Pre-booking closed: " + str(row, "reason_name"));
        } else {
            row.addProperty("p_status", "Completed");
            row.addProperty("payment_status", "1");
            row.addProperty("booking_id", s.newId());
            row.addProperty("booklet_no", str(json, "bookletno"));
            row.addProperty("scheme_id", str(json, "schemeid"));
            row.addProperty("gift_number", str(json, "gift_number"));
            row.addProperty("payment_type", "true".equals(str(json, "cheque")) ? "cheque" : "true".equals(str(json, "bhim")) ? "bhim" : "cash");
            row.addProperty("bank_name", str(json, "bankname"));
            row.addProperty("cheque_no", str(json, "chequenumber"));
            row.addProperty("cheque_date", str(json, "chequedate"));
            row.addProperty("transaction_id", str(json, "bhimreference"));
            reply = status("1", "Booking done, booking id " + str(row, "booking_id"));
            reply.addProperty("booking_id", str(row, "booking_id"));
        }
        visit(s, row, str(json, "referenceid"), reason.isEmpty() ? "Booked" : str(row, "reason_name"));
        return reply;
    }

    private static String unitOf(StubServer s, String referenceId) {
        JsonObject user = first(s, "users", "reference_id", referenceId);
        return user == null ? "" : str(user, "current_city");
    }

    private static boolean picked(String posted, String value) {
        return posted.isEmpty() || posted.equals("0") || posted.equals(value);
    }

    /** The pre-bookings whose field equals the value, in the status (any for null), dated in sdat..edat and in the picked area, sub-area and society. */
    private static JsonArray preBookings(StubServer s, StubServer.Request r, String field, String value, String pStatus, String dateField) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows(s, "prebookings", field, value)) {
            JsonObject p = row.getAsJsonObject();
            String date = str(p, dateField).length() >= 10 ? str(p, dateField).substring(0, 10) : "";
            if ((pStatus == null || pStatus.equals(str(p, "p_status"))) && date.compareTo(r.get("sdat")) >= 0
                    && (r.get("edat").isEmpty() || date.compareTo(r.get("edat")) <= 0) && picked(r.get("area_id"), str(p, "area_id"))
                    && picked(r.get("subarea_id"), str(p, "sub_area_id")) && picked(r.get("society_id"), str(p, "society_id"))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The validator's bookings not yet insured. */
    private static JsonObject insuranceData(StubServer s, StubServer.Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement row : preBookings(s, r, "validator_id", r.get("reference_id"), "Completed", "validation_date")) {
            if (first(s, "insurances", "booking_id", str(row.getAsJsonObject(), "booking_id")) == null) {
                found.add(row);
            }
        }
        return list(found);
    }

    private static JsonObject insurance(StubServer s, StubServer.Request r) {
        JsonObject booking = first(s, "prebookings", "booking_id", r.get("booking_id"));
        if (booking == null || !r.get("booklet_no").equals(str(booking, "booklet_no"))) {
            return status("0", "Booking not found");
        }
        if (first(s, "insurances", "booking_id", r.get("booking_id")) != null) {
            return status("0", "Insurance already filed for this booking");
        }
        JsonObject reply = status("1", "Insurance details saved");
        reply.addProperty("id", str(store(s, "insurances", r), "id"));
        return reply;
    }

    /** The visits of a pre-booking, added to what an earlier /revisit_details.php handler answers. */
    private static JsonObject visits(StubServer s, StubServer.Request r, StubServer.Handler earlier) {
        JsonArray found = new JsonArray();
        if (earlier != null) {
            JsonElement data = earlier.handle(s, r).getAsJsonObject().get("data");
            if (data != null && data.isJsonArray()) {
                found.addAll(data.getAsJsonArray());
            }
        }
        found.addAll(rows(s, "prebooking_visits", "p_booking_id", r.get("p_booking_id")));
        return list(found);
    }

    /** The questions put to the posted role (a question's "roles" lists the role ids). */
    private static JsonArray questions(StubServer s, StubServer.Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement row : s.table("questions")) {
            if (Arrays.asList(str(row.getAsJsonObject(), "roles").split(",")).contains(r.get("role_id"))) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonObject punch(StubServer s, StubServer.Request r) {
        JsonObject row = store(s, "smt_punches", r);
        row.addProperty("date", now().substring(0, 10));
        row.addProperty("time", now().substring(11));
        return status("1", "Attendance marked at " + str(row, "time"));
    }

    /** Today's punch of an SMT made by the given user (the SMT itself or the TL), or null. */
    private static JsonObject punchOf(StubServer s, String smtId, String by) {
        for (JsonElement row : s.table("smt_punches")) {
            JsonObject p = row.getAsJsonObject();
            if (smtId.equals(str(p, "smt_id")) && by.equals(str(p, "reference_id")) && now().startsWith(str(p, "date"))) {
                return p;
            }
        }
        return null;
    }

    static double metres(String lat1, String lng1, String lat2, String lng2) {
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Today's attendance: the SMT's own row (role 6) or the TL's team (role 5). */
    private static JsonArray attendance(StubServer s, StubServer.Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement row : s.table("users")) {
            JsonObject smt = row.getAsJsonObject();
            if (!"6".equals(str(smt, "role_id")) || !r.get("reference_id").equals(str(smt, "5".equals(r.get("role_id")) ? "parent" : "reference_id"))) {
                continue;
            }
            JsonObject own = punchOf(s, str(smt, "reference_id"), str(smt, "reference_id"));
            JsonObject byTl = punchOf(s, str(smt, "reference_id"), str(smt, "parent"));
            JsonObject data = new JsonObject();
            data.addProperty("smt_id", str(smt, "reference_id"));
            data.addProperty("smt_name", str(smt, "first_name") + " " + str(smt, "last_name"));
            data.addProperty("in_time", own == null ? "" : str(own, "time"));
            data.addProperty("time", byTl == null ? "" : str(byTl, "time"));
            data.addProperty("set_miter", byTl == null ? "" : str(byTl, "distance"));
            data.addProperty("smt_distance", own == null || byTl == null ? ""
                    : String.valueOf(Math.round(metres(str(own, "latitude"), str(own, "longitude"), str(byTl, "latitude"), str(byTl, "longitude")))));
            found.add(data);
        }
        return found;
    }

    /** Where the user's TL punched on the posted date. */
    private static JsonArray tlLocations(StubServer s, StubServer.Request r) {
        JsonObject user = first(s, "users", "reference_id", r.get("reference_id"));
        JsonArray found = new JsonArray();
        for (JsonElement row : s.table("smt_punches")) {
            JsonObject p = row.getAsJsonObject();
            if (user != null && str(user, "parent").equals(str(p, "reference_id")) && r.get("current_date").equals(str(p, "date"))) {
                JsonObject location = new JsonObject();
                location.addProperty("tl_id", str(p, "reference_id"));
                location.addProperty("latitude", str(p, "latitude"));
                location.addProperty("longitude", str(p, "longitude"));
                found.add(location);
            }
        }
        return found;
    }
}
