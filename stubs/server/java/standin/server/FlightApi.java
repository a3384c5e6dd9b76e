// Stand-in for the app's servers (test code, not part of the app): the flight search screen's
// seat classes and flight info banners, computed from airports.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class FlightApi {

    private final Store store;

    FlightApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("apix.tripshop.example", "GET", "/flight-search/flight/v2/seat-class", this::seatClasses);
        d.add("apix.travel.example", "GET", "/flight-search/flight/v2/banners", this::banners);
    }

    /** BaseListDataResponse of FlightSeatClassDataResponse {displayName, code, description}. */
    Reply seatClasses(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Json.objects(store.data("airports"), "seatClasses")) {
            list.add(c.deepCopy());
        }
        return Reply.base(list);
    }

    /**
     * Plain BannerInfoMainResponse {title, data:[{description, imageUrl, landingPageUrl, imageUrlIcon}]}:
     * the flight info banners running today (started, not yet ended), in the order of the data.
     */
    Reply banners(Call call) {
        JsonObject banners = store.data("airports").getAsJsonObject("flightBanners");
        JsonArray data = new JsonArray();
        for (JsonObject b : Json.objects(banners, "items")) {
            if (Json.num(b, "startDaysAgo", 0) < 0 || Json.num(b, "endsInDays", 0) < 0) continue;
            data.add(Json.copyWithout(b, "startDaysAgo", "endsInDays"));
        }
        return Reply.ok(Json.obj("title", Json.str(banners, "title"), "data", data));
    }
}
