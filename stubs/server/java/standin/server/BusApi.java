// Stand-in for the app's servers (test code, not part of the app): the bus search, list, detail and
// booking endpoints, computed from the bus routes, cities and pick points of transport.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class BusApi {

    private static final String SEARCH_HOST = "busapi.travelapp.example";
    private static final String LIST_HOST = "busapi.travel.example";
    private static final String BOOKING_HOST = "busapi.tripshop.example";
    private static final String TIMEZONE = "Asia/Jakarta";
    /** The filter's time slots: 1 morning 06-12, 2 afternoon 12-18, 3 evening 18-24, 4 night 00-06. */
    private static final String[] SLOTS = {"Morning", "Afternoon", "Evening", "Night"};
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
        d.add(SEARCH_HOST, "GET", "/bus/search/v1/pickpoint/boarding/{from}/{to}", call -> pointFilter(call, true));
        d.add(SEARCH_HOST, "GET", "/bus/search/v1/pickpoint/arrival/{from}/{to}", call -> pointFilter(call, false));
        d.add(LIST_HOST, "GET", "/bus/search/v2/schedule/{from}/{to}", this::schedules);
        d.add(LIST_HOST, "GET", "/bus/search/v1/operator/{from}/{to}", this::operators);
        d.add(LIST_HOST, "GET", "/bus/search/v1/seatmap/{schedule}", this::seatMap);
        d.add(BOOKING_HOST, "POST", "/bus/booking/v1/book", this::book);
        d.add(BOOKING_HOST, "POST", "/bus/booking/v1/cancel/{order}", this::cancel);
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

    /** PickPointResponse of a city (type CITY, id and name of the city, no address) or a pick point. */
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
     * Plain list of PickPointResponse: the cities and pick points whose name (or city's name) holds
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

    // ------------------------------------------------------------------------------ schedules

    private JsonObject operator(JsonObject route) {
        for (JsonObject o : Json.objects(transport(), "busOperators")) {
            if (Json.str(o, "name").equals(Json.str(route, "operator"))) return o;
        }
        throw new IllegalStateException("No operator " + Json.str(route, "operator"));
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? List.of() : Arrays.asList(joined.split(","));
    }

    private static LocalDate day(Call call) {
        try {
            return LocalDate.of(Integer.parseInt(call.requireParam("year")), Integer.parseInt(call.requireParam("month")),
                    Integer.parseInt(call.requireParam("day")));
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw ApiError.badRequest("year, month and day must make a date");
        }
    }

    /** A trip: a route departing at one of its times on the day. */
    private static final class Trip {
        final JsonObject route;
        final LocalDateTime departs;
        final int index;

        Trip(JsonObject route, LocalDateTime departs, int index) {
            this.route = route;
            this.departs = departs;
            this.index = index;
        }

        LocalDateTime arrives() {
            return departs.plusMinutes(Json.num(route, "durationMinutes", 0));
        }

        String id() {
            return Json.str(route, "id") + "-" + departs.toLocalDate().toString().replace("-", "") + "-"
                    + departs.toLocalTime().toString().replace(":", "");
        }
    }

    /** The trips of the routes from one id to the other (a city or a pick point each) on the day. */
    private List<Trip> trips(String from, String to, LocalDate day, List<String> boarding, List<String> arrival) {
        List<Trip> trips = new ArrayList<>();
        for (JsonObject route : Json.objects(transport(), "busRoutes")) {
            if (!routeEnd(route, from, true) || !routeEnd(route, to, false)) continue;
            if (!boarding.isEmpty() && !boarding.contains(Json.str(point(Json.str(route, "fromPoint")), "id"))) continue;
            if (!arrival.isEmpty() && !arrival.contains(Json.str(point(Json.str(route, "toPoint")), "id"))) continue;
            List<String> times = Json.strings(route, "departTimes");
            for (int i = 0; i < times.size(); i++) {
                trips.add(new Trip(route, day.atTime(LocalTime.parse(times.get(i))), i));
            }
        }
        return trips;
    }

    private static int slot(LocalTime time) {
        return time.getHour() < 6 ? 4 : time.getHour() / 6;
    }

    /** True when the trip passes the filters of the request: operators, departure/arrival slots, facilities. */
    private boolean passes(Call call, Trip trip) {
        List<String> operators = ids(call.param("operator"));
        if (!operators.isEmpty() && !operators.contains(Json.str(operator(trip.route), "code"))) return false;
        for (String end : new String[] {"depart", "arrive"}) {
            List<Integer> slots = new ArrayList<>();
            for (int i = 0; i < SLOTS.length; i++) {
                if ("1".equals(call.param(end + SLOTS[i]))) slots.add(i + 1);
            }
            LocalTime time = (end.equals("depart") ? trip.departs : trip.arrives()).toLocalTime();
            if (!slots.isEmpty() && !slots.contains(slot(time))) return false;
        }
        List<String> facilities = Json.strings(operator(trip.route), "facilities");
        for (String facility : new String[] {"ac", "recliningSeat", "usbPlug", "wifi"}) {
            if ("1".equals(call.param(facility)) && !facilities.contains(facility)) return false;
        }
        return true;
    }

    /** Seats still free on the trip: its seats less the ones taken in the data and the booked ones. */
    int freeSeats(Trip trip) {
        return (int) Json.num(trip.route, "seats", 0) - taken(trip).size();
    }

    /** The trip's taken seats: those of the data, then those its orders that are not cancelled hold on that leg. */
    private List<String> taken(Trip trip) {
        List<String> seats = new ArrayList<>(Json.strings(trip.route, "takenSeats"));
        synchronized (store) {
            for (JsonObject order : store.orders()) {
                int leg = Json.strings(order, "busSchedules").indexOf(trip.id());
                if (leg < 0 || CLOSED.contains(Json.str(order, "status"))) continue;
                seats.addAll(Json.strings(order.getAsJsonArray("busSeats").get(leg).getAsJsonObject(), "seats"));
            }
        }
        return seats;
    }

    private static JsonObject dateTime(LocalDateTime t) {
        return Json.obj("date", Json.obj("day", t.getDayOfMonth(), "month", t.getMonthValue(), "year", t.getYear()),
                "time", Json.obj("hour", t.getHour(), "minute", t.getMinute(), "second", 0), "timezone", TIMEZONE);
    }

    private JsonObject pointResponse(JsonObject point) {
        JsonObject city = city(Json.str(point, "city"));
        return Json.obj("hypermedia", "", "id", Json.str(point, "id"), "name", Json.str(point, "name"),
                "address", Json.str(point, "address"), "userAddress", "", "locationLat", Json.dbl(point, "lat", 0),
                "locationLong", Json.dbl(point, "long", 0), "station", Json.str(point, "name"),
                "city", cityResponse(city), "type", "PICK_POINT");
    }

    private static JsonObject cityResponse(JsonObject city) {
        return Json.obj("id", Json.str(city, "id"), "name", Json.str(city, "name"), "shortName", Json.str(city, "name"));
    }

    /** BusListScheduleResponse of a trip for the asked seat count (sold out when fewer seats are free). */
    JsonObject schedule(Trip trip, int count, String distance) {
        JsonObject route = trip.route;
        JsonObject operator = operator(route);
        JsonArray facilities = new JsonArray();
        for (JsonObject f : Json.objects(transport(), "busFacilities")) {
            if (Json.strings(operator, "facilities").contains(Json.str(f, "id"))) facilities.add(f);
        }
        JsonArray photos = new JsonArray();
        int photo = 0;
        for (String url : Json.strings(operator, "photos")) {
            photos.add(Json.obj("pictureId", ++photo, "pictureCaption", Json.str(operator, "name"), "pictureMedium", url,
                    "pictureSmall", url, "appearanceFlag", 1, "mainCategoryFlag", 1, "galleryDisplayFlag", 1));
        }
        JsonObject from = point(Json.str(route, "fromPoint"));
        JsonObject to = point(Json.str(route, "toPoint"));
        int free = freeSeats(trip);
        JsonObject operatorResponse = Json.copyWithout(operator, "photos", "facilities", "seatClass", "busType", "requiresPassengerId");
        operatorResponse.add("operatorImage", photos);
        long minutes = Json.num(route, "durationMinutes", 0);
        return Json.obj("hypermedia", new JsonArray(), "id", trip.id(),
                "routeId", Json.num(route, "routeNo", 0), "tripId", Json.num(route, "routeNo", 0) * 100 + trip.index,
                "info", "", "originalFrom", cityResponse(city(Json.str(route, "from"))), "originalTo", cityResponse(city(Json.str(route, "to"))),
                "from", cityResponse(city(Json.str(route, "from"))), "to", cityResponse(city(Json.str(route, "to"))),
                "oldPrice", Json.num(route, "oldPrice", 0), "price", Json.num(route, "price", 0), "availableSeat", free,
                "pickupService", false, "departureDate", dateTime(trip.departs), "arrivalDate", dateTime(trip.arrives()),
                "duration", Json.obj("hour", minutes / 60, "minute", minutes % 60),
                "boardingPoint", pointResponse(from), "arrivalPoint", pointResponse(to),
                "fleet", Json.obj("id", Json.str(route, "id"), "code", Json.str(route, "id"), "seatclass", Json.str(operator, "seatClass"),
                        "seatSubClass", "", "busType", Json.str(operator, "busType"), "operator", operatorResponse,
                        "takenSeat", Json.strings(route, "takenSeats"), "facilities", facilities, "status", free >= count,
                        "requiresPassengerId", Json.bool(operator, "requiresPassengerId", false), "logo", Json.str(operator, "logo"),
                        "template", Json.str(route, "template").isEmpty() ? "" : "https://" + LIST_HOST + "/bus/search/v1/seatmap/" + trip.id()),
                "seatMapAvailable", !Json.str(route, "template").isEmpty(), "vendor", Json.str(operator, "code"),
                "pickPointDistance", distance, "arrivalTimeAvailable", true);
    }

    /**
     * Plain BusListResponse{data:{alternativePoint, totalAvailable, listSchedule}}: the trips between
     * the two ids on the day that pass the filters, sorted by the app's SortOrder ordinal (0/1 departure
     * up/down, 2 price, 3/4 arrival up/down, 5/6 distance of the boarding point to latitude/longitude),
     * 20 a page; with nearbyLocation the distance of the boarding (or arrival) point is given.
     */
    private Reply schedules(Call call) {
        String from = call.pathParams.get("from");
        String to = call.pathParams.get("to");
        int count = Math.max(1, call.intParam("count", 1));
        int page = call.intParam("page", 1);
        if (page < 1) throw ApiError.badRequest("page must be 1 or more");
        String nearby = call.param("nearbyLocation", "");
        double lat = Double.parseDouble(call.param("latitude", "0"));
        double lon = Double.parseDouble(call.param("longitude", "0"));
        List<Trip> trips = new ArrayList<>();
        for (Trip trip : trips(from, to, day(call), ids(call.param("boardingPoints")), ids(call.param("arrivalPoints")))) {
            if (passes(call, trip)) trips.add(trip);
        }
        java.util.function.ToDoubleFunction<Trip> distance = trip -> {
            JsonObject point = point(Json.str(trip.route, nearby.equals("arrival") ? "toPoint" : "fromPoint"));
            return HotelApi.distanceMeters(lat, lon, Json.dbl(point, "lat", 0), Json.dbl(point, "long", 0)) / 1000;
        };
        Comparator<Trip> byDeparture = Comparator.comparing(t -> t.departs);
        Comparator<Trip> byArrival = Comparator.comparing(Trip::arrives);
        switch (call.intParam("sort", 2)) {
            case 0: trips.sort(byDeparture); break;
            case 1: trips.sort(byDeparture.reversed()); break;
            case 3: trips.sort(byArrival); break;
            case 4: trips.sort(byArrival.reversed()); break;
            case 5: case 6: trips.sort(Comparator.comparingDouble(distance)); break;
            default: trips.sort(Comparator.comparingLong((Trip t) -> Json.num(t.route, "price", 0)).thenComparing(byDeparture));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(trips.size(), page * 20); i++) {
            Trip trip = trips.get(i);
            list.add(schedule(trip, count, nearby.isEmpty() ? "" : String.format(Locale.ROOT, "%.1f km", distance.applyAsDouble(trip))));
        }
        return Reply.ok(Json.obj("data", Json.obj("alternativePoint", "", "totalAvailable", trips.size(), "listSchedule", list)));
    }

    /** Plain list of BusSearchOperatorResponse{code, name}: the operators of the day's trips between the ids. */
    private Reply operators(Call call) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Trip trip : trips(call.pathParams.get("from"), call.pathParams.get("to"), day(call),
                ids(call.param("boardingPoints")), ids(call.param("arrivalPoints")))) {
            JsonObject operator = operator(trip.route);
            if (seen.contains(Json.str(operator, "code"))) continue;
            seen.add(Json.str(operator, "code"));
            list.add(Json.obj("code", Json.str(operator, "code"), "name", Json.str(operator, "name")));
        }
        return Reply.ok(list);
    }

    /**
     * PickPointFilterSearchResponse{status, data:{available, points:[{available, id, name, address,
     * locationLat, locationLong, city, type}]}}: the boarding (or arrival) points of the day's trips between
     * the two ids, with the points already chosen on the other side applied, each with its trip count;
     * those matching search, 10 a page.
     */
    private Reply pointFilter(Call call, boolean boarding) {
        String search = Store.lower(call.param("search", ""));
        int page = call.intParam("page", 1);
        List<String> opposite = ids(call.param(boarding ? "arrivalPoints" : "boardingPoints"));
        List<Trip> trips = trips(call.pathParams.get("from"), call.pathParams.get("to"), day(call),
                boarding ? List.of() : opposite, boarding ? opposite : List.of());
        List<JsonObject> points = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (Trip trip : trips) {
            JsonObject point = point(Json.str(trip.route, boarding ? "fromPoint" : "toPoint"));
            int at = points.indexOf(point);
            if (at < 0) {
                points.add(point);
                counts.add(1);
            } else {
                counts.set(at, counts.get(at) + 1);
            }
        }
        JsonArray pageItems = new JsonArray();
        int index = 0;
        for (int i = 0; i < points.size(); i++) {
            JsonObject point = points.get(i);
            if (!Store.lower(Json.str(point, "name")).contains(search) && !Store.lower(Json.str(point, "address")).contains(search)) continue;
            if (index++ / PAGE_SIZE != page - 1) continue;
            JsonObject item = pointResponse(point);
            item.addProperty("available", counts.get(i));
            pageItems.add(item);
        }
        return Reply.ok(Json.obj("status", "OK", "data", Json.obj("available", trips.size(), "points", pageItems)));
    }

    private static final List<String> CLOSED = Arrays.asList("cancelled", "expired", "failed");

    /** The trip of a schedule id (route id, yyyyMMdd, HHmm), or null when its route doesn't leave then. */
    private Trip trip(String schedule) {
        String[] parts = schedule.split("-");
        if (parts.length < 3) return null;
        String routeId = schedule.substring(0, schedule.length() - parts[parts.length - 1].length() - parts[parts.length - 2].length() - 2);
        for (JsonObject route : Json.objects(transport(), "busRoutes")) {
            if (!Json.str(route, "id").equals(routeId)) continue;
            try {
                LocalDateTime departs = LocalDate.parse(parts[parts.length - 2], java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                        .atTime(LocalTime.parse(parts[parts.length - 1], java.time.format.DateTimeFormatter.ofPattern("HHmm")));
                int index = Json.strings(route, "departTimes").indexOf(departs.toLocalTime().toString());
                return index < 0 ? null : new Trip(route, departs, index);
            } catch (java.time.format.DateTimeParseException e) {
                return null;
            }
        }
        return null;
    }

    /** The seat numbers of the trip's seat map, in its order (row by row). */
    private List<String> seatNumbers(Trip trip) {
        List<String> seats = new ArrayList<>();
        for (String row : Json.strings(seatMapOf(trip), "rows")) {
            for (String cell : row.split(" ")) if (cell.length() > 1) seats.add(cell);
        }
        return seats;
    }

    private JsonObject seatMapOf(Trip trip) {
        return OrderDetailApi.find(transport(), "busSeatMaps", "id", Json.str(trip.route, "template"));
    }

    /**
     * BusTemplateResponse{id, layout:[{id, rows, cols, seats:[{seatType:{type, name}, row, col, no, isAvailable}]}]}:
     * the seat map of the trip's bus, each row's cells "D" driver, "T" toilet, "_" empty, else a seat, free
     * unless taken. 404 for an unknown trip or one without a seat map.
     */
    private Reply seatMap(Call call) {
        Trip trip = trip(call.pathParams.get("schedule"));
        JsonObject map = trip == null ? null : seatMapOf(trip);
        if (map == null) throw ApiError.notFound("Denah kursi tidak ditemukan");
        List<String> taken = taken(trip);
        List<String> rows = Json.strings(map, "rows");
        JsonArray seats = new JsonArray();
        int cols = 0;
        for (int r = 0; r < rows.size(); r++) {
            String[] cells = rows.get(r).split(" ");
            cols = Math.max(cols, cells.length);
            for (int c = 0; c < cells.length; c++) {
                String type = cells[c].equals("D") ? "DRIVER" : cells[c].equals("T") ? "TOILET" : cells[c].equals("_") ? "EMPTY" : "SEAT";
                boolean seat = type.equals("SEAT");
                seats.add(Json.obj("seatType", Json.obj("type", type, "name", seat ? "Kursi" : type.toLowerCase(Locale.ROOT)),
                        "row", r + 1, "col", c + 1, "no", seat ? cells[c] : "", "isAvailable", seat && !taken.contains(cells[c])));
            }
        }
        JsonArray layout = new JsonArray();
        layout.add(Json.obj("id", 1, "rows", rows.size(), "cols", cols, "seats", seats));
        return Reply.ok(Json.obj("id", Json.str(map, "id"), "layout", layout));
    }

    /** BusBookingResponse with one depart leg carrying the booking's error code and message (the app reads these). */
    private static Reply bookingError(int status, int code, String message) {
        JsonArray depart = new JsonArray();
        depart.add(Json.obj("errorCode", code, "message", message, "passengers", new JsonArray()));
        return Reply.json(status, Json.obj("orderNumber", "", "depart", depart));
    }

    /**
     * Books the trips of BusBookingRequest{contact, depart:[{scheduleID, passengers:[{salutation, name,
     * identityType, identityNumber, seatNumber}]}], return} for the signed-in member: each passenger gets the
     * asked seat while it is free, else the first free one of the seat map; the order waits for payment
     * (the History tab lists it) and BusBookingResponse gives its number and payment page. A changed seat
     * answers error code 803 with the order (it stands); too few free seats 804 and no order. 400 without
     * the contact's name or e-mail, a passenger's name, or the identity number the operator asks for;
     * 404 for an unknown trip.
     */
    private Reply book(Call call) {
        Store.Session session = store.requireSession(call);
        JsonObject request = call.requireJson();
        JsonObject contact = request.has("contact") && request.get("contact").isJsonObject() ? request.getAsJsonObject("contact") : new JsonObject();
        if (Json.str(contact, "name").trim().isEmpty() || Json.str(contact, "email").trim().isEmpty()) {
            return bookingError(400, 400, "Nama dan email pemesan wajib diisi");
        }
        List<JsonObject> legs = new ArrayList<>(Json.objects(request, "depart"));
        int departs = legs.size();
        legs.addAll(Json.objects(request, "return"));
        if (legs.isEmpty()) return bookingError(400, 400, "Jadwal wajib dipilih");
        JsonArray answered = new JsonArray();
        JsonArray booked = new JsonArray();
        List<String> schedules = new ArrayList<>();
        List<String> changed = new ArrayList<>();
        long total = 0;
        synchronized (store) {
            List<List<String>> seatsOfLegs = new ArrayList<>();
            for (JsonObject leg : legs) {
                Trip trip = trip(Json.str(leg, "scheduleID"));
                if (trip == null) return bookingError(404, 404, "Jadwal tidak ditemukan");
                List<JsonObject> passengers = Json.objects(leg, "passengers");
                boolean needsId = Json.bool(operator(trip.route), "requiresPassengerId", false);
                for (JsonObject p : passengers) {
                    if (Json.str(p, "name").trim().isEmpty()) return bookingError(400, 400, "Nama penumpang wajib diisi");
                    if (needsId && Json.str(p, "identityNumber").trim().isEmpty()) return bookingError(400, 400, "Nomor identitas penumpang wajib diisi");
                }
                if (passengers.isEmpty() || freeSeats(trip) < passengers.size()) return bookingError(200, 804, "Kursi sudah penuh");
                List<String> free = seatNumbers(trip);
                free.removeAll(taken(trip));
                List<String> seats = new ArrayList<>();
                for (JsonObject p : passengers) {
                    String asked = Json.str(p, "seatNumber");
                    String seat = free.isEmpty() ? "" : free.contains(asked) ? asked : free.get(0);
                    if (!asked.isEmpty() && !asked.equals(seat)) changed.add(asked + " \u2192 " + seat);
                    free.remove(seat);
                    seats.add(seat);
                }
                seatsOfLegs.add(seats);
                schedules.add(trip.id());
                total += Json.num(trip.route, "price", 0) * passengers.size();
            }
            Trip first = trip(schedules.get(0));
            String number = store.nextOrderNumber(3);
            String payment = "https://payment.travelapp.example/pay/" + number;
            for (int l = 0; l < legs.size(); l++) {
                Trip trip = trip(schedules.get(l));
                JsonArray passengers = new JsonArray();
                List<JsonObject> asked = Json.objects(legs.get(l), "passengers");
                for (int i = 0; i < asked.size(); i++) {
                    String[] name = Json.str(asked.get(i), "name").trim().split(" ", 2);
                    passengers.add(Json.obj("firstName", name[0], "lastName", name.length > 1 ? name[1] : "", "seatNumber", seatsOfLegs.get(l).get(i),
                            "identityType", Json.str(asked.get(i), "identityType"), "identityNumber", Json.str(asked.get(i), "identityNumber"),
                            "ticketNumber", number + "-" + (l + 1) + (i + 1)));
                    if (l == 0) booked.add(Json.obj("title", "MR".equals(Json.str(asked.get(i), "salutation")) ? "Tuan" : "Nyonya",
                            "name", Json.str(asked.get(i), "name").trim(), "seat", seatsOfLegs.get(l).get(i), "type", "dewasa"));
                }
                answered.add(Json.obj("errorCode", changed.isEmpty() ? 0 : 803, "message", changed.isEmpty() ? "" : "Kursi sudah terisi, diganti: " + String.join(", ", changed),
                        "routeID", Json.str(trip.route, "id"), "dateDepart", dateTime(trip.departs), "dateArrive", dateTime(trip.arrives()),
                        "operator", Json.obj("operatorCode", Json.str(operator(trip.route), "code"), "operatorName", Json.str(trip.route, "operator")),
                        "passengers", passengers));
            }
            store.createOrder(number, session.userId, 3, Json.str(city(Json.str(first.route, "from")), "name") + " - " + Json.str(city(Json.str(first.route, "to")), "name"),
                    Json.str(first.route, "operator"), Arrays.asList(booked.size() + " Kursi"), "pending_payment", first.departs, TIMEZONE, payment, 60, total);
            JsonObject order = store.order(number);
            JsonArray routes = new JsonArray();
            for (String schedule : schedules) routes.add(Json.str(trip(schedule).route, "id"));
            order.add("busRoutes", routes);
            order.add("busSchedules", Json.arr(schedules));
            order.add("passengers", booked);
            JsonArray legSeats = new JsonArray();
            for (List<String> seats : seatsOfLegs) legSeats.add(Json.obj("seats", Json.arr(seats)));
            order.add("busSeats", legSeats);
            JsonArray departLegs = new JsonArray();
            JsonArray returnLegs = new JsonArray();
            for (int l = 0; l < legs.size(); l++) (l < departs ? departLegs : returnLegs).add(answered.get(l));
            String[] name = Json.str(contact, "name").trim().split(" ", 2);
            LocalDateTime now = LocalDateTime.now(java.time.ZoneId.of(TIMEZONE));
            return Reply.ok(Json.obj("orderNumber", number, "paymentListURI", payment, "paymentInstructionURI", payment,
                    "total", String.valueOf(total), "bookingStatus", "pending_payment", "date", dateTime(now),
                    "contact", Json.obj("firstName", name[0], "lastName", name.length > 1 ? name[1] : "", "email", Json.str(contact, "email"),
                            "phoneCode", "", "phoneNumber", Json.str(contact, "phone")),
                    "depart", departLegs, "return", returnLegs));
        }
    }

    /** Cancels the member's bus order that waits for payment (its seats are free again). 404 for another's or an unknown order, 400 once it is no longer waiting. */
    private Reply cancel(Call call) {
        Store.Session session = store.requireSession(call);
        JsonObject order = store.order(call.pathParams.get("order"));
        if (order == null || Json.num(order, "type", -1) != 3 || !session.userId.equals(Json.str(order, "userId"))) {
            throw ApiError.notFound("Pesanan tidak ditemukan");
        }
        if (!"pending_payment".equals(Json.str(order, "status"))) throw ApiError.badRequest("Pesanan tidak dapat dibatalkan");
        store.setOrderStatus(Json.str(order, "orderNumber"), "cancelled");
        return Reply.ok(Json.obj("orderNumber", Json.str(order, "orderNumber"), "bookingStatus", "cancelled"));
    }
}
