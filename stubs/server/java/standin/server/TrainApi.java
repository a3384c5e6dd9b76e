// Stand-in for the app's servers (test code, not part of the app): the train search, detail, booking and
// seat endpoints, answered from the "stations" and "trains" parts of transport.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class TrainApi {

    private static final String SEARCH = "train-search.example";

    private final Store store;

    TrainApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add(SEARCH, "GET", "/train/v1/search/stations", this::stations);
        d.add(SEARCH, "GET", "/train/v1/search/trains", this::trains);
        d.add(SEARCH, "GET", "/train/v1/search/trains/routes/{from}/{to}/{date}", this::routes);
        d.add("train-search.travel-app.example", "GET", "/train/v1/search/stations/boarding/{from}/{to}", this::boarding);
        d.add("train-search.travel.example", "GET", "/train/v1/search/schedule/{scheduleId}", call -> Reply.ok(Json.obj(
                "traceId", java.util.UUID.randomUUID().toString(), "time", Reply.now(),
                "data", Json.obj("schedule", schedule(call.pathParams.get("scheduleId")), "status", 200, "message", "OK"))));
        d.add("apitrain.travel-booking.example", "GET", "/train/v2/booking/terms",
                call -> Reply.ok(Json.obj("value", store.data("transport").get("trainTerms"))));
    }

    /** The schedule that an id of the list names (train.class.date), else 404. */
    JsonObject schedule(String scheduleId) {
        String[] parts = scheduleId.split("\\.");
        if (parts.length == 3) {
            for (JsonObject train : Json.objects(store.data("transport"), "trains")) {
                if (!parts[0].equals(Json.str(train, "id"))) continue;
                for (JsonObject wagonClass : Json.objects(train, "classes")) {
                    if (parts[1].equals(Json.str(wagonClass, "code"))) return schedule(train, wagonClass, date(parts[2]));
                }
            }
        }
        throw ApiError.notFound("Jadwal kereta tidak ditemukan");
    }

    /** TrainStationFromToResponse {data:{originStation:[...], stationDestination:[...]}}: the stations of each city that trains join. */
    private Reply boarding(Call call) {
        JsonArray origins = new JsonArray();
        JsonArray destinations = new JsonArray();
        for (JsonObject train : routeTrains(call.pathParams.get("from"), call.pathParams.get("to"), List.of(), List.of())) {
            JsonObject from = station(Json.str(train, "from"));
            JsonObject to = station(Json.str(train, "to"));
            origins.add(Json.obj("originStationId", Json.str(from, "id"), "originStationCode", Json.str(from, "code"),
                    "originStationName", Json.str(from, "name")));
            destinations.add(Json.obj("destinationStationId", Json.str(to, "id"), "destinationStationCode", Json.str(to, "code"),
                    "destinationStationName", Json.str(to, "name")));
        }
        return Reply.ok(Json.obj("data", Json.obj("originStation", origins, "stationDestination", destinations)));
    }

    /** TrainAndClassResponse {trainAndClass:{trainList, trainClasses}}: names of the trains and classes between the cities (or the given station codes). */
    private Reply routes(Call call) {
        date(call.pathParams.get("date"));
        java.util.Set<String> names = new java.util.TreeSet<>();
        java.util.Set<String> classes = new java.util.LinkedHashSet<>();
        for (JsonObject train : routeTrains(call.pathParams.get("from"), call.pathParams.get("to"),
                list(call.param("originStations")), list(call.param("destinationStations")))) {
            names.add(Json.str(train, "name"));
            for (JsonObject wagonClass : Json.objects(train, "classes")) classes.add(Json.str(wagonClass, "name"));
        }
        return Reply.ok(Json.obj("trainAndClass", Json.obj("trainList", Json.arr(names), "trainClasses", Json.arr(classes))));
    }

    private List<JsonObject> routeTrains(String fromCity, String toCity, List<String> fromStations, List<String> toStations) {
        List<JsonObject> trains = new java.util.ArrayList<>();
        for (JsonObject train : Json.objects(store.data("transport"), "trains")) {
            if (matches(station(Json.str(train, "from")), fromCity, fromStations)
                    && matches(station(Json.str(train, "to")), toCity, toStations)) trains.add(train);
        }
        return trains;
    }

    /**
     * TrainListHeaderResponse {traceId, time, data:{scheduleList, totalSchedule, complete, route, status,
     * message, errorCode}}: one schedule per class of each train running from the asked stations (else the
     * origin city) to the asked ones on the date, narrowed by the filters; errorCode sold_out when every
     * one left has fewer seats than the adults.
     */
    private Reply trains(Call call) {
        String fromCity = call.requireParam("fromCityId");
        String toCity = call.requireParam("toCityId");
        LocalDate date = date(call.requireParam("departDate"));
        int adults = call.intParam("passenger", 0);
        if (adults < 1) throw ApiError.badRequest("Parameter 'passenger' must be at least 1");
        List<String> departStations = list(call.param("departStations"));
        List<String> arrivalStations = list(call.param("destinationStations"));
        List<String> trainNames = list(call.param("trainsName"));
        List<String> classes = list(call.param("trainClasses"));
        List<String> departSlots = list(call.param("departTime"));
        List<String> arriveSlots = list(call.param("arrivalTime"));
        int priceFrom = call.intParam("priceFrom", 0);
        int priceTo = call.intParam("priceTo", 0);

        JsonArray schedules = new JsonArray();
        boolean seatsLeft = false;
        for (JsonObject train : Json.objects(store.data("transport"), "trains")) {
            JsonObject from = station(Json.str(train, "from"));
            JsonObject to = station(Json.str(train, "to"));
            if (!matches(from, fromCity, departStations) || !matches(to, toCity, arrivalStations)) continue;
            if (!trainNames.isEmpty() && !trainNames.contains(Json.str(train, "name"))) continue;
            if (!departSlots.isEmpty() && !departSlots.contains(slot(Json.str(train, "departTime")))) continue;
            if (!arriveSlots.isEmpty() && !arriveSlots.contains(slot(Json.str(train, "arriveTime")))) continue;
            for (JsonObject wagonClass : Json.objects(train, "classes")) {
                long price = Json.num(wagonClass, "price", 0);
                if (!classes.isEmpty() && !classes.contains(Json.str(wagonClass, "code"))) continue;
                if (priceTo > 0 && (price < priceFrom || price > priceTo)) continue;
                JsonObject schedule = schedule(train, wagonClass, date);
                seatsLeft |= Json.num(schedule, "availableSeat", 0) >= adults;
                schedules.add(schedule);
            }
        }
        JsonObject data = Json.obj("scheduleList", schedules, "totalSchedule", schedules.size(), "complete", true,
                "route", Json.obj("origin", routeEnd(fromCity, departStations), "destination", routeEnd(toCity, arrivalStations)),
                "status", 200, "message", "OK", "errorCode", schedules.size() > 0 && !seatsLeft ? "sold_out" : "");
        return Reply.ok(Json.obj("traceId", java.util.UUID.randomUUID().toString(), "time", Reply.now(), "data", data));
    }

    /** A schedule of one class of a train on a date; its id names all three (TKS-68.EKS.2026-12-18). */
    JsonObject schedule(JsonObject train, JsonObject wagonClass, LocalDate date) {
        JsonObject from = station(Json.str(train, "from"));
        JsonObject to = station(Json.str(train, "to"));
        LocalDateTime depart = date.atTime(LocalTime.parse(Json.str(train, "departTime")));
        LocalDateTime arrive = date.atTime(LocalTime.parse(Json.str(train, "arriveTime")));
        if (arrive.isBefore(depart)) arrive = arrive.plusDays(1);
        Duration duration = Duration.between(depart, arrive);
        String id = Json.str(train, "id") + "." + Json.str(wagonClass, "code") + "." + date;
        return Json.obj("id", id, "scheduleReference", id, "tripId", id, "propScheduleId", id,
                "originStation", Json.obj("stationCode", Json.str(from, "code"), "stationName", Json.str(from, "name")),
                "destinationStation", Json.obj("stationCode", Json.str(to, "code"), "stationName", Json.str(to, "name")),
                "trainId", Json.str(train, "id"), "trainName", Json.str(train, "name"),
                "departDateTime", Json.obj("date", depart.toString() + ":00", "timezone", "Asia/Jakarta"),
                "arrivalDateTime", Json.obj("date", arrive.toString() + ":00", "timezone", "Asia/Jakarta"),
                "duration", duration.toHours() + "j " + duration.toMinutesPart() + "m",
                "wagonClass", Json.str(wagonClass, "name"), "class", Json.str(wagonClass, "class"),
                "subClass", Json.str(wagonClass, "subClass"),
                "availableSeat", Json.num(wagonClass, "seats", 0) - booked(id),
                // the app reads the fare whose passenger type is empty (TrainDetailModelView.getFareAmount)
                "fares", Json.arr(List.of(Json.obj("id", id, "passengertype", "", "amount", Json.num(wagonClass, "price", 0)))),
                "isActive", true, "cityOriginName", Json.str(from, "city"), "cityDestName", Json.str(to, "city"));
    }

    /** Seats of the schedule taken by bookings (none yet). */
    int booked(String scheduleId) {
        return 0;
    }

    private boolean matches(JsonObject station, String cityId, List<String> stationIds) {
        if (station == null) return false;
        return stationIds.isEmpty() ? cityId.equals(Json.str(station, "cityId"))
                : stationIds.contains(Json.str(station, "id")) || stationIds.contains(Json.str(station, "code"));
    }

    /** The route end the answer names: the one asked station, else the city. */
    private JsonObject routeEnd(String cityId, List<String> stationIds) {
        for (JsonObject station : Json.objects(store.data("transport"), "stations")) {
            if (stationIds.size() == 1 && stationIds.contains(Json.str(station, "id"))) {
                return Json.obj("cityId", cityId, "cityName", Json.str(station, "city"),
                        "stationCode", Json.str(station, "code"), "stationName", Json.str(station, "name"));
            }
            if (stationIds.isEmpty() && cityId.equals(Json.str(station, "cityId"))) {
                return Json.obj("cityId", cityId, "cityName", Json.str(station, "city"));
            }
        }
        return Json.obj("cityId", cityId);
    }

    /** The station of transport.json with this code (or id). */
    JsonObject station(String codeOrId) {
        for (JsonObject station : Json.objects(store.data("transport"), "stations")) {
            if (codeOrId.equals(Json.str(station, "code")) || codeOrId.equals(Json.str(station, "id"))) return station;
        }
        return null;
    }

    /** The app's time-of-day slots (TrainSearchHelper.toTimeSlotNames): 04-11 morning, 11-15 afternoon, 15-18 evening, else night. */
    private static String slot(String time) {
        int hour = LocalTime.parse(time).getHour();
        return hour >= 4 && hour < 11 ? "morning" : hour >= 11 && hour < 15 ? "afternoon" : hour >= 15 && hour < 18 ? "evening" : "night";
    }

    private static List<String> list(String joined) {
        return joined == null || joined.trim().isEmpty() ? List.of() : Arrays.asList(joined.split(","));
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Date '" + text + "' must be yyyy-MM-dd");
        }
    }

    /** Plain list of Station {id, name, stationCode, type, city:{id, cityCode, cityName}}: name, code or city containing point. */
    private Reply stations(Call call) {
        String point = call.requireParamKey("point").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject station : Json.objects(store.data("transport"), "stations")) {
            String text = (Json.str(station, "name") + " " + Json.str(station, "code") + " " + Json.str(station, "city"))
                    .toLowerCase(Locale.ROOT);
            if (text.contains(point)) list.add(stationJson(station));
        }
        return Reply.ok(list);
    }

    private static JsonObject stationJson(JsonObject station) {
        return Json.obj("id", Json.str(station, "id"), "name", Json.str(station, "name"),
                "stationCode", Json.str(station, "code"), "type", "STATION",
                "city", Json.obj("id", Json.str(station, "cityId"), "cityCode", Json.str(station, "cityCode"),
                        "cityName", Json.str(station, "city")));
    }
}
