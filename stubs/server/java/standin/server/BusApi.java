// Stand-in for the app's servers (test code, not part of the app): the bus search, list, detail and
// booking endpoints, computed from the bus routes, cities and pick points of transport.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class BusApi {

    private static final String SEARCH_HOST = "busapi.travelapp.example";
    private static final int PAGE_SIZE = 10;
    /** A city is "nearby" within this distance of its centre. */
    private static final double NEARBY_KM = 40;

    private final Store store;

    BusApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add(SEARCH_HOST, "GET", "/bus/search/v1/pickpoint", call -> pickPoints(call, ""));
        d.add(SEARCH_HOST, "GET", "/bus/search/v1/pickpoint/{from}", call -> pickPoints(call, call.pathParams.get("from")));
        d.add(SEARCH_HOST, "GET", "/bus/search/v2/pickpoint/nearby", this::nearby);
    }

    private JsonObject transport() {
        return store.data("transport");
    }

    private JsonObject city(String name) {
        for (JsonObject c : Json.objects(transport(), "busCities")) {
            if (Json.str(c, "name").equalsIgnoreCase(name) || Json.str(c, "id").equals(name)) return c;
        }
        return null;
    }

    private JsonObject point(String name) {
        for (JsonObject p : Json.objects(transport(), "busPoints")) {
            if (Json.str(p, "name").equalsIgnoreCase(name) || Json.str(p, "id").equals(name)) return p;
        }
        return null;
    }

    /** True when the id names the route's origin (fromSide) or destination: its city or its pick point. */
    private boolean routeEnd(JsonObject route, String id, boolean fromSide) {
        JsonObject city = city(Json.str(route, fromSide ? "from" : "to"));
        JsonObject point = point(Json.str(route, fromSide ? "fromPoint" : "toPoint"));
        return id.equals(Json.str(city, "id")) || id.equals(Json.str(point, "id"));
    }

    /** BelmeTecResponse of a city (type CITY, id and name of the city, no address) or a pick point. */
    private JsonObject cityPoint(JsonObject city) {
        return Json.obj("id", Json.str(city, "id"), "name", Json.str(city, "name"), "address", "",
                "locationLat", Json.str(city, "lat"), "locationLong", Json.str(city, "long"), "station", "",
                "type", "CITY", "city", Json.obj("id", Json.str(city, "id"), "name", Json.str(city, "name")));
    }

    private JsonObject pickPoint(JsonObject point) {
        JsonObject city = city(Json.str(point, "city"));
        return Json.obj("id", Json.str(point, "id"), "name", Json.str(point, "name"), "address", Json.str(point, "address"),
                "locationLat", Json.str(point, "lat"), "locationLong", Json.str(point, "long"), "station", Json.str(point, "name"),
                "type", "PICK_POINT", "city", Json.obj("id", Json.str(city, "id"), "name", Json.str(city, "name")));
    }

    /**
     * Plain list of BelmeTecResponse: the cities and pick points whose name (or city's name) holds
     * the search text; with an origin id in the path, only the destinations of the routes leaving it.
     * Cities first, then points, 10 a page.
     */
    private Reply pickPoints(Call call, String from) {
        String search = Store.lower(call.param("search", "")).trim();
        if (search.equals("null")) search = "";
        int page = call.intParam("page", 1);
        if (page < 1) throw ApiError.badRequest("page must be 1 or more");
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject route : Json.objects(transport(), "busRoutes")) {
            if (!from.isEmpty() && !routeEnd(route, from, true)) continue;
            List<String[]> ends = new ArrayList<>();
            ends.add(new String[] {Json.str(route, "to"), Json.str(route, "toPoint")});
            if (from.isEmpty()) ends.add(new String[] {Json.str(route, "from"), Json.str(route, "fromPoint")});
            for (String[] end : ends) {
                JsonObject city = city(end[0]);
                JsonObject point = point(end[1]);
                String cityName = Store.lower(Json.str(city, "name"));
                if (city != null && !cities.contains(city) && cityName.contains(search)) cities.add(city);
                if (point != null && !points.contains(point)
                        && (Store.lower(Json.str(point, "name")).contains(search) || cityName.contains(search))) points.add(point);
            }
        }
        JsonArray all = new JsonArray();
        cities.forEach(c -> all.add(cityPoint(c)));
        points.forEach(p -> all.add(pickPoint(p)));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) pageItems.add(all.get(i));
        return Reply.ok(pageItems);
    }

    /**
     * BusGetNearbyLocationResponse{data:{id:[pick point ids of the city], cityId, cityName, type, errorMessage}}:
     * the nearest bus city within 40 km of the coordinates, else an empty city with the error message.
     */
    private Reply nearby(Call call) {
        double lat = Double.parseDouble(call.requireParam("latitude"));
        double lon = Double.parseDouble(call.requireParam("longitude"));
        JsonObject nearest = null;
        double best = NEARBY_KM;
        for (JsonObject c : Json.objects(transport(), "busCities")) {
            double km = HotelApi.distanceMeters(lat, lon, Json.dbl(c, "lat", 0), Json.dbl(c, "long", 0)) / 1000;
            if (km <= best) {
                best = km;
                nearest = c;
            }
        }
        JsonObject data;
        if (nearest == null) {
            data = Json.obj("id", new JsonArray(), "cityId", "", "cityName", "", "type", "",
                    "errorMessage", "Belum ada bus dari sekitar lokasimu");
        } else {
            List<String> ids = new ArrayList<>();
            for (JsonObject p : Json.objects(transport(), "busPoints")) {
                if (Json.str(p, "city").equals(Json.str(nearest, "name"))) ids.add(Json.str(p, "id"));
            }
            data = Json.obj("id", ids, "cityId", Json.str(nearest, "id"), "cityName", Json.str(nearest, "name"),
                    "type", "CITY", "errorMessage", "");
        }
        return Reply.ok(Json.obj("traceId", "bus-nearby", "time", Reply.now(), "data", data));
    }
}
