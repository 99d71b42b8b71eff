/*
 * The backend stand-in's endpoints for the tracer (role 14), CI (13), ZI (12) and delivery (16)
 * screens (see Endpoints). A user's areas are the areas of the unit in their "current_city".
 * Bookings ("bookings") carry the booking's jsondata keys (fname, lname, mobileno, areaid, ...),
 * reference_id of the booking user, booking_id, booking_date (date-time), booklet_no and, once
 * paid, payment_type and payment_amount; lists answer them as the app's booking record (first_name,
 * mobile_no1, a_house_no, hawker_name, tracer_verify, ci_verify, ...). A tracer's verification is a
 * row of "traces" (status "1" confirmed, "0" not confirmed, "2" cancelled with a reason), a CI's a
 * row of "ci_verifications" (ci_verify "1" implemented, "2" cancelled, "3" not implemented); the
 * latest row of a booking counts. Vendor-parked bookings carry vendor_parked_status "1" (parked) or
 * "2" (implemented after the vendor's booking code, on vedor_otp_date).
 */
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Builds the tracer, CI, ZI and delivery replies by filtering the server's bookings table with
 * predicates and turning each match into the app's record through record, which joins the area,
 * society, scheme, vendor and the latest trace and CI rows of that booking. The verification
 * endpoints append rows to traces or ci_verifications and can set the stored booking's hawker_sap
 * in place, so later lists and counts read the new state. Parked and vendor updates likewise edit
 * the stored booking that bookingRow returns. Period counts compare date strings with prefixes of
 * today's ISO date: the whole date for ftd, its first 8 characters for mtd and its first 5 for
 * ytd. team follows parent links level by level to collect a user's subordinates.
 */
final class TracerEndpoints {
    private TracerEndpoints() {
    }

    static void register(StubServer server) {
        server.on("/survey/area_list.php", (s, r) -> list(named(areas(s, r.get("reference_id")), "id", "name")));
        server.on("/survey/sub_area_list.php", (s, r) -> list(named(rows(s, "sub_areas", "area_id", r.get("area_id")), "id", "name")));
        server.on("/survey/society_list.php", (s, r) -> list(named(rows(s, "societies", "sub_area_id", r.get("sub_area_id")), "id", "name")));
        server.on("/survey/vendor_list.php", (s, r) -> vendors(s, r.get("area_id")));
        server.on("/survey/tracer_reason_master.php", (s, r) -> list(named(rows(s, "reasons", "type", "tracer"), "id", "description")));
        server.on("/survey/tracer_reason.php", (s, r) -> list(named(rows(s, "reasons", "type", "tracer_cancel"), "id", "name")));
        server.on("/survey/tracer_records.php", (s, r) -> list(records(s, b -> inArea(b, r) && inDates(b, r.get("sdat"), r.get("edat"))
                && (r.get("tl_id").isEmpty() || r.get("tl_id").equals(parent(s, str(b, "reference_id"))))
                && (r.get("tag").isEmpty() || r.get("tag").equals("1") == (trace(s, b) != null)))));
        server.on("/survey/tracer_verification.php", (s, r) -> verify(s, r, "traces"));
        server.on("/survey/ci_records.php", (s, r) -> list(records(s, b -> ciRecord(s, b, r))));
        server.on("/survey/ci_verification.php", (s, r) -> verify(s, r, "ci_verifications"));
        server.on("/survey/tat.php", (s, r) -> tat(s, r.get("area_id")));
        server.on("/survey/tracer_ftd.php", (s, r) -> tracerFtd(s, r.get("reference_id")));
        server.on("/survey/tracer_ftd_details.php", (s, r) -> list(records(s, b -> implemented(s, b, team(s, r.get("reference_id")), r, false))));
        server.on("/survey/di_vendor_details.php", (s, r) -> list(records(s, b -> implemented(s, b, team(s, r.get("reference_id")), r, true))));
        server.on("/survey/zi_ci_list.php", (s, r) -> ziCis(s, r.get("reference_id")));
        server.on("/survey/ci_tracer_list.php", (s, r) -> ciTracers(s, r.get("reference_id")));
        server.on("/survey/ci_tracer_list_details.php", (s, r) -> list(records(s, b -> ciTag(s, b, r.get("reference_id"), r.get("tag")))));
        server.on("/survey/vendor_otp/tracer_vendor_parked.php", (s, r) -> parked(s, r));
        server.on("/survey/vendor_otp/tracer_vendor_parked_update.php", (s, r) -> parkedUpdate(s, r));
        server.on("/survey/vendor_otp/vendor_update.php", (s, r) -> vendorUpdate(s, r));
        server.on("/survey/ci_dashboard.php", (s, r) -> ciDashboard(s, r.get("ci_reference_id")));
        server.on("/survey/ci_hawker_list.php", (s, r) -> list(hawkers(s, r.get("ci_reference_id"))));
        server.on("/survey/ci_hawker_booking_ftd_mtd_ytd.php", (s, r) -> counts(s, b -> r.get("sap_hawlker_id").equals(str(vendor(s, b), "sap_id")), true));
        server.on("/survey/ci_hawker_details_view.php", (s, r) -> message(records(s, b -> r.get("sap_hawlker_id").equals(str(vendor(s, b), "sap_id"))
                && keyed(s, b, r.get("key"), true))));
        server.on("/survey/tracer_smt_listing.php", (s, r) -> list(smts(s, r.get("trecer_reference_id"))));
        server.on("/survey/trecer_smt_rejected_ftd_mtd_ytd.php", (s, r) -> counts(s, b -> r.get("smt_reference_id").equals(str(b, "reference_id")), false));
        server.on("/survey/trecer_smt_rejected_ftd_mtd_ytd_details.php", (s, r) -> message(records(s, b -> r.get("smt_reference_id").equals(str(b, "reference_id"))
                && keyed(s, b, r.get("key"), false))));
        server.on("/survey/common/state_master.php", (s, r) -> message(named(rows(s, "states", null, null), "state_id", "state_name")));
        server.on("/survey/common/sub_state_master.php", (s, r) -> message(named(rows(s, "sub_states", "state_id", r.get("state_id")), "sub_state_id", "sub_state_name")));
        server.on("/survey/common/unit_master.php", (s, r) -> message(named(rows(s, "units", "sub_state_id", r.get("sub_state_id")), "unit_id", "unit_name")));
        server.on("/survey/common/district_master.php", (s, r) -> message(named(rows(s, "districts", "unit_id", r.get("unit_id")), "district_id", "district_name")));
        server.on("/survey/common/village_master.php", (s, r) -> message(named(rows(s, "villages", "district_id", r.get("district_id")), "village_id", "village_name")));
        server.on("/survey/common/area_master.php", (s, r) -> message(named(rows(s, "areas", "village_id", r.get("village_id")), "area_id", "area_name")));
        server.on("/survey/booking_dashboard/admin_dashboard_count.php", (s, r) -> adminCount(s, r));
        server.on("/survey/booking_list_delivery.php", (s, r) -> delivery(s, r.get("area_id")));
    }

    /** A list reply that also carries its text under "message", which the report models read. */
    private static JsonObject message(JsonArray data) {
        JsonObject reply = list(data);
        reply.addProperty("message", str(reply, "msg"));
        return reply;
    }

    // ---- people, places, vendors ----

    private static JsonObject userByRef(StubServer s, String referenceId) {
        return first(s, "users", "reference_id", referenceId);
    }

    private static String parent(StubServer s, String referenceId) {
        JsonObject user = userByRef(s, referenceId);
        return user == null ? "" : str(user, "parent");
    }

    /** The user and everyone below them. */
    static List<String> team(StubServer s, String referenceId) {
        List<String> team = new ArrayList<>();
        team.add(referenceId);
        for (int i = 0; i < team.size(); i++) {
            for (JsonElement row : rows(s, "users", "parent", team.get(i))) {
                team.add(str(row.getAsJsonObject(), "reference_id"));
            }
        }
        return team;
    }

    /** The TLs (role 5) of a unit, as the tracer screens' TL filter reads them (login "TL"). */
    static JsonArray teamLeaders(StubServer s, String unitId) {
        JsonArray tls = new JsonArray();
        for (JsonElement row : rows(s, "users", "role_id", "5")) {
            JsonObject user = row.getAsJsonObject();
            if (unitId.equals(str(user, "current_city"))) {
                JsonObject tl = new JsonObject();
                tl.addProperty("emp_id", str(user, "emp_id"));
                tl.addProperty("empname", name(user));
                tl.addProperty("reference_id", str(user, "reference_id"));
                tls.add(tl);
            }
        }
        return tls;
    }

    private static JsonArray areas(StubServer s, String referenceId) {
        JsonObject user = userByRef(s, referenceId);
        return SurveyEndpoints.unitAreas(s, user == null ? "" : str(user, "current_city"));
    }

    /** The rows with their id and name under the keys the caller reads. */
    private static JsonArray named(JsonArray rows, String idKey, String nameKey) {
        JsonArray named = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty(idKey, str(row.getAsJsonObject(), "id"));
            item.addProperty(nameKey, str(row.getAsJsonObject(), "name"));
            named.add(item);
        }
        return named;
    }

    /** An area's vendors; vendor_name is "sap id:name", the form the vendor pickers split. */
    private static JsonObject vendors(StubServer s, String areaId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "vendors", "area_id", areaId)) {
            JsonObject vendor = row.getAsJsonObject();
            vendor.addProperty("vendor_name", str(vendor, "sap_id") + ":" + str(vendor, "vendor_name"));
            data.add(vendor);
        }
        return list(data);
    }

    /** The booking's vendor (hawker_sap), which a verification or a vendor change sets. */
    private static JsonObject vendor(StubServer s, JsonObject booking) {
        JsonObject vendor = first(s, "vendors", "sap_id", str(booking, "hawker_sap"));
        return vendor == null ? new JsonObject() : vendor;
    }

    // ---- bookings and their checks ----

    private static JsonObject latest(StubServer s, String table, JsonObject booking) {
        JsonArray found = rows(s, table, "booking_id", str(booking, "booking_id"));
        return found.size() == 0 ? null : found.get(found.size() - 1).getAsJsonObject();
    }

    private static JsonObject trace(StubServer s, JsonObject booking) {
        return latest(s, "traces", booking);
    }

    private static JsonObject ci(StubServer s, JsonObject booking) {
        return latest(s, "ci_verifications", booking);
    }

    private static String ciVerify(StubServer s, JsonObject booking) {
        JsonObject ci = ci(s, booking);
        return ci == null ? "" : str(ci, "status");
    }

    /** The booking as the app's record. */
    private static JsonObject record(StubServer s, JsonObject b) {
        JsonObject area = first(s, "areas", "id", str(b, "areaid"));
        JsonObject society = first(s, "societies", "id", str(b, "societyid"));
        JsonObject scheme = first(s, "schemes", "id", str(b, "schemeid"));
        JsonObject vendor = vendor(s, b);
        JsonObject trace = trace(s, b);
        JsonObject ci = ci(s, b);
        JsonObject r = new JsonObject();
        String[][] copies = {{"booking_id", "booking_id"}, {"booking_date", "booking_date"}, {"booklet_no", "booklet_no"},
                {"first_name", "fname"}, {"last_name", "lname"}, {"mobile_no1", "mobileno"}, {"mobile_no2", "mobileno2"},
                {"mobile_no3", "mobileno3"}, {"gender", "gender"}, {"age", "age"}, {"dob", "dob"}, {"email_id", "email_id"},
                {"house_no", "houseno"}, {"a_house_no", "houseno"}, {"street", "streetName"}, {"a_street", "streetName"},
                {"landmark", "landmark"}, {"a_landmark", "landmark"}, {"pin_code", "pincode"}, {"a_pin_code", "pincode"},
                {"area_id", "areaid"}, {"scheme_id", "schemeid"}, {"payment_type", "payment_type"},
                {"payment_amount", "payment_amount"}, {"latitude", "latitude"}, {"longitude", "longitude"},
                {"booking_by", "reference_id"}, {"booking_type", "booking_type"}, {"booking_status", "booking_status"}};
        for (String[] copy : copies) {
            r.addProperty(copy[0], str(b, copy[1]));
        }
        r.addProperty("area", area == null ? "" : str(area, "name"));
        r.addProperty("a_area", area == null ? "" : str(area, "name"));
        r.addProperty("society", society == null ? "" : str(society, "name"));
        r.addProperty("a_society", society == null ? "" : str(society, "name"));
        r.addProperty("a_apartment", "");
        r.addProperty("scheme", scheme == null ? "" : str(scheme, "name") + " " + str(scheme, "subscheme"));
        r.addProperty("hawker_id", str(vendor, "vendor_id"));
        r.addProperty("hawker_sap", str(vendor, "sap_id"));
        r.addProperty("hawker_name", str(vendor, "vendor_name"));
        r.addProperty("hawker_number", str(vendor, "vendor_mobile"));
        r.addProperty("vendor_name", str(vendor, "vendor_name"));
        r.addProperty("tracer_id", trace == null ? "" : str(trace, "reference_id"));
        r.addProperty("tracer_verify", trace == null ? "" : str(trace, "status"));
        r.addProperty("tracer_verify_on", trace == null ? "" : str(trace, "date"));
        r.addProperty("ci_verify", ci == null ? "" : str(ci, "status"));
        r.addProperty("ci_verify_on", ci == null ? null : str(ci, "date"));
        r.addProperty("reader_img", ci != null && !str(ci, "photo").isEmpty() ? s.url() + str(ci, "photo")
                : trace != null && !str(trace, "photo").isEmpty() ? s.url() + str(trace, "photo") : "");
        return r;
    }

    private static JsonArray records(StubServer s, Predicate<JsonObject> wanted) {
        JsonArray data = new JsonArray();
        for (JsonElement row : s.table("bookings")) {
            if (wanted.test(row.getAsJsonObject())) {
                data.add(record(s, row.getAsJsonObject()));
            }
        }
        return data;
    }

    private static boolean inArea(JsonObject b, StubServer.Request r) {
        return r.get("area_id").equals(str(b, "areaid"))
                && (r.get("subarea_id").isEmpty() || r.get("subarea_id").equals(str(b, "subareaid")))
                && (r.get("society_id").isEmpty() || r.get("society_id").equals(str(b, "societyid")));
    }

    private static boolean inDates(JsonObject b, String from, String to) {
        String date = day(b, "booking_date");
        return date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
    }

    /** CI types: "0" pending, "1"/"2"/"3" CI status, "5" pending of any date, else all. */
    private static boolean ciRecord(StubServer s, JsonObject b, StubServer.Request r) {
        String tag = r.get("tag");
        boolean dated = !r.get("booklet_no").isEmpty() ? r.get("booklet_no").equals(str(b, "booklet_no"))
                : tag.equals("5") || inDates(b, r.get("sdat"), r.get("edat"));
        String wanted = tag.equals("5") || tag.equals("0") ? "" : tag;
        return inArea(b, r) && dated && (r.get("tl_id").isEmpty() || r.get("tl_id").equals(parent(s, str(b, "reference_id"))))
                && (tag.isEmpty() || wanted.equals(ciVerify(s, b)));
    }

    /**
     * A tracer's or CI's verification: stores it with its photo, once per booking and checker. A
     * tracer's cancel sends a cancel reason in place of the vendor; a CI's "no" is a cancel.
     */
    private static JsonObject verify(StubServer s, StubServer.Request r, String table) {
        JsonObject booking = first(s, "bookings", "booking_id", r.get("booking_id"));
        if (booking == null) {
            return status("0", "Booking not found");
        }
        if (table.equals("traces") && trace(s, booking) != null) {
            return status("0", "Booking already verified");
        }
        JsonObject vendor = first(s, "vendors", "vendor_id", r.get("vendor_id"));
        JsonObject reason = first(s, "reasons", "id", r.get("vendor_id"));
        boolean cancel = table.equals("traces") && reason != null && str(reason, "type").equals("tracer_cancel");
        if (!r.get("cnf").equals("0") && vendor == null && !cancel) {
            return status("0", "Please select a vendor");
        }
        JsonObject row = store(s, table, r);
        if (vendor != null) {
            bookingRow(s, r.get("booking_id")).addProperty("hawker_sap", str(vendor, "sap_id"));
        }
        String cnf = r.get("cnf");
        row.addProperty("status", cancel ? "2" : table.equals("traces") ? cnf : cnf.equals("0") ? "2" : cnf);
        row.addProperty("date", LocalDate.now().toString());
        if (r.files.containsKey("photo")) {
            String path = "/survey/uploads/" + table + "_" + str(row, "id") + ".jpg";
            s.stored.put(path, r.files.get("photo"));
            row.addProperty("photo", path);
        }
        String status = str(row, "status");
        return status("1", cancel || status.equals("2") ? "Booking cancelled" : status.equals("0") ? "Booking not confirmed"
                : status.equals("3") ? "Booking not implemented" : "Booking verified");
    }

    /** An area's untraced bookings by their one-day turnaround: due today, due tomorrow, overdue. */
    private static JsonObject tat(StubServer s, String areaId) {
        JsonArray today = new JsonArray(), one = new JsonArray(), violated = new JsonArray();
        LocalDate now = LocalDate.now();
        for (JsonElement row : rows(s, "bookings", "areaid", areaId)) {
            JsonObject b = row.getAsJsonObject();
            if (trace(s, b) == null) {
                LocalDate due = LocalDate.parse(day(b, "booking_date")).plusDays(1);
                JsonObject r = record(s, b);
                r.addProperty("tat", due.toString());
                (due.isEqual(now) ? today : due.isAfter(now) ? one : violated).add(r);
            }
        }
        JsonObject reply = status("1", "TAT");
        reply.add("today", today);
        reply.add("one_day_remaining", one);
        reply.add("violated", violated);
        return reply;
    }

    // ---- implemented ----

    private static boolean ftd(String date) {
        return date.equals(LocalDate.now().toString());
    }

    private static boolean mtd(String date) {
        return date.startsWith(LocalDate.now().toString().substring(0, 8));
    }

    private static boolean ytd(String date) {
        return date.startsWith(LocalDate.now().toString().substring(0, 5));
    }

    /**
     * A booking a member of the team confirmed (the tracer's check, or the CI's for a DI) for the
     * posted vendor, today ("ftd" "1") or this year.
     */
    private static boolean implemented(StubServer s, JsonObject b, List<String> team, StubServer.Request r, boolean byCi) {
        JsonObject check = byCi ? ci(s, b) : trace(s, b);
        return check != null && str(check, "status").equals("1") && team.contains(str(check, "reference_id"))
                && r.get("vendor_id").equals(str(check, "vendor_id"))
                && (r.get("ftd").equals("1") ? ftd(str(check, "date")) : ytd(str(check, "date")));
    }

    private static JsonObject tracerFtd(StubServer s, String referenceId) {
        Map<String, int[]> byVendor = new LinkedHashMap<>();
        int ftd = 0, ytd = 0;
        for (JsonElement row : s.table("traces")) {
            JsonObject trace = row.getAsJsonObject();
            String date = str(trace, "date");
            if (team(s, referenceId).contains(str(trace, "reference_id")) && str(trace, "status").equals("1") && ytd(date)) {
                int[] count = byVendor.computeIfAbsent(str(trace, "vendor_id"), k -> new int[2]);
                count[1]++;
                ytd++;
                if (ftd(date)) {
                    count[0]++;
                    ftd++;
                }
            }
        }
        JsonArray vFtd = new JsonArray(), vYtd = new JsonArray();
        for (Map.Entry<String, int[]> entry : byVendor.entrySet()) {
            JsonObject vendor = first(s, "vendors", "vendor_id", entry.getKey());
            for (int i = 0; i < 2; i++) {
                if (entry.getValue()[i] > 0) {
                    JsonObject line = new JsonObject();
                    line.addProperty("vendor_id", entry.getKey());
                    line.addProperty("vendor_name", vendor == null ? entry.getKey() : str(vendor, "vendor_name"));
                    line.addProperty("count", String.valueOf(entry.getValue()[i]));
                    (i == 0 ? vFtd : vYtd).add(line);
                }
            }
        }
        JsonObject reply = status("1", "Implemented");
        reply.addProperty("ftd", String.valueOf(ftd));
        reply.addProperty("ytd", String.valueOf(ytd));
        reply.add("v_ftd", vFtd);
        reply.add("v_ytd", vYtd);
        return reply;
    }

    private static String name(JsonObject user) {
        return str(user, "first_name") + " " + str(user, "last_name");
    }

    private static int count(StubServer s, Predicate<JsonObject> wanted) {
        int n = 0;
        for (JsonElement row : s.table("bookings")) {
            n += wanted.test(row.getAsJsonObject()) ? 1 : 0;
        }
        return n;
    }

    /** The ZI's CIs with the bookings they found implemented today and this year. */
    private static JsonObject ziCis(StubServer s, String ziId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "users", "parent", ziId)) {
            JsonObject user = row.getAsJsonObject();
            JsonObject unit = first(s, "units", "id", str(user, "current_city"));
            JsonObject line = new JsonObject();
            line.addProperty("name", name(user));
            line.addProperty("reference_id", str(user, "reference_id"));
            line.addProperty("unit", unit == null ? "" : str(unit, "name"));
            line.addProperty("ftd", String.valueOf(count(s, b -> ciTag(s, b, null, "1") && str(ci(s, b), "reference_id").equals(str(user, "reference_id")))));
            line.addProperty("ytd", String.valueOf(count(s, b -> ciTag(s, b, null, "0") && str(ci(s, b), "reference_id").equals(str(user, "reference_id")))));
            line.addProperty("active_status", str(user, "vstatus"));
            data.add(line);
        }
        return list(data);
    }

    /** The CI's tracers with their six counts (tags of ciTag). */
    private static JsonObject ciTracers(StubServer s, String ciId) {
        JsonArray data = new JsonArray();
        String[] keys = {"ytd", "ftd", "ci_pending", "tracer_rejected", "tracer_ftd", "tracer_ytd"};
        for (JsonElement row : rows(s, "users", "parent", ciId)) {
            JsonObject user = row.getAsJsonObject();
            JsonObject unit = first(s, "units", "id", str(user, "current_city"));
            JsonObject line = new JsonObject();
            line.addProperty("name", name(user));
            line.addProperty("reference_id", str(user, "reference_id"));
            line.addProperty("town", unit == null ? "" : str(unit, "name"));
            for (int tag = 0; tag < keys.length; tag++) {
                String t = String.valueOf(tag);
                line.addProperty(keys[tag], String.valueOf(count(s, b -> ciTag(s, b, str(user, "reference_id"), t))));
            }
            line.addProperty("active_status", str(user, "vstatus"));
            data.add(line);
        }
        return list(data);
    }

    /**
     * Tags of the CI's tracer counts: "0" CI implemented this year, "1" today, "2" confirmed by the
     * tracer and waiting for the CI, "3" the tracer rejected, "4" tracer confirmed today,
     * "5" this year. A null tracer counts any tracer's bookings.
     */
    private static boolean ciTag(StubServer s, JsonObject b, String tracerId, String tag) {
        JsonObject trace = trace(s, b);
        if (trace == null || tracerId != null && !tracerId.equals(str(trace, "reference_id"))) {
            return false;
        }
        JsonObject ci = ci(s, b);
        String traced = str(trace, "status");
        switch (tag) {
            case "0": return ci != null && str(ci, "status").equals("1") && ytd(str(ci, "date"));
            case "1": return ci != null && str(ci, "status").equals("1") && ftd(str(ci, "date"));
            case "2": return traced.equals("1") && ci == null;
            case "3": return !traced.equals("1");
            case "4": return traced.equals("1") && ftd(str(trace, "date"));
            default: return traced.equals("1") && ytd(str(trace, "date"));
        }
    }

    // ---- parked orders ----

    private static JsonObject parked(StubServer s, StubServer.Request r) {
        String wanted = r.get("type").equals("2") ? "1" : r.get("type").equals("3") ? "2" : "1,2";
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "bookings", "areaid", r.get("area_id"))) {
            JsonObject b = row.getAsJsonObject();
            String parked = str(b, "vendor_parked_status");
            if (!parked.isEmpty() && wanted.contains(parked) && inDates(b, r.get("from_date"), r.get("to_date"))) {
                JsonObject vendor = vendor(s, b);
                JsonObject line = new JsonObject();
                line.addProperty("booking_id", str(b, "booking_id"));
                line.addProperty("booklet_no", str(b, "booklet_no"));
                line.addProperty("name", str(b, "fname") + " " + str(b, "lname"));
                line.addProperty("mobile_no", str(b, "mobileno"));
                line.addProperty("address", str(b, "houseno") + ", " + str(b, "streetName") + ", " + str(b, "landmark"));
                line.addProperty("vendor_id", str(vendor, "vendor_id"));
                line.addProperty("vendor_sap_id", str(vendor, "sap_id"));
                line.addProperty("vendor_name", str(vendor, "vendor_name"));
                line.addProperty("vendor_number", str(vendor, "vendor_mobile"));
                line.addProperty("type", parked.equals("1") ? "2" : "3");
                data.add(line);
            }
        }
        return list(data);
    }

    /** Marks a parked booking implemented once a booking code was sent for it. */
    private static JsonObject parkedUpdate(StubServer s, StubServer.Request r) {
        JsonObject booking = bookingRow(s, r.get("booking_id"));
        boolean sent = first(s, "vendor_otps", "booking_id", r.get("booking_id")) != null;
        if (booking == null || !sent || !str(booking, "vendor_parked_status").equals("1")) {
            JsonObject reply = status("0", "Booking is not waiting for a booking code");
            reply.addProperty("message", "Booking is not waiting for a booking code");
            return reply;
        }
        booking.addProperty("vendor_parked_status", "2");
        booking.addProperty("tracer_reference_id", r.get("tracer_reference_id"));
        booking.addProperty("vedor_otp_date", LocalDate.now().toString());
        JsonObject reply = status("1", "Order implemented");
        reply.addProperty("message", "Order implemented");
        return reply;
    }

    private static JsonObject vendorUpdate(StubServer s, StubServer.Request r) {
        JsonObject booking = bookingRow(s, r.get("booking_id"));
        JsonObject vendor = first(s, "vendors", "vendor_id", r.get("vendor_id"));
        if (booking == null || vendor == null) {
            JsonObject reply = status("0", "Booking or vendor not found");
            reply.addProperty("message", "Booking or vendor not found");
            return reply;
        }
        booking.addProperty("hawker_sap", str(vendor, "sap_id"));
        booking.addProperty("hawker_name", str(vendor, "vendor_name"));
        booking.addProperty("hawker_mobile", str(vendor, "vendor_mobile"));
        JsonObject reply = status("1", "Vendor changed");
        reply.addProperty("message", "Vendor changed to " + str(vendor, "vendor_name"));
        return reply;
    }

    /** The stored booking itself (not a copy), or null. */
    private static JsonObject bookingRow(StubServer s, String bookingId) {
        for (JsonElement row : s.table("bookings")) {
            if (bookingId.equals(str(row.getAsJsonObject(), "booking_id"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- CI dashboard and reports ----

    private static JsonArray unitVendors(StubServer s, String referenceId) {
        JsonArray found = new JsonArray();
        for (JsonElement area : areas(s, referenceId)) {
            found.addAll(rows(s, "vendors", "area_id", str(area.getAsJsonObject(), "id")));
        }
        return found;
    }

    private static JsonArray hawkers(StubServer s, String ciId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : unitVendors(s, ciId)) {
            JsonObject line = new JsonObject();
            line.addProperty("hawker_sap_id", str(row.getAsJsonObject(), "sap_id"));
            line.addProperty("hawker_name", str(row.getAsJsonObject(), "vendor_name"));
            data.add(line);
        }
        return data;
    }

    /** Per hawker of the CI's unit: its base copies, the orders given to it, those the CI found implemented. */
    private static JsonObject ciDashboard(StubServer s, String ciId) {
        JsonArray data = new JsonArray();
        int orders = 0, implemented = 0;
        for (JsonElement row : unitVendors(s, ciId)) {
            JsonObject hawker = row.getAsJsonObject();
            Predicate<JsonObject> given = b -> str(vendor(s, b), "vendor_id").equals(str(hawker, "vendor_id"));
            int order = count(s, given), done = count(s, given.and(b -> ciVerify(s, b).equals("1")));
            orders += order;
            implemented += done;
            JsonObject line = new JsonObject();
            line.addProperty("halker_name", str(hawker, "vendor_name"));
            line.addProperty("halker_sap_id", str(hawker, "sap_id"));
            line.addProperty("base", str(hawker, "base"));
            line.addProperty("order_given", String.valueOf(order));
            line.addProperty("cnps", String.valueOf(done));
            line.addProperty("ref_no", str(hawker, "vendor_id"));
            data.add(line);
        }
        JsonObject reply = message(data);
        reply.addProperty("total_hawker", String.valueOf(data.size()));
        reply.addProperty("total_order", String.valueOf(orders));
        reply.addProperty("total_implemented", String.valueOf(implemented));
        reply.addProperty("base_nps_tag", LocalDate.now().toString().substring(0, 7));
        return reply;
    }

    /** The booking's state for a report: by the CI's check (hawker reports) or the tracer's (SMT reports). */
    private static String state(StubServer s, JsonObject b, boolean byCi) {
        String status = byCi ? ciVerify(s, b) : trace(s, b) == null ? "" : str(trace(s, b), "status");
        return status.equals("1") ? "implemented" : status.equals("2") || status.equals("0") && !byCi ? "rejected"
                : status.equals("3") || status.isEmpty() && !byCi ? "not_implemented" : "";
    }

    /** key "booking_ftd", "implemented_mtd", "not_implemented_ytd", ...: by booking date. */
    private static boolean keyed(StubServer s, JsonObject b, String key, boolean byCi) {
        String kind = key.substring(0, key.lastIndexOf('_')), period = key.substring(key.lastIndexOf('_') + 1);
        String date = day(b, "booking_date");
        boolean inPeriod = period.equals("ftd") ? ftd(date) : period.equals("mtd") ? mtd(date) : ytd(date);
        return inPeriod && (kind.equals("booking") || kind.equals(state(s, b, byCi)));
    }

    private static JsonObject counts(StubServer s, Predicate<JsonObject> whose, boolean byCi) {
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"booking", "implemented", "rejected", "not_implemented"}) {
            JsonObject periods = new JsonObject();
            for (String period : new String[]{"ftd", "mtd", "ytd"}) {
                periods.addProperty(period, String.valueOf(count(s, whose.and(b -> keyed(s, b, kind + "_" + period, byCi)))));
            }
            data.add(kind, periods);
        }
        JsonObject reply = status("1", "Counts");
        reply.add("data", data);
        return reply;
    }

    /** The SMTs who booked in the tracer's areas. */
    private static JsonArray smts(StubServer s, String tracerId) {
        List<String> areaIds = new ArrayList<>();
        for (JsonElement area : areas(s, tracerId)) {
            areaIds.add(str(area.getAsJsonObject(), "id"));
        }
        JsonArray data = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement row : s.table("bookings")) {
            String smt = str(row.getAsJsonObject(), "reference_id");
            JsonObject user = userByRef(s, smt);
            if (areaIds.contains(str(row.getAsJsonObject(), "areaid")) && user != null && !seen.contains(smt)) {
                seen.add(smt);
                JsonObject line = new JsonObject();
                line.addProperty("reference_id", smt);
                line.addProperty("emp_name", name(user));
                line.addProperty("mobile_no", str(user, "mobile_no"));
                data.add(line);
            }
        }
        return data;
    }

    // ---- booking dashboard, delivery ----

    /** Bookings of the chosen place ("0" = not chosen) between the dates: all, traced, rejected. */
    private static JsonObject adminCount(StubServer s, StubServer.Request r) {
        Predicate<JsonObject> chosen = b -> {
            String[][] levels = {{"area_id", "areas", "village_id"}, {"village_id", "villages", "district_id"},
                    {"district_id", "districts", "unit_id"}, {"unit_id", "units", "sub_state_id"},
                    {"sub_state_id", "sub_states", "state_id"}, {"state_id", null, null}};
            String id = str(b, "areaid");
            for (String[] level : levels) {
                String posted = r.get(level[0]);
                if (!posted.isEmpty() && !posted.equals("0") && !posted.equals(id)) {
                    return false;
                }
                JsonObject place = level[1] == null ? null : first(s, level[1], "id", id);
                id = place == null ? "" : str(place, level[2]);
            }
            return inDates(b, r.get("start_date"), r.get("end_date"));
        };
        JsonObject counts = new JsonObject();
        counts.addProperty("total_booking", String.valueOf(count(s, chosen)));
        counts.addProperty("home_visit", String.valueOf(count(s, chosen.and(b -> trace(s, b) != null))));
        counts.addProperty("rejected_booking", String.valueOf(count(s, chosen.and(b -> state(s, b, false).equals("rejected")
                || ciVerify(s, b).equals("2")))));
        JsonArray data = new JsonArray();
        data.add(counts);
        return list(data);
    }

    /**
     * The paid bookings to deliver in an area; the area may also come as the user's cached area
     * list (a JSON array of {id, ...}), then every listed area counts.
     */
    private static JsonObject delivery(StubServer s, String areaId) {
        List<String> areaIds = new ArrayList<>();
        if (areaId.startsWith("[")) {
            for (JsonElement area : new JsonParser().parse(areaId).getAsJsonArray()) {
                areaIds.add(str(area.getAsJsonObject(), "id"));
            }
        } else {
            areaIds.add(areaId);
        }
        JsonArray data = records(s, b -> areaIds.contains(str(b, "areaid")) && !str(b, "payment_type").isEmpty());
        JsonObject reply = status(data.size() > 0 ? "1" : "0", data.size() > 0 ? data.size() + " bookings to deliver" : "No booking to deliver");
        reply.add("booking", data);
        return reply;
    }
}
