// Stand-in for the app's servers (test code, not part of the app): what the older version's screens
// (com.valteria.apis Volley clients) ask for on opening and on search: airports, flight search,
// train stations and search, hotel autocomplete, results, detail and reviews. Computed from
// airports.json, transport.json and hotels.json in the shapes those clients' Gson models read.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LegacyApi {

    private static final String HOTEL_HOST = "htlapi.hotelsite.example";
    private static final String TRAIN_HOST = "trainapi.travelapp.example";
    private static final DateTimeFormatter TRAIN_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Store store;

    LegacyApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("api.tickets.example", "GET", "/index.php/flight/v1/airportList", this::airports);
        d.add("api.flightsearch.example", "GET",
                "/index.php/flight/v1/search/airline/{type}/{from}/{to}/{date}/{adult}/{child}/{infant}", this::flights);
        d.add(TRAIN_HOST, "GET", "/train/v2/get/station-by-area/{area}", this::stations);
        d.add(TRAIN_HOST, "GET", "/train/v2/search/train/{org}/{des}/{date}/{class}", this::trains);
        d.add(HOTEL_HOST, "GET", "/v1/hotel/autocomplete", this::autocomplete);
        d.add(HOTEL_HOST, "GET", "/v1/hotel/autocomplete/{keyword}", this::autocomplete);
        d.add(HOTEL_HOST, "GET", "/v1/hotel/results", this::hotels);
        d.add(HOTEL_HOST, "GET", "/v1/hotel/detail", this::hotelDetail);
        d.add(HOTEL_HOST, "GET", "/v1/hotel/detail/pegireview", this::reviews);
    }

    // ----------------------------------------------------------------------------- flights

    /** A plain array of {airport_code, airport_name, area_name} (AirportDao). */
    Reply airports(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            list.add(Json.obj("airport_code", Json.str(a, "airport_code"), "airport_name", Json.str(a, "airport_name"),
                    "area_name", Json.str(a, "area_name")));
        }
        return Reply.ok(list);
    }

    /** The airport codes a search code stands for: itself and, for a city code, its airports. */
    private List<String> airportCodes(String code) {
        List<String> codes = new ArrayList<>();
        codes.add(code);
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            if (code.equals(Json.str(a, "all_airport"))) codes.add(Json.str(a, "airport_code"));
        }
        return codes;
    }

    private JsonObject airport(String code) {
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            if (code.equals(Json.str(a, "airport_code"))) return a;
        }
        return Json.obj("airport_code", code, "airport_name", code, "area_name", code);
    }

    /**
     * FlightSearchBaseApi.ApiDao: {_embeded: {flightKey: FlightItem}, isFinish, status, total, ...}; the
     * flights of transport.json flying between the two codes (a city code such as JKTA stands for its
     * airports) with seats for the adults and children. Children pay the adult fare, infants a tenth.
     * None: _embeded is "" (the app shows "Hasil tidak ditemukan"). 400 for a date that isn't yyyy-MM-dd
     * or is past, or no adult.
     */
    Reply flights(Call call) {
        LocalDate date = date(call.pathParams.get("date"), DateTimeFormatter.ISO_LOCAL_DATE);
        int adults = number(call.pathParams.get("adult"));
        int children = number(call.pathParams.get("child"));
        int infants = number(call.pathParams.get("infant"));
        if (adults < 1) throw ApiError.badRequest("At least one adult is required");
        List<String> from = airportCodes(call.pathParams.get("from"));
        List<String> to = airportCodes(call.pathParams.get("to"));
        JsonObject found = new JsonObject();
        for (JsonObject f : Json.objects(store.data("transport"), "flights")) {
            if (!from.contains(Json.str(f, "from")) || !to.contains(Json.str(f, "to"))) continue;
            if (Json.num(f, "seats", 0) < adults + children) continue;
            JsonObject item = flightItem(f, date, adults, children, infants);
            found.add(Json.str(item, "flightKey"), item);
        }
        JsonObject body = Json.obj("completed", "100", "detail", "", "isFinish", true, "isTwoway", false,
                "seq_id", "0", "seq_id_twoway", 0, "status", 200, "title", "", "total", found.size());
        if (found.size() > 0) {
            body.add("_embeded", found);
        } else {
            body.addProperty("_embeded", "");
        }
        return Reply.ok(body);
    }

    private JsonObject flightItem(JsonObject f, LocalDate date, int adults, int children, int infants) {
        String id = Json.str(f, "id");
        LocalTime depart = LocalTime.parse(Json.str(f, "departTime"));
        LocalTime arrive = LocalTime.parse(Json.str(f, "arriveTime"));
        LocalDate arriveDate = arrive.isBefore(depart) ? date.plusDays(1) : date;
        String duration = duration((int) Json.num(f, "durationMinutes", 0));
        JsonObject from = airport(Json.str(f, "from"));
        JsonObject to = airport(Json.str(f, "to"));
        long price = Json.num(f, "price", 0);
        long infantFare = price / 10;
        long total = price * (adults + children) + infantFare * infants;
        boolean business = "business".equals(Json.str(f, "seatClass"));
        JsonObject facilities = Json.obj("airportTax", true, "luggage", business ? 30 : 20, "meal", business);
        JsonObject leg = Json.obj("flightNumber", id, "airlineName", Json.str(f, "airline"),
                "departureAirport", Json.str(from, "airport_code"), "departureAirportName", Json.str(from, "airport_name"),
                "arrivalAirport", Json.str(to, "airport_code"), "arrivalAirportName", Json.str(to, "airport_name"),
                "departureDate", date.toString(), "departureTime", Json.str(f, "departTime"),
                "arrivalDate", arriveDate.toString(), "arrivalTime", Json.str(f, "arriveTime"),
                "duration", duration, "facilities", facilities, "imagesMobile", logo(id));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonArray baggage = new JsonArray();
        baggage.add(Json.obj("weight", facilities.get("luggage").getAsInt(), "price", 0));
        return Json.obj("flightId", id, "flightKey", id + "_" + date, "flightNumber", id,
                "airlineCode", id.replaceAll("[^A-Z]", ""), "airlineName", Json.str(f, "airline"),
                "departureAirport", leg.get("departureAirport"), "departureAirportName", leg.get("departureAirportName"),
                "arrivalAirport", leg.get("arrivalAirport"), "arrivalAirportName", leg.get("arrivalAirportName"),
                "departureDate", date.toString(), "departureTime", Json.str(f, "departTime"),
                "arrivalDate", arriveDate.toString(), "arrivalTime", Json.str(f, "arriveTime"),
                "duration", duration, "stop", 0, "transit", false, "image", logo(id), "showOriginalPrice", false,
                "currency", "IDR", "international", Json.str(from, "country_name").equals(Json.str(to, "country_name")) ? "0" : "1",
                "adultNum", adults, "childNum", children, "infantNum", infants,
                "adultFare", price, "childFare", price, "infantFare", infantFare,
                "displayAdultFare", price, "displayChildFare", price, "displayInfantFare", infantFare, "displayFare", price,
                "totalAdultFare", price * adults, "totalDisplayAdultFare", price * adults,
                "totalDisplayChildFare", price * children, "totalDisplayInfantFare", infantFare * infants,
                "totalBaseFare", total, "totalFare", total, "totalDisplayFare", total, "totalTrip", total,
                "baggageAvailable", baggage, "flightInfo", legs);
    }

    /** The airline's logo, named by the letters of the flight number. */
    private static String logo(String flightId) {
        return "https://static.travelapp.example/img/airline-" + flightId.replaceAll("[^A-Z]", "").toLowerCase(Locale.ROOT) + ".png";
    }

    // ------------------------------------------------------------------------------ trains

    /** RootObject {status, total, data:[TrainStationDao]}: every station for "all", else a city's. */
    Reply stations(Call call) {
        requireTrainAuth(call);
        String area = call.pathParams.get("area");
        JsonArray data = new JsonArray();
        for (JsonObject s : Json.objects(store.data("transport"), "stations")) {
            if (!"all".equalsIgnoreCase(area) && !area.equalsIgnoreCase(Json.str(s, "cityId"))) continue;
            data.add(Json.obj("station_code", Json.str(s, "code"), "station_name", Json.str(s, "name"),
                    "area", Json.str(s, "city"), "area_code", Json.str(s, "cityId")));
        }
        return Reply.ok(Json.obj("status", "success", "total", data.size(), "data", data));
    }

    /**
     * RootObject {status, total, data:[TrainSearchDao]}: one row per train and class running between the
     * two stations, the class being the letter the search sends (K Ekonomi, B Bisnis, E Eksekutif;
     * "all" for every class). 400 for a date that isn't yyyyMMdd or is past.
     */
    Reply trains(Call call) {
        requireTrainAuth(call);
        LocalDate date = date(call.pathParams.get("date"), TRAIN_DATE);
        String org = call.pathParams.get("org");
        String des = call.pathParams.get("des");
        String classes = call.pathParams.get("class");
        JsonArray data = new JsonArray();
        for (JsonObject t : Json.objects(store.data("transport"), "trains")) {
            if (!org.equals(Json.str(t, "from")) || !des.equals(Json.str(t, "to"))) continue;
            LocalTime depart = LocalTime.parse(Json.str(t, "departTime"));
            LocalTime arrive = LocalTime.parse(Json.str(t, "arriveTime"));
            int minutes = (int) java.time.Duration.between(depart, arrive).toMinutes();
            if (minutes < 0) minutes += 24 * 60;
            for (JsonObject c : Json.objects(t, "classes")) {
                String letter = classLetter(Json.str(c, "name"));
                if (!"all".equalsIgnoreCase(classes) && !classes.contains(letter)) continue;
                long price = Json.num(c, "price", 0);
                data.add(Json.obj("train_id", Json.str(t, "id"), "train_name", Json.str(t, "name"),
                        "org", org, "des", des, "departure_date", date.format(TRAIN_DATE),
                        "departure_time", Json.str(t, "departTime"),
                        "arrival_date", (arrive.isBefore(depart) ? date.plusDays(1) : date).format(TRAIN_DATE),
                        "arrival_time", Json.str(t, "arriveTime"), "duration", minutes / 60 + "j " + minutes % 60 + "m ",
                        "class", letter, "sub_class", "A", "adult_price", price, "child_price", price,
                        "infant_price", 0, "availability", Json.num(c, "seats", 0)));
            }
        }
        return Reply.ok(Json.obj("status", "success", "total", data.size(), "data", data));
    }

    private static String classLetter(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.startsWith("eks") ? "E" : n.startsWith("bis") ? "B" : "K";
    }

    /** The train endpoints take the X-Auth pair the train clients send (BaseApi.mapHeaderTrain). */
    private static void requireTrainAuth(Call call) {
        HotelApi.requireLegacyAuth(call);
    }

    // ------------------------------------------------------------------------------ hotels

    /** The number the old clients use for a hotel: the digits of its id (HTL001 is 1). */
    private static int hotelNumber(JsonObject h) {
        return Integer.parseInt(Json.str(h, "id").replaceAll("\\D", ""));
    }

    private JsonObject named(String list, String code) {
        for (JsonObject o : Json.objects(store.data("hotels"), list)) {
            if (Json.str(o, "code").equals(code)) return o;
        }
        return Json.obj("code", code, "name", code);
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /**
     * HotelAutocompleteApi.ApiDao {city:[{url, city, count}], area:[{url, city, area, count}],
     * hotels:[{hotel_id, hotel_name}]}: the cities, areas and hotels whose name contains the keyword
     * (every one before anything is typed);
     * url is the search query of the list ("cityCd=..", "cityCd=..&areaCd=..") and count its hotels.
     */
    Reply autocomplete(Call call) {
        HotelApi.requireLegacyAuth(call);
        String keyword = call.pathParams.getOrDefault("keyword", "");
        JsonObject data = store.data("hotels");
        List<JsonObject> hotels = Json.objects(data, "hotels");
        JsonArray cities = new JsonArray();
        for (JsonObject c : Json.objects(data, "cities")) {
            if (!contains(Json.str(c, "name"), keyword)) continue;
            long count = hotels.stream().filter(h -> Json.str(h, "city").equals(Json.str(c, "code"))).count();
            cities.add(Json.obj("url", "cityCd=" + Json.str(c, "code"), "city", Json.str(c, "name"), "count", count));
        }
        JsonArray areas = new JsonArray();
        for (JsonObject a : Json.objects(data, "areas")) {
            if (!contains(Json.str(a, "name"), keyword)) continue;
            long count = hotels.stream().filter(h -> Json.str(h, "area").equals(Json.str(a, "code"))).count();
            areas.add(Json.obj("url", "cityCd=" + Json.str(a, "city") + "&areaCd=" + Json.str(a, "code"),
                    "city", Json.str(named("cities", Json.str(a, "city")), "name"), "area", Json.str(a, "name"), "count", count));
        }
        JsonArray found = new JsonArray();
        for (JsonObject h : hotels) {
            if (contains(Json.str(h, "name"), keyword)) {
                found.add(Json.obj("hotel_id", String.valueOf(hotelNumber(h)), "hotel_name", Json.str(h, "name")));
            }
        }
        return Reply.ok(Json.obj("city", cities, "area", areas, "hotels", found));
    }

    /** The cheapest room with at least the rooms asked for free, or null. */
    private static JsonObject cheapestRoom(JsonObject hotel, int rooms) {
        return Json.objects(hotel, "rooms").stream().filter(r -> Json.num(r, "available", 0) >= rooms)
                .min(Comparator.comparingLong(r -> Json.num(r, "price", 0))).orElse(null);
    }

    private static String rupiah(long amount) {
        return "Rp " + NumberFormat.getIntegerInstance(new Locale("id", "ID")).format(amount);
    }

    /**
     * HotelSearchApi.ApiDao: the hotels of cityCd (and areaCd, hotelNameKey, grade) with a room free for
     * the rooms asked, whose cheapest free room (price per night) lies within minPrice..maxPrice;
     * sorted by price (priceSort=1), grade (gradeSort 0 high first, 1 low first) or, by default, as in
     * the data; 10 a page (currentPage). priceMin/priceMax and the grade and area counts are over the
     * hotels found before the price filter. 400 without cityCd or stayDay, or for a past stayDay.
     */
    Reply hotels(Call call) {
        HotelApi.requireLegacyAuth(call);
        String city = call.requireParam("cityCd");
        date(call.requireParam("stayDay"), DateTimeFormatter.ISO_LOCAL_DATE);
        String area = call.param("areaCd", "");
        String name = call.param("hotelNameKey", "").replace("%20", " ");
        String grades = call.param("grade", "");
        int rooms = Math.max(1, call.intParam("room", 1));
        int min = call.intParam("minPrice", 0);
        int max = call.intParam("maxPrice", Integer.MAX_VALUE);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (!Json.str(h, "city").equals(city) || cheapestRoom(h, rooms) == null) continue;
            if (!area.isEmpty() && !Json.str(h, "area").equals(area)) continue;
            if (!name.isEmpty() && !contains(Json.str(h, "name"), name)) continue;
            if (!grades.isEmpty() && !("," + grades + ",").contains("," + Json.num(h, "grade", 0) + ",")) continue;
            matching.add(h);
        }
        long priceMin = matching.stream().mapToLong(h -> Json.num(cheapestRoom(h, rooms), "price", 0)).min().orElse(0);
        long priceMax = matching.stream().mapToLong(h -> Json.num(cheapestRoom(h, rooms), "price", 0)).max().orElse(0);
        JsonArray gradeCounts = new JsonArray();
        JsonArray areaCounts = new JsonArray();
        for (long g = 5; g >= 1; g--) {
            final long grade = g;
            long n = matching.stream().filter(h -> Json.num(h, "grade", 0) == grade).count();
            if (n > 0) gradeCounts.add(Json.obj("grade", String.valueOf(g), "gradeInvCount", n));
        }
        for (JsonObject a : Json.objects(store.data("hotels"), "areas")) {
            long n = matching.stream().filter(h -> Json.str(h, "area").equals(Json.str(a, "code"))).count();
            if (n > 0) areaCounts.add(Json.obj("areaCd", Json.str(a, "code"), "areaName", Json.str(a, "name"), "areaInvCount", n));
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject h : matching) {
            long price = Json.num(cheapestRoom(h, rooms), "price", 0);
            if (price >= min && price <= max) shown.add(h);
        }
        if ("1".equals(call.param("priceSort"))) {
            shown.sort(Comparator.comparingLong(h -> Json.num(cheapestRoom(h, rooms), "price", 0)));
        } else if (call.param("gradeSort") != null) {
            Comparator<JsonObject> byGrade = Comparator.comparingLong(h -> Json.num(h, "grade", 0));
            shown.sort("1".equals(call.param("gradeSort")) ? byGrade : byGrade.reversed());
        }
        int page = Math.max(1, call.intParam("currentPage", 1));
        int pages = Math.max(1, (shown.size() + 9) / 10);
        JsonArray hotelData = new JsonArray();
        for (JsonObject h : shown.subList(Math.min(shown.size(), (page - 1) * 10), Math.min(shown.size(), page * 10))) {
            List<String> tags = Json.strings(h, "tags");
            hotelData.add(Json.obj("valHotelId", hotelNumber(h), "valHotelName", Json.str(h, "name"), "grade", Json.num(h, "grade", 0),
                    "hotelShortDesc", Json.str(named("types", Json.str(h, "type")), "name") + " - " + Json.str(h, "address"),
                    "picture", Json.str(h, "picture"), "latitude", String.valueOf(Json.dbl(h, "latitude", 0)),
                    "longitude", String.valueOf(Json.dbl(h, "longitude", 0)), "valDiscount", "",
                    "valHotelAddress", Json.str(h, "address"), "taRating", "", "pegiRating", Json.str(h, "rating"),
                    "icoWifi", "0", "icoBeach", tags.contains("beach") ? "1" : "0", "icoSwimmingPool", "0", "icoSpa", "0",
                    "valCrossedPrice", "", "valDiscountedPrice", rupiah(Json.num(cheapestRoom(h, rooms), "price", 0)),
                    "valPointReward", "0", "city", Json.str(named("cities", Json.str(h, "city")), "name"),
                    "area", Json.str(named("areas", Json.str(h, "area")), "name"),
                    "discMobileAppFlg", tags.contains("flashsale") ? "1" : "0"));
        }
        return Reply.ok(Json.obj("cityName", Json.str(named("cities", city), "name"),
                "areaName", area.isEmpty() ? "" : Json.str(named("areas", area), "name"),
                "valTotalResults", shown.size(), "currentPage", page, "totalPage", pages,
                "priceMin", priceMin, "priceMax", priceMax, "hotelData", hotelData, "attractionData", new JsonArray(),
                "gradeInventoryData", gradeCounts, "areaInventoryData", areaCounts));
    }

    private JsonObject hotelByNumber(Call call) {
        int number = call.intParam("hotelId", -1);
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (hotelNumber(h) == number) return h;
        }
        throw ApiError.notFound("Hotel " + number + " not found");
    }

    /**
     * HotelDetailApiDao: the hotel (hotelId = the digits of its id) with one room plan per room type,
     * its free rooms and its price per night; a room type with fewer free rooms than asked is shown
     * with 0 free. No reviews are in the data. 404 for an unknown hotel, 400 for a past stayDay.
     */
    Reply hotelDetail(Call call) {
        HotelApi.requireLegacyAuth(call);
        JsonObject h = hotelByNumber(call);
        date(call.requireParam("stayDay"), DateTimeFormatter.ISO_LOCAL_DATE);
        int rooms = Math.max(1, call.intParam("room", 1));
        JsonArray pictures = new JsonArray();
        pictures.add(Json.obj("pictureId", Json.str(h, "id"), "pictureMUrl", Json.str(h, "picture"),
                "pictureSUrl", Json.str(h, "picture"), "pictureCaption", Json.str(h, "name")));
        JsonArray facilities = new JsonArray();
        for (String facility : Json.strings(h, "facilities")) {
            facilities.add(Json.obj("description", facility, "value", "1"));
        }
        JsonArray plans = new JsonArray();
        for (JsonObject r : Json.objects(h, "rooms")) {
            long free = Json.num(r, "available", 0);
            plans.add(Json.obj("planCd", Json.str(r, "code"), "roomTypeCd", Json.str(r, "code"),
                    "roomTypeName", Json.str(r, "name"), "planName", Json.str(r, "name"),
                    "discountedPrice", rupiah(Json.num(r, "price", 0)), "discountedPriceOri", String.valueOf(Json.num(r, "price", 0)),
                    "crossedPrice", "", "discount", "", "availableInventory", free >= rooms ? free : 0,
                    "roomCapaMinNum", 1, "roomCapaMostNum", Json.num(r, "capacity", 1),
                    "availableCaption", "Sisa " + free + " kamar", "discMobileAppFlg", "0",
                    "roomPlanPictureList", pictures, "roomPlanFacility", facilities));
        }
        JsonObject city = named("cities", Json.str(h, "city"));
        JsonObject area = named("areas", Json.str(h, "area"));
        return Reply.ok(Json.obj("hotelId", hotelNumber(h), "grade", Json.num(h, "grade", 0), "hotelName", Json.str(h, "name"),
                "hotelType", Json.str(named("types", Json.str(h, "type")), "name"), "hotelAddress", Json.str(h, "address"),
                "latitude", Json.dbl(h, "latitude", 0), "longitude", Json.dbl(h, "longitude", 0),
                "cityCd", Json.str(city, "code"), "cityName", Json.str(city, "name"),
                "areaCd", Json.str(area, "code"), "areaName", Json.str(area, "name"),
                "hotelShortDesc", Json.str(named("types", Json.str(h, "type")), "name") + " di " + Json.str(area, "name")
                        + ", " + Json.str(city, "name"),
                "hotelLongDesc", "", "hotelAdditionalInfo", "", "tripAdvisorIFrameUrl", "", "tripAdvisorMedianRate", "",
                "tripAdvisorCount", "0", "pictureList", pictures, "pegiReviewSummary", Json.obj("totalNumberReview", 0),
                "roomPlanInfo", plans));
    }

    /** HotelPegiReviewApi.ApiDao {pegiReview:[]}: the data holds no reviews. 404 for an unknown hotel. */
    Reply reviews(Call call) {
        HotelApi.requireLegacyAuth(call);
        hotelByNumber(call);
        return Reply.ok(Json.obj("pegiReview", new JsonArray()));
    }

    // ------------------------------------------------------------------------------ common

    /** A travel date: today or later, else 400. */
    private static LocalDate date(String value, DateTimeFormatter format) {
        try {
            LocalDate date = LocalDate.parse(value, format);
            if (date.isBefore(LocalDate.now())) throw ApiError.badRequest("The date " + value + " is past");
            return date;
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Bad date " + value);
        }
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Bad number " + value);
        }
    }

    private static String duration(int minutes) {
        return minutes / 60 + "j " + minutes % 60 + "m";
    }
}
