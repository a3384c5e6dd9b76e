// Stand-in for the app's servers (test code, not part of the app): the flight search screen's
// seat classes and flight info banners, computed from airports.json; the flight search, computed
// from the flights of transport.json; the travel inspiration, policy, add-on, booking and insurance
// endpoints of the flight jobs, from flights.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class FlightApi {

    private final Store store;

    FlightApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("apix.tripshop.example", "GET", "/flight-search/flight/v2/seat-class", this::seatClasses);
        d.add("apix.travel.example", "GET", "/flight-search/flight/v2/banners", this::banners);
        d.add("apix.company.example", "GET", "/flight-search/flight/v3/search", this::search);
        d.add("api.travelapp.example", "GET", "/flight-search/flight/v2/best-price", this::bestPrices);
        d.add("apix.travelsite.example", "GET", "/flight-search/flight/v2/policy", this::policy);
        d.add("api.travelapp.example", "POST", "/flight-addons/flight/v2/addons", this::addOns);
        d.add("api.travelapp.example", "POST", "/flight-addons/flight/v2/addons-by-type", this::addOns);
        d.add("apix.travelapp.example", "GET", "/flight-addons/flight/v2/tnc", this::rapidTestTerms);
        d.add("api.travelsite.example", "POST", "/index.php/flight/v3/booking-rules", this::bookingRules);
        d.add("api.travelsite.example", "POST", "/index.php/flight/v3/book", this::book);
        d.add("account.travel.example", "GET", "/v1/country-codes", call -> Reply.ok(Json.obj("data", store.data("flights").getAsJsonArray("countryCodes").deepCopy())));
        d.add("account.travel.example", "GET", "/v1/auth/email/validate", this::validateEmail);
        d.add("insurance.travelsite.example", "POST", "/v1/insurance/plans", this::insurancePlans);
        d.add("insurance.travelsite.example", "GET", "/v1/insurance/plans/{planId}", this::insurancePlan);
        d.add("tafs-schedule.travel.example", "GET", "/v1/travel-inspiration/group", this::inspirationGroups);
        d.add("tafs-schedule.travel.example", "GET", "/v1/travel-inspiration/destination-route", this::inspirationRoutes);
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

    /**
     * Plain FlightListResponse: the flights from an airport (or city) to another on the departure
     * date, in the seat class, with seats for the adults and children, priced for the passengers,
     * all in one finished page. 400 without from/to/departureDate/seatClass, a bad date or count.
     */
    Reply search(Call call) {
        String from = call.requireParam("from");
        String to = call.requireParam("to");
        LocalDate date = date(call.requireParam("departureDate"));
        String seatClass = call.requireParam("seatClass");
        int adult = call.intParam("adult", 1);
        int child = call.intParam("child", 0);
        int infant = call.intParam("infant", 0);
        if (adult < 1 || child < 0 || infant < 0 || infant > adult) throw ApiError.badRequest("Jumlah penumpang tidak valid");
        JsonObject embedded = new JsonObject();
        for (JsonObject f : matching(from, to, date, seatClass, adult + child)) {
            JsonObject item = item(f, date, adult, child, infant);
            embedded.add(Json.str(item, "flightKey"), item);
        }
        JsonArray filters = new JsonArray();
        for (JsonObject q : Json.objects(store.data("flights"), "quickFilters")) filters.add(q.deepCopy());
        return Reply.ok(Json.obj("status", 200, "message", "OK", "seq_id", "", "isFinish", true, "completed", "100",
                "total", embedded.size(), "hasAlternative", false, "_embeded", embedded, "listFilter", filters));
    }

    /** The flight of transport.json with this number (GN-402), else 404. */
    JsonObject flight(String number) {
        for (JsonObject f : Json.objects(store.data("transport"), "flights")) {
            if (Json.str(f, "id").replace("-", "").equalsIgnoreCase(number.replace("-", "").replace(" ", ""))) return f;
        }
        throw ApiError.notFound("Penerbangan tidak ditemukan: " + number);
    }

    /**
     * Plain FlightPolicyResponse {status, message, data:{airline (code), policy:[lines], policyBy}}: the
     * cancellation policy of the flight, refundable or not. 400 without flightNumber, 404 unknown flight.
     */
    Reply policy(Call call) {
        JsonObject f = flight(call.requireParam("flightNumber"));
        JsonObject policies = store.data("flights").getAsJsonObject("cancellationPolicies");
        JsonArray lines = policies.getAsJsonArray(Json.bool(f, "refundable", false) ? "refundable" : "nonRefundable").deepCopy();
        return Reply.ok(Json.obj("status", 200, "message", "OK",
                "data", Json.obj("airline", Json.str(f, "id").substring(0, Json.str(f, "id").indexOf('-')), "policy", lines, "policyBy", Json.str(f, "airline"))));
    }

    /**
     * Plain FlightBuyBaggageResponse {status, addOns:[{baggage, seat, rapidTest}], data:[{vendorCode, addOnsKey,
     * departureAirport, arrivalAirport, departureDate, segmentsAddOns:[{segment:{departureAirport, arrivalAirport,
     * pricingGroup}, baggageOptions, seatOptions:[[seat]]}], journeyAddOns:{rapidTestOptions}}]}: per journey of the
     * request, the extra baggage of the airline on each segment, its seat map (seat 2 = offered) and the rapid
     * tests from the origin (rapidTest 1 = offered). 400 without journeys.
     */
    Reply addOns(Call call) {
        JsonArray journeys = call.requireJson().getAsJsonArray("journeys");
        if (journeys == null || journeys.size() == 0) throw ApiError.badRequest("Field 'journeys' is required");
        JsonObject addOns = store.data("flights").getAsJsonObject("addOns");
        JsonArray data = new JsonArray(), summary = new JsonArray();
        for (int j = 0; j < journeys.size(); j++) {
            JsonObject journey = journeys.get(j).getAsJsonObject();
            String airline = Json.str(journey, "vendorCode");
            JsonObject f = flight(Json.str(journey, "flightKey").split("_")[0]);
            List<JsonObject> segments = Json.objects(f, "segments");
            if (segments.isEmpty()) segments = List.of(f);
            JsonArray baggage = addOns.getAsJsonObject("baggage").has(airline) ? addOns.getAsJsonObject("baggage").getAsJsonArray(airline) : new JsonArray();
            boolean seats = Json.strings(addOns, "seatAirlines").contains(airline);
            JsonArray segmentAddOns = new JsonArray();
            for (JsonObject segment : segments) {
                JsonArray options = new JsonArray();
                for (JsonObject b : Json.objects(Json.obj("b", baggage), "b")) options.add(Json.obj("id", Json.str(b, "id"),
                        "price", Json.str(b, "price"), "type", "BAGGAGE", "quantity", "1", "weight", Json.str(b, "weight")));
                segmentAddOns.add(Json.obj("segment", Json.obj("departureAirport", Json.str(segment, "from"), "arrivalAirport", Json.str(segment, "to"),
                                "pricingGroup", seats ? pricingGroups(addOns) : new JsonArray()),
                        "baggageOptions", options, "seatOptions", seats ? seatMap(addOns, Json.str(segment, "from") + Json.str(segment, "to")) : new JsonArray()));
            }
            boolean rapidTest = Json.strings(addOns, "rapidTestOrigins").contains(Json.str(journey, "departureAirport"));
            JsonArray tests = new JsonArray();
            if (rapidTest) for (JsonObject t : Json.objects(addOns, "rapidTests")) tests.add(t.deepCopy());
            data.add(Json.obj("vendorCode", airline, "addOnsKey", Json.str(journey, "flightKey"),
                    "departureAirport", Json.str(journey, "departureAirport"), "arrivalAirport", Json.str(journey, "arrivalAirport"),
                    "departureDate", Json.str(journey, "departureDate"), "segmentsAddOns", segmentAddOns,
                    "journeyAddOns", Json.obj("baggageOptions", new JsonArray(), "rapidTestOptions", tests)));
            summary.add(Json.obj("baggage", baggage.size() > 0 ? 1 : 0, "meals", 0, "rapidTest", rapidTest ? 1 : 0, "seat", seats ? 2 : 0));
        }
        return Reply.ok(Json.obj("status", "200", "completed", true, "addOns", summary, "data", data));
    }

    /**
     * Plain FlightRapidTestResponse {status, completed, data:[{type, name, detail:{howto:{title, content:{description,
     * lists}}, clinics:[{title, content:{description, lists:[{name, address}]}}]}}]}: per rapid test, how to take it
     * and the clinics at the departure airport (and the return one). 400 without airportCode.
     */
    Reply rapidTestTerms(Call call) {
        JsonObject addOns = store.data("flights").getAsJsonObject("addOns");
        JsonArray clinics = new JsonArray();
        for (String code : new String[]{call.requireParam("airportCode"), call.param("airportCodeReturn", "")}) {
            if (code.isEmpty() || !addOns.getAsJsonObject("rapidTestClinics").has(code)) continue;
            clinics.add(Json.obj("title", "Klinik di " + Json.str(airport(code), "airport_name"), "content", Json.obj("description", "",
                    "lists", addOns.getAsJsonObject("rapidTestClinics").getAsJsonArray(code).deepCopy())));
        }
        JsonArray data = new JsonArray();
        for (JsonObject t : Json.objects(addOns, "rapidTests")) {
            JsonObject howTo = Json.obj("title", "Cara " + Json.str(t, "name"), "content", Json.obj("description", "",
                    "lists", addOns.getAsJsonArray("rapidTestHowTo").deepCopy()));
            data.add(Json.obj("type", Json.str(t, "type"), "name", Json.str(t, "name"), "detail", Json.obj("howto", howTo, "clinics", clinics)));
        }
        return Reply.ok(Json.obj("status", 200, "completed", true, "data", data));
    }

    static JsonArray pricingGroups(JsonObject addOns) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : Json.objects(addOns.getAsJsonObject("seatMap"), "pricingGroups")) {
            groups.add(Json.obj("groupId", Json.num(g, "groupId", 0), "price", Json.num(g, "price", 0),
                    "bgColor", Json.str(g, "bgColor"), "strokeColor", Json.str(g, "strokeColor"), "isAvailable", true));
        }
        return groups;
    }

    /** The seat rows of a segment: columns with a space for the aisle, seats taken SOLD, the row's price group. */
    static JsonArray seatMap(JsonObject addOns, String segmentKey) {
        JsonObject map = addOns.getAsJsonObject("seatMap");
        String columns = Json.str(map, "columns");
        JsonArray rows = new JsonArray();
        for (int row = 1; row <= Json.num(map, "rows", 0); row++) {
            JsonObject group = new JsonObject();
            for (JsonObject g : Json.objects(map, "pricingGroups")) if (Json.strings(g, "rows").contains(String.valueOf(row))) group = g;
            JsonArray seats = new JsonArray();
            for (int x = 0; x < columns.length(); x++) {
                String seatNo = row + "" + columns.charAt(x);
                boolean aisle = columns.charAt(x) == ' ';
                boolean sold = Json.strings(map, "taken").contains(seatNo);
                seats.add(Json.obj("id", aisle ? "" : segmentKey + "-" + seatNo, "price", aisle ? 0 : Json.num(group, "price", 0),
                        "seatNo", aisle ? "" : seatNo, "seatX", x, "seatY", row, "status", aisle ? "UNKNOWN" : sold ? "SOLD" : "AVAILABLE",
                        "position", x == 0 || x == columns.length() - 1 ? "WINDOW" : "AISLE",
                        "emergencySeat", Json.strings(map, "emergencyRows").contains(String.valueOf(row)), "groupPrice", Json.num(group, "groupId", 0)));
            }
            rows.add(seats);
        }
        return rows;
    }

    /**
     * Plain FlightBookingRulesModelResponse {isError, message, data:{adult, child, infant}}: per passenger type of the
     * booking (child and infant only when asked), the salutations, the name length, the birth date range counted back
     * from the departure date (adults: on an international trip), the identity number (adults of a domestic trip) and the
     * passport fields (international).
     */
    Reply bookingRules(Call call) {
        JsonObject request = call.requireJson();
        LocalDate departure = date(Json.str(request, "departureDateOutbound"));
        boolean international = !Json.str(airport(Json.str(request, "departureAirport")), "country_name")
                .equals(Json.str(airport(Json.str(request, "arrivalAirport")), "country_name"));
        JsonObject rules = store.data("flights").getAsJsonObject("bookingRules");
        JsonObject data = new JsonObject();
        for (String type : new String[]{"adult", "child", "infant"}) {
            if (!type.equals("adult") && !Json.bool(request, "show" + Character.toUpperCase(type.charAt(0)) + type.substring(1), false)) continue;
            JsonObject rule = rules.getAsJsonObject(type);
            JsonArray salutations = new JsonArray();
            List<String> names = Json.strings(rule, "salutation");
            for (int i = 0; i < names.size(); i++) salutations.add(Json.obj("id", i + 1, "text", names.get(i)));
            JsonObject detail = Json.obj("salutation", Json.obj("title", "Titel", "type", "select", "data", salutations),
                    "fullname", Json.obj("title", "Nama lengkap", "type", "text", "minlength", 2, "maxlength", 50));
            List<String> years = Json.strings(rule, international && rule.has("birthDateAbroad") ? "birthDateAbroad" : "birthDate");
            if (!years.isEmpty()) {
                JsonArray range = new JsonArray();
                range.add(Json.obj("startDate", departure.minusYears(Long.parseLong(years.get(1))).plusDays(1).toString(),
                        "endDate", departure.minusYears(Long.parseLong(years.get(0))).toString()));
                detail.add("birthDate", Json.obj("title", "Tanggal lahir", "type", "date", "data", range));
            }
            if (Json.bool(rule, "nik", false) && !international) detail.add("nik", Json.obj("title", "NIK", "type", "number", "minlength", 16, "maxlength", 16));
            if (international) {
                detail.add("nationality", Json.obj("title", "Kewarganegaraan", "type", "select"));
                detail.add("passportNo", Json.obj("title", "Nomor paspor", "type", "text", "minlength", 6, "maxlength", 12));
                JsonArray expiry = new JsonArray();
                expiry.add(Json.obj("startDate", departure.plusMonths(6).toString(), "endDate", departure.plusYears(10).toString()));
                detail.add("passportExpires", Json.obj("title", "Masa berlaku paspor", "type", "date", "data", expiry));
            }
            data.add(type, detail);
        }
        return Reply.ok(Json.obj("isError", false, "message", "OK", "data", data));
    }

    /**
     * Plain FlightBookingResponse {orderNumber, code, message, description, hypermedia:[{tag, baseURI, uri, label}]}:
     * books the chosen flights for the signed-in member. The total is computed here: fares of the passengers on each
     * flight, the add-ons each passenger chose (priced from the add-on data) and the insurance plans per passenger.
     * The order (pending payment, trip start = departure) joins the member's order list; the booking is kept on it.
     * 401 without a session; 400 (code 4001 message) without contact e-mail or name, or when the passengers named
     * don't match the counts.
     */
    Reply book(Call call) {
        Store.Session session = store.requireSession(call);
        JsonObject request = call.requireJson();
        if (Json.str(request, "conEmail").isEmpty() || Json.str(request, "conFirstName").isEmpty()) {
            throw ApiError.badRequest("Data pemesan wajib diisi");
        }
        int adult = (int) Json.num(request, "numAdult", 0), child = (int) Json.num(request, "numChild", 0), infant = (int) Json.num(request, "numInfant", 0);
        JsonObject passengers = request.has("passenger") && request.get("passenger").isJsonObject() ? request.getAsJsonObject("passenger") : new JsonObject();
        int[] counts = {adult, child, infant};
        String[] types = {"adult", "child", "infant"};
        for (int i = 0; i < 3; i++) {
            JsonObject group = passengers.has(types[i]) && passengers.get(types[i]).isJsonObject() ? passengers.getAsJsonObject(types[i]) : new JsonObject();
            if (group.size() != counts[i]) throw ApiError.badRequest("Data penumpang belum lengkap");
            for (String key : group.keySet()) {
                if (Json.str(group.getAsJsonObject(key), "first").isEmpty()) throw ApiError.badRequest("Data penumpang belum lengkap");
            }
        }
        JsonObject depart = flight(Json.str(request, "flightNumber"));
        long total = fare(depart, "adult") * adult + fare(depart, "child") * child + fare(depart, "infant") * infant;
        String returnNumber = Json.str(request, "flightNumber_2");
        if (!returnNumber.isEmpty()) {
            JsonObject back = flight(returnNumber);
            total += fare(back, "adult") * adult + fare(back, "child") * child + fare(back, "infant") * infant;
        }
        long addOns = 0;
        // the order's passengers as the order detail reads them, each with the baggage chosen per leg (its segments)
        JsonArray booked = new JsonArray();
        for (String type : types) {
            if (!passengers.has(type) || !passengers.get(type).isJsonObject()) continue;
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> p : passengers.getAsJsonObject(type).entrySet()) {
                JsonObject detail = p.getValue().getAsJsonObject();
                JsonArray baggage = new JsonArray();
                for (JsonObject journey : Json.objects(detail, "addOns")) {
                    JsonArray leg = new JsonArray();
                    for (JsonObject item : Json.objects(journey, "tripAddOns")) {
                        addOns += addOnPrice(item);
                        JsonObject option = item.has("baggageOption") && item.get("baggageOption").isJsonObject() ? item.getAsJsonObject("baggageOption") : null;
                        if (option == null || Json.num(option, "weight", 0) <= 0) continue;
                        leg.add(Json.obj("departureAirportCode", Json.str(item.getAsJsonObject("segment"), "departureAirport"),
                                "arrivalAirportCode", Json.str(item.getAsJsonObject("segment"), "arrivalAirport"),
                                "weight", Json.num(option, "weight", 0), "unit", "kg", "quantity", Json.num(option, "quantity", 1)));
                    }
                    baggage.add(leg);
                }
                booked.add(Json.obj("title", new String[]{"Tuan", "Nyonya", "Nona"}[(int) Math.max(1, Math.min(3, Json.num(detail, "salutation", 1))) - 1],
                        "name", (Json.str(detail, "first") + " " + Json.str(detail, "last")).trim(),
                        "type", type.equals("adult") ? "dewasa" : type.equals("child") ? "anak" : "bayi", "baggage", baggage));
            }
        }
        long insurance = 0;
        for (JsonObject plan : Json.objects(request, "insurance")) {
            for (JsonObject known : Json.objects(store.data("flights"), "insurancePlans")) {
                if (Json.str(known, "planCode").equals(Json.str(plan, "plan_code"))) insurance += Json.num(known, "price", 0) * (adult + child + infant);
            }
        }
        total += addOns + insurance;
        LocalDate date = date(Json.str(request, "departure_date"));
        java.time.LocalDateTime tripStart = date.atTime(LocalTime.parse(Json.str(depart, "departTime")));
        List<String> info = new ArrayList<>();
        info.add(Json.str(depart, "airline") + " " + Json.str(depart, "id"));
        if (!returnNumber.isEmpty()) info.add("Pulang " + returnNumber);
        String name = Json.str(airport(Json.str(depart, "from")), "area_name") + " - " + Json.str(airport(Json.str(depart, "to")), "area_name");
        String number = store.createOrder(session.userId, 1, name, (adult + child + infant) + " penumpang, " + date,
                info, "pending_payment", tripStart, Json.str(airport(Json.str(depart, "from")), "timezone"), "", 60, total);
        JsonObject order = store.order(number);
        String payment = "https://payment.travelsite.example/pay/" + number;
        order.addProperty("paymentPageUrl", payment);
        order.add("booking", request.deepCopy());
        List<String> legs = new ArrayList<>(List.of(Json.str(depart, "id")));
        if (!returnNumber.isEmpty()) legs.add(Json.str(flight(returnNumber), "id"));
        String backDate = Json.str(request, "departure_date_time_2").split(" ")[0];
        if (!returnNumber.isEmpty() && !backDate.isEmpty()) order.addProperty("returnInDays", java.time.temporal.ChronoUnit.DAYS.between(date, date(backDate)));
        order.add("flights", Json.arr(legs));
        order.add("passengers", booked);
        order.add("price", Json.obj("addOns", addOns, "insurance", insurance));
        JsonArray links = new JsonArray();
        links.add(Json.obj("tag", "payment", "baseURI", "https://payment.travelsite.example", "uri", "/pay/" + number, "label", "Bayar"));
        return Reply.ok(Json.obj("orderNumber", number, "code", 0, "message", "OK",
                "description", "Selesaikan pembayaran dalam 60 menit", "hypermedia", links));
    }

    /** The price of one segment add-on: its baggage option and rapid test from the data, its seat from the seat map. */
    long addOnPrice(JsonObject item) {
        JsonObject addOns = store.data("flights").getAsJsonObject("addOns");
        long price = 0;
        String baggage = item.has("baggageOption") && item.get("baggageOption").isJsonObject() ? Json.str(item.getAsJsonObject("baggageOption"), "id") : "";
        for (String airline : addOns.getAsJsonObject("baggage").keySet()) {
            for (JsonObject b : Json.objects(addOns.getAsJsonObject("baggage"), airline)) if (Json.str(b, "id").equals(baggage)) price += Long.parseLong(Json.str(b, "price"));
        }
        String test = item.has("rapidtestOption") && item.get("rapidtestOption").isJsonObject() ? Json.str(item.getAsJsonObject("rapidtestOption"), "id") : "";
        for (JsonObject t : Json.objects(addOns, "rapidTests")) if (Json.str(t, "id").equals(test)) price += Long.parseLong(Json.str(t, "price"));
        String seat = item.has("seatOption") && item.get("seatOption").isJsonObject() ? Json.str(item.getAsJsonObject("seatOption"), "seatNo") : "";
        if (!seat.isEmpty()) {
            int row = Integer.parseInt(seat.replaceAll("[^0-9]", ""));
            for (JsonObject g : Json.objects(addOns.getAsJsonObject("seatMap"), "pricingGroups")) {
                if (Json.strings(g, "rows").contains(String.valueOf(row))) price += Json.num(g, "price", 0);
            }
        }
        return price;
    }

    /**
     * Plain MultiInsuranceResponse {status, data:{id, scheme_name, plans:[{id, plan_code, product_code, plan_name, plan_description,
     * price, benefits, icon, toggle_status}]}}: the plans for a domestic or international trip, priced per passenger.
     */
    Reply insurancePlans(Call call) {
        JsonObject request = call.requireJson();
        boolean international = Json.bool(request, "isInternational", false);
        JsonArray plans = new JsonArray();
        for (JsonObject p : Json.objects(store.data("flights"), "insurancePlans")) {
            if (Json.bool(p, "domestic", true) == international) continue;
            JsonObject plan = insurancePlanJson(p);
            plan.addProperty("icon", "https://static.travelapp.example/img/insurance.png");
            plan.addProperty("toggle_status", false);
            plans.add(plan);
        }
        return Reply.ok(Json.obj("status", 200, "message", "OK", "timestamp", Reply.now(),
                "data", Json.obj("id", international ? 2 : 1, "scheme_name", "Asuransi perjalanan", "plans", plans)));
    }

    /** A plan of the data under the insurance server's field names (plan_code, plan_name, ...). */
    static JsonObject insurancePlanJson(JsonObject p) {
        return Json.obj("id", Json.num(p, "id", 0), "plan_code", Json.str(p, "planCode"), "product_code", Json.str(p, "productCode"),
                "plan_name", Json.str(p, "planName"), "plan_description", Json.str(p, "planDescription"), "price", Json.num(p, "price", 0),
                "benefits", p.getAsJsonArray("benefits").deepCopy());
    }

    /** Plain MultiInsuranceDetailResponse {status, data:{id, plan_code, product_code, plan_name, price, benefits, ...}}; 404 unknown plan. */
    Reply insurancePlan(Call call) {
        for (JsonObject p : Json.objects(store.data("flights"), "insurancePlans")) {
            if (String.valueOf(Json.num(p, "id", 0)).equals(call.pathParams.get("planId")) || Json.str(p, "planCode").equals(call.pathParams.get("planId"))) {
                JsonObject plan = insurancePlanJson(p);
                plan.addProperty("plan_short_brief", Json.str(p, "planDescription"));
                plan.addProperty("benefits_title", "Manfaat");
                return Reply.ok(Json.obj("status", 200, "timestamp", Reply.now(), "data", plan));
            }
        }
        throw ApiError.notFound("Asuransi tidak ditemukan");
    }

    /** SSO EmailValidatorResponse {isValid}: the guest contact's e-mail has a name, an @ and a domain with a dot. 400 without the email key. */
    Reply validateEmail(Call call) {
        String email = call.requireParamKey("email").trim();
        return Reply.sso(Json.obj("isValid", email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")));
    }

    /** Plain list of TravelInspirationGroupItemResponse {groupCode, groupName, imageUrl}. */
    Reply inspirationGroups(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject g : Json.objects(store.data("flights"), "inspirationGroups")) list.add(Json.copyWithout(g, "destinations"));
        return Reply.ok(list);
    }

    /**
     * Plain TravelInspirationRouteResponse {traceId, origin, destinationGroupCode, destinations:[{country, cityName,
     * cityCode, isShowCountry, images:[{url, height}], score, cheapestPrice}]}: the destinations of the group
     * that have a flight from the origin on the date (dd-MM-yyyy) in the class, with the cheapest adult fare;
     * most popular first, or cheapest first (sortBy=cheapest). 400 without from/to/departureDate, 404 unknown group.
     */
    Reply inspirationRoutes(Call call) {
        String from = call.requireParam("from");
        String group = call.requireParam("to");
        String[] day = call.requireParam("departureDate").split("-");
        LocalDate date = day.length == 3 ? date(day[2] + "-" + day[1] + "-" + day[0]) : date("");
        String seatClass = call.param("flightClass", "ECONOMY");
        JsonObject found = null;
        for (JsonObject g : Json.objects(store.data("flights"), "inspirationGroups")) {
            if (group.equalsIgnoreCase(Json.str(g, "groupCode"))) found = g;
        }
        if (found == null) throw ApiError.notFound("Grup destinasi tidak ditemukan: " + group);
        String origin = Json.str(airport(airports(from).isEmpty() ? from : airports(from).get(0)), "country_name");
        List<JsonObject> destinations = new ArrayList<>();
        for (JsonObject d : Json.objects(found, "destinations")) {
            long cheapest = Long.MAX_VALUE;
            for (JsonObject f : matching(from, Json.str(d, "code"), date, seatClass.isEmpty() ? "ECONOMY" : seatClass, 1)) {
                cheapest = Math.min(cheapest, fare(f, "adult"));
            }
            if (cheapest == Long.MAX_VALUE) continue;
            JsonObject city = airport(Json.str(d, "code"));
            JsonArray images = new JsonArray();
            images.add(Json.obj("url", "https://static.travelapp.example/img/city-" + Json.str(d, "code") + ".jpg", "height", 160));
            destinations.add(Json.obj("country", Json.str(city, "country_name"), "cityName", Json.str(city, "area_name"),
                    "cityCode", Json.str(d, "code"), "isShowCountry", !origin.equals(Json.str(city, "country_name")),
                    "images", images, "score", Json.num(d, "score", 0), "cheapestPrice", cheapest));
        }
        boolean byPrice = "cheapest".equalsIgnoreCase(call.param("sortBy", ""));
        destinations.sort((a, b) -> byPrice ? Long.compare(Json.num(a, "cheapestPrice", 0), Json.num(b, "cheapestPrice", 0))
                : Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        return Reply.ok(Json.obj("traceId", "insp-" + from + "-" + group + "-" + date, "origin", from,
                "destinationGroupCode", Json.str(found, "groupCode"), "destinations", Json.arr(destinations)));
    }

    /**
     * Plain FlightBestPriceCalendarResponse {status, message, data:[{date, fare, dateObj:{day, month, year}, cheapest}]}:
     * for each day of the month from today, the cheapest adult fare of the route in the class; the cheapest day flagged.
     * 400 without from/to/month/year.
     */
    Reply bestPrices(Call call) {
        String from = call.requireParam("from"), to = call.requireParam("to");
        int month = call.intParam("month", 0), year = call.intParam("year", 0);
        if (month < 1 || month > 12 || year < 1) throw ApiError.badRequest("Bulan tidak valid");
        String seatClass = call.param("flightClass", "ECONOMY");
        List<JsonObject> days = new ArrayList<>();
        long cheapest = Long.MAX_VALUE;
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate day = first; day.getMonthValue() == month; day = day.plusDays(1)) {
            long fare = Long.MAX_VALUE;
            for (JsonObject f : matching(from, to, day, seatClass.isEmpty() ? "ECONOMY" : seatClass, 1)) fare = Math.min(fare, fare(f, "adult"));
            if (fare == Long.MAX_VALUE) continue;
            cheapest = Math.min(cheapest, fare);
            days.add(Json.obj("date", day.toString(), "fare", fare, "dateObj", Json.obj("day", String.valueOf(day.getDayOfMonth()),
                    "month", String.valueOf(month), "year", String.valueOf(year))));
        }
        for (JsonObject d : days) d.addProperty("cheapest", Json.num(d, "fare", 0) == cheapest);
        return Reply.ok(Json.obj("status", "200", "message", "OK", "data", Json.arr(days)));
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Tanggal tidak valid: " + text);
        }
    }

    /** The airports a code stands for: the airport itself, or the airports of a city code (all_airport). */
    List<String> airports(String code) {
        List<String> codes = new ArrayList<>();
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            String all = Json.str(a, "all_airport");
            if (code.equalsIgnoreCase(Json.str(a, "airport_code")) || (!all.isEmpty() && all.toUpperCase().startsWith(code.toUpperCase()))) {
                codes.add(Json.str(a, "airport_code"));
            }
        }
        return codes;
    }

    JsonObject airport(String code) {
        for (JsonObject a : Json.objects(store.data("airports"), "airports")) {
            if (code.equalsIgnoreCase(Json.str(a, "airport_code"))) return a;
        }
        return new JsonObject();
    }

    /** The flights of the route flying on the date in the class, with the seats asked for. */
    List<JsonObject> matching(String from, String to, LocalDate date, String seatClass, int seats) {
        List<String> origins = airports(from);
        List<String> destinations = airports(to);
        long inDays = date.toEpochDay() - store.today().toEpochDay();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : Json.objects(store.data("transport"), "flights")) {
            if (!origins.contains(Json.str(f, "from")) || !destinations.contains(Json.str(f, "to"))) continue;
            if (!seatClass.replace("_", "").equalsIgnoreCase(Json.str(f, "seatClass").replace("_", ""))) continue;
            if (Json.num(f, "seats", 0) < seats || inDays < 0) continue;
            if (f.has("onlyInDays") && !Json.strings(f, "onlyInDays").contains(String.valueOf(inDays))) continue;
            found.add(f);
        }
        return found;
    }

    static String duration(long minutes) {
        return (minutes / 60) + "j " + (minutes % 60) + "m";
    }

    /** The fare of one passenger type: a child pays three quarters, an infant a tenth. */
    static long fare(JsonObject flight, String type) {
        long price = Json.num(flight, "price", 0);
        return "child".equals(type) ? price * 3 / 4 : "infant".equals(type) ? price / 10 : price;
    }

    /** FlightItemResponse of a flight on a date, for the passengers: fares, segments, facilities, quick filter ids. */
    JsonObject item(JsonObject f, LocalDate date, int adult, int child, int infant) {
        String id = Json.str(f, "id");
        String airlineCode = id.substring(0, id.indexOf('-'));
        long adultFare = fare(f, "adult"), childFare = fare(f, "child"), infantFare = fare(f, "infant");
        long total = adultFare * adult + childFare * child + infantFare * infant;
        long baggage = Json.num(f, "baggage", 0);
        boolean meal = Json.bool(f, "meal", false);
        List<JsonObject> segments = Json.objects(f, "segments");
        if (segments.isEmpty()) segments = List.of(f);
        JsonArray info = new JsonArray();
        LocalDate day = date;
        LocalTime last = null;
        String arrivalDate = date.toString();
        for (JsonObject s : segments) {
            LocalTime depart = LocalTime.parse(Json.str(s, "departTime"));
            LocalTime arrive = LocalTime.parse(Json.str(s, "arriveTime"));
            if (last != null && depart.isBefore(last)) day = day.plusDays(1);
            String departDate = day.toString();
            if (arrive.isBefore(depart)) day = day.plusDays(1);
            last = arrive;
            arrivalDate = day.toString();
            JsonObject fromAirport = airport(Json.str(s, "from")), toAirport = airport(Json.str(s, "to"));
            info.add(Json.obj("airlineCode", airlineCode, "airlineName", Json.str(f, "airline"), "flightNumber", id,
                    "departureAirport", Json.str(s, "from"), "departureAirportName", Json.str(fromAirport, "airport_name"),
                    "departureAirportInfo", airportInfo(fromAirport), "departureDate", departDate, "departureTime", Json.str(s, "departTime"),
                    "arrivalAirport", Json.str(s, "to"), "arrivalAirportName", Json.str(toAirport, "airport_name"),
                    "arrivalAirportInfo", airportInfo(toAirport), "arrivalDate", arrivalDate, "arrivalTime", Json.str(s, "arriveTime"),
                    "facilities", Json.obj("airportTax", true, "luggage", baggage, "meal", meal, "pieces", 0, "piecesWeight", 0),
                    "class", Json.str(f, "seatClass"), "className", Json.str(f, "seatClass"), "airlineClass", Json.str(f, "seatClass"),
                    "image", "https://static.travelapp.example/img/airline-" + airlineCode + ".png"));
        }
        JsonArray filterBy = new JsonArray();
        if (segments.size() == 1) filterBy.add("direct");
        if (baggage > 0) filterBy.add("baggage");
        if (meal) filterBy.add("meal");
        if (Json.bool(f, "refundable", false)) filterBy.add("refundable");
        JsonObject first = segments.get(0);
        boolean international = !Json.str(airport(Json.str(f, "from")), "country_name").equals(Json.str(airport(Json.str(f, "to")), "country_name"));
        return Json.obj("flightId", id + "-" + date, "flightKey", id + "_" + date, "flightNumber", id,
                "airlineCode", airlineCode, "airlineName", Json.str(f, "airline"), "airlineClass", Json.str(f, "seatClass"),
                "className", Json.str(f, "seatClass"), "vendorCode", airlineCode, "currency", "IDR",
                "departureAirport", Json.str(f, "from"), "departureAirportName", Json.str(airport(Json.str(f, "from")), "airport_name"),
                "departureDate", date.toString(), "departureTime", Json.str(first, "departTime"),
                "arrivalAirport", Json.str(f, "to"), "arrivalAirportName", Json.str(airport(Json.str(f, "to")), "airport_name"),
                "arrivalDate", arrivalDate, "arrivalTime", Json.str(f, "arriveTime"),
                "duration", duration(Json.num(f, "durationMinutes", 0)), "stop", segments.size() - 1, "transit", segments.size() > 1,
                "adultNum", adult, "childNum", child, "infantNum", infant,
                "adultFare", adultFare, "childFare", childFare, "infantFare", infantFare,
                "displayAdultFare", adultFare, "displayChildFare", childFare, "displayInfantFare", infantFare,
                "displayFare", adultFare, "displayFareBfrMarkdown", adultFare,
                "totalAdultFare", adultFare * adult, "totalDisplayAdultFare", adultFare * adult,
                "totalDisplayChildFare", childFare * child, "totalDisplayInfantFare", infantFare * infant,
                "totalFare", total, "totalDisplayFare", total, "totalBaseFare", total, "totalTrip", total, "totalTaxes", 0,
                "international", international ? "1" : "0",
                "refundableStatus", Json.bool(f, "refundable", false) ? "REFUNDABLE" : "NON-REFUNDABLE",
                "facilities", Json.obj("freeBaggage", baggage, "freeBaggageType", "kg", "freeMeal", meal, "freeAntigen", false),
                "image", "https://static.travelapp.example/img/airline-" + airlineCode + ".png",
                "flightInfo", info, "filterBy", filterBy, "addOnsAirlineParams", airlineCode);
    }

    static JsonObject airportInfo(JsonObject airport) {
        return Json.obj("countryCode", Json.str(airport, "country_name"),
                "cityName", Json.str(airport, "area_name"), "timezone", Json.str(airport, "timezone"),
                "airportName", Json.str(airport, "airport_name"));
    }
}
