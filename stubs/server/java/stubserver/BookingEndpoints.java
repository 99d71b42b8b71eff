/* The backend stand-in's endpoints for the app's booking screens (see Endpoints). */
package stubserver;

import static stubserver.Endpoints.day;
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Arrays;
import java.util.Random;

final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static void register(StubServer server) {
        // Booking, payment, no-booking visits, revisit, GDC, telecaller leads, parked orders,
        // raw data, copy implemented
        server.on("/survey/mobile_verify.php", (s, r) -> verifyMobile(s, r.get("mobile")));
        server.on("/survey/sub_area_list.php", (s, r) -> list(rows(s, "sub_areas", "area_id", r.get("area_id"))));
        server.on("/survey/society_list.php", (s, r) -> list(rows(s, "societies", "sub_area_id", r.get("sub_area_id"))));
        server.on("/survey/vendor_list.php", (s, r) -> vendors(s, r.get("area_id")));
        server.on("/survey/revisit_level.php", (s, r) -> list(rows(s, "revisit_levels", null, null)));
        server.on("/survey/revisit_team.php", (s, r) -> list(team(s, r.get("role_id"), r.get("city"))));
        server.on("/survey/booking.php", (s, r) -> booking(s, new JsonParser().parse(r.get("jsondata")).getAsJsonObject()));
        server.on("/survey/resend_otp.php", (s, r) -> resendOtp(s, r.get("booking_id")));
        server.on("/survey/payment.php", (s, r) -> payment(s, r));
        server.on("/survey/vendor_otp/vendor_otp.php", (s, r) -> vendorOtp(s, r));
        server.on("/survey/revisit_booking.php", (s, r) -> list(revisits(s, r)));
        server.on("/survey/revisit_details.php", (s, r) -> list(visitsOf(s, r.get("p_booking_id"))));
        server.on("/survey/tc_rebook_data.php", (s, r) -> list(leads(s, r)));
        server.on("/survey/vendor_otp/smt_vendor_parked.php", (s, r) -> list(parked(s, r)));
        server.on("/survey/row_data/row_data.php", (s, r) -> list(rawData(s, r.get("address"))));
        server.on("/survey/copy_implemented_new.php", (s, r) -> copyCounts(s, r.get("reference_id")));
        server.on("/survey/copy_implemented_new_details.php", (s, r) -> list(copies(s, r.get("reference_id"), r.get("key"))));
        server.on("/survey/copy_implemented.php", (s, r) -> copyTabs(s, r.get("reference_id")));
        server.on("/survey/gift_collection/cancel_reason.php", (s, r) -> message(list(rows(s, "gdc_cancel_reasons", null, null))));
        server.on("/survey/gift_collection/get_booklet_details.php", (s, r) -> message(list(readers(s, r))));
        server.on("/survey/gift_collection/otp_send.php", (s, r) -> message(sendOtp(s, r.get("mobile_no"))));
        server.on("/survey/gift_collection/otp_verify.php", (s, r) -> message(changeMobile(s, r)));
        server.on("/survey/gift_collection/change_address.php", (s, r) -> message(changeAddress(s, r)));
        server.on("/survey/gift_collection/store_gift_details.php", (s, r) -> {
            JsonObject reply = message(status("1", r.get("cancellation_reasons").isEmpty()
                    ? "Gift collection saved" : "Gift cancellation saved"));
            reply.add("data", store(s, "gift_collections", r));
            return reply;
        });
        // Pre-booking, validation, insurance, the TL's position for SMT attendance (the
        // questionnaire and the punches are SupervisorEndpoints'). Keep this block
        // after the booking block: /revisit_details.php adds the pre-booking visits to what theirs answers.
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
        server.on("/survey/attendance/emp_lat_long_list.php", (s, r) -> list(tlLocations(s, r)));
    }

    // Pre-booking, validation, insurance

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
        String otp = SurveyEndpoints.keepOtp(s, r.get("mobile"),
                String.valueOf(1000 + new Random(Long.parseLong(s.newId())).nextInt(9000)));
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

    // Booking

    /** Seeded, so that a run of the start tool sends the same codes again (they print as SMS lines). */
    private static final Random CODES = new Random(4);
    /** bookings row key <- the key of the posted BookingV1 jsondata. */
    private static final String[][] BOOKING_FIELDS = {{"first_name", "fname"}, {"last_name", "lname"},
            {"email_id", "email_id"}, {"gender", "gender"}, {"dob", "dob"}, {"age", "age"}, {"age_group", "age_group"},
            {"aadhar_no", "addharid"}, {"mobile_no1", "mobileno"}, {"mobile_no2", "mobileno2"}, {"mobile_no3", "mobileno3"},
            {"address_type", "addresstype"}, {"shop_office_name", "addressTypeVal"}, {"a_house_no", "houseno"},
            {"a_apartment", "blokBuildNo"}, {"a_street", "streetName"}, {"a_landmark", "landmark"},
            {"a_pin_code", "pincode"}, {"city", "city"}, {"state", "state"}, {"current_houseno", "current_houseno"},
            {"current_colony", "current_colony"}, {"current_address", "current_address"},
            {"current_postalcode", "current_postalcode"}, {"area_id", "areaid"}, {"sub_area_id", "subareaid"},
            {"society_id", "societyid"}, {"hawker_name", "hawker_name"}, {"hawker_number", "hawker_mobile"},
            {"hawker_sap", "hawker_sap"}, {"latitude", "latitude"}, {"longitude", "longitude"}, {"otp", "otp"},
            {"otp_date", "otp_date"}, {"mobile_network", "connectionType"}, {"booking_type", "booking_type"},
            {"bookingby_type", "bookingby_type"}, {"booking_by", "booking_by"}, {"reference_id", "referenceid"},
            {"reason", "reason"}, {"cl_date", "cl_date"}, {"cl_time", "cl_time"}, {"door_close_rsn", "door_close_rsn"},
            {"p_booking_id", "p_booking_id"}, {"presentation_id", "presentation_id"},
            {"previous_np_flag", "previous_np_flag"}, {"previous_np", "previous_np"}, {"revisit_level", "revisit_level"},
            {"revisit_role_id", "revisit_role_id"}, {"revisit_reference_id", "revisit_reference_id"}};

    private static String timestamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject withFields(JsonObject row, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** The gift-collection replies carry their text under "message". */
    private static JsonObject message(JsonObject reply) {
        reply.addProperty("message", str(reply, "msg"));
        return reply;
    }

    /** Makes a 4-digit OTP for any mobile; the SMS gateway's part is a line on stdout. */
    private static String otp(StubServer s, String mobile) {
        return SurveyEndpoints.keepOtp(s, mobile, String.valueOf(1000 + CODES.nextInt(9000)));
    }

    /** The last row of a table whose field equals the value, or null. */
    private static JsonObject last(StubServer s, String table, String field, String value) {
        JsonArray found = rows(s, table, field, value);
        return found.size() == 0 ? null : found.get(found.size() - 1).getAsJsonObject();
    }

    /**
     * Sends the customer an OTP and answers it (the app checks it on the payment step) with what the
     * server holds for that mobile: a pre-booking (prebook "1", status "1"), an earlier visit or
     * booking (status "2"), or nothing (status "1" with an empty record).
     */
    private static JsonObject verifyMobile(StubServer s, String mobile) {
        JsonObject prebooking = last(s, "prebookings", "mobile_no1", mobile);
        JsonObject earlier = last(s, "bookings", "mobile_no1", mobile);
        JsonObject held = prebooking != null ? prebooking : earlier != null ? earlier : new JsonObject();
        JsonObject reply = status(prebooking == null && earlier != null ? "2" : "1", "OTP sent to " + mobile);
        reply.addProperty("otp", otp(s, mobile));
        reply.addProperty("otp_date", timestamp());
        reply.addProperty("prebook", prebooking != null ? "1" : "0");
        reply.addProperty("city", str(held, "city"));
        reply.addProperty("state", str(held, "state"));
        JsonObject data = held.deepCopy();
        if (data.size() > 0) {
            for (String key : new String[]{"gender", "age_group", "address_type", "area_id"}) {
                data.addProperty(key, str(data, key));
            }
        }
        reply.add("preebook_data", data);
        return reply;
    }

    /** The area's vendors; the name comes as "<sap_id>:<name>", which the vendor pickers split. */
    private static JsonObject vendors(StubServer s, String areaId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "vendors", "area_id", areaId)) {
            JsonObject vendor = row.getAsJsonObject();
            data.add(withFields(vendor, "vendor_name", str(vendor, "sap_id") + ":" + str(vendor, "vendor_name")));
        }
        return list(data);
    }

    /** The survey users of a role in a unit, the employees a revisit can be handed to. */
    private static JsonArray team(StubServer s, String roleId, String unitId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "users", "role_id", roleId)) {
            JsonObject user = row.getAsJsonObject();
            if ("survey".equals(str(user, "module")) && unitId.equals(str(user, "current_city"))) {
                JsonObject member = new JsonObject();
                for (String key : new String[]{"emp_id", "first_name", "last_name", "reference_id"}) {
                    member.addProperty(key, str(user, key));
                }
                data.add(member);
            }
        }
        return data;
    }

    /** The unit and state of an area: area > village > district > unit > sub-state > state. */
    private static String[] unitAndState(StubServer s, String areaId) {
        JsonObject area = first(s, "areas", "id", areaId);
        JsonObject village = area == null ? null : first(s, "villages", "id", str(area, "village_id"));
        JsonObject district = village == null ? null : first(s, "districts", "id", str(village, "district_id"));
        JsonObject unit = district == null ? null : first(s, "units", "id", str(district, "unit_id"));
        JsonObject subState = unit == null ? null : first(s, "sub_states", "id", str(unit, "sub_state_id"));
        return new String[]{area == null ? "" : str(area, "name"), unit == null ? "" : str(unit, "id"),
                subState == null ? "" : str(subState, "state_id")};
    }

    /**
     * /booking.php: a booking, or with a reason a visit that ended without one (the no-booking calls
     * and the cancel of the booking form). Stored as a row of "bookings": the BookingV1 keys under
     * the backend's column names (BOOKING_FIELDS) and as posted, ids and names of the place, status ("visit",
     * "booked", later "paid") and dates; a revisit chain keeps the p_booking_id of its first visit.
     */
    private static JsonObject booking(StubServer s, JsonObject json) {
        JsonObject row = new JsonObject();
        String id = s.newId();
        row.addProperty("booking_id", id);
        for (String[] field : BOOKING_FIELDS) {
            row.addProperty(field[0], str(json, field[1]));
        }
        if (str(row, "reference_id").isEmpty()) {
            row.addProperty("reference_id", str(json, "reference_id"));
        }
        if (str(row, "p_booking_id").isEmpty()) {
            row.addProperty("p_booking_id", id);
        }
        for (java.util.Map.Entry<String, JsonElement> posted : json.entrySet()) {
            if (!row.has(posted.getKey())) {
                row.add(posted.getKey(), posted.getValue());
            }
        }
        String[] place = unitAndState(s, str(row, "area_id"));
        JsonObject subArea = first(s, "sub_areas", "id", str(row, "sub_area_id"));
        JsonObject society = first(s, "societies", "id", str(row, "society_id"));
        StringBuilder papers = new StringBuilder();
        if (str(json, "newpaperJson").startsWith("[")) {
            for (JsonElement paper : new JsonParser().parse(str(json, "newpaperJson")).getAsJsonArray()) {
                papers.append(papers.length() > 0 ? "," : "").append(str(paper.getAsJsonObject(), "id"));
            }
        }
        boolean visit = !str(row, "reason").isEmpty() && !"0".equals(str(row, "reason"));
        withFields(row, "area", place[0], "unit_id", place[1], "state_id", place[2],
                "sub_area", subArea == null ? "" : str(subArea, "name"), "a_society", society == null ? "" : str(society, "name"),
                "society", society == null ? "" : str(society, "name"), "a_area", str(row, "city") + "," + str(row, "state"),
                "current_newspaper", papers.toString(), "status", visit ? "visit" : "booked", "booking_date", timestamp(),
                "payment_status", "0", "curr_status", "", "remark", "");
        s.table("bookings").add(row);
        JsonObject reply = status("1", visit ? "Visit saved successfully" : "Booking saved successfully");
        reply.addProperty("booking_id", id);
        reply.addProperty("area_id", str(row, "area_id"));
        return reply;
    }

    /** A new OTP for the mobile of a booking, answered to the payment screen that checks it. */
    private static JsonObject resendOtp(StubServer s, String bookingId) {
        JsonObject row = first(s, "bookings", "booking_id", bookingId);
        if (row == null) {
            return status("0", "No such booking");
        }
        JsonObject reply = status("1", "OTP sent again to " + str(row, "mobile_no1"));
        reply.addProperty("otp", otp(s, str(row, "mobile_no1")));
        return reply;
    }

    /**
     * /payment.php (form or multipart with a photo): the payment of a stored booking. An order
     * whose vendor booking code was not verified is parked (parked_status "2") for a tracer.
     */
    private static JsonObject payment(StubServer s, StubServer.Request r) {
        JsonObject pay = new JsonParser().parse(r.get("jsondata")).getAsJsonObject();
        JsonObject row = bookingRow(s, str(pay, "booking_id"));
        if (row == null || !"booked".equals(str(row, "status"))) {
            return status("0", row == null ? "No such booking" : "This booking is already paid");
        }
        JsonObject scheme = first(s, "schemes", "id", str(pay, "schemeid"));
        String type = "true".equals(str(pay, "cheque")) ? "Cheque" : "true".equals(str(pay, "bhim")) ? "BHIM" : "Cash";
        withFields(row, "status", "paid", "payment_status", "1", "payment_type", type, "payment_date", timestamp(),
                "booklet_no", str(pay, "bookletno"), "bookletno", str(pay, "bookletno"),
                "scheme_id", str(pay, "schemeid"), "schemeid", str(pay, "schemeid"),
                "scheme", scheme == null ? "" : str(scheme, "name"), "payment_amount", scheme == null ? "" : str(scheme, "amount"),
                "gift_time", str(pay, "gift_time"), "gift_number", str(pay, "gift_number"), "is_gift", str(pay, "gift_number").isEmpty() ? "0" : "1",
                "bank_name", str(pay, "bankname"), "cheque_no", str(pay, "chequenumber"), "cheque_date", str(pay, "chequedate"),
                "transaction_id", str(pay, "bhimreference"), "tc_pre_id", str(pay, "tc_pre_id"),
                "vendor_parked_status", str(pay, "vendor_parked_status"), "call_to_vendor", str(pay, "call_to_vendor"),
                "call_to_vendor_reason", str(pay, "call_to_vendor_reason"),
                "parked_status", "1".equals(str(pay, "vendor_parked_status")) ? "2" : "");
        if (r.files.containsKey("photo")) {
            String path = "/images/payment/" + str(row, "booking_id") + ".jpg";
            s.stored.put(path, r.files.get("photo"));
            row.addProperty("reader_img", s.url() + path);
        }
        return status("1", "Payment saved successfully");
    }

    /** The stored booking row with that id (not a copy), or null. */
    static JsonObject bookingRow(StubServer s, String bookingId) {
        for (JsonElement row : s.table("bookings")) {
            if (bookingId.equals(str(row.getAsJsonObject(), "booking_id"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sends the vendor of an order a booking code, answered to the screen that checks it. */
    private static JsonObject vendorOtp(StubServer s, StubServer.Request r) {
        if (first(s, "bookings", "booking_id", r.get("booking_id")) == null) {
            return message(status("0", "No such booking"));
        }
        JsonObject reply = message(status("1", "Booking Code sent to the vendor " + r.get("mobile_no")));
        reply.addProperty("otp", otp(s, r.get("mobile_no")));
        store(s, "vendor_otps", r).addProperty("otp", str(reply, "otp"));
        return reply;
    }

    /** The name of a user by reference id, "" when unknown. */
    private static String userName(StubServer s, String referenceId) {
        JsonObject user = referenceId.isEmpty() ? null : first(s, "users", "reference_id", referenceId);
        return user == null ? "" : (str(user, "first_name") + " " + str(user, "last_name")).trim();
    }

    /** True when the row's date-time field starts with a day from..to ("yyyy-MM-dd"; empty = open). */
    private static boolean within(JsonObject row, String field, String from, String to) {
        String day = day(row, field);
        return !day.isEmpty() && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** A visit or booking row as the revisit screens read it, with its chain's visit count and names. */
    private static JsonObject revisitRow(StubServer s, JsonObject row) {
        JsonObject data = row.deepCopy();
        JsonObject level = first(s, "revisit_levels", "level", str(row, "revisit_level"));
        JsonObject reason = first(s, "reasons", "id", str(row, "reason"));
        return withFields(data, "total_visit", String.valueOf(rows(s, "bookings", "p_booking_id", str(row, "p_booking_id")).size()),
                "team_name", userName(s, str(row, "revisit_reference_id")), "level_name", level == null ? "" : str(level, "desc"),
                "reason_name", reason == null ? "" : str(reason, "name"), "rsn", reason == null ? "" : str(reason, "name"),
                "house_no", str(row, "a_house_no"), "street", str(row, "a_street"), "landmark", str(row, "a_landmark"),
                "pin_code", str(row, "a_pin_code"));
    }

    /**
     * /revisit_booking.php: the customers the user has to visit again: the latest visit of each
     * chain that has not ended in a booking, made by or handed to the user, visited or due in the
     * dates, filtered by area, sub-area, society ("" or "0" = all) and reason (id or name).
     */
    private static JsonArray revisits(StubServer s, StubServer.Request r) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonElement element : s.table("bookings")) {
            latest.put(str(element.getAsJsonObject(), "p_booking_id"), element.getAsJsonObject());
        }
        JsonArray data = new JsonArray();
        String user = r.get("reference_id");
        for (JsonObject row : latest.values()) {
            JsonObject reason = first(s, "reasons", "id", str(row, "reason"));
            boolean mine = user.equals(str(row, "revisit_reference_id")) || user.equals(str(row, "reference_id"));
            if ("visit".equals(str(row, "status")) && mine
                    && (within(row, "booking_date", r.get("sdat"), r.get("edat")) || within(row, "cl_date", r.get("sdat"), r.get("edat")))
                    && matches(row, "area_id", r.get("area_id")) && matches(row, "sub_area_id", r.get("subarea_id"))
                    && matches(row, "society_id", r.get("society_id"))
                    && (r.get("reason").isEmpty() || r.get("reason").equals(str(row, "reason"))
                    || reason != null && r.get("reason").equalsIgnoreCase(str(reason, "name")))) {
                data.add(revisitRow(s, row));
            }
        }
        return data;
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || "0".equals(wanted) || wanted.equals(str(row, field));
    }

    /** /revisit_details.php: every visit of one customer's chain, latest first. */
    private static JsonArray visitsOf(StubServer s, String pBookingId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "bookings", "p_booking_id", pBookingId)) {
            JsonObject visit = revisitRow(s, row.getAsJsonObject());
            data.add(visit);
        }
        JsonArray latestFirst = new JsonArray();
        for (int i = data.size() - 1; i >= 0; i--) {
            latestFirst.add(data.get(i));
        }
        return latestFirst;
    }

    /**
     * /tc_rebook_data.php: the telecaller leads of the user in an area and dates; pending ("0")
     * leads have no booking_status, completed ("1") ones were booked and paid through the lead.
     */
    private static JsonArray leads(StubServer s, StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonElement element : rows(s, "tc_leads", "reference_id", r.get("reference_id"))) {
            JsonObject lead = element.getAsJsonObject();
            JsonObject booked = last(s, "bookings", "tc_pre_id", str(lead, "tc_pre_id"));
            boolean done = booked != null && "paid".equals(str(booked, "status"));
            if (r.get("area_id").equals(str(lead, "area_id")) && within(lead, "lead_date", r.get("sdat"), r.get("edat"))
                    && ("1".equals(r.get("booking_status")) == done)) {
                if (done) {
                    lead.addProperty("booking_status", "Booked " + str(booked, "booking_id"));
                }
                data.add(lead);
            }
        }
        return data;
    }

    /**
     * /vendor_otp/smt_vendor_parked.php: the user's paid orders whose vendor code was not verified,
     * by payment date: type "2" still parked, "3" implemented by a tracer since, "all" both.
     */
    private static JsonArray parked(StubServer s, StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonElement element : rows(s, "bookings", "reference_id", r.get("smt_reference_id"))) {
            JsonObject row = element.getAsJsonObject();
            String state = str(row, "parked_status");
            if (!state.isEmpty() && ("all".equals(r.get("type")) || r.get("type").equals(state))
                    && within(row, "payment_date", r.get("from_date"), r.get("to_date"))) {
                JsonObject vendor = first(s, "vendors", "sap_id", str(row, "hawker_sap"));
                JsonObject tracer = str(row, "tracer_reference_id").isEmpty() ? null
                        : first(s, "users", "reference_id", str(row, "tracer_reference_id"));
                data.add(withFields(new JsonObject(), "name", str(row, "first_name") + " " + str(row, "last_name"),
                        "mobile_no", str(row, "mobile_no1"), "address", address(row),
                        "vendor_name", vendor == null ? str(row, "hawker_name") : str(vendor, "vendor_name"),
                        "vendor_number", str(row, "hawker_number"), "tracer_name", userName(s, str(row, "tracer_reference_id")),
                        "tracer_mobile_no", tracer == null ? "" : str(tracer, "mobile"), "vedor_otp_date", str(row, "vendor_otp_date")));
            }
        }
        return data;
    }

    static String address(JsonObject row) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"a_house_no", "a_apartment", "a_society", "a_street", "a_landmark", "area", "city", "a_pin_code"}) {
            if (!str(row, key).isEmpty()) {
                text.append(text.length() > 0 ? ", " : "").append(str(row, key));
            }
        }
        return text.toString();
    }

    /** /row_data/row_data.php: every stored visit or booking whose address contains the text. */
    private static JsonArray rawData(StubServer s, String text) {
        JsonArray data = new JsonArray();
        for (JsonElement element : s.table("bookings")) {
            JsonObject row = element.getAsJsonObject();
            if (!text.trim().isEmpty() && address(row).toLowerCase().contains(text.trim().toLowerCase())) {
                data.add(withFields(new JsonObject(), "name", str(row, "first_name") + " " + str(row, "last_name"),
                        "mobile_no", str(row, "mobile_no1"), "address", address(row)));
            }
        }
        return data;
    }

    /**
     * The user's paid bookings under a copy key: "booked" all, "implemented" (curr_status "1"),
     * "rejected" ("0"), "not_implemented" (neither yet).
     */
    private static JsonArray copies(StubServer s, String referenceId, String key) {
        JsonArray data = new JsonArray();
        for (JsonElement element : rows(s, "bookings", "reference_id", referenceId)) {
            JsonObject row = element.getAsJsonObject();
            String copy = str(row, "curr_status");
            if ("paid".equals(str(row, "status")) && ("booked".equals(key) || "implemented".equals(key) && "1".equals(copy)
                    || "rejected".equals(key) && "0".equals(copy) || "not_implemented".equals(key) && copy.isEmpty())) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"booking_id", "first_name", "last_name", "mobile_no1", "mobile_no2", "mobile_no3",
                        "a_area", "payment_amount", "booking_date", "booklet_no", "payment_type", "remark", "curr_status"}) {
                    item.addProperty(field, str(row, field));
                }
                item.addProperty("a_area", address(row));
                data.add(item);
            }
        }
        return data;
    }

    private static JsonObject copyCounts(StubServer s, String referenceId) {
        JsonObject counts = new JsonObject();
        for (String key : new String[]{"booked", "implemented", "not_implemented", "rejected"}) {
            counts.addProperty(key, String.valueOf(copies(s, referenceId, key).size()));
        }
        JsonObject reply = status("1", "Success");
        reply.add("data", counts);
        return reply;
    }

    /** /copy_implemented.php: the four lists and counts of the copy tabs in one reply. */
    private static JsonObject copyTabs(StubServer s, String referenceId) {
        JsonObject reply = status("1", "Success");
        String[][] tabs = {{"booked", "total"}, {"implemented", "implemented"}, {"not_implemented", "not_implemented"},
                {"rejected", "rejected"}};
        for (String[] tab : tabs) {
            JsonArray data = copies(s, referenceId, tab[0]);
            reply.add(tab[1] + "_data", data);
            reply.addProperty(tab[1] + "_count", String.valueOf(data.size()));
        }
        return reply;
    }

    /** The paid bookings of a booklet in the unit, the readers whose gift is collected. */
    private static JsonArray readers(StubServer s, StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonElement element : rows(s, "bookings", "booklet_no", r.get("booklet_number"))) {
            JsonObject row = element.getAsJsonObject();
            if ("paid".equals(str(row, "status")) && r.get("unit_id").equals(str(row, "unit_id"))) {
                data.add(withFields(row.deepCopy(), "mobile_no", str(row, "mobile_no1"), "active_status", "1"));
            }
        }
        return data;
    }

    private static JsonObject sendOtp(StubServer s, String mobile) {
        if (mobile.length() != 10) {
            return status("0", "Please enter a valid mobile number");
        }
        otp(s, mobile);
        return status("1", "OTP sent to " + mobile);
    }

    /** Checks the OTP sent to the new number and puts that number on the booking. */
    private static JsonObject changeMobile(StubServer s, StubServer.Request r) {
        JsonObject sent = last(s, "otps", "number", r.get("new_mobile_no"));
        JsonObject row = bookingRow(s, r.get("booking_id"));
        if (sent == null || row == null || !str(sent, "otp").equals(r.get("otp"))) {
            return status("0", "Invalid OTP");
        }
        row.addProperty("mobile_no1", r.get("new_mobile_no"));
        return status("1", "Mobile number changed");
    }

    private static JsonObject changeAddress(StubServer s, StubServer.Request r) {
        JsonObject row = bookingRow(s, r.get("booking_id"));
        if (row == null) {
            return status("0", "No such booking");
        }
        for (String key : new String[]{"a_house_no", "a_apartment", "a_street", "a_area", "a_landmark", "a_pin_code", "first_name", "last_name"}) {
            row.addProperty(key, r.get(key));
        }
        String[] cityState = r.get("a_area").split(",", 2);
        withFields(row, "city", cityState[0].trim(), "state", cityState.length > 1 ? cityState[1].trim() : "");
        return status("1", "Address updated");
    }

}
