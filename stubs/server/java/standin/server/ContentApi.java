// Stand-in for the app's servers (test code, not part of the app): home-screen content - version
// check, product icons, background, campaigns, information updates, new features, alternative
// accommodations, exotic destinations, blog, personalization
// segments, promo banners, inbox, rating prompt, and the images the content points at.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi {

    /** A 1x1 PNG served for every image URL of the data files. */
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("bannerapi.booking.example", "GET", "/apps-version", this::version);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v1/icons", this::productIcons);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v1/background", this::background);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v2/campaigns", this::campaigns);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v2/information-updates", this::infoUpdates);
        d.add("content.travelapp.example", "GET", "/mainhome/v2/new-features", this::newFeatures);
        d.add("homepagecontent.travelsite.example", "GET", "/mainhome/v2/alternative-accommodations", this::alternativeAccommodations);
        d.add("homepagecontent.travelapp.example", "GET", "/mainhome/v2/exotic-destinations", this::exoticDestinations);
        d.add("travelblogapi.example", "GET", "/get-content-home", this::blog);
        d.add("userpersonalization.travelapp.example", "GET", "/users", this::personalization);
        d.add("bannerapi.company.example", "GET", "/v1/slider", call -> banners(call, "slider"));
        d.add("bannerapi.company.example", "GET", "/v1/banner-list", call -> banners(call, "list"));
        d.add("bannerapi.company.example", "GET", "/v1/tag", this::bannerTags);
        d.add("bannerapi.travelapp.example", "GET", "/inbox", this::inbox);
        d.add("bannerapi.example", "POST", "/getRatingPermission", this::ratingPermission);
        d.add("bannerapi.travelsite.example", "POST", "/saveRating", this::saveRating);
        d.add("static.travelapp.example", "GET", "/*", call -> Reply.bytes("image/png", PIXEL_PNG));
    }

    /** The homepage content endpoints are signed (BaseServiceAPI.getSignedHeaders): both headers must be there. */
    static void requireSigned(Call call) {
        if (isEmpty(call.header("X-Timestamp")) || isEmpty(call.header("X-Signature"))) {
            throw ApiError.unauthorized("Missing request signature (X-Timestamp, X-Signature)");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // --------------------------------------------------------------------------- version

    /** ?device_type=0&version=X.Y.Z: below the minimum = required update (type 0), below the latest = optional (1), else none (2). */
    Reply version(Call call) {
        call.requireParam("device_type");
        String version = call.requireParam("version");
        JsonObject policy = store.data("content").getAsJsonObject("appVersion");
        String latest = Json.str(policy, "latest", "0");
        int type;
        JsonObject text;
        if (compareVersions(version, Json.str(policy, "minimum", "0")) < 0) {
            type = 0;
            text = policy.getAsJsonObject("required");
        } else if (compareVersions(version, latest) < 0) {
            type = 1;
            text = policy.getAsJsonObject("optional");
        } else {
            type = 2;
            text = new JsonObject();
        }
        String message = Json.str(text, "message");
        JsonObject announcements = Json.obj(
                "type", type,
                "imageUrl", Json.str(text, "imageUrl"),
                "message", message,
                "messageHtml", message.isEmpty() ? "" : "<p>" + message + "</p>",
                "url", Json.str(text, "url"),
                "analytics", Json.str(text, "analytics"));
        return Reply.ok(Json.obj("name", latest, "announcements", announcements, "status", 200));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ------------------------------------------------------------------ homepage content

    /** The image list of every icon, narrowed to the request's device_origin when it has one. */
    Reply productIcons(Call call) {
        requireSigned(call);
        JsonArray data = new JsonArray();
        for (JsonObject icon : Json.objects(store.data("content"), "productIcons")) {
            data.add(Json.obj("id", Json.str(icon, "id"), "title", Json.str(icon, "title"), "list", imagesFor(icon, call)));
        }
        return Reply.base(data);
    }

    /** The background whose hour range holds the current hour. */
    Reply background(Call call) {
        requireSigned(call);
        int hour = LocalTime.now().getHour();
        for (JsonObject bg : Json.objects(store.data("content"), "backgrounds")) {
            long from = Json.num(bg, "fromHour", 0);
            long to = Json.num(bg, "toHour", 24);
            boolean inRange = from <= to ? hour >= from && hour < to : hour >= from || hour < to;
            if (inRange) return Reply.base(Json.obj("id", Json.str(bg, "id"), "list", imagesFor(bg, call)));
        }
        return Reply.base(null);
    }

    private static JsonArray imagesFor(JsonObject item, Call call) {
        String origin = call.param("device_origin");
        JsonArray list = new JsonArray();
        for (JsonObject image : Json.objects(item, "list")) {
            if (origin == null || origin.equalsIgnoreCase(Json.str(image, "device_origin"))) list.add(image.deepCopy());
        }
        return list;
    }

    /** ?isActive=true|false narrows the list; sorted by order. */
    Reply campaigns(Call call) {
        requireSigned(call);
        return Reply.base(activeSorted(call, "campaigns"));
    }

    /** Same rules as the campaigns (the app's InfoUpdateApi has no URL in the code; this one is the stand-in's). */
    Reply infoUpdates(Call call) {
        requireSigned(call);
        return Reply.base(activeSorted(call, "infoUpdates"));
    }

    private JsonArray activeSorted(Call call, String key) {
        String active = call.param("isActive");
        if (active != null && !active.equals("true") && !active.equals("false")) {
            throw ApiError.badRequest("Parameter 'isActive' must be true or false");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Json.objects(store.data("content"), key)) {
            if (active == null || Json.bool(item, "isActive", false) == Boolean.parseBoolean(active)) items.add(item);
        }
        items.sort(Comparator.comparingLong(item -> Json.num(item, "order", 0)));
        return Json.arr(items);
    }

    Reply newFeatures(Call call) {
        requireSigned(call);
        List<JsonObject> items = Json.objects(store.data("content"), "newFeatures");
        items.sort(Comparator.comparingLong(item -> Json.num(item, "order_id", 0)));
        return Reply.base(Json.arr(items));
    }

    /** The accommodation types other than hotels that have at least one property, most properties first. */
    Reply alternativeAccommodations(Call call) {
        requireSigned(call);
        Map<String, Integer> counts = hotelCounts("type");
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : Json.objects(store.data("hotels"), "types")) {
            if (!Json.str(type, "code").equals("HTL") && counts.containsKey(Json.str(type, "code"))) types.add(type);
        }
        types.sort(Comparator.comparingInt((JsonObject t) -> -counts.get(Json.str(t, "code"))));
        JsonArray data = new JsonArray();
        for (int i = 0; i < types.size(); i++) {
            JsonObject t = types.get(i);
            data.add(Json.obj(
                    "order_id", i + 1,
                    "alternative_accomodation_title", Json.str(t, "name"),
                    "alternative_accomodation_image", Json.str(t, "image"),
                    "alternative_accomodation_id", Json.str(t, "code")));
        }
        return Reply.base(data);
    }

    /** The cities marked exotic that have hotels, most hotels first. */
    Reply exoticDestinations(Call call) {
        requireSigned(call);
        Map<String, Integer> counts = hotelCounts("city");
        List<JsonObject> cities = new ArrayList<>();
        for (JsonObject city : Json.objects(store.data("hotels"), "cities")) {
            if (Json.bool(city, "exotic", false) && counts.containsKey(Json.str(city, "code"))) cities.add(city);
        }
        cities.sort(Comparator.comparingInt((JsonObject c) -> -counts.get(Json.str(c, "code"))));
        JsonArray data = new JsonArray();
        for (JsonObject c : cities) {
            data.add(Json.obj("destination_id", Json.str(c, "code"), "destination_name", Json.str(c, "name"), "destination_photo", Json.str(c, "photo")));
        }
        return Reply.base(data);
    }

    private Map<String, Integer> hotelCounts(String key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
            counts.merge(Json.str(hotel, key), 1, Integer::sum);
        }
        return counts;
    }

    /** The newest blog posts first. */
    Reply blog(Call call) {
        List<JsonObject> posts = Json.objects(store.data("content"), "blogPosts");
        posts.sort(Comparator.comparingLong(p -> Json.num(p, "publishedDaysAgo", 0)));
        JsonArray data = new JsonArray();
        for (JsonObject p : posts) {
            data.add(Json.copyWithout(p, "publishedDaysAgo"));
        }
        return Reply.base(data);
    }

    /**
     * ?app_instance_id&device_id&email_address&member_code: the segments of the member (by member
     * code, else e-mail), else the default segments.
     */
    Reply personalization(Call call) {
        call.requireParam("app_instance_id");
        call.requireParamKey("device_id");
        JsonObject user = store.userById(call.param("member_code"));
        if (user == null) user = store.userByEmail(call.param("email_address"));
        List<JsonObject> segments = user == null ? Json.objects(store.data("content"), "defaultSegments") : Json.objects(user, "segments");
        return Reply.wrapped(Json.arr(segments));
    }

    // ------------------------------------------------------------------------------ banners

    /**
     * Running banners of a placement; ?tag=N keeps those with that tag; members-only banners need
     * the member_id of a known member.
     */
    Reply banners(Call call, String placement) {
        requireSigned(call);
        call.requireParamKey("member_id");
        String tag = call.param("tag");
        boolean member = store.userById(call.param("member_id")) != null;
        JsonArray data = new JsonArray();
        for (JsonObject banner : runningBanners()) {
            if (!Json.strings(banner, "placements").contains(placement)) continue;
            if (tag != null && !tag.isEmpty() && !Json.strings(banner, "tags").contains(tag)) continue;
            if (Json.bool(banner, "membersOnly", false) && !member) continue;
            data.add(Json.obj(
                    "id", Json.num(banner, "id", 0),
                    "name", Json.str(banner, "name"),
                    "image", Json.str(banner, "image"),
                    "description", Json.str(banner, "description"),
                    "url", Json.str(banner, "url"),
                    "shareable", Json.bool(banner, "shareable", false)));
        }
        return Reply.wrapped(data);
    }

    /** The tags that at least one running banner carries. */
    Reply bannerTags(Call call) {
        requireSigned(call);
        List<String> used = new ArrayList<>();
        for (JsonObject banner : runningBanners()) {
            used.addAll(Json.strings(banner, "tags"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject tag : Json.objects(store.data("promos"), "bannerTags")) {
            if (used.contains(Json.str(tag, "id"))) data.add(tag.deepCopy());
        }
        return Reply.wrapped(data);
    }

    private List<JsonObject> runningBanners() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : Json.objects(store.data("promos"), "banners")) {
            if (Json.num(banner, "startDaysAgo", 0) >= 0 && Json.num(banner, "endsInDays", 0) >= 0) list.add(banner);
        }
        return list;
    }

    // -------------------------------------------------------------------- inbox and rating

    /**
     * ?appType&deviceId&memberId (ids in the app's encryptMessage envelope, or plain): broadcasts for
     * the app type plus the member's own messages when the member id can be read; newest first.
     */
    Reply inbox(Call call) {
        String appType = call.requireParam("appType");
        call.requireParamKey("deviceId");
        String memberId = SecretBox.open(call.param("memberId", ""));
        if (memberId == null || memberId.equals(SecretBox.EMPTY_ENVELOPE)) memberId = "";
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject m : Json.objects(store.data("inbox"), "messages")) {
            String forApp = Json.str(m, "appType", "all");
            String forMember = Json.str(m, "memberId");
            if (!forApp.equals("all") && !forApp.equalsIgnoreCase(appType)) continue;
            if (!forMember.isEmpty() && !forMember.equals(memberId)) continue;
            messages.add(m);
        }
        messages.sort(Comparator.comparingLong((JsonObject m) -> Json.num(m, "publishedDaysAgo", 0))
                .thenComparingLong(m -> -Json.num(m, "id", 0)));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            LocalDateTime published = store.startDay().minusDays(Json.num(m, "publishedDaysAgo", 0)).atTime(9, 0);
            list.add(Json.obj(
                    "id", Json.num(m, "id", 0),
                    "title", Json.str(m, "title"),
                    "desc", Json.str(m, "desc"),
                    "detail_url", Json.str(m, "detail_url"),
                    "icon", Json.str(m, "icon"),
                    "category", Json.str(m, "category"),
                    "publish_date", published.format(format)));
        }
        return Reply.ok(list);
    }

    /** Multipart form appVer, deviceID, osVer: permission 1 the first time a device asks, then 0. */
    Reply ratingPermission(Call call) {
        Map<String, String> form = call.form();
        for (String key : new String[]{"appVer", "deviceID", "osVer"}) {
            if (!form.containsKey(key)) throw ApiError.badRequest("Field '" + key + "' is required");
        }
        String device = form.get("deviceID");
        if (device.isEmpty()) throw ApiError.badRequest("Field 'deviceID' is required");
        return Reply.ok(Json.obj("permission", store.mayAskRating(device) ? 1 : 0));
    }

    /**
     * JSON RatingAppRequest: a review (ratingFlag 3, ratingValue 1-5) or a dismissed prompt (1 or 2,
     * ratingValue 0). From then on the device is not asked again.
     */
    Reply saveRating(Call call) {
        String device = call.requireField("deviceID");
        int flag = (int) Json.num(call.json(), "ratingFlag", 0);
        int stars;
        try {
            stars = Integer.parseInt(call.requireField("ratingValue"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Field 'ratingValue' must be a number");
        }
        if (flag < 1 || flag > 3) throw ApiError.badRequest("Field 'ratingFlag' must be 1, 2 or 3");
        if (flag == 3 ? stars < 1 || stars > 5 : stars != 0) throw ApiError.badRequest("Field 'ratingValue' does not fit the rating flag");
        store.rated(device);
        return Reply.ok(Json.obj("status", "success"));
    }
}
