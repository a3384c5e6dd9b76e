// Stand-in for the app's servers (test code, not part of the app): the banner strips of the train home
// (BannerSourceImpl type 2) and the bus home (type 3), answered from the "trainBanners" and "busBanners"
// parts of transport.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TransportBannerApi {

    private final Store store;

    TransportBannerApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        // the train request carries type=1 (400 without it); the bus one has no query of its own
        d.add("apitrain.travel.example", "GET", "/train/v2/search/banner", call -> {
            call.requireParam("type");
            return banners("trainBanners");
        });
        d.add("busapi.travel.example", "GET", "/bus/search/v1/banner", call -> banners("busBanners"));
    }

    /**
     * Plain BannerInfoMainResponse {title, data:[{description, imageUrl, landingPageUrl, imageUrlIcon}]}:
     * the strip's banners running today (started, not yet ended), in the order of the data.
     */
    private Reply banners(String part) {
        JsonObject strip = store.data("transport").getAsJsonObject(part);
        JsonArray data = new JsonArray();
        for (JsonObject banner : Json.objects(strip, "banners")) {
            if (Json.num(banner, "startDaysAgo", 0) < 0 || Json.num(banner, "endsInDays", 0) < 0) continue;
            data.add(Json.obj(
                    "description", Json.str(banner, "description"),
                    "imageUrl", Json.str(banner, "image"),
                    "landingPageUrl", Json.str(banner, "url"),
                    "imageUrlIcon", Json.str(banner, "icon")));
        }
        return Reply.ok(Json.obj("title", Json.str(strip, "title"), "data", data));
    }
}
