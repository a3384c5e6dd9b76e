// Stand-in for the app's servers (test code, not part of the app): airports and the hotel side of
// the start and home screens - hotel autocomplete / recent searches, accommodation quick filters,
// the hotel deals (HotelDeals quick filters and their hotel cards) and the hotel home's ad-hoc card,
// computed from hotels.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class HotelApi {

    private final Store store;

    HotelApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("api.travel.example", "GET", "/airport/v1/list", this::airports);
        d.add("api.travelapp.example", "GET", "/htlsearchv2-api/HotelSearchAPI/v6/autocomplete", this::autocomplete);
        d.add("apix.travelapp.example", "GET", "/htlmantis-api/HotelMantis/api/v2/quickfilter", this::accommodationQuickFilter);
        d.add("api.travel.example", "GET", "/quickfilter/QuickfilterAPI/v1/hotel/homepage/main", call -> dealFilters(call, "homepage"));
        d.add("api.travel.example", "GET", "/quickfilter/QuickfilterAPI/v1/hotel/quickfilter/promo", call -> dealFilters(call, "promo"));
        d.add("hotel-search.travel.example", "GET", "/HotelSearchAPI/v1/hotel/homepage/main", call -> dealHotels(call, false));
        d.add("hotel-search.travel.example", "GET", "/HotelSearchAPI/v1/hotel/homepage/search-result", call -> dealHotels(call, true));
        d.add("apix.travelapp.example", "GET", "/htladhoc-api/AccomAdHoc/api/v1/spacehomepage", this::adhocSpace);
        d.add("api.bookingapp.example", "GET", "/htlsearchv2-api/HotelSearchAPI/v2/hotel/app/android/list", this::hotelList);
        d.add("apix.travel.example", "GET", "/quickfilter/QuickfilterAPI/v1/hotel/quickfilter", this::listQuickFilters);
        d.add("api.bookingapp.example", "GET", "/htlsearchv2-api/HotelSearchAPI/v2/hotel/app/android/detail", this::hotelDetail);
        d.add("api.bookingapp.example", "GET", "/htlreview-api/HotelReviewAPI/v1/reviews", this::reviews);
        d.add("api.bookingapp.example", "GET", "/htlreview-api/HotelReviewAPI/v1/review-photos", this::reviewPhotos);
        d.add("payment.travelapp.example", "POST", "/api/v1/hotel/payment-methods", this::paymentMethods);
        d.add("api.bookingapp.example", "POST", "/htlbooking-api/HotelBookingAPI/v1/booking", this::booking);
        d.add("api.travelapp.example", "POST", "/accom-bookmark/AccomBookmarkAPI/v1/save", call -> bookmark(call, true));
        d.add("api.travelapp.example", "DELETE", "/accom-bookmark/AccomBookmarkAPI/v1/delete", call -> bookmark(call, false));
        d.add("api.travelapp.example", "GET", "/accom-bookmark/AccomBookmarkAPI/v1/list", this::bookmarks);
        d.add("account.travel.example", "GET", "/v1/country-codes", call -> Reply.ok(Json.obj("data", store.data("users").get("countryCodes"))));
    }

    /** Hotel endpoints take the legacy X-Auth pair (BaseServiceAPI.getLegacyAuthHeaders). */
    static void requireLegacyAuth(Call call) {
        String user = call.header("X-Auth-UserId");
        String token = call.header("X-Auth-Token");
        if (user == null || user.isEmpty() || token == null || token.isEmpty()) {
            throw ApiError.unauthorized("Missing X-Auth-UserId / X-Auth-Token");
        }
    }

    // ---------------------------------------------------------------------------- airports

    /** The airport list; an optional ?keyword= keeps airports whose code, name or area contains it. */
    Reply airports(Call call) {
        String keyword = Store.lower(call.param("keyword", "")).trim();
        JsonArray list = new JsonArray();
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            String text = Store.lower(Json.str(a, "airport_code") + " " + Json.str(a, "airport_name") + " " + Json.str(a, "area_name"));
            if (keyword.isEmpty() || text.contains(keyword)) list.add(a.deepCopy());
        }
        return Reply.ok(list);
    }

    // ------------------------------------------------------------------------ autocomplete

    /**
     * With ?keyword: the cities, areas and hotels whose name matches, best match first (a given
     * checkInDate must be dd-MM-yyyy; the form sends none before dates are picked); the member's city search is remembered. Without
     * keyword: the member's recent cities (memberCd / email), else the cities with most hotels.
     */
    Reply autocomplete(Call call) {
        call.requireParamKey("customerIpAddress");
        JsonObject user = store.userById(call.param("memberCd"));
        if (user == null) user = store.userByEmail(call.param("email"));
        String keyword = call.param("keyword", "").trim();
        List<JsonObject> items = new ArrayList<>();
        if (keyword.isEmpty()) {
            List<String> cities = user == null ? new ArrayList<>() : Json.strings(user, "recentHotelCities");
            if (cities.isEmpty()) cities = citiesByHotelCount();
            for (String code : cities.subList(0, Math.min(5, cities.size()))) {
                JsonObject city = city(code);
                if (city != null) items.add(cityEntry(city));
            }
        } else {
            String checkIn = call.param("checkInDate", "");
            if (!checkIn.isEmpty()) parseDate(checkIn, "dd-MM-yyyy", "checkInDate");
            items = matches(Store.lower(keyword));
            if (user != null && !items.isEmpty()) {
                String cityCode = Json.str(items.get(0), "cityCode");
                if (!cityCode.isEmpty()) store.rememberHotelCity(user, cityCode);
            }
        }
        JsonArray autocomplete = new JsonArray();
        for (JsonObject item : items) {
            autocomplete.add(Json.copyWithout(item, "cityCode", "score"));
        }
        JsonObject data = Json.obj(
                "items", Json.obj("traceId", UUID.randomUUID().toString(), "autocomplete", autocomplete),
                "currentItemCount", String.valueOf(autocomplete.size()),
                "itemsPerPage", "10",
                "kind", "autocomplete",
                "totalPages", "1");
        return Reply.wrapped(data);
    }

    private List<JsonObject> matches(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject city : Json.objects(store.data("hotels"), "cities")) {
            int score = score(Json.str(city, "name"), keyword);
            if (score > 0) found.add(withScore(cityEntry(city), score + 2));
        }
        for (JsonObject area : Json.objects(store.data("hotels"), "areas")) {
            int score = score(Json.str(area, "name"), keyword);
            if (score > 0) found.add(withScore(areaEntry(area), score + 1));
        }
        for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
            int score = score(Json.str(hotel, "name"), keyword);
            if (score > 0) found.add(withScore(hotelEntry(hotel), score));
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> -Json.num(o, "score", 0)));
        return found.subList(0, Math.min(10, found.size()));
    }

    /** 10 for a name starting with the keyword, 5 for one containing it, else 0. */
    private static int score(String name, String keyword) {
        String n = Store.lower(name);
        return n.startsWith(keyword) ? 10 : n.contains(keyword) ? 5 : 0;
    }

    private static JsonObject withScore(JsonObject entry, int score) {
        entry.addProperty("score", score);
        entry.addProperty("matchingScore", String.valueOf(score));
        return entry;
    }

    private JsonObject cityEntry(JsonObject city) {
        String code = Json.str(city, "code");
        return Json.obj(
                "objectType", "city",
                "objectTypeDescription", "City",
                "city", Json.str(city, "name"),
                "url", "lrgCd=" + code,
                "originalCode", code,
                "originalName", Json.str(city, "name"),
                "count", String.valueOf(hotelsIn("city", code)),
                "subtitle", Json.str(city, "province"),
                "image", Json.str(city, "photo"),
                "cityCode", code);
    }

    private JsonObject areaEntry(JsonObject area) {
        JsonObject city = city(Json.str(area, "city"));
        String code = Json.str(area, "code");
        return Json.obj(
                "objectType", "area",
                "objectTypeDescription", "Area",
                "area", Json.str(area, "name"),
                "city", Json.str(city, "name"),
                "url", "lrgCd=" + Json.str(city, "code") + "&smlCd=" + code,
                "originalCode", code,
                "originalName", Json.str(area, "name"),
                "count", String.valueOf(hotelsIn("area", code)),
                "subtitle", Json.str(city, "name") + ", " + Json.str(city, "province"),
                "image", Json.str(city, "photo"),
                "cityCode", Json.str(city, "code"));
    }

    private JsonObject hotelEntry(JsonObject hotel) {
        JsonObject city = city(Json.str(hotel, "city"));
        JsonObject area = area(Json.str(hotel, "area"));
        return Json.obj(
                "objectType", "hotel",
                "objectTypeDescription", "Hotel",
                "hotel_id", Json.str(hotel, "id"),
                "hotel_name", Json.str(hotel, "name"),
                "city", Json.str(city, "name"),
                "area", Json.str(area, "name"),
                "originalCode", Json.str(hotel, "id"),
                "originalName", Json.str(hotel, "name"),
                "subtitle", Json.str(area, "name") + ", " + Json.str(city, "name"),
                "image", Json.str(hotel, "picture"),
                "cityCode", Json.str(city, "code"));
    }

    // ----------------------------------------------------------- accommodation quick filter

    /**
     * One card per destination city: the signed-in member's recent cities first (scenario
     * "personalized"), else the cities with most hotels ("popular"); check-in tomorrow, 1 night,
     * 2 guests, 1 room.
     */
    Reply accommodationQuickFilter(Call call) {
        Store.Session session = call.bearerToken() == null ? null : store.requireSession(call);
        List<String> order = new ArrayList<>();
        if (session != null) order.addAll(Json.strings(store.userById(session.userId), "recentHotelCities"));
        String scenario = order.isEmpty() ? "popular" : "personalized";
        for (String code : citiesByHotelCount()) {
            if (!order.contains(code)) order.add(code);
        }
        String checkIn = store.today().plusDays(1).toString();
        JsonArray filters = new JsonArray();
        for (String code : order) {
            JsonObject city = city(code);
            if (city == null || hotelsIn("city", code) == 0 || filters.size() >= 4) continue;
            filters.add(Json.obj(
                    "id", code,
                    "title", "Hotel di " + Json.str(city, "name"),
                    "image", Json.str(city, "photo"),
                    "check-in", checkIn,
                    "night", 1,
                    "guest", 2,
                    "room", 1,
                    "type", "city",
                    "url", "https://www.travelapp.example/hotel/" + Store.lower(code)));
        }
        return Reply.ok(Json.obj("scenario", scenario, "filters", filters));
    }

    // ------------------------------------------------------------------------ ad-hoc card

    /**
     * The hotel home's ad-hoc card: the first homepage space of hotels.json for the request's
     * device_origin (any when absent) whose tag has a bookable hotel; {count} in its title becomes the
     * number of such hotels. No such space: data null (the app then shows no card).
     */
    Reply adhocSpace(Call call) {
        String origin = call.param("device_origin", "");
        JsonObject card = null;
        for (JsonObject space : Json.objects(store.data("hotels"), "adhocSpaces")) {
            if (!Json.str(space, "page").equals("homepage")) continue;
            if (!origin.isEmpty() && !Json.strings(space, "platforms").contains(origin)) continue;
            int count = 0;
            for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
                if (Json.strings(h, "tags").contains(Json.str(space, "tag")) && cheapestRoom(h, 1, 1) != null) count++;
            }
            if (count == 0) continue;
            card = Json.obj(
                    "cardBackgroundColor", Json.str(space, "cardBackgroundColor"),
                    "icon", Json.str(space, "icon"),
                    "title", Json.str(space, "title").replace("{count}", String.valueOf(count)),
                    "link", Json.str(space, "link"));
            break;
        }
        return Reply.ok(Json.obj("time", Reply.now(), "traceId", UUID.randomUUID().toString(), "data", card));
    }

    // ----------------------------------------------------------------------- deals (HotelDeals)

    /**
     * ?deviceOrigin: the deal filters of a placement; a filter's labels are the cities that have a
     * bookable hotel with its tag (the app shows maxLabelLimit of them, the rest in its city picker);
     * filters without such hotels are left out.
     */
    Reply dealFilters(Call call, String placement) {
        requireLegacyAuth(call);
        call.requireParam("deviceOrigin");
        JsonArray data = new JsonArray();
        for (JsonObject filter : Json.objects(store.data("promos"), "dealFilters")) {
            if (!Json.strings(filter, "placements").contains(placement)) continue;
            JsonArray labels = new JsonArray();
            for (String code : citiesWithTag(Json.str(filter, "hotelTag"))) {
                labels.add(Json.obj("labelCd", code, "labelName", Json.str(city(code), "name")));
            }
            if (labels.size() == 0) continue;
            boolean flash = Json.bool(filter, "flashSale", false);
            // the app counts down endTime as the time left (HotelDealsDataView.ttl)
            long endTime = flash ? Json.num(filter, "endsInHours", 0) * 3600_000L : 0;
            data.add(Json.obj(
                    "quickFilterId", Json.str(filter, "id"),
                    "quickFilterName", Json.str(filter, "name"),
                    "quickFilterDescription", Json.str(filter, "description"),
                    "isFlashSale", flash ? "1" : "0",
                    "endTime", endTime,
                    "maxLabelLimit", Json.num(filter, "maxLabelLimit", 3),
                    "labels", labels));
        }
        return Reply.ok(Json.obj("traceId", UUID.randomUUID().toString(), "time", Reply.now(), "data", data));
    }

    /**
     * ?quickFilterIds=a,b&labelCds=x,y (one label per filter, same positions)&stayDay=yyyy-MM-dd
     * &night&room&adultNumMax[&latitude&longitude]: per filter, the hotels with its tag in the label's
     * city that have a room for the guests, cheapest first, priced for the stay with the filter's
     * discount; an empty section carries the sold-out wording.
     */
    Reply dealHotels(Call call, boolean searchResult) {
        requireLegacyAuth(call);
        List<String> ids = split(call.requireParam("quickFilterIds"));
        int[] stay = requireStay(call);
        int night = stay[0];
        int rooms = stay[1];
        int adults = stay[2];
        if (searchResult) {
            call.requireParam("pricingLat");
            call.requireParam("pricingLong");
        }
        List<String> labels = split(call.param("labelCds", ""));
        double[] from = coordinates(call, searchResult);
        int perRoom = (adults + rooms - 1) / rooms;
        JsonArray sections = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject filter = dealFilter(ids.get(i));
            if (filter == null) throw ApiError.badRequest("Unknown quick filter '" + ids.get(i) + "'");
            String label = i < labels.size() ? labels.get(i) : "";
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
                if (!Json.strings(hotel, "tags").contains(Json.str(filter, "hotelTag"))) continue;
                if (!label.isEmpty() && !label.equals(Json.str(hotel, "city"))) continue;
                JsonObject room = cheapestRoom(hotel, perRoom, rooms);
                if (room != null) cards.add(card(hotel, room, night, rooms, Json.num(filter, "discountPercent", 0), from));
            }
            cards.sort(Comparator.comparingLong(c -> Long.parseLong(Json.str(c, "finalDiscountedPrice"))));
            for (int k = 0; k < cards.size(); k++) {
                cards.get(k).addProperty("order", k + 1);
            }
            JsonObject labelCity = city(label);
            sections.add(Json.obj(
                    "quickFilterId", Json.str(filter, "id"),
                    "labelCd", label,
                    "labelName", labelCity == null ? "" : Json.str(labelCity, "name"),
                    "soldOutWording", cards.isEmpty() ? Json.obj("title", "Kamar habis terjual", "subtitle", "Coba tanggal atau kota lain") : null,
                    "order", i + 1,
                    "hotelCards", cards));
        }
        return Reply.ok(Json.obj("traceId", UUID.randomUUID().toString(), "time", Reply.now(), "data", sections));
    }

    /** {night, room, adultNumMax} of a stay from stayDay (yyyy-MM-dd, not past); each at least 1. */
    private int[] requireStay(Call call) {
        LocalDate stayDay = parseDate(call.requireParam("stayDay"), "yyyy-MM-dd", "stayDay");
        if (stayDay.isBefore(store.today())) throw ApiError.badRequest("Parameter 'stayDay' is in the past");
        int[] stay = {call.intParam("night", 0), call.intParam("room", 0), call.intParam("adultNumMax", 0)};
        if (stay[0] < 1 || stay[1] < 1 || stay[2] < 1) throw ApiError.badRequest("Parameters 'night', 'room' and 'adultNumMax' must be at least 1");
        return stay;
    }

    /** The cheapest room that sleeps perRoom guests and has rooms free; null when none. */
    private static JsonObject cheapestRoom(JsonObject hotel, int perRoom, int rooms) {
        JsonObject best = null;
        for (JsonObject room : Json.objects(hotel, "rooms")) {
            if (Json.num(room, "capacity", 0) < perRoom || Json.num(room, "available", 0) < rooms) continue;
            if (best == null || Json.num(room, "price", 0) < Json.num(best, "price", 0)) best = room;
        }
        return best;
    }

    /** A HotelResponse card priced for the stay. */
    private JsonObject card(JsonObject hotel, JsonObject room, int night, int rooms, long discountPercent, double[] from) {
        long price = Json.num(room, "price", 0) * night * rooms;
        long discounted = price * (100 - discountPercent) / 100;
        JsonObject city = city(Json.str(hotel, "city"));
        JsonObject area = area(Json.str(hotel, "area"));
        double lat = Json.dbl(hotel, "latitude", 0);
        double lon = Json.dbl(hotel, "longitude", 0);
        return Json.obj(
                "valHotelId", Json.str(hotel, "id"),
                "valHotelName", Json.str(hotel, "name"),
                "grade", Json.num(hotel, "grade", 0),
                "pegiRating", Json.str(hotel, "rating"),
                "valHotelAddress", Json.str(hotel, "address"),
                "city", Json.str(city, "name"),
                "cityCd", Json.str(city, "code"),
                "cityName", Json.str(city, "name"),
                "area", Json.str(area, "name"),
                "areaCd", Json.str(area, "code"),
                "areaName", Json.str(area, "name"),
                "hotelShortDesc", Json.str(room, "name"),
                "picture", Json.str(hotel, "picture"),
                "pictures", Arrays.asList(Json.str(hotel, "picture")),
                "latitude", String.valueOf(lat),
                "longitude", String.valueOf(lon),
                "valCrossedPrice", String.valueOf(price),
                "valDiscountedPrice", String.valueOf(discounted),
                "valDiscount", String.valueOf(discountPercent),
                "crossedPriceNet", String.valueOf(price),
                "finalDiscountedPrice", String.valueOf(discounted),
                "finalDiscount", String.valueOf(discountPercent),
                "valPointReward", String.valueOf(discounted / 100),
                "discountAdditionalWording", "Termasuk pajak",
                "icoFacilities", facilityIcons(hotel),
                "affCd", "STANDIN",
                "distance", from == null ? 0 : (int) Math.round(distanceMeters(from[0], from[1], lat, lon)));
    }

    private JsonArray facilityIcons(JsonObject hotel) {
        JsonArray icons = new JsonArray();
        for (String code : Json.strings(hotel, "facilities")) {
            icons.add(Json.obj("order", icons.size() + 1, "icoImageUrl", "https://static.travelapp.example/img/facility-" + code + ".png",
                    "icoWording", Json.str(store.data("hotels").getAsJsonObject("facilityNames"), code)));
        }
        return icons;
    }

    private static double[] coordinates(Call call, boolean searchResult) {
        String lat = call.param("latitude");
        String lon = call.param("longitude");
        if ((lat == null || lon == null) && searchResult) {
            lat = call.param("pricingLat");
            lon = call.param("pricingLong");
        }
        if (lat == null || lon == null || lat.isEmpty() || lon.isEmpty()) return null;
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Coordinates must be numbers");
        }
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------------- hotel list

    /**
     * One page (10) of the hotels of cityCd / areaCd (or near latitude/longitude, or named like
     * hotelNameKey / keyword, or of every place for the alternative accommodations) that have a room
     * for the guests on the stay, narrowed by hotelType (type codes), grade, minPrice..maxPrice (per
     * night), quickFilter (a tag), facilities (wifi=1, ...) and bed types (DOUBLE=1, ...), sorted by
     * activeSort.
     */
    Reply hotelList(Call call) {
        int[] stay = requireStay(call);
        int night = stay[0];
        int rooms = stay[1];
        int adults = stay[2];
        String cityCd = call.param("cityCd", "");
        String areaCd = call.param("areaCd", "");
        String name = Store.lower(call.param("hotelNameKey", call.param("keyword", ""))).replace("%20", " ");
        // the home tab's alternative accommodations ask with filterEntry=accomodation_filter: every place, no hotels
        boolean alternatives = "accomodation_filter".equals(call.param("filterEntry", ""));
        List<String> types = new ArrayList<>();
        for (String type : split(call.param("hotelType", ""))) {
            if (typeName(type) != null) types.add(type);
        }
        List<String> grades = split(call.param("grade", ""));
        String tag = call.param("quickFilter", "");
        long minPrice = call.intParam("minPrice", 0);
        long maxPrice = call.intParam("maxPrice", 0);
        double[] from = coordinates(call, false);
        int perRoom = (adults + rooms - 1) / rooms;
        // the list filter's facilities (wifi=1, pool=1, ...) and bed types (DOUBLE=1, ...)
        List<String> facilities = new ArrayList<>();
        for (String code : store.data("hotels").getAsJsonObject("facilityNames").keySet()) {
            if ("1".equals(call.param(code))) facilities.add(code);
        }
        List<String> beds = new ArrayList<>();
        for (String bed : Arrays.asList("SINGLE", "TWIN", "DOUBLE", "TRIPLE", "QUEEN", "KING")) {
            if ("1".equals(call.param(bed))) beds.add(bed);
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
            if (!cityCd.isEmpty() && !cityCd.equalsIgnoreCase(Json.str(hotel, "city"))) continue;
            if (!areaCd.isEmpty() && !areaCd.equalsIgnoreCase(Json.str(hotel, "area"))) continue;
            if (!name.isEmpty() && !Store.lower(Json.str(hotel, "name")).contains(name)) continue;
            if (!types.isEmpty() && !types.contains(Json.str(hotel, "type"))) continue;
            if (alternatives && Json.str(hotel, "type").equals("HTL")) continue;
            if (!grades.isEmpty() && !grades.contains(String.valueOf(Json.num(hotel, "grade", 0)))) continue;
            if (!tag.isEmpty() && !Json.strings(hotel, "tags").contains(tag)) continue;
            if (!Json.strings(hotel, "facilities").containsAll(facilities)) continue;
            JsonObject room = cheapestRoom(hotel, perRoom, rooms);
            if (room == null || (!beds.isEmpty() && !beds.contains(bedType(room)))) continue;
            long perNight = Json.num(room, "price", 0);
            if (perNight < minPrice || (maxPrice > 0 && perNight > maxPrice)) continue;
            JsonObject card = card(hotel, room, night, rooms, 0, from);
            if (from != null && Json.num(card, "distance", 0) > 50_000) continue;
            cards.add(card);
        }
        if (cityCd.isEmpty() && areaCd.isEmpty() && name.isEmpty() && from == null && !alternatives) cards.clear();
        cards.sort(listOrder(call.intParam("activeSort", 0)));
        int page = Math.max(1, call.intParam("currentPage", 1));
        int pages = Math.max(1, (cards.size() + 9) / 10);
        List<JsonObject> shown = cards.subList(Math.min(cards.size(), (page - 1) * 10), Math.min(cards.size(), page * 10));
        JsonObject city = city(cityCd);
        JsonObject area = area(areaCd);
        return Reply.ok(Json.obj(
                "totalResults", String.valueOf(cards.size()),
                "currentPage", String.valueOf(page),
                "totalPage", String.valueOf(pages),
                "cityName", city == null ? "" : Json.str(city, "name"),
                "areaName", area == null ? null : Json.str(area, "name"),
                "hotelData", shown));
    }

    /** 1 cheapest, 7 dearest, 2 nearest, 3 / 4 stars up / down, 8 best rated, else most popular (data order). */
    private static Comparator<JsonObject> listOrder(int sort) {
        Comparator<JsonObject> price = Comparator.comparingLong(c -> Long.parseLong(Json.str(c, "finalDiscountedPrice")));
        switch (sort) {
            case 1: return price;
            case 7: return price.reversed();
            case 2: return Comparator.comparingLong(c -> Json.num(c, "distance", 0));
            case 3: return Comparator.comparingLong(c -> Json.num(c, "grade", 0));
            case 4: return Comparator.comparingLong((JsonObject c) -> -Json.num(c, "grade", 0));
            case 8: return Comparator.comparingDouble((JsonObject c) -> -Double.parseDouble(Json.str(c, "pegiRating")));
            default: return (a, b) -> 0;
        }
    }

    /**
     * ?largeCd=lrgCd=CITY[&smlCd=AREA]: "Semua" (id 1, no filter), then the quick filters of
     * hotels.json whose tag a hotel of that place has.
     */
    Reply listQuickFilters(Call call) {
        String largeCd = call.requireParam("largeCd");
        String cityCd = queryValue(largeCd, "lrgCd");
        String areaCd = queryValue(largeCd, "smlCd");
        JsonArray data = new JsonArray();
        data.add(Json.obj("id", "1", "name", "Semua"));
        for (JsonObject filter : Json.objects(store.data("hotels"), "quickFilters")) {
            for (JsonObject hotel : Json.objects(store.data("hotels"), "hotels")) {
                if ((cityCd.isEmpty() || cityCd.equalsIgnoreCase(Json.str(hotel, "city")))
                        && (areaCd.isEmpty() || areaCd.equalsIgnoreCase(Json.str(hotel, "area")))
                        && Json.strings(hotel, "tags").contains(Json.str(filter, "id"))) {
                    data.add(filter.deepCopy());
                    break;
                }
            }
        }
        return Reply.ok(Json.obj("traceId", UUID.randomUUID().toString(), "time", Reply.now(), "data", data));
    }

    // ------------------------------------------------------------------------ hotel detail

    /**
     * ?hotelId&stayDay&night&room&adultNumMax: the hotel's card priced for the stay, its texts,
     * facilities and review summary, and the rooms that sleep ceil(adults / rooms) guests with
     * room rooms free, each with two plans: room only at its price, and with breakfast at 15 % more
     * (rounded to the thousand). 404 for an unknown hotel.
     */
    Reply hotelDetail(Call call) {
        JsonObject hotel = hotel(call.requireParam("hotelId"));
        if (hotel == null) throw ApiError.notFound("Hotel tidak ditemukan");
        int[] stay = requireStay(call);
        int perRoom = (stay[2] + stay[1] - 1) / stay[1];
        JsonArray rooms = new JsonArray();
        for (JsonObject room : Json.objects(hotel, "rooms")) {
            if (Json.num(room, "capacity", 0) < perRoom || Json.num(room, "available", 0) < stay[1]) continue;
            rooms.add(roomEntry(hotel, room, stay[0] * stay[1]));
        }
        JsonObject cheapest = cheapestRoom(hotel, perRoom, stay[1]);
        JsonArray facilities = new JsonArray();
        for (String code : Json.strings(hotel, "facilities")) {
            facilities.add(Json.obj("name", code, "description", Json.str(store.data("hotels").getAsJsonObject("facilityNames"), code), "value", 1));
        }
        List<JsonObject> reviews = reviewsOf(Json.str(hotel, "id"));
        double average = reviews.stream().mapToLong(r -> Json.num(r, "score", 0)).average().orElse(0);
        JsonObject city = city(Json.str(hotel, "city"));
        JsonObject area = area(Json.str(hotel, "area"));
        return Reply.ok(Json.obj(
                "hotel", card(hotel, cheapest == null ? Json.objects(hotel, "rooms").get(0) : cheapest, stay[0], stay[1], 0, null),
                "longDescription", Json.str(hotel, "description"),
                "checkInInstruction", "Check-in mulai pukul 14:00<br>Check-out paling lambat pukul 12:00",
                "policies", Json.strings(store.data("hotels"), "hotelPolicies"),
                "locationInfo", Arrays.asList(Json.str(area, "name") + ", " + Json.str(city, "name"), Json.str(city, "province")),
                "facilities", facilities,
                "pictures", pictures(hotel),
                "videos", hotel.has("video") ? Arrays.asList(Json.obj("format", Json.str(hotel.getAsJsonObject("video"), "format"),
                        "url", Json.str(hotel.getAsJsonObject("video"), "url"), "smallThumbnail", Json.str(hotel, "picture"),
                        "largeThumbnail", Json.str(hotel, "picture"))) : new ArrayList<>(),
                "reviewSummary", Json.obj("averageReviewScore", Math.round(average * 10) / 10.0,
                        "totalNumberReview", reviews.size(), "averageReviewWording", average >= 8.5 ? "Luar biasa" : average > 0 ? "Sangat baik" : ""),
                "rooms", rooms));
    }

    /** The hotel's picture, then one per room type. */
    private static JsonArray pictures(JsonObject hotel) {
        JsonArray pictures = new JsonArray();
        pictures.add(Json.obj("pictureId", Json.str(hotel, "id"), "pictureCaption", Json.str(hotel, "name"), "pictureMedium", Json.str(hotel, "picture"),
                "pictureSmall", Json.str(hotel, "picture"), "appearanceFlag", "1", "mainCategoryFlag", "1", "galleryDisplayFlag", "1"));
        for (JsonObject room : Json.objects(hotel, "rooms")) {
            String url = Json.str(hotel, "picture").replace(".jpg", "-" + Store.lower(Json.str(room, "code")) + ".jpg");
            pictures.add(Json.obj("pictureId", Json.str(hotel, "id") + "-" + Json.str(room, "code"), "pictureCaption", Json.str(room, "name"),
                    "pictureMedium", url, "pictureSmall", url, "appearanceFlag", "1", "mainCategoryFlag", "0", "galleryDisplayFlag", "1"));
        }
        return pictures;
    }

    /** A room type with its two plans; roomNights (nights x rooms) counts the points a booking earns. */
    private JsonObject roomEntry(JsonObject hotel, JsonObject room, int roomNights) {
        long available = Json.num(room, "available", 0);
        JsonArray plans = new JsonArray();
        plans.add(plan(room, "RO", "Tanpa sarapan", 0, planPrice(room, "RO"), available, roomNights));
        plans.add(plan(room, "BB", "Termasuk sarapan", 1, planPrice(room, "-BB"), available, roomNights));
        JsonArray facilities = new JsonArray();
        for (String code : Json.strings(hotel, "facilities")) {
            facilities.add(Json.obj("name", code, "description", "1", "value", Json.str(store.data("hotels").getAsJsonObject("facilityNames"), code)));
        }
        return Json.obj(
                "roomTypeCd", Json.str(room, "code"),
                "roomTypeName", Json.str(room, "name"),
                "roomCapaMostNum", Json.num(room, "capacity", 0),
                "availableInventory", available,
                "availableCaption", available <= 3 ? "Sisa " + available + " kamar" : "",
                "checkinStartTime", "14:00",
                "checkinLastTime", "23:00",
                "checkoutLastTime", "12:00",
                "bedTypes", bedType(room),
                "roomSize", Json.obj("size", String.valueOf(12 + 8 * Json.num(room, "capacity", 0)), "sizeMetric", "m²", "isFilterRoomSize", "0"),
                "roomPictList", Arrays.asList(pictures(hotel).get(1 + Json.objects(hotel, "rooms").indexOf(room))),
                "roomPlanFacility", facilities,
                "plans", plans);
    }

    /** Rooms for more than two have twin beds, the others a double bed. */
    private static String bedType(JsonObject room) {
        return Json.num(room, "capacity", 0) > 2 ? "TWIN" : "DOUBLE";
    }

    private static JsonObject plan(JsonObject room, String code, String name, int breakfast, long price, long available, int roomNights) {
        return Json.obj(
                "roomTypeCd", Json.str(room, "code"),
                "planCd", Json.str(room, "code") + "-" + code,
                "roomTypeName", Json.str(room, "name"),
                "planName", name,
                "breakFastFlg", breakfast,
                "refundFlg", 1,
                "crossedPrice", String.valueOf(price),
                "discountedPrice", String.valueOf(price),
                "discount", "0",
                "crossedPriceNet", String.valueOf(price),
                "discountedPriceNet", String.valueOf(price),
                "discountNet", "0",
                "taxSCNetPrice", "0",
                "availableInventory", available,
                "minimumStay", String.valueOf(Json.num(room, "minimumStay", 1)),
                "totalPointRewardNet", String.valueOf(price * roomNights / 100));
    }

    /**
     * ?hotelId&page&limit[&travelType=codes][&sort]: a page of the hotel's reviews whose travel type
     * is one of the codes ("-1" = all), newest first (sort 1), best (2) or worst (3) first; with the
     * travel types its reviews have, "Semua" (-1) first.
     */
    Reply reviews(Call call) {
        String hotelId = call.requireParam("hotelId");
        if (hotel(hotelId) == null) throw ApiError.notFound("Hotel tidak ditemukan");
        List<String> types = split(call.param("travelType", ""));
        int sort = call.intParam("sort", 1);
        List<JsonObject> all = reviewsOf(hotelId);
        JsonArray travelTypes = new JsonArray();
        travelTypes.add(Json.obj("code", "-1", "text", "Semua"));
        for (JsonObject type : Json.objects(store.data("hotels"), "travelTypes")) {
            if (all.stream().anyMatch(r -> Json.str(r, "travelType").equals(Json.str(type, "code")))) travelTypes.add(type.deepCopy());
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : all) {
            if (types.isEmpty() || types.contains("-1") || types.contains(Json.str(r, "travelType"))) shown.add(r);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(r -> Json.num(r, "daysAgo", 0));
        Comparator<JsonObject> best = Comparator.comparingLong(r -> -Json.num(r, "score", 0));
        shown.sort(sort == 2 ? best : sort == 3 ? best.reversed() : newest);
        int limit = Math.max(1, call.intParam("limit", 10));
        int page = Math.max(1, call.intParam("page", 1));
        JsonArray details = new JsonArray();
        for (JsonObject r : shown.subList(Math.min(shown.size(), (page - 1) * limit), Math.min(shown.size(), page * limit))) {
            String posted = store.today().minusDays(Json.num(r, "daysAgo", 0)).toString();
            JsonArray photos = new JsonArray();
            for (String url : Json.strings(r, "photos")) photos.add(reviewPhoto(r, url, photos.size() + 1));
            details.add(Json.obj("nickname", Json.str(r, "name"), "travelTypeCd", Json.str(r, "travelType"),
                    "travelType", travelTypeText(Json.str(r, "travelType")), "postDate", posted, "postDateDisp", posted,
                    "checkInDate", store.today().minusDays(Json.num(r, "daysAgo", 0) + 2).toString(),
                    "title", Json.str(r, "comment"), "review", Json.str(r, "comment"), "avgReview", Json.num(r, "score", 0),
                    "reviewPhotos", photos, "avatarColor", avatarColor(Json.str(r, "name")), "textColor", "#FFFFFF"));
        }
        return Reply.ok(Json.obj("data", Json.obj("currentPage", page, "totalPage", Math.max(1, (shown.size() + limit - 1) / limit),
                "currentRows", details.size(), "totalRows", shown.size(), "reviewDetails", details, "availableTravelTypes", travelTypes)));
    }

    /** ?hotelId&page: the photos guests added to their reviews of the hotel, 10 a page, newest first. */
    Reply reviewPhotos(Call call) {
        String hotelId = call.requireParam("hotelId");
        if (hotel(hotelId) == null) throw ApiError.notFound("Hotel tidak ditemukan");
        List<JsonObject> photos = new ArrayList<>();
        List<JsonObject> reviews = reviewsOf(hotelId);
        reviews.sort(Comparator.comparingLong(r -> Json.num(r, "daysAgo", 0)));
        for (JsonObject r : reviews) {
            for (String url : Json.strings(r, "photos")) photos.add(reviewPhoto(r, url, photos.size() + 1));
        }
        int page = Math.max(1, call.intParam("page", 1));
        List<JsonObject> shown = photos.subList(Math.min(photos.size(), (page - 1) * 10), Math.min(photos.size(), page * 10));
        return Reply.base(Json.obj("currentPage", page, "totalPage", Math.max(1, (photos.size() + 9) / 10),
                "totalRows", photos.size(), "currentRows", shown.size(), "reviewPhotoList", shown));
    }

    private JsonObject reviewPhoto(JsonObject review, String url, int order) {
        return Json.obj("nickname", Json.str(review, "name"), "review", Json.str(review, "comment"),
                "travelType", travelTypeText(Json.str(review, "travelType")), "rating", Json.num(review, "score", 0),
                "photoUrl720", url, "photoUrl200", url, "order", order, "hashCd", Integer.toHexString(url.hashCode()),
                "avatarColor", avatarColor(Json.str(review, "name")), "textColor", "#FFFFFF");
    }

    /** A reviewer's avatar colour, the same for the same name. */
    private static String avatarColor(String name) {
        String[] colours = {"#2A9D8F", "#E76F51", "#264653", "#8E44AD"};
        return colours[Math.floorMod(name.hashCode(), colours.length)];
    }

    private String travelTypeText(String code) {
        for (JsonObject type : Json.objects(store.data("hotels"), "travelTypes")) {
            if (Json.str(type, "code").equals(code)) return Json.str(type, "text");
        }
        return "";
    }

    private List<JsonObject> reviewsOf(String hotelId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject r : Json.objects(store.data("hotels"), "reviews")) {
            if (Json.str(r, "hotel").equals(hotelId)) reviews.add(r);
        }
        return reviews;
    }

    private JsonObject hotel(String id) {
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (Json.str(h, "id").equals(id)) return h;
        }
        return null;
    }

    // --------------------------------------------------------------------------- booking

    /**
     * The signed-in member's order about to be made (HotelPaymentMethodOptionRequest): the price of
     * the plan for the nights and rooms, the plan's breakfast and refund flags (every plan refunds, as
     * in the hotel detail), and the payment method groups. A room no longer free
     * answers response_code 999 with its message (the app shows it on the order summary). The order
     * code handed out here is the one the booking is made under.
     */
    Reply paymentMethods(Call call) {
        store.requireSession(call);
        JsonObject order = call.requireJson();
        JsonObject hotel = hotel(Json.str(order, "hotelId"));
        if (hotel == null) throw ApiError.notFound("Hotel tidak ditemukan");
        JsonObject room = find(hotel, Json.str(order, "roomTypeCode"));
        int nights = Integer.parseInt(Json.str(order, "nightCount", "0"));
        int rooms = Integer.parseInt(Json.str(order, "roomCount", "0"));
        if (room == null || nights < 1 || rooms < 1) throw ApiError.badRequest("Kamar, malam dan jumlah kamar wajib diisi");
        if (Json.num(room, "available", 0) < rooms) {
            return Reply.ok(Json.obj("response_code", 999, "response_message", "Kamar " + Json.str(room, "name") + " sudah habis"));
        }
        long perNight = planPrice(room, Json.str(order, "planCode"));
        long total = perNight * nights * rooms;
        long seen = Long.parseLong(Json.str(order, "htlDtlTotalPrice", "0"));
        JsonObject changes = Json.obj("isModifiedFlg", "0", "isPriceChangeFlg", "0");
        if (seen > 0 && seen != perNight) {
            changes = Json.obj("isModifiedFlg", "1", "isPriceChangeFlg", "1", "oldPrice", seen * nights * rooms,
                    "titleString", "Harga kamar berubah", "modifiedInformationList", Json.arr(Arrays.asList(Json.obj(
                            "beforeChanges", "Rp" + String.format(java.util.Locale.GERMANY, "%,d", seen) + " / malam",
                            "afterChanges", "Rp" + String.format(java.util.Locale.GERMANY, "%,d", perNight) + " / malam"))));
        }
        JsonArray groups = new JsonArray();
        groups.add(Json.obj("group_order", 1, "group_type", "VA", "group_title", "Transfer virtual account", "is_active", true, "is_shown", true));
        groups.add(Json.obj("group_order", 2, "group_type", "CC", "group_title", "Kartu kredit", "is_active", true, "is_shown", true));
        return Reply.ok(Json.obj("response_code", 200, "response_message", "OK", "order_code", store.nextOrderNumber(0),
                "detail_transaction", Json.obj("price", total, "raw_price", total, "tax_sc", 0),
                "breakfast_flg", Json.str(order, "planCode").endsWith("-BB"), "is_refundable_flg", "1",
                "payment_method", groups, "modified_information_dto", changes, "hotel_picture_url", Json.str(hotel, "picture"), "room_picture_url", Json.str(hotel, "picture")));
    }

    /**
     * Books the plan for the signed-in member (HotelSubmitRequest): the rooms are held, an order
     * waiting for payment is added (the History tab lists it) and its payment page is answered.
     * 400 without the guest's name or e-mail, without an unused hotel order code (payment-methods
     * hands one out) or when the rooms are no longer free.
     */
    Reply booking(Call call) {
        Store.Session session = store.requireSession(call);
        JsonObject order = call.requireJson();
        JsonObject hotel = hotel(Json.str(order, "hotel_id"));
        if (hotel == null) throw ApiError.notFound("Hotel tidak ditemukan");
        JsonObject room = find(hotel, Json.str(order, "room_type_cd"));
        if (Json.str(order, "guest_name").isEmpty() || Json.str(order, "email").isEmpty()) {
            throw ApiError.badRequest("Nama tamu dan email wajib diisi");
        }
        LocalDate checkIn = parseDate(Json.str(order, "checkin_date"), "yyyy/MM/dd", "checkin_date");
        int nights = (int) Json.num(order, "night", 0);
        int rooms = (int) Json.num(order, "room", 0);
        if (room == null || nights < 1 || rooms < 1 || checkIn.isBefore(store.today())) throw ApiError.badRequest("Pesanan kamar tidak lengkap");
        if (Json.num(order, "retry", 0) == 0) {
            for (JsonObject unpaid : store.ordersOf(session.userId)) {
                if (Json.str(unpaid, "hotelId").equals(Json.str(hotel, "id")) && Json.str(unpaid, "status").equals("pending_payment")
                        && store.tripStart(unpaid).toLocalDate().equals(checkIn)) {
                    throw new ApiError(409, "CONFLICT", "Kamu sudah memesan " + Json.str(hotel, "name") + " untuk tanggal ini dan belum membayarnya");
                }
            }
        }
        synchronized (store) {
            if (Json.num(room, "available", 0) < rooms) throw ApiError.badRequest("Kamar " + Json.str(room, "name") + " sudah habis");
            room.addProperty("available", Json.num(room, "available", 0) - rooms);
        }
        String planCode = Json.str(order, "plan_cd");
        long total = planPrice(room, planCode) * nights * rooms;
        String code = Json.str(order, "orderCode");
        if (!code.startsWith("H") || store.order(code) != null) throw ApiError.badRequest("Kode pesanan tidak berlaku");
        String number = store.createOrder(code, session.userId, 0, Json.str(hotel, "name"),
                Json.str(city(Json.str(hotel, "city")), "name") + " - " + nights + " malam, " + rooms + " kamar",
                Arrays.asList(Json.str(room, "name")), "pending_payment", checkIn.atTime(14, 0), "Asia/Jakarta", "", 60, total);
        String payment = "https://payment.travelapp.example/pay/" + number;
        JsonObject booked = store.order(number);
        for (Object[] field : new Object[][]{{"paymentPageUrl", payment}, {"hotelId", Json.str(hotel, "id")}, {"roomCode", Json.str(room, "code")},
                {"planCode", planCode}}) {
            booked.addProperty((String) field[0], (String) field[1]);
        }
        booked.add("passengers", Json.arr(Arrays.asList(Json.obj("title", "", "name", Json.str(order, "guest_name"), "type", "dewasa"))));
        booked.addProperty("nights", nights);
        booked.addProperty("rooms", rooms);
        booked.addProperty("guests", Integer.parseInt(Json.str(order, "adultNum", "1")));
        return Reply.ok(Json.obj("message", "OK", "status", "success",
                "data", Json.obj("payment_list_url", payment, "payment_instruction_url", payment), "error", ""));
    }

    // ------------------------------------------------------------------------- bookmarks

    /**
     * Puts the hotel first on the member's bookmarks, or takes it off (ModifyHotelBookmarkRequest
     * {member_cd, hotel_id}). 404 for an unknown member or hotel, 400 to take off one not there.
     */
    Reply bookmark(Call call, boolean save) {
        requireLegacyAuth(call);
        JsonObject request = call.requireJson();
        JsonObject user = store.userById(Json.str(request, "member_cd"));
        if (user == null) throw ApiError.notFound("Member tidak ditemukan");
        String hotelId = Json.str(request, "hotel_id");
        if (hotel(hotelId) == null) throw ApiError.notFound("Hotel tidak ditemukan");
        synchronized (store) {
            List<String> ids = Json.strings(user, "bookmarks");
            if (!ids.remove(hotelId) && !save) throw ApiError.badRequest("Hotel tidak ada di daftar favorit");
            if (save) ids.add(0, hotelId);
            user.add("bookmarks", Json.arr(ids));
        }
        return Reply.ok(bookmarkReply(Json.obj("message", save ? "Hotel disimpan ke favorit" : "Hotel dihapus dari favorit")));
    }

    /**
     * The member's bookmarked hotels (member_cd), latest first, 10 a page, each at the price per
     * night of its cheapest room with one free (0 when none is). 404 for an unknown member.
     */
    Reply bookmarks(Call call) {
        requireLegacyAuth(call);
        JsonObject user = store.userById(call.requireParam("member_cd"));
        if (user == null) throw ApiError.notFound("Member tidak ditemukan");
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        List<String> ids = Json.strings(user, "bookmarks");
        JsonArray list = new JsonArray();
        for (String id : ids.subList(Math.min(ids.size(), page * 10 - 10), Math.min(ids.size(), page * 10))) {
            JsonObject hotel = hotel(id);
            JsonObject room = cheapestRoom(hotel, 1, 1);
            long price = room == null ? 0 : Json.num(room, "price", 0);
            list.add(Json.obj("hotelId", id, "hotelName", Json.str(hotel, "name"), "hotelImage", Json.str(hotel, "picture"),
                    "hotelStar", Json.num(hotel, "grade", 0), "cityName", Json.str(city(Json.str(hotel, "city")), "name"),
                    "areaName", Json.str(area(Json.str(hotel, "area")), "name"), "reviewScore", Double.parseDouble(Json.str(hotel, "rating", "0")),
                    "reviewTotal", String.valueOf(reviewsOf(id).size()), "price", price, "netPrice", price));
        }
        return Reply.ok(bookmarkReply(Json.obj("currentPage", page, "totalPage", Math.max(1, (ids.size() + 9) / 10),
                "totalResult", ids.size(), "discountToggleOff", 1, "listHotel", list)));
    }

    /** HotelBookmarkWrapperResponse. */
    private static JsonObject bookmarkReply(JsonObject data) {
        return Json.obj("traceId", UUID.randomUUID().toString(), "time", Reply.now(), "data", data, "code", "200", "message", "OK");
    }

    /** A plan's price per room per night: "<room>-BB" (breakfast) costs 15 % more, to the thousand. */
    private static long planPrice(JsonObject room, String planCode) {
        long price = Json.num(room, "price", 0);
        return planCode.endsWith("-BB") ? price + Math.round(price * 0.15 / 1000) * 1000 : price;
    }

    private static JsonObject find(JsonObject hotel, String roomCode) {
        for (JsonObject room : Json.objects(hotel, "rooms")) {
            if (Json.str(room, "code").equals(roomCode)) return room;
        }
        return null;
    }

    /** The value of key in "lrgCd=X&smlCd=Y"; "" when absent. */
    static String queryValue(String query, String key) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(key + "=")) return pair.substring(key.length() + 1);
        }
        return "";
    }

    // ----------------------------------------------------------------------------- lookups

    private String typeName(String code) {
        for (JsonObject t : Json.objects(store.data("hotels"), "types")) {
            if (Json.str(t, "code").equals(code)) return Json.str(t, "name");
        }
        return null;
    }

    private JsonObject dealFilter(String id) {
        for (JsonObject f : Json.objects(store.data("promos"), "dealFilters")) {
            if (Json.str(f, "id").equals(id)) return f;
        }
        return null;
    }

    private JsonObject city(String code) {
        for (JsonObject c : Json.objects(store.data("hotels"), "cities")) {
            if (Json.str(c, "code").equalsIgnoreCase(code)) return c;
        }
        return null;
    }

    private JsonObject area(String code) {
        for (JsonObject a : Json.objects(store.data("hotels"), "areas")) {
            if (Json.str(a, "code").equalsIgnoreCase(code)) return a;
        }
        return null;
    }

    private int hotelsIn(String key, String code) {
        int n = 0;
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (Json.str(h, key).equalsIgnoreCase(code)) n++;
        }
        return n;
    }

    private List<String> citiesByHotelCount() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            counts.merge(Json.str(h, "city"), 1, Integer::sum);
        }
        List<String> codes = new ArrayList<>(counts.keySet());
        codes.sort(Comparator.comparingInt((String c) -> -counts.get(c)));
        return codes;
    }

    /** Cities (by hotel count) that have a hotel with the tag and a free room. */
    private List<String> citiesWithTag(String tag) {
        List<String> codes = new ArrayList<>();
        for (String code : citiesByHotelCount()) {
            for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
                if (Json.str(h, "city").equals(code) && Json.strings(h, "tags").contains(tag) && cheapestRoom(h, 1, 1) != null) {
                    codes.add(code);
                    break;
                }
            }
        }
        return codes;
    }

    private static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        if (csv == null || csv.isEmpty()) return list;
        for (String s : csv.split(",", -1)) {
            list.add(s.trim());
        }
        return list;
    }

    private static LocalDate parseDate(String value, String pattern, String name) {
        try {
            return LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern));
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Parameter '" + name + "' must be a date " + pattern);
        }
    }
}
