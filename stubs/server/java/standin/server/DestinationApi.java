// Stand-in for the app's servers (test code, not part of the app): the destination pages' details -
// exotic destinations, international flight destinations and events - with
// the flight and hotel searches they embed, computed from content.json, hotels.json and airports.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;

final class DestinationApi {

    private final Store store;

    DestinationApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("api.travel.example", "GET", "/mainhome/v2/exotic-destinations/{id}", this::exoticDestination);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v2/international-flights/{id}", this::internationalFlight);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v2/event-attractions/{id}", this::event);
    }

    /** ExoticDestinationDetailResponse: the destination's texts and photos, a flight there and a hotel search in its city. */
    Reply exoticDestination(Call call) {
        ContentApi.requireSigned(call);
        JsonObject destination = find("destinations", call.pathParams.get("id"), "exotic");
        if (destination == null) return notFound("Destinasi tidak ditemukan");
        JsonObject city = city(Json.str(destination, "city"));
        JsonObject data = Json.obj(
                "destination_id", Json.str(destination, "id"),
                "destination_name", Json.str(city, "name"),
                "destination_area_name", Json.str(city, "province"),
                "destination_photos", destination.get("photos"),
                "destination_descriptions", destination.get("descriptions"),
                "destination_tips", Json.str(destination, "tips"),
                "destination_visit_duration", Json.str(destination, "visitDuration"),
                "destination_visit_recommendation", Json.str(destination, "visitRecommendation"),
                "destination_getting_there", Json.str(destination, "gettingThere"),
                "flight_search", flightSearch(destination, Json.str(city, "name")),
                "hotel_search", hotelSearch(destination, city));
        return Reply.base(Json.arr(List.of(data)));
    }

    /** InternationalFlightDetailResponse: the destination's texts, photos and best months, and a flight there. */
    Reply internationalFlight(Call call) {
        ContentApi.requireSigned(call);
        JsonObject destination = find("destinations", call.pathParams.get("id"), "international");
        if (destination == null) return notFound("Destinasi tidak ditemukan");
        JsonArray months = new JsonArray();
        List<String> best = Json.strings(destination, "bestMonths");
        for (String month : Json.strings(store.data("content"), "monthNames")) {
            months.add(Json.obj("icon", "https://static.travelapp.example/img/month-" + month.toLowerCase() + ".png",
                    "month_name", month, "is_recommended", best.contains(month)));
        }
        String name = Json.str(destination, "name");
        JsonObject data = Json.obj(
                "flight_destination_id", Json.str(destination, "id"),
                "flight_destination_name", name,
                "flight_destination_photos", destination.get("photos"),
                "flight_destination_descriptions", destination.get("descriptions"),
                "flight_destination_visit_recommendations", months,
                "flight_destination_visit_duration", Json.str(destination, "visitDuration"),
                "flight_destination_getting_there", Json.str(destination, "gettingThere"),
                "flight_destination_tips", Json.str(destination, "tips"),
                "flight_search", flightSearch(destination, name));
        return Reply.base(Json.arr(List.of(data)));
    }

    /** EventDetailResponse: the event, with a hotel search in its city and a flight there. */
    Reply event(Call call) {
        ContentApi.requireSigned(call);
        JsonObject event = find("events", call.pathParams.get("id"), null);
        if (event == null) return notFound("Acara tidak ditemukan");
        JsonObject city = city(Json.str(event, "city"));
        LocalDate day = store.today().plusDays(Json.num(event, "startsInDays", 0));
        JsonObject data = Json.obj(
                "event_id", Json.str(event, "id"),
                "event_name", Json.str(event, "name"),
                "event_description", Json.str(event, "description"),
                "event_photo", Json.str(event, "photo"),
                "event_destination_name", Json.str(event, "venue"),
                "event_destination_address", Json.str(event, "address"),
                "event_destination_area_name", Json.str(city, "name"),
                "event_date", day.toString(),
                "event_date_time", day + " " + Json.str(event, "time"),
                "hotel_search", hotelSearch(event, city),
                "flight_search", flightSearch(event, Json.str(city, "name")));
        return Reply.base(Json.arr(List.of(data)));
    }

    /** The entry of a content.json list with that id (and kind, when given). */
    private JsonObject find(String list, String id, String kind) {
        for (JsonObject entry : Json.objects(store.data("content"), list)) {
            if (Json.str(entry, "id").equals(id) && (kind == null || Json.str(entry, "kind").equals(kind))) return entry;
        }
        return null;
    }

    private JsonObject city(String code) {
        for (JsonObject city : Json.objects(store.data("hotels"), "cities")) {
            if (Json.str(city, "code").equals(code)) return city;
        }
        return new JsonObject();
    }

    /**
     * From the content's origin airport to the entry's airport, departing departInDays from today,
     * for one adult; null when no airport of airports.json serves the entry.
     */
    private JsonObject flightSearch(JsonObject entry, String placeName) {
        JsonObject to = airport(Json.str(entry, "airport"));
        if (to == null) return null;
        JsonObject from = airport(Json.str(store.data("content"), "destinationOrigin"));
        LocalDate day = store.today().plusDays(Json.num(entry, "departInDays", 1));
        return Json.obj(
                "subtitle", "Penerbangan ke " + placeName,
                "depart_airport", from,
                "arrival_airport", to,
                "depart_date", date(day),
                "num_passenger", Json.obj("adult", 1, "child", 0, "infant", 0));
    }

    private JsonObject airport(String code) {
        for (JsonObject airport : Json.objects(store.data("airports"), "airports")) {
            if (Json.str(airport, "airport_code").equals(code)) return airport;
        }
        return null;
    }

    /** The city for the entry's nights from its flight's day, for two guests in one room; count = the city's hotels. */
    private JsonObject hotelSearch(JsonObject entry, JsonObject city) {
        String code = Json.str(city, "code");
        int hotels = 0;
        for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
            if (Json.str(hotel, "city").equals(code)) hotels++;
        }
        JsonObject autocomplete = Json.obj(
                "objectType", "city", "objectTypeDescription", "City", "city", code, "area", "", "hotel_id", "",
                "hotel_name", "", "attraction", "", "url", "lrgCd=" + code, "count", String.valueOf(hotels), "matchingScore", "1");
        return Json.obj(
                "subtitle", "Hotel di " + Json.str(city, "name"),
                "stay_date", date(store.today().plusDays(Json.num(entry, "departInDays", 1))),
                "night", Json.num(entry, "nights", 1),
                "room", 1,
                "num_guest", 2,
                "autocomplete", autocomplete);
    }

    private static JsonObject date(LocalDate day) {
        return Json.obj("day", day.getDayOfMonth(), "month", day.getMonthValue(), "year", day.getYear());
    }

    /** The pages read a status besides the HTTP one: an unknown id is a 200 answer with status 404 and the message. */
    private static Reply notFound(String message) {
        return Reply.ok(Json.obj("status", 404, "message", message, "data", new JsonArray()));
    }
}
