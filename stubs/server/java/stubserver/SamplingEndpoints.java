/*
 * The backend stand-in's endpoints for the app's sampling screens (login, samples, sampling days,
 * paid-copy bookings or rejections, vendor mapping, CI verification), coupon collection and the
 * area surveys (see Endpoints). A sample is one row of "sample_activities": booking_status "" while
 * it is sampled, "1" once booked as a paid copy, "2" once rejected; ci_status "" until a CI
 * verifies it ("Yes"/"No").
 */
package stubserver;

import static stubserver.Endpoints.first;
import static stubserver.Endpoints.rows;
import static stubserver.Endpoints.status;
import static stubserver.Endpoints.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

final class SamplingEndpoints {
    private static final String M = "/circulation/mto/", C = "/circulation/common/";

    private SamplingEndpoints() {
    }

    static void register(StubServer server) {
        server.on(M + "login.php", (s, r) -> login(s, r));
        server.on(M + "get_area_by_reference_id.php", (s, r) -> reply(areas(s, r.get("reference_id"))));
        server.on(M + "sampling_ci_area_list.php", (s, r) -> reply(areas(s, r.get("reference_id"))));
        server.on(C + "reason_list.php", (s, r) -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement row : rows(s, "reasons", "type", r.get("reason_type"))) {
                reasons.add(pick(row.getAsJsonObject(), "reason_id", "id", "reason_title", "name"));
            }
            return reply(reasons);
        });
        server.on(C + "get_vendor_by_area_id.php", (s, r) -> reply(rows(s, "vendors", "area_id", r.get("area_id"))));
        server.on(M + "sample_activity_booking_send_otp.php", (s, r) -> sendOtp(s, r));
        server.on(M + "sample_activity.php", (s, r) -> newSample(s, r));
        server.on(M + "sample_activity_list.php", (s, r) -> {
            JsonArray found = new JsonArray();
            for (JsonObject sample : samples(s, "reference_id", r.get("reference_id"))) {
                boolean due = "Yes".equals(str(sample, "is_four_day"));
                if ("1".equals(str(sample, "interested_flag")) && str(sample, "booking_status").isEmpty()
                        && (r.get("today_confirm_flag").equals("1") ? due
                        : within(str(sample, "created_date"), r.get("from_date"), r.get("to_date")))) {
                    found.add(sample);
                }
            }
            return reply(found);
        });
        server.on(M + "sample_activity_punching.php", (s, r) -> punch(s, r));
        server.on(M + "sample_activity_copy_booking_and_reject.php", (s, r) -> bookOrReject(s, r));
        server.on(M + "get_booking_list.php", (s, r) -> {
            JsonArray found = new JsonArray();
            for (JsonObject sample : samples(s, "reference_id", r.get("reference_id"))) {
                String flag = r.get("flag"), state = str(sample, "booking_status");
                boolean listed = flag.equals("rejected") ? state.equals("2")
                        : state.equals("1") && (flag.equals("booking") || str(sample, "vandor_id").isEmpty());
                if (listed && within(str(sample, "status_date"), r.get("from_date"), r.get("to_date"))) {
                    found.add(sample);
                }
            }
            return reply(found);
        });
        server.on(M + "vender_mapping_with_booking.php", (s, r) -> {
            JsonObject sample = sample(s, r.get("booking_id"));
            if (sample == null || !"1".equals(str(sample, "booking_status"))) {
                return message("0", "Booking not found");
            }
            for (String key : new String[]{"vandor_id", "vandor_sap", "vandor_name", "vendor_number"}) {
                sample.addProperty(key, r.get(key));
            }
            sample.addProperty("vendor_name", r.get("vandor_name"));
            sample.addProperty("vendor_mapped_by", r.get("reference_id"));
            return message("1", "Vendor " + r.get("vandor_name") + " mapped to booking " + r.get("booking_id"));
        });
        server.on(M + "sampling_ci_booking_list.php", (s, r) -> {
            JsonArray found = new JsonArray();
            boolean allowed = false;
            for (JsonElement area : areas(s, r.get("reference_id"))) {
                allowed |= r.get("area_id").equals(str(area.getAsJsonObject(), "area_id"));
            }
            for (JsonObject sample : samples(s, "area_id", r.get("area_id"))) {
                boolean verified = !str(sample, "ci_status").isEmpty();
                if (allowed && "1".equals(str(sample, "booking_status")) && verified == r.get("sampling_type").equals("Verified")
                        && within(str(sample, "status_date"), r.get("start_date"), r.get("end_date"))) {
                    found.add(sample);
                }
            }
            return reply(found);
        });
        server.on(M + "sampling_ci_booking_verification.php", (s, r) -> {
            JsonObject sample = sample(s, r.get("booking_id"));
            if (sample == null || !"1".equals(str(sample, "booking_status"))) {
                return message("0", "Booking not found");
            }
            sample.addProperty("ci_status", r.get("flag"));
            sample.addProperty("ci_reference_id", r.get("reference_id"));
            sample.addProperty("ci_date", now());
            return message("1", "Booking " + r.get("booking_id") + " verified: " + r.get("flag"));
        });
        registerCouponsAndSurveys(server);
    }

    /** Coupon collection and area surveys, on BASEURL. */
    private static void registerCouponsAndSurveys(StubServer server) {
        server.on("/survey/coupon_collection/get_booklet_details.php", (s, r) -> {
            JsonArray readers = new JsonArray();
            for (JsonElement reader : rows(s, "coupon_readers", "booklet_no", r.get("booklet_number"))) {
                if (r.get("unit_id").equals(str(reader.getAsJsonObject(), "unit_id"))) {
                    readers.add(reader);
                }
            }
            return readers.size() > 0 ? reply(readers) : message("0", "No readers for booklet " + r.get("booklet_number"));
        });
        server.on("/survey/coupon_collection/get_hawker.php", (s, r) -> {
            JsonArray hawkers = new JsonArray();
            for (JsonElement area : SurveyEndpoints.unitAreas(s, r.get("unit_id"))) {
                hawkers.addAll(rows(s, "vendors", "area_id", str(area.getAsJsonObject(), "id")));
            }
            return reply(hawkers);
        });
        server.on("/survey/coupon_collection/create_coupon.php", (s, r) -> coupon(s, r));
        server.on("/survey/only_survey/area_list.php", (s, r) -> {
            JsonArray areas = rows(s, "survey_areas", "user_id", r.get("user_id"));
            JsonObject reply = status("1", areas.size() + " survey areas");
            reply.add("data", areas);
            return reply;
        });
        server.on("/survey/only_survey/survey_forms.php", (s, r) -> {
            JsonArray forms = new JsonArray();
            for (JsonElement form : rows(s, "survey_forms", "role_id", r.get("role_id"))) {
                JsonObject f = form.getAsJsonObject();
                if (r.get("state_id").equals(str(f, "state_id")) && r.get("unit_id").equals(str(f, "unit_id"))) {
                    forms.add(pick(f, "form_id", "form_id", "title", "title", "logo", "logo"));
                }
            }
            return SurveyEndpoints.list(forms);
        });
        server.on("/survey/only_survey/questions.php", (s, r) -> {
            JsonObject reply = SurveyEndpoints.list(rows(s, "survey_questions", "form_id", r.get("form_id")));
            JsonObject form = first(s, "survey_forms", "form_id", r.get("form_id"));
            reply.addProperty("logo", form == null ? "" : str(form, "logo"));
            return reply;
        });
        server.on("/survey/only_survey/survey_answer.php", (s, r) -> surveyAnswer(s, r));
        server.on("/survey/only_survey/survey_list.php", (s, r) -> {
            JsonArray questions = new JsonArray();
            for (JsonElement q : rows(s, "survey_questions", "form_id", r.get("form_id"))) {
                questions.add(pick(q.getAsJsonObject(), "form_id", "form_id", "que", "que", "que_no", "que_no",
                        "que_id", "id", "type", "type", "que_val", "que_val"));
            }
            return SurveyEndpoints.list(questions);
        });
        server.on("/survey/only_survey/survey_answer_list.php", (s, r) -> {
            JsonArray answers = new JsonArray();
            for (JsonElement sheet : rows(s, "survey_submissions", "surveyor_id", r.get("surveyor_id"))) {
                if (r.get("form_id").equals(str(sheet.getAsJsonObject(), "form_id"))) {
                    for (JsonElement q : rows(s, "survey_questions", "form_id", r.get("form_id"))) {
                        JsonObject answer = pick(q.getAsJsonObject(), "que_id", "id", "type", "type");
                        answer.addProperty("ans", str(sheet.getAsJsonObject().getAsJsonObject("answers"), str(answer, "que_id")));
                        answers.add(answer);
                    }
                }
            }
            return SurveyEndpoints.list(answers);
        });
    }

    /** Records the one coupon posted with a hawker against the booklet's reader. */
    private static JsonObject coupon(StubServer s, StubServer.Request r) {
        JsonObject reader = null;
        for (JsonElement row : s.table("coupon_readers")) {
            JsonObject o = row.getAsJsonObject();
            if (r.get("booking_id").equals(str(o, "booking_id")) && r.get("booklet_no").equals(str(o, "booklet_no"))) {
                reader = o;
            }
        }
        if (reader == null) {
            return message("0", "Reader not found for booklet " + r.get("booklet_no"));
        }
        int recorded = 0;
        for (int i = 0; i <= 12; i++) {
            String coupon = i == 0 ? "vc_coupon" : "coupon_" + i, hawker = r.get(coupon);
            if (hawker.isEmpty()) {
                continue;
            } else if (!str(reader, coupon).isEmpty()) {
                return message("0", "Coupon already collected");
            } else if (first(s, "vendors", "vendor_id", hawker) == null) {
                return message("0", "Hawker not found");
            }
            reader.addProperty(coupon, hawker);
            reader.addProperty(coupon + "_date", now());
            reader.addProperty(coupon + "_collected_by", r.get("user_id"));
            recorded++;
        }
        if (recorded == 0) {
            return message("0", "Please select Hawker");
        }
        JsonObject reply = message("1", "Coupon collected");
        reply.add("data", reader.deepCopy());
        return reply;
    }

    /** Stores one filled form: the answers by question id, with the area, user and location. */
    private static JsonObject surveyAnswer(StubServer s, StubServer.Request r) {
        boolean assigned = false;
        for (JsonElement area : rows(s, "survey_areas", "user_id", r.get("logged_user_id"))) {
            assigned |= r.get("area_id").equals(str(area.getAsJsonObject(), "area_id"));
        }
        if (!assigned) {
            return status("0", "This area is not assigned to you");
        }
        JsonObject answers = new JsonObject();
        for (JsonElement answer : new JsonParser().parse(r.get("answer_sheet")).getAsJsonArray()) {
            answers.addProperty(str(answer.getAsJsonObject(), "id"), str(answer.getAsJsonObject(), "que_val"));
        }
        for (JsonElement q : rows(s, "survey_questions", "form_id", r.get("form_id"))) {
            if ("1".equals(str(q.getAsJsonObject(), "required")) && str(answers, str(q.getAsJsonObject(), "id")).isEmpty()) {
                return status("0", str(q.getAsJsonObject(), "que") + " is required");
            }
        }
        JsonObject sheet = new JsonObject();
        String id = s.newId();
        sheet.addProperty("id", id);
        for (String key : new String[]{"area_id", "form_id", "role_id", "mLat", "mLong"}) {
            sheet.addProperty(key, r.get(key));
        }
        sheet.addProperty("surveyor_id", r.get("logged_user_id"));
        sheet.addProperty("created_date", now());
        sheet.add("answers", answers);
        s.table("survey_submissions").add(sheet);
        return status("1", "Survey submitted, id " + id);
    }

    static JsonObject message(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject reply(JsonArray data) {
        JsonObject reply = message(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No data found");
        reply.add("data", data);
        return reply;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Whether the day of a "yyyy-MM-dd[ HH:mm:ss]" time lies within the two posted days. */
    static boolean within(String time, String from, String to) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d", Locale.US);
            Date date = day.parse(time);
            return !date.before(day.parse(from)) && !date.after(day.parse(to));
        } catch (ParseException e) {
            return false;
        }
    }

    /** A copy of the row with only the named keys, renamed: pick(row, "to", "from", ...). */
    static JsonObject pick(JsonObject row, String... names) {
        JsonObject picked = new JsonObject();
        for (int i = 0; i < names.length; i += 2) {
            picked.addProperty(names[i], str(row, names[i + 1]));
        }
        return picked;
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        JsonObject user = SurveyEndpoints.user(s, "sampling", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return status("0", "Invalid mobile number or password");
        }
        JsonObject reply = status("1", "Login successful");
        reply.add("data", pick(user, "reference_id", "reference_id", "name", "name", "mobile_no", "mobile", "role", "role"));
        reply.add("allocation_and_role", pick(user, "state_id", "state_id", "sub_state_id", "sub_state_id",
                "unit_id", "unit_id", "center_id", "center_id"));
        return reply;
    }

    /** The areas allotted to a sampling user (a sampler's, or the ones a CI verifies). */
    private static JsonArray areas(StubServer s, String referenceId) {
        JsonArray areas = new JsonArray();
        JsonObject user = first(s, "users", "reference_id", referenceId);
        if (user != null && user.has("areas")) {
            for (JsonElement id : user.getAsJsonArray("areas")) {
                areas.add(pick(first(s, "areas", "id", id.getAsString()), "area_id", "id", "area_name", "name"));
            }
        }
        return areas;
    }

    /** The stored samples whose field has the value, is_four_day worked out from the days punched. */
    private static java.util.List<JsonObject> samples(StubServer s, String field, String value) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement row : s.table("sample_activities")) {
            JsonObject sample = row.getAsJsonObject();
            if (value.equals(str(sample, field))) {
                sample.addProperty("is_four_day", Integer.parseInt(str(sample, "punching_count")) >= 4 ? "Yes" : "No");
                found.add(sample);
            }
        }
        return found;
    }

    private static JsonObject sample(StubServer s, String bookingId) {
        java.util.List<JsonObject> found = samples(s, "booking_id", bookingId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** "sampling_otp" verifies a new reader's mobile; "booking_otp" the mobile of a stored sample. */
    private static JsonObject sendOtp(StubServer s, StubServer.Request r) {
        String mobile = r.get("mobile_no");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return message("0", "Please enter a valid mobile number");
        }
        if (r.get("flag").equals("booking_otp")) {
            JsonObject sample = sample(s, r.get("booking_id"));
            if (sample == null || !mobile.equals(str(sample, "mobile_no"))) {
                return message("0", "Booking not found");
            }
        }
        // made from the number and the count of codes sent, so a start-tool run that printed it
        // can be repeated with the code typed in
        String otp = SurveyEndpoints.keepOtp(s, mobile,
                String.valueOf(1000 + new Random(mobile.hashCode() * 31L + s.table("otps").size()).nextInt(9000)));
        JsonObject reply = message("1", "OTP sent to " + mobile);
        reply.addProperty("otp", otp);
        return reply;
    }

    private static JsonObject newSample(StubServer s, StubServer.Request r) {
        boolean interested = r.get("interested_flag").equals("1");
        if (r.get("area_id").isEmpty() || first(s, "areas", "id", r.get("area_id")) == null) {
            return message("0", "Please select area");
        } else if (interested ? r.get("reader_picture").isEmpty() : r.get("not_interested_reason").equals("0")) {
            return message("0", interested ? "Please capture the reader's picture" : "Please select a reason");
        }
        JsonObject sample = new JsonObject();
        String id = s.newId();
        sample.addProperty("booking_id", id);
        for (java.util.Map.Entry<String, String> field : r.fields.entrySet()) {
            sample.addProperty(field.getKey(), field.getValue());
        }
        sample.addProperty("created_date", now());
        sample.addProperty("punching_count", "0");
        sample.addProperty("booking_status", "");
        sample.addProperty("ci_status", "");
        s.table("sample_activities").add(sample);
        return message("1", "Sampling saved, id " + id);
    }

    /** One sampling day a booking a day. */
    private static JsonObject punch(StubServer s, StubServer.Request r) {
        JsonObject sample = sample(s, r.get("booking_id"));
        String today = now().substring(0, 10);
        if (sample == null || !r.get("reference_id").equals(str(sample, "reference_id"))) {
            return message("0", "Sampling not found");
        } else if (today.equals(str(sample, "last_punch_date"))) {
            return message("0", "Sampling day already punched today");
        }
        int days = Integer.parseInt(str(sample, "punching_count")) + Integer.parseInt(r.get("punching_count"));
        sample.addProperty("punching_count", String.valueOf(days));
        sample.addProperty("last_punch_date", today);
        JsonObject punched = new JsonObject();
        punched.addProperty("booking_id", r.get("booking_id"));
        punched.addProperty("latitude", r.get("latitude"));
        punched.addProperty("longitude", r.get("longitude"));
        punched.addProperty("created_date", now());
        s.table("sample_punches").add(punched);
        return message("1", "Sampling day " + days + " punched");
    }

    /** booking_status "1": a paid copy (the vendor may follow by mapping); "2": rejected. */
    private static JsonObject bookOrReject(StubServer s, StubServer.Request r) {
        JsonObject sample = sample(s, r.get("booking_id"));
        if (sample == null || !str(sample, "booking_status").isEmpty()) {
            return message("0", "Sampling not found or already closed");
        } else if (!"Yes".equals(str(sample, "is_four_day"))) {
            return message("0", "Four sampling days are not completed yet");
        }
        boolean booked = r.get("booking_status").equals("1");
        if (!booked && (r.get("reason_id").equals("0") || r.get("remarks").isEmpty())) {
            return message("0", "Please give a reason and remarks");
        }
        for (String key : new String[]{"booking_status", "vandor_id", "vandor_sap", "vandor_name", "vendor_number", "reason_id", "remarks"}) {
            sample.addProperty(key, r.get(key));
        }
        sample.addProperty("vendor_name", r.get("vandor_name"));
        sample.addProperty("status_date", now());
        return message("1", booked ? "Paid copy booked" : "Sampling rejected");
    }
}
