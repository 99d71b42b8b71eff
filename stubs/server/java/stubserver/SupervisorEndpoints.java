/*
 * The backend stand-in's endpoints for the app's supervisor screens (roles 3, 4, 5; see Endpoints):
 * the account's FTD/MTD/YTD figures and payers computed from the stored bookings, work
 * allocation, booklet distribution, cash collection, the questionnaire, the TL's daily report,
 * SMT attendance and activation, and the SMD's parked orders. A team is the users whose "parent"
 * is the supervisor, and below them theirs.
 *
 * Bookings ("bookings") carry the booking's jsondata keys (fname, lname, mobileno, schemeid, ...),
 * reference_id of the booking user, booking_date (date-time), and once paid payment_type (Cash,
 * Cheque or Bhim) and payment_amount; a vendor-parked one vendor_parked_status "1" (parked) or "2"
 * (implemented later, on vedor_otp_date).
 */
package stubserver;

import static stubserver.Endpoints.day;
import static stubserver.Endpoints.first;
import static stubserver.Endpoints.rows;
import static stubserver.Endpoints.status;
import static stubserver.Endpoints.store;
import static stubserver.Endpoints.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers that answer each supervisor request path from the StubServer's in-memory JSON
 * tables, with no state of its own. Totals are worked out again on each call: payments from the
 * paid bookings of the user and everyone under them (found by a breadth-first walk of the parent
 * links), stock from signed sums of the distributions given and received, and cash from cash
 * bookings plus collections received less collections paid over. Writes add the posted request as
 * a new row through store and stamp today's date, so later list and balance calls see them at
 * once. Deletes and the activation toggle change the shared rows in place.
 */
final class SupervisorEndpoints {
    /** The distance in metres within which a TL's punch for an SMT counts (the rows' set_miter). */
    private static final String PUNCH_RADIUS = "500";
    private static final String[] PAYMENT_TYPES = {"Cash", "Cheque", "Bhim"};

    private SupervisorEndpoints() {
    }

    static void register(StubServer server) {
        server.on("/survey/api:history", (s, r) -> history(s, r.get("reference_id")));
        server.on("/survey/api:payer_list", (s, r) -> payers(s, r));
        // Work allocation
        server.on("/survey/api:employeeList", (s, r) -> team(s, r.get("reference_id")));
        server.on("/survey/api:DistEmployeeList", (s, r) -> team(s, r.get("reference_id")));
        server.on("/survey/api:smdDistrictList", (s, r) -> places(s, "districts", "unit_id", user(s, r.get("reference_id")), "district"));
        server.on("/survey/api:smdVillageList", (s, r) -> smdVillages(s, r.get("reference_id")));
        server.on("/survey/api:villageList", (s, r) -> places(s, "villages", "district_id", r.get("district_id"), "village"));
        server.on("/survey/api:tlVillageList", (s, r) -> tlVillages(s, r.get("reference_id")));
        server.on("/survey/api:areaList", (s, r) -> places(s, "areas", "village_id", r.get("village_id"), "area"));
        server.on("/survey/api:tlAreaList", (s, r) -> allowed(s, r, "areas", "village_id", "area"));
        server.on("/survey/api:subAreaList", (s, r) -> places(s, "sub_areas", "area_id", r.get("area_id"), "sub_area"));
        server.on("/survey/api:tlSubAreaList", (s, r) -> allowed(s, r, "sub_areas", "area_id", "sub_area"));
        server.on("/survey/api:societyList", (s, r) -> allowed(s, r, "societies", "sub_area_id", "society"));
        server.on("/survey/api:smdAddWorkAllocation", (s, r) -> allocate(s, r));
        server.on("/survey/api:tlAddWorkAllocation", (s, r) -> allocate(s, r));
        server.on("/survey/api:workAllocationList", (s, r) -> allocations(s, r.get("reference_id")));
        server.on("/survey/api:deleteWorkAllocation", (s, r) -> delete(s, "work_allocations", r.get("allocation_id"), "Allocation deleted"));
        // Booklet distribution
        server.on("/survey/api:DistSchemeList", (s, r) -> schemeStock(s, r.get("reference_id")));
        server.on("/survey/api:addDistributionRecord", (s, r) -> distribute(s, r));
        server.on("/survey/api:distributionList", (s, r) -> distributions(s, r.get("reference_id")));
        server.on("/survey/api:deleteDistribution", (s, r) -> delete(s, "distributions", r.get("distribution_id"), "Distribution deleted"));
        // Cash collection
        server.on("/survey/api:cashEmployeeList", (s, r) -> cashEmployees(s, r.get("reference_id")));
        server.on("/survey/api:employeeBalance", (s, r) -> balance(s, r.get("reference_id")));
        server.on("/survey/api:updateCashCollection", (s, r) -> collect(s, r));
        server.on("/survey/api:cashCollectionList", (s, r) -> collections(s, r.get("reference_id")));
        // Questionnaire
        server.on("/survey/questions.php", (s, r) -> questions(s, r.get("role_id")));
        server.on("/survey/unit_list.php", (s, r) -> units(s, r.get("state_id")));
        server.on("/survey/unit_emp.php", (s, r) -> unitEmployees(s, r.get("unit_id")));
        server.on("/survey/survey_answer.php", (s, r) -> {
            if (r.get("answer_sheet").isEmpty() || r.get("reference_id").isEmpty()) {
                return status("0", "Please fill the form");
            }
            store(s, "survey_answers", r).addProperty("date", LocalDate.now().toString());
            return status("1", "Form submitted successfully");
        });
        // TL daily report
        server.on("/survey/tl_dsr/dsr_type_list.php", (s, r) -> {
            JsonObject reply = status("1", "DSR types");
            reply.addProperty("message", "Select the DSR type");
            reply.add("data", rows(s, "dsr_types", null, null));
            return reply;
        });
        for (String type : new String[]{"smt_booklet_amout_collection", "visit_with_smt", "visit_with_hawker",
                "visit_with_dsi", "center_visit", "group_meeting_with_smt"}) {
            server.on("/survey/tl_dsr/" + type + ".php", (s, r) -> dsr(s, r));
        }
        server.on("/survey/tl_dsr/hawker_list.php", (s, r) -> hawkers(s, r.get("unit_id")));
        server.on("/survey/tl_dsr/smd_list.php", (s, r) -> smds(s, r.get("unit_id")));
        server.on("/survey/tl_dsr/visit_with_smt_list.php", (s, r) -> smtBookings(s, r.get("smd_reference_id")));
        // SMT attendance and activation
        server.on("/survey/attendance/smt_report_list.php", (s, r) -> attendance(s, r.get("reference_id"), r.get("role_id")));
        server.on("/survey/attendance/smt_punching.php", (s, r) -> punch(s, r));
        server.on("/survey/active_inactive/smt_active_list.php", (s, r) -> smtStates(s, r.get("reference_id")));
        server.on("/survey/active_inactive/add_active_inactive.php", (s, r) -> toggleSmt(s, r.get("smt_id")));
        server.on("/survey/vendor_otp/smd_vendor_parked.php", (s, r) -> parked(s, r));
    }

    // ---- people ----

    static JsonObject user(StubServer s, String referenceId) {
        return first(s, "users", "reference_id", referenceId);
    }

    private static String name(JsonObject user) {
        return user == null ? "" : str(user, "first_name") + " " + str(user, "last_name");
    }

    /** The user's direct team. */
    private static List<JsonObject> members(StubServer s, String referenceId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : rows(s, "users", "parent", referenceId)) {
            found.add(row.getAsJsonObject());
        }
        return found;
    }

    /** The reference ids of the user and everyone below them. */
    private static List<String> scope(StubServer s, String referenceId) {
        List<String> ids = new ArrayList<>(Arrays.asList(referenceId));
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject member : members(s, ids.get(i))) {
                ids.add(str(member, "reference_id"));
            }
        }
        return ids;
    }

    /** {"response_status", "msg"} of the survey_api replies. */
    private static JsonObject api(boolean ok, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response_status", ok ? "1" : "0");
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject api(JsonArray data, String found, String none) {
        JsonObject reply = api(data.size() > 0, data.size() > 0 ? found : none);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"reference_id", "first_name", "last_name", "mobile_no"}) {
            row.addProperty(key, str(user, key));
        }
        return row;
    }

    private static JsonObject team(StubServer s, String referenceId) {
        JsonArray data = new JsonArray();
        for (JsonObject member : members(s, referenceId)) {
            data.add(person(member));
        }
        return api(data, "Employee list", "Employee not available");
    }

    private static JsonObject delete(StubServer s, String table, String id, String msg) {
        JsonArray rows = s.table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(str(rows.get(i).getAsJsonObject(), "id"))) {
                rows.remove(i);
                return api(true, msg);
            }
        }
        return api(false, "Record not found");
    }

    private static long number(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- account ----

    private static boolean inPeriod(String date, String mode) {
        String today = LocalDate.now().toString();
        int length = "FTD".equalsIgnoreCase(mode) ? 10 : "MTD".equalsIgnoreCase(mode) ? 7 : 4;
        return date.length() >= 10 && date.compareTo(today) <= 0 && date.startsWith(today.substring(0, length));
    }

    /** The paid bookings of the user and their team in the period, of one payment type. */
    private static List<JsonObject> paid(StubServer s, String referenceId, String mode, String type) {
        List<String> team = scope(s, referenceId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : s.table("bookings")) {
            JsonObject booking = row.getAsJsonObject();
            if (team.contains(str(booking, "reference_id")) && type.equalsIgnoreCase(str(booking, "payment_type"))
                    && inPeriod(day(booking, "booking_date"), mode)) {
                found.add(booking);
            }
        }
        return found;
    }

    private static JsonObject history(StubServer s, String referenceId) {
        JsonObject data = new JsonObject();
        for (String mode : new String[]{"FTD", "MTD", "YTD"}) {
            JsonObject list = new JsonObject();
            long bookings = 0, amount = 0;
            for (String type : PAYMENT_TYPES) {
                JsonObject cell = new JsonObject();
                long sum = 0;
                List<JsonObject> found = paid(s, referenceId, mode, type);
                for (JsonObject booking : found) {
                    sum += number(str(booking, "payment_amount"));
                }
                cell.addProperty("total_booking", String.valueOf(found.size()));
                cell.addProperty("total_amount", String.valueOf(sum));
                list.add(type, cell);
                bookings += found.size();
                amount += sum;
            }
            String key = mode.equals("MTD") ? "formonth" : mode.toLowerCase();
            data.add(key + "_list", list);
            data.addProperty(key + "_total_booking", String.valueOf(bookings));
            data.addProperty(key + "_total_amount", String.valueOf(amount));
        }
        JsonArray distribution = new JsonArray();
        long[] totals = new long[4];
        for (JsonElement row : s.table("schemes")) {
            JsonObject scheme = row.getAsJsonObject();
            long[] stock = stock(s, referenceId, str(scheme, "id"));
            if (stock[0] > 0 || stock[2] > 0) {
                JsonObject line = new JsonObject();
                line.addProperty("scheme", str(scheme, "name"));
                String[] keys = {"total_booklet", "remaining_booklet", "total_gift", "remaining_gift"};
                for (int i = 0; i < keys.length; i++) {
                    line.addProperty(keys[i], String.valueOf(stock[i]));
                    totals[i] += stock[i];
                }
                distribution.add(line);
            }
        }
        data.addProperty("total_booklet", String.valueOf(totals[0]));
        data.addProperty("remaining_booklet", String.valueOf(totals[1]));
        data.addProperty("total_gift", String.valueOf(totals[2]));
        data.addProperty("remaining_gift", String.valueOf(totals[3]));
        data.add("distribution_data", distribution);
        JsonObject reply = api(true, "Account of " + name(user(s, referenceId)));
        reply.add("data", data);
        return reply;
    }

    /** The team members who took payments of that type in the period, each with their bookings. */
    private static JsonObject payers(StubServer s, StubServer.Request r) {
        Map<String, JsonArray> byPayer = new LinkedHashMap<>();
        for (JsonObject booking : paid(s, r.get("reference_id"), r.get("mode"), r.get("payment_type"))) {
            JsonObject line = new JsonObject();
            line.addProperty("scheme", str(first(s, "schemes", "id", str(booking, "schemeid")), "name"));
            line.addProperty("first_name", str(booking, "fname"));
            line.addProperty("last_name", str(booking, "lname"));
            line.addProperty("payment_amount", str(booking, "payment_amount"));
            line.addProperty("date", str(booking, "booking_date"));
            line.addProperty("mobile_no", str(booking, "mobileno"));
            byPayer.computeIfAbsent(str(booking, "reference_id"), k -> new JsonArray()).add(line);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> payer : byPayer.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", name(user(s, payer.getKey())));
            row.add("booking", payer.getValue());
            data.add(row);
        }
        return api(data, "Payer list", "No data available");
    }

    // ---- work allocation ----

    /** Rows of a place table under a parent, as {kind_id, kind_name}; the parent may be a user's unit. */
    private static JsonObject places(StubServer s, String table, String parentField, Object parent, String kind) {
        String parentId = parent instanceof JsonObject ? str((JsonObject) parent, "current_city") : (String) parent;
        return api(named(rows(s, table, parentField, parentId), kind), "List of " + kind.replace('_', '-') + "s",
                "No " + kind.replace('_', '-') + " found");
    }

    private static JsonArray named(JsonArray places, String kind) {
        JsonArray data = new JsonArray();
        for (JsonElement row : places) {
            JsonObject place = row.getAsJsonObject();
            JsonObject named = new JsonObject();
            named.addProperty(kind + "_id", str(place, "id"));
            named.addProperty(kind + "_name", str(place, "name"));
            for (String extra : new String[]{"society_type", "house_hold"}) {
                if (place.has(extra)) {
                    named.addProperty(extra, str(place, extra));
                }
            }
            data.add(named);
        }
        return data;
    }

    /** The villages of the districts of the SMD's unit. */
    private static JsonObject smdVillages(StubServer s, String referenceId) {
        JsonArray villages = new JsonArray();
        for (JsonElement district : rows(s, "districts", "unit_id", str(user(s, referenceId), "current_city"))) {
            villages.addAll(rows(s, "villages", "district_id", str(district.getAsJsonObject(), "id")));
        }
        return api(named(villages, "village"), "List of villages", "No village found");
    }

    /** The ids of one kind (district, village, area, ...) allocated to the user. */
    private static List<String> allocatedIds(StubServer s, String referenceId, String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonElement row : rows(s, "work_allocations", "allocated_to", referenceId)) {
            for (String id : str(row.getAsJsonObject(), "allocated_" + kind).split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** The villages allocated to the TL, named or through their districts. */
    private static JsonObject tlVillages(StubServer s, String referenceId) {
        List<String> villageIds = allocatedIds(s, referenceId, "village");
        List<String> districtIds = allocatedIds(s, referenceId, "district");
        JsonArray villages = new JsonArray();
        for (JsonElement row : s.table("villages")) {
            JsonObject village = row.getAsJsonObject();
            if (villageIds.contains(str(village, "id")) || districtIds.contains(str(village, "district_id"))) {
                villages.add(village);
            }
        }
        return api(named(villages, "village"), "List of villages", "No area is assign to you. Please contact to your SMD");
    }

    /** The places under the posted parent, narrowed to those allocated to the user where any of them is. */
    private static JsonObject allowed(StubServer s, StubServer.Request r, String table, String parentField, String kind) {
        JsonArray all = rows(s, table, parentField, r.get(parentField));
        List<String> ids = allocatedIds(s, r.get("reference_id"), kind);
        JsonArray mine = new JsonArray();
        for (JsonElement row : all) {
            if (ids.contains(str(row.getAsJsonObject(), "id"))) {
                mine.add(row);
            }
        }
        JsonObject reply = api(named(mine.size() > 0 ? mine : all, kind), "List of " + kind.replace('_', '-') + "s",
                "No " + kind.replace('_', '-') + " found");
        reply.addProperty("status", str(reply, "response_status"));
        return reply;
    }

    private static JsonObject allocate(StubServer s, StubServer.Request r) {
        if (user(s, r.get("allocated_to")) == null || r.get("allocated_village").isEmpty() && r.get("allocated_district").isEmpty()) {
            return api(false, "Please select employee and village");
        }
        JsonObject row = store(s, "work_allocations", r);
        row.remove("apiname");
        row.addProperty("created_date", LocalDate.now().toString());
        return api(true, "Work allocated to " + name(user(s, r.get("allocated_to"))));
    }

    private static String names(StubServer s, String table, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject place = first(s, table, "id", id.trim());
            if (place != null) {
                names.add(str(place, "name"));
            }
        }
        return String.join(", ", names);
    }

    private static JsonObject allocations(StubServer s, String referenceId) {
        String[][] kinds = {{"district", "districts", "Districts"}, {"village", "villages", "Villages"}, {"area", "areas", "Areas"},
                {"sub_area", "sub_areas", "Sub-areas"}, {"society", "societies", "Societies"}};
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "work_allocations", "allocated_by", referenceId)) {
            JsonObject allocation = row.getAsJsonObject();
            JsonObject to = user(s, str(allocation, "allocated_to"));
            List<String> parts = new ArrayList<>();
            for (String[] kind : kinds) {
                String names = names(s, kind[1], str(allocation, "allocated_" + kind[0]));
                if (!names.isEmpty()) {
                    parts.add(kind[2] + ": " + names);
                }
            }
            JsonObject line = person(to);
            line.addProperty("allocation_id", str(allocation, "id"));
            line.addProperty("allocated", String.join("\n", parts));
            line.addProperty("active_status", "1");
            data.add(line);
        }
        return api(data, "Work allocations", "No work allocated yet");
    }

    // ---- booklets ----

    /** {received booklets, remaining booklets, received gifts, remaining gifts} of a user for a scheme. */
    private static long[] stock(StubServer s, String referenceId, String schemeId) {
        long[] stock = new long[4];
        for (JsonElement row : rows(s, "distributions", "scheme_id", schemeId)) {
            JsonObject given = row.getAsJsonObject();
            int sign = referenceId.equals(str(given, "distributed_to")) ? 1 : referenceId.equals(str(given, "distributed_by")) ? -1 : 0;
            long booklets = number(str(given, "total_booklet")), gifts = number(str(given, "total_gift"));
            stock[0] += sign > 0 ? booklets : 0;
            stock[1] += sign * booklets;
            stock[2] += sign > 0 ? gifts : 0;
            stock[3] += sign * gifts;
        }
        return stock;
    }

    private static JsonObject schemeStock(StubServer s, String referenceId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : s.table("schemes")) {
            JsonObject scheme = row.getAsJsonObject();
            long[] stock = stock(s, referenceId, str(scheme, "id"));
            if (stock[0] > 0 || stock[2] > 0) {
                JsonObject line = new JsonObject();
                line.addProperty("scheme_id", str(scheme, "id"));
                line.addProperty("scheme_title", str(scheme, "name"));
                line.addProperty("scheme_sub_type", str(scheme, "subscheme"));
                line.addProperty("remaining_booklet", String.valueOf(stock[1]));
                line.addProperty("remaining_gift", String.valueOf(stock[3]));
                data.add(line);
            }
        }
        return api(data, "Scheme list", "No Scheme is assign to you");
    }

    private static JsonObject distribute(StubServer s, StubServer.Request r) {
        long[] stock = stock(s, r.get("distributed_by"), r.get("scheme_id"));
        long booklets = number(r.get("total_booklet")), gifts = number(r.get("total_gift"));
        if (user(s, r.get("distributed_to")) == null || booklets + gifts <= 0) {
            return api(false, "Please enter booklet or gift count");
        }
        if (booklets > stock[1] || gifts > stock[3]) {
            return api(false, "Only " + stock[1] + " booklets and " + stock[3] + " gifts remain");
        }
        JsonObject row = store(s, "distributions", r);
        row.remove("apiname");
        row.addProperty("created_date", LocalDate.now().toString());
        return api(true, booklets + " booklets and " + gifts + " gifts given to " + name(user(s, r.get("distributed_to"))));
    }

    private static JsonObject distributions(StubServer s, String referenceId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "distributions", "distributed_by", referenceId)) {
            JsonObject given = row.getAsJsonObject();
            JsonObject line = person(user(s, str(given, "distributed_to")));
            line.addProperty("distribution_id", str(given, "id"));
            line.addProperty("scheme_title", str(first(s, "schemes", "id", str(given, "scheme_id")), "name"));
            for (String key : new String[]{"total_booklet", "total_gift", "created_date"}) {
                line.addProperty(key, str(given, key));
            }
            data.add(line);
        }
        return api(data, "Distribution list", "No distribution yet");
    }

    // ---- cash ----

    /** {received, paid, remaining}: a user's cash bookings plus cash collected from the team, less cash handed over. */
    private static long[] cash(StubServer s, String referenceId) {
        long received = 0, paid = 0;
        for (JsonElement row : rows(s, "bookings", "reference_id", referenceId)) {
            if ("Cash".equalsIgnoreCase(str(row.getAsJsonObject(), "payment_type"))) {
                received += number(str(row.getAsJsonObject(), "payment_amount"));
            }
        }
        for (JsonElement row : s.table("cash_collections")) {
            JsonObject collection = row.getAsJsonObject();
            received += referenceId.equals(str(collection, "paid_to_new")) ? number(str(collection, "paid_amount")) : 0;
            paid += referenceId.equals(str(collection, "reference_id")) ? number(str(collection, "paid_amount")) : 0;
        }
        return new long[]{received, paid, received - paid};
    }

    private static JsonObject cashEmployees(StubServer s, String referenceId) {
        long[] cash = cash(s, referenceId);
        JsonObject collection = new JsonObject();
        collection.addProperty("received_amount", String.valueOf(cash[0]));
        collection.addProperty("paid_amount", String.valueOf(cash[1]));
        collection.addProperty("remaining_amount", String.valueOf(cash[2]));
        JsonObject data = new JsonObject();
        data.add("collection", collection);
        JsonArray team = team(s, referenceId).getAsJsonArray("data");
        if (team.size() > 0) {
            data.add("emp_list", team);
        }
        JsonObject reply = api(true, "Cash in hand");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject balance(StubServer s, String referenceId) {
        JsonObject employee = user(s, referenceId);
        if (employee == null) {
            return api(false, "Employee not found");
        }
        JsonObject data = new JsonObject();
        JsonObject last = null;
        for (JsonElement row : rows(s, "cash_collections", "reference_id", referenceId)) {
            last = row.getAsJsonObject();
        }
        data.addProperty("update_id", last == null ? "0" : str(last, "id"));
        data.addProperty("remaining_amount", String.valueOf(cash(s, referenceId)[2]));
        data.addProperty("role_id", str(employee, "role_id"));
        data.add("paid_to", last == null ? JsonNull.INSTANCE : last.get("paid_to_new"));
        JsonObject reply = api(true, "Balance");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject collect(StubServer s, StubServer.Request r) {
        long remaining = cash(s, r.get("reference_id"))[2], amount = number(r.get("paid_amount"));
        if (amount <= 0 || amount > remaining) {
            return api(false, "Please enter an amount up to the remaining " + remaining);
        }
        JsonObject row = store(s, "cash_collections", r);
        row.remove("apiname");
        row.addProperty("previous_amount", String.valueOf(remaining));
        row.addProperty("remaining_amount", String.valueOf(remaining - amount));
        row.addProperty("paid_date", LocalDate.now().toString());
        return api(true, amount + " collected from " + name(user(s, r.get("reference_id"))));
    }

    private static JsonObject collections(StubServer s, String referenceId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "cash_collections", "paid_to_new", referenceId)) {
            JsonObject collection = row.getAsJsonObject();
            JsonObject payer = user(s, str(collection, "reference_id"));
            JsonObject line = new JsonObject();
            line.addProperty("full_name", name(payer));
            line.addProperty("mobile_no", str(payer, "mobile_no"));
            line.addProperty("total_amount", str(collection, "previous_amount"));
            for (String key : new String[]{"paid_amount", "remaining_amount", "paid_date"}) {
                line.addProperty(key, str(collection, key));
            }
            line.addProperty("created_date", str(collection, "paid_date"));
            data.add(line);
        }
        return api(data, "Cash collections", "No records available");
    }

    // ---- questionnaire ----

    private static JsonObject questions(StubServer s, String roleId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : s.table("questions")) {
            JsonObject question = row.getAsJsonObject().deepCopy();
            if (Arrays.asList(str(question, "roles").split(",")).contains(roleId)) {
                question.remove("roles");
                data.add(question);
            }
        }
        return SurveyEndpoints.list(data);
    }

    private static JsonObject units(StubServer s, String stateId) {
        JsonArray data = new JsonArray();
        for (JsonElement subState : rows(s, "sub_states", "state_id", stateId)) {
            for (JsonElement unit : rows(s, "units", "sub_state_id", str(subState.getAsJsonObject(), "id"))) {
                JsonObject line = new JsonObject();
                line.addProperty("unit_id", str(unit.getAsJsonObject(), "id"));
                line.addProperty("unit_name", str(unit.getAsJsonObject(), "name"));
                data.add(line);
            }
        }
        return SurveyEndpoints.list(data);
    }

    /** The unit's SMDs, TLs and surveyors. */
    private static JsonObject unitEmployees(StubServer s, String unitId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "users", "current_city", unitId)) {
            JsonObject user = row.getAsJsonObject();
            if (Arrays.asList("4", "5", "6").contains(str(user, "role_id"))) {
                JsonObject line = new JsonObject();
                line.addProperty("emp_id", str(user, "emp_id"));
                line.addProperty("reference_id", str(user, "reference_id"));
                line.addProperty("name", name(user));
                data.add(line);
            }
        }
        return SurveyEndpoints.list(data);
    }

    // ---- TL daily report ----

    private static JsonObject dsr(StubServer s, StubServer.Request r) {
        JsonObject type = first(s, "dsr_types", "dsr_type_id", r.get("tl_dsr_type"));
        if (type == null || user(s, r.get("tl_reference_id")) == null) {
            return status("0", "Please select the DSR type");
        }
        JsonObject row = store(s, "tl_dsr", r);
        row.addProperty("date", LocalDate.now().toString());
        return status("1", str(type, "dsr_title") + " saved");
    }

    /** The vendors of the areas of the unit. */
    private static JsonObject hawkers(StubServer s, String unitId) {
        List<String> areas = new ArrayList<>();
        for (JsonElement area : SurveyEndpoints.unitAreas(s, unitId)) {
            areas.add(str(area.getAsJsonObject(), "id"));
        }
        JsonArray data = new JsonArray();
        for (JsonElement row : s.table("vendors")) {
            JsonObject vendor = row.getAsJsonObject();
            if (areas.contains(str(vendor, "area_id"))) {
                JsonObject line = new JsonObject();
                line.addProperty("hawker_id", str(vendor, "vendor_id"));
                line.addProperty("hawker_name", str(vendor, "vendor_name"));
                line.addProperty("hawker_mobile", str(vendor, "vendor_mobile"));
                line.addProperty("hawker_sap_id", str(vendor, "sap_id"));
                data.add(line);
            }
        }
        return SurveyEndpoints.list(data);
    }

    /** The unit's SMDs. */
    private static JsonObject smds(StubServer s, String unitId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "users", "current_city", unitId)) {
            if ("4".equals(str(row.getAsJsonObject(), "role_id"))) {
                data.add(person(row.getAsJsonObject()));
            }
        }
        return SurveyEndpoints.list(data);
    }

    private static JsonObject smtBookings(StubServer s, String smtId) {
        JsonArray data = new JsonArray();
        for (JsonElement row : rows(s, "bookings", "reference_id", smtId)) {
            JsonObject booking = row.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("booking_id", str(booking, "id"));
            line.addProperty("booklet_no", str(booking, "bookletno"));
            line.addProperty("name", str(booking, "fname") + " " + str(booking, "lname"));
            line.addProperty("mobile_no", str(booking, "mobileno"));
            data.add(line);
        }
        return SurveyEndpoints.list(data);
    }

    // ---- SMT attendance and activation ----

    /** Today's punch for the SMT by the given user (the SMT's own when both are the SMT), or null. */
    private static JsonObject punchOf(StubServer s, String by, String smtId) {
        JsonObject found = null;
        for (JsonElement row : rows(s, "smt_punches", "smt_id", smtId)) {
            JsonObject punch = row.getAsJsonObject();
            if (by.equals(str(punch, "reference_id")) && LocalDate.now().toString().equals(str(punch, "date"))) {
                found = punch;
            }
        }
        return found;
    }

    /** A TL's SMTs (a surveyor's own row) with today's SMT punch, the TL's punch and the distance between them. */
    private static JsonObject attendance(StubServer s, String referenceId, String roleId) {
        List<JsonObject> smts = new ArrayList<>();
        JsonObject self = user(s, referenceId);
        if ("6".equals(roleId) && self != null) {
            smts.add(self);
        } else {
            smts.addAll(members(s, referenceId));
        }
        JsonArray data = new JsonArray();
        for (JsonObject smt : smts) {
            String smtId = str(smt, "reference_id");
            String tlId = "6".equals(roleId) ? str(smt, "parent") : referenceId;
            JsonObject own = punchOf(s, smtId, smtId), tl = punchOf(s, tlId, smtId);
            JsonObject line = new JsonObject();
            line.addProperty("smt_id", smtId);
            line.addProperty("smt_name", name(smt));
            line.addProperty("in_time", own == null ? "" : str(own, "time"));
            line.addProperty("time", tl == null ? "" : str(tl, "time"));
            line.addProperty("smt_distance", own == null || tl == null ? "" : String.valueOf(metres(own, tl)));
            line.addProperty("set_miter", PUNCH_RADIUS);
            data.add(line);
        }
        return SurveyEndpoints.list(data);
    }

    private static long metres(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(coordinate(str(a, "latitude"))), lat2 = Math.toRadians(coordinate(str(b, "latitude")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(coordinate(str(b, "longitude")) - coordinate(str(a, "longitude")));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static double coordinate(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject punch(StubServer s, StubServer.Request r) {
        if (user(s, r.get("smt_id")) == null) {
            return status("0", "Please select the SMT");
        }
        JsonObject row = store(s, "smt_punches", r);
        row.addProperty("date", LocalDate.now().toString());
        row.addProperty("time", LocalTime.now().withNano(0).toString());
        return status("1", "Attendance punched for " + name(user(s, r.get("smt_id"))));
    }

    private static JsonObject smtStates(StubServer s, String referenceId) {
        JsonArray data = new JsonArray();
        for (JsonObject smt : members(s, referenceId)) {
            JsonObject line = new JsonObject();
            line.addProperty("smt_id", str(smt, "reference_id"));
            line.addProperty("smt_name", name(smt));
            line.addProperty("status", smt.has("active") ? str(smt, "active") : "1");
            data.add(line);
        }
        return SurveyEndpoints.list(data);
    }

    private static JsonObject toggleSmt(StubServer s, String smtId) {
        for (JsonElement row : s.table("users")) {
            JsonObject smt = row.getAsJsonObject();
            if (smtId.equals(str(smt, "reference_id"))) {
                boolean active = !"0".equals(str(smt, "active"));
                smt.addProperty("active", active ? "0" : "1");
                return status("1", name(smt) + (active ? " deactivated" : " activated"));
            }
        }
        return status("0", "SMT not found");
    }

    // ---- parked orders ----

    /** The team's vendor-parked bookings between the dates: type "2" still parked, "3" implemented, else both. */
    private static JsonObject parked(StubServer s, StubServer.Request r) {
        List<String> team = scope(s, r.get("smd_reference_id"));
        String wanted = r.get("type").equals("2") ? "1" : r.get("type").equals("3") ? "2" : "1,2";
        JsonArray data = new JsonArray();
        for (JsonElement row : s.table("bookings")) {
            JsonObject booking = row.getAsJsonObject();
            String date = day(booking, "booking_date");
            if (team.contains(str(booking, "reference_id")) && Arrays.asList(wanted.split(",")).contains(str(booking, "vendor_parked_status"))
                    && date.compareTo(r.get("from_date")) >= 0 && date.compareTo(r.get("to_date")) <= 0) {
                JsonObject tracer = user(s, str(booking, "tracer_reference_id"));
                JsonObject line = new JsonObject();
                line.addProperty("name", str(booking, "fname") + " " + str(booking, "lname"));
                line.addProperty("mobile_no", str(booking, "mobileno"));
                line.addProperty("address", BookingEndpoints.address(booking));
                line.addProperty("vendor_name", str(booking, "hawker_name"));
                line.addProperty("vendor_number", str(booking, "hawker_mobile"));
                line.addProperty("tracer_name", tracer == null ? "" : name(tracer));
                line.addProperty("tracer_mobile_no", str(tracer == null ? new JsonObject() : tracer, "mobile_no"));
                line.addProperty("vedor_otp_date", str(booking, "vedor_otp_date"));
                data.add(line);
            }
        }
        return SurveyEndpoints.list(data);
    }
}
