/*
 * The backend stand-in's endpoints for the app's circulation screens: login, forgot password,
 * DSR trips (start, centre visits, end), their lists and the directions service (see Endpoints).
 * A trip is a chain of activities: each runs from f_* (where it began) to e_* (the visit or the
 * end that closed it); the one without e_* is the open leg.
 */
package stubserver;

import static stubserver.Endpoints.rows;
import static stubserver.Endpoints.status;
import static stubserver.Endpoints.str;
import static stubserver.SurveyEndpoints.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class CirculationEndpoints {
    private CirculationEndpoints() {
    }

    static void register(StubServer server) {
        server.on("/circulation/login.php", (s, r) -> login(s, r));
        server.on("/circulation/otp_fp.php", (s, r) -> SurveyEndpoints.user(s, "circulation", r.get("number")) == null
                ? status("0", "Mobile number not registered") : SurveyEndpoints.sendOtp(s, r.get("number")));
        server.on("/circulation/change_pass.php", (s, r) -> {
            JsonObject user = SurveyEndpoints.user(s, "circulation", r.get("number"));
            String otp = SurveyEndpoints.lastOtp(s, r.get("number"));
            if (user == null || otp.isEmpty() || !otp.equals(r.get("otp"))) {
                return status("0", "Invalid OTP");
            }
            user.addProperty("password", r.get("new_pass"));
            return status("1", "Password changed successfully");
        });
        server.on("/circulation/api:logout", (s, r) -> status("1", "Logged out"));
        server.on("/circulation/center_list.php", (s, r) -> list(rows(s, "circulation_centres", "block_id", r.get("block_id"))));
        server.on("/circulation/regional_center_list.php", (s, r) -> {
            JsonArray centres = new JsonArray();
            for (JsonElement user : rows(s, "users", "reference_id", r.get("reference_id"))) {
                for (JsonElement block : "circulation".equals(str(user.getAsJsonObject(), "module"))
                        ? user.getAsJsonObject().getAsJsonArray("blocks") : new JsonArray()) {
                    centres.addAll(rows(s, "circulation_centres", "block_id", block.getAsString()));
                }
            }
            return list(centres);
        });
        server.on("/circulation/vendor_list.php", (s, r) -> list(rows(s, "circulation_vendors", "center_id", r.get("center_id"))));
        server.on("/circulation/activity_list.php", (s, r) -> list(rows(s, "activity_types", null, null)));
        server.on("/circulation/copy_increase_activity_list.php", (s, r) -> list(rows(s, "copy_increase_activities", null, null)));
        server.on("/circulation/update_vender_details.php", (s, r) -> {
            JsonObject vendor = row(s, "circulation_vendors", "vendor_id", r.get("vender_id"));
            if (vendor == null) {
                return status("0", "Vendor not found");
            }
            vendor.addProperty("vendor_lat", r.get("latitude"));
            vendor.addProperty("vendor_long", r.get("longitude"));
            vendor.addProperty("vendor_image", r.get("vendor_image"));
            vendor.addProperty("latlong_address", r.get("latlong_address"));
            vendor.addProperty("updated_by", r.get("user_id"));
            return status("1", "Vendor location updated");
        });
        server.on("/circulation/punching_activity_list.php", (s, r) -> {
            JsonObject trip = openTrip(s, r.get("reference_id"));
            if (trip == null) {
                return status("0", "No DSR trip started");
            }
            JsonObject reply = status("1", "DSR trip in progress");
            JsonObject data = new JsonObject();
            data.addProperty("reference_id", str(trip, "reference_id"));
            data.addProperty("activity_trip_id", str(trip, "activity_trip_id"));
            data.addProperty("start_point", str(trip, "f_geo_location"));
            data.add("trip_activity", rows(s, "trip_activities", "activity_trip_id", str(trip, "activity_trip_id")));
            reply.add("data", data);
            return reply;
        });
        server.on("/circulation/punching_start.php", (s, r) -> punchStartOrEnd(s, r));
        server.on("/circulation/punching_new.php", (s, r) -> punchVisit(s, r));
        server.on("/circulation/sub_employee_list.php", (s, r) -> {
            JsonArray subs = new JsonArray();
            for (JsonElement row : rows(s, "users", "parent", r.get("reference_id"))) {
                JsonObject user = row.getAsJsonObject(), sub = new JsonObject();
                if ("circulation".equals(str(user, "module"))) {
                    for (String key : new String[]{"reference_id", "role_id", "name"}) {
                        sub.addProperty(key, str(user, key));
                    }
                    subs.add(sub);
                }
            }
            return list(subs);
        });
        server.on("/circulation/trip_list.php", (s, r) -> {
            JsonArray trips = new JsonArray();
            for (JsonElement trip : rows(s, "dsr_trips", "reference_id", r.get("reference_id"))) {
                String date = str(trip.getAsJsonObject(), "start_time").substring(0, 10);
                if (date.compareTo(r.get("start_date")) >= 0 && date.compareTo(r.get("end_date")) <= 0) {
                    trips.add(trip);
                }
            }
            return list(trips);
        });
        server.on("/circulation/trip_detail.php", (s, r) -> list(rows(s, "trip_activities", "activity_trip_id", r.get("activity_trip_id"))));
        server.on("/maps/api/directions/json", (s, r) -> directions(r.get("origin"), r.get("destination")));
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        JsonObject user = SurveyEndpoints.user(s, "circulation", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return status("0", "Invalid mobile number or password");
        }
        JsonObject reply = status("1", "Login successful");
        JsonObject data = new JsonObject(), role = new JsonObject();
        for (String key : new String[]{"reference_id", "role_id", "name", "current_state"}) {
            data.addProperty(key, str(user, key));
        }
        role.addProperty("role_id", str(user, "role_id"));
        JsonArray blocks = new JsonArray();
        for (JsonElement block : user.getAsJsonArray("blocks")) {
            JsonObject allocated = new JsonObject();
            allocated.addProperty("block_id", block.getAsString());
            blocks.add(allocated);
        }
        reply.add("data", data);
        reply.add("allocation_and_role", role);
        reply.add("allocation_block", blocks);
        return reply;
    }

    /** Without end_point a new trip starts with an open leg; end_point "1" closes the open trip. */
    private static JsonObject punchStartOrEnd(StubServer s, StubServer.Request r) {
        JsonObject trip = openTrip(s, r.get("reference_id"));
        String now = now();
        if (!r.get("end_point").equals("1")) {
            if (trip != null) {
                return status("0", "A DSR trip is already started");
            }
            trip = new JsonObject();
            trip.addProperty("activity_trip_id", s.newId());
            for (String key : new String[]{"reference_id", "role_id", "description"}) {
                trip.addProperty(key, r.get(key));
            }
            trip.addProperty("start_time", now);
            trip.addProperty("f_geo_location", r.get("geo_location"));
            s.table("dsr_trips").add(trip);
            openLeg(s, trip, r, now);
            return status("1", "DSR trip started");
        }
        if (trip == null || !str(trip, "activity_trip_id").equals(r.get("activity_trip_id"))) {
            return status("0", "No such DSR trip in progress");
        }
        closeLeg(s, trip, r, now);
        trip.addProperty("end_time", now);
        trip.addProperty("e_geo_location", r.get("geo_location"));
        trip.addProperty("kilometer", r.get("kilometer"));
        return status("1", "DSR trip ended");
    }

    /** A centre visit closes the open leg with the visit's details and opens the next one here. */
    private static JsonObject punchVisit(StubServer s, StubServer.Request r) {
        JsonObject trip = openTrip(s, r.get("reference_id"));
        if (trip == null || !str(trip, "activity_trip_id").equals(r.get("activity_trip_id"))) {
            return status("0", "No such DSR trip in progress");
        }
        String now = now();
        JsonObject leg = closeLeg(s, trip, r, now);
        for (String key : r.fields.keySet()) {
            if (!key.equals("reference_id") && !key.equals("latitude") && !key.equals("longitude") && !key.equals("geo_location")) {
                leg.addProperty(key.equals("remark") ? "remarks" : key, r.get(key));
            }
        }
        leg.addProperty("dsr_center_id", r.get("center_id"));
        String[][] joins = {{"circulation_centres", "center_id", "center_id", "center_name"},
                {"activity_types", "activity_type_id", "activity_type", "activity_type_name"},
                {"copy_increase_activities", "copy_increase_id", "copy_increase_activity_id", "copy_increase_name"},
                {"circulation_vendors", "vendor_id", "vendor_id", "vendor_sap_id"},
                {"circulation_vendors", "vendor_id", "vendor_id", "vendor_name"},
                {"circulation_vendors", "vendor_id", "vendor_id", "vendor_mobile"}};
        for (String[] join : joins) {
            JsonObject named = row(s, join[0], join[1], r.get(join[2]));
            leg.addProperty(join[3], named == null ? "" : str(named, join[3]));
        }
        openLeg(s, trip, r, now);
        return status("1", "Visit added");
    }

    private static void openLeg(StubServer s, JsonObject trip, StubServer.Request r, String now) {
        JsonObject leg = new JsonObject();
        leg.addProperty("activity_id", s.newId());
        leg.addProperty("activity_trip_id", str(trip, "activity_trip_id"));
        leg.addProperty("role_id", r.get("role_id"));
        // A visit (/punching_new.php) sends the remark that starts the next leg, a trip start its description.
        leg.addProperty("description", r.get(r.fields.containsKey("remark") ? "remark" : "description"));
        leg.addProperty("start_time", now);
        leg.addProperty("f_lat", r.get("latitude"));
        leg.addProperty("f_long", r.get("longitude"));
        leg.addProperty("f_geo_location", r.get("geo_location"));
        leg.addProperty("created_date", now);
        s.table("trip_activities").add(leg);
    }

    private static JsonObject closeLeg(StubServer s, JsonObject trip, StubServer.Request r, String now) {
        JsonObject open = null;
        for (JsonElement row : s.table("trip_activities")) {
            JsonObject leg = row.getAsJsonObject();
            if (str(leg, "activity_trip_id").equals(str(trip, "activity_trip_id")) && !leg.has("e_geo_location")) {
                open = leg;
            }
        }
        open.addProperty("end_time", now);
        open.addProperty("e_lat", r.get("latitude"));
        open.addProperty("e_long", r.get("longitude"));
        open.addProperty("e_geo_location", r.get("geo_location"));
        open.addProperty("kilometer", r.get("kilometer"));
        return open;
    }

    private static JsonObject openTrip(StubServer s, String referenceId) {
        for (JsonElement row : s.table("dsr_trips")) {
            JsonObject trip = row.getAsJsonObject();
            if (str(trip, "reference_id").equals(referenceId) && !trip.has("end_time")) {
                return trip;
            }
        }
        return null;
    }

    /** The stored row itself (not a copy), or null. */
    private static JsonObject row(StubServer s, String table, String field, String value) {
        for (JsonElement row : s.table(table)) {
            if (value.equals(str(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Great-circle distance of "lat,lng" points, a 30 km/h drive, and the two points' polyline. */
    static JsonObject directions(String origin, String destination) {
        // Only "lat,lng" pairs are read here, while the Google Directions API also accepts
        // addresses and place names; a text origin makes Double.parseDouble throw here instead of
        // giving an error status.
        String[] a = origin.split(","), b = destination.split(",");
        double lat1 = Double.parseDouble(a[0]), lng1 = Double.parseDouble(a[1]);
        double lat2 = Double.parseDouble(b[0]), lng2 = Double.parseDouble(b[1]);
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // The Directions API measures the distance along roads; this stub gives the straight
        // haversine distance on a sphere of radius 6371 km instead.
        long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        // The real service works out the duration from the road route, but here it is the distance
        // at a fixed 30 km/h (8.33 m/s), so 5000 m gives 600 s and the text "10 mins".
        long seconds = Math.round(metres / (30000 / 3600.0));
        JsonObject leg = new JsonObject();
        leg.add("distance", amount(metres, metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0)));
        leg.add("duration", amount(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject(), polyline = new JsonObject(), reply = new JsonObject();
        route.add("legs", legs);
        long[] e5 = {Math.round(lat1 * 1e5), Math.round(lng1 * 1e5), Math.round(lat2 * 1e5), Math.round(lng2 * 1e5)};
        // The real overview polyline follows the road, whereas this one holds only the two end
        // points, so it draws one straight segment.
        polyline.addProperty("points", encode(e5[0]) + encode(e5[1]) + encode(e5[2] - e5[0]) + encode(e5[3] - e5[1]));
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.add("routes", routes);
        // The status here is always "OK", while the real service can also answer others, such as
        // ZERO_RESULTS when no route is found.
        reply.addProperty("status", "OK");
        return reply;
    }

    private static JsonObject amount(long value, String text) {
        JsonObject amount = new JsonObject();
        amount.addProperty("value", value);
        amount.addProperty("text", text);
        return amount;
    }

    /** One value of the encoded polyline format (degrees * 1e5, zig-zag, 5-bit chunks). */
    private static String encode(long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        StringBuilder out = new StringBuilder();
        for (; v >= 0x20; v >>= 5) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
        }
        return out.append((char) (v + 63)).toString();
    }
}
