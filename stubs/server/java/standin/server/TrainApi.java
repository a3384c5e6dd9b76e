// Stand-in for the app's servers (test code, not part of the app): the train search, detail, booking and
// seat endpoints, answered from the "stations" and "trains" parts of transport.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        d.add("app-backend.example", "GET", "/train/v1/insurance/product", this::insurance);
        d.add("apitrain.app.example", "POST", "/train/v2/booking/default", this::book);
        d.add("payment.travelapp.example", "POST", "/api/v1/train/payment-methods", this::paymentMethods);
        d.add("apitrain.app.example", "GET", "/train/v2/booking/seatmap/{scheduleId}", this::seatMap);
        d.add("apitrain.app.example", "POST", "/train/v2/booking/change-seat", this::changeSeat);
    }

    /**
     * TrainSeatMapResponse {data:{seatMap:[wagon:[{wagonCode "EKS-1", row, column (from 0), columnCode, status (free),
     * type "Seat", stamFormSeatId}]]}}: the class's seats of the schedule, 40 a wagon in rows of A-D; booked ones not free.
     */
    private Reply seatMap(Call call) {
        String scheduleId = call.pathParams.get("scheduleId");
        String[] parts = scheduleId.split("\\.");
        if (parts.length != 3) throw ApiError.notFound("Jadwal kereta tidak ditemukan");
        int seats = (int) Json.num(find(parts[0], parts[1]), "seats", 0);
        JsonArray wagons = new JsonArray();
        synchronized (taken) {
            List<String> seatsTaken = taken.getOrDefault(scheduleId, List.of());
            for (int index = 0; index < seats; index++) {
                if (index % 40 == 0) wagons.add(new JsonArray());
                String wagon = parts[1] + "-" + (index / 40 + 1);
                String column = "ABCD".substring(index % 4, index % 4 + 1);
                String seat = (index % 40 / 4 + 1) + column;
                wagons.get(wagons.size() - 1).getAsJsonArray().add(Json.obj("wagonCode", wagon, "row", index % 40 / 4, "column", index % 4,
                        "columnCode", column, "status", !seatsTaken.contains(wagon + "/" + seat), "type", "Seat", "stamFormSeatId", wagon + "/" + seat));
            }
        }
        return Reply.ok(Json.obj("status", "OK", "traceId", java.util.UUID.randomUUID().toString(), "time", Reply.now(),
                "data", Json.obj("seatMap", wagons)));
    }

    /**
     * TrainSeatChangeResponse {status, seat:[{wagon_no, wagon_code, seat, adult_name}]}: the order's adults move to the seats
     * that adult_seat_N names (name-wagon code-wagon no-seat[-id]) on depart_schedule_id and, on a round trip
     * (is_roundtrip 1), to those of round_adult_seat_N on return_schedule_id, answering both legs' seats in
     * order_detail {departure, roundtrip}; a seat someone else holds answers NOK.
     */
    private Reply changeSeat(Call call) {
        JsonObject body = call.requireJson();
        JsonObject order = store.order(Json.str(body, "order_code"));
        if (order == null || !"pending_payment".equals(Json.str(order, "status"))) return nok("Pesanan tidak ditemukan", "404");
        boolean round = "1".equals(Json.str(body, "is_roundtrip"));
        JsonArray seats = new JsonArray();
        synchronized (taken) {
            List<JsonObject> moves = new java.util.ArrayList<>();
            for (int leg = 0; leg < (round ? 2 : 1); leg++) {
                String prefix = leg == 0 ? "" : "round_";
                String field = leg == 0 ? "seat" : "returnSeat";
                List<String> seatsTaken = taken.computeIfAbsent(Json.str(body, leg == 0 ? "depart_schedule_id" : "return_schedule_id"),
                        id -> new java.util.ArrayList<>());
                List<String> wanted = new java.util.ArrayList<>();
                for (int n = 1; n <= 4 && !Json.str(body, prefix + "adult_seat_" + n).isEmpty(); n++) {
                    String[] seat = Json.str(body, prefix + "adult_seat_" + n).split("-");
                    if (seat.length < 4) return nok("Kursi tidak dikenal", "400");
                    JsonObject passenger = null;
                    for (JsonObject p : Json.objects(order, "passengers")) if (p.get("name").getAsString().equalsIgnoreCase(seat[0])) passenger = p;
                    String label = seat[1] + "-" + seat[2] + "/" + seat[3];
                    if (passenger == null || !seatsTaken.contains(Json.str(passenger, field))) return nok("Penumpang tidak ada di pesanan", "400");
                    if (wanted.contains(label) || seatsTaken.contains(label) && !label.equals(Json.str(passenger, field))) {
                        return nok("Kursi " + seat[3] + " sudah terisi", "400");
                    }
                    wanted.add(label);
                    moves.add(Json.obj("passenger", passenger, "field", field, "label", label));
                    if (leg == 0) seats.add(Json.obj("wagon_no", seat[2], "wagon_code", seat[1], "seat", seat[3], "adult_name", Json.str(passenger, "name")));
                }
            }
            for (JsonObject move : moves) {
                JsonObject passenger = move.getAsJsonObject("passenger");
                String field = Json.str(move, "field");
                List<String> seatsTaken = taken.get(Json.str(body, field.equals("seat") ? "depart_schedule_id" : "return_schedule_id"));
                seatsTaken.remove(Json.str(passenger, field));
                seatsTaken.add(Json.str(move, "label"));
                passenger.addProperty(field, Json.str(move, "label"));
            }
        }
        if (!round) return Reply.ok(Json.obj("status", "OK", "error_code", "", "message", "", "seat", seats));
        JsonObject legs = new JsonObject();
        for (String field : List.of("seat", "returnSeat")) {
            JsonArray legSeats = new JsonArray();
            for (JsonObject p : Json.objects(order, "passengers")) {
                String[] seat = Json.str(p, field).split("[-/]");
                if (seat.length == 3) legSeats.add(Json.obj("wagon_no", seat[1], "wagon_code", seat[0], "seat", seat[2], "adult_name", Json.str(p, "name")));
            }
            legs.add(field.equals("seat") ? "departure" : "roundtrip", Json.obj("err_code", 0, "seat", legSeats));
        }
        return Reply.ok(Json.obj("status", "OK", "error_code", "", "message", "", "seat", seats, "order_detail", legs));
    }

    /** The class of transport.json that a train id and class code name, else 404. */
    private JsonObject find(String trainId, String classCode) {
        for (JsonObject t : Json.objects(store.data("transport"), "trains")) {
            for (JsonObject c : Json.objects(t, "classes")) if (trainId.equals(Json.str(t, "id")) && classCode.equals(Json.str(c, "code"))) return c;
        }
        throw ApiError.notFound("Jadwal kereta tidak ditemukan");
    }

    /** Seats taken by bookings, per schedule id: "wagon code-wagon no/seat" in booking order. */
    private final java.util.Map<String, List<String>> taken = new java.util.HashMap<>();

    /**
     * InsuranceResponse {status, message, data:[{id, name, ..., plans:[{..., price_pax, price_total, benefits}]}]}: the
     * trainInsurance plan of transport.json for the passengers asked (price_total = price_pax x passengerNum).
     */
    private Reply insurance(Call call) {
        int passengers = call.intParam("passengerNum", call.intParam("number_of_passenger", 0));
        if (passengers < 1) throw ApiError.badRequest("Parameter 'passengerNum' must be at least 1");
        JsonObject product = store.data("transport").getAsJsonObject("trainInsurance").deepCopy();
        JsonObject plan = product.remove("plan").getAsJsonObject();
        plan.addProperty("price_total", Json.num(plan, "price_pax", 0) * passengers);
        JsonArray benefits = new JsonArray();
        for (String benefit : Json.strings(product, "benefits")) benefits.add(Json.obj("icon", "", "description", benefit));
        product.remove("benefits");
        plan.add("benefits", benefits);
        product.add("plans", Json.arr(List.of(plan)));
        return Reply.ok(Json.obj("timestamp", Reply.now(), "status", 200, "message", "OK", "data", Json.arr(List.of(product))));
    }

    /**
     * TrainBookingResponse: the member (member_id) books the schedule that depart_schedule_id names for the adults
     * (adult_name_N, adult_id_no_N) and infants; each adult gets the next free seat of the class, the insurance plan
     * (is_insured, insurance_plan_id) is added to the price, and an order waiting for payment is made (History lists
     * it) with its payment page (token_url). A round trip (is_roundtrip 1) books return_schedule_id too and answers
     * TrainBookingTwoWayResponse {orderId, order_number, total_normal_Sales, order_detail:[depart leg, return leg], ...}.
     * Mistakes answer status NOK with the message, as the train service does.
     */
    private Reply book(Call call) {
        JsonObject body = call.requireJson();
        JsonObject member = store.userById(Json.str(body, "member_id"));
        if (member == null) return nok("Silakan masuk untuk memesan tiket", "401");
        boolean round = Json.num(body, "is_roundtrip", 0) > 0;
        List<String> scheduleIds = round ? List.of(Json.str(body, "depart_schedule_id"), Json.str(body, "return_schedule_id"))
                : List.of(Json.str(body, "depart_schedule_id"));
        List<JsonObject> trains = new java.util.ArrayList<>();
        List<JsonObject> classes = new java.util.ArrayList<>();
        for (int leg = 0; leg < scheduleIds.size(); leg++) {
            String[] parts = scheduleIds.get(leg).split("\\.");
            for (JsonObject t : Json.objects(store.data("transport"), "trains")) {
                if (parts.length == 3 && parts[0].equals(Json.str(t, "id"))) {
                    for (JsonObject c : Json.objects(t, "classes")) if (parts[1].equals(Json.str(c, "code"))) { trains.add(t); classes.add(c); }
                }
            }
            if (classes.size() <= leg) return nok("Jadwal kereta tidak ditemukan", "404");
        }
        int adults = (int) Json.num(body, "num_pax_adult", 0);
        int infants = (int) Json.num(body, "num_pax_infant", 0);
        if (adults < 1 || infants > adults) return nok("Jumlah penumpang tidak sesuai", "400");
        if (Json.str(body, "con_email").isEmpty() || Json.str(body, "con_fullname").isEmpty()) return nok("Data pemesan belum lengkap", "400");
        List<String> names = new java.util.ArrayList<>();
        JsonArray passengers = new JsonArray();
        for (int i = 1; i <= adults + infants; i++) {
            String kind = i <= adults ? "adult" : "infant";
            int n = i <= adults ? i : i - adults;
            String name = Json.str(body, kind + "_name_" + n).trim();
            if (name.isEmpty() || (kind.equals("adult") && Json.str(body, "adult_id_no_" + n).trim().isEmpty())) {
                return nok("Data penumpang " + i + " belum lengkap", "400");
            }
            names.add(name);
            passengers.add(Json.obj("title", Json.str(body, kind + "_salutation_" + n), "name", name,
                    "type", kind.equals("adult") ? "dewasa" : "bayi", "idNumber", Json.str(body, kind + "_id_no_" + n)));
        }
        long price = 0;
        for (JsonObject wagonClass : classes) price += Json.num(wagonClass, "price", 0);
        long insurance = 0;
        JsonObject plan = store.data("transport").getAsJsonObject("trainInsurance").getAsJsonObject("plan");
        if (Json.num(body, "is_insured", 0) > 0 && Json.str(plan, "id").equals(Json.str(body, "insurance_plan_id"))) {
            insurance = Json.num(plan, "price_pax", 0) * (adults + infants);
        }
        String number;
        List<JsonArray> seats = new java.util.ArrayList<>();
        synchronized (taken) {
            for (int leg = 0; leg < scheduleIds.size(); leg++) {
                if (Json.num(classes.get(leg), "seats", 0) - booked(scheduleIds.get(leg)) < adults) return nok("Kursi kereta sudah habis", "510407");
            }
            for (int leg = 0; leg < scheduleIds.size(); leg++) {
                List<String> seatsTaken = taken.computeIfAbsent(scheduleIds.get(leg), id -> new java.util.ArrayList<>());
                String code = Json.str(classes.get(leg), "code");
                seats.add(new JsonArray());
                for (int i = 0; i < adults; i++) {
                    int index = seatsTaken.size();
                    String wagonNo = String.valueOf(index / 40 + 1);
                    String seat = (index % 40 / 4 + 1) + "ABCD".substring(index % 4, index % 4 + 1);
                    seatsTaken.add(code + "-" + wagonNo + "/" + seat);
                    seats.get(leg).add(Json.obj("wagon_no", wagonNo, "wagon_code", code, "seat", seat, "adult_name", names.get(i)));
                    passengers.get(i).getAsJsonObject().addProperty(leg == 0 ? "seat" : "returnSeat", code + "-" + wagonNo + "/" + seat);
                }
            }
            JsonObject train = trains.get(0);
            JsonObject from = station(Json.str(train, "from"));
            JsonObject to = station(Json.str(train, "to"));
            number = store.nextOrderNumber(2);
            store.createOrder(number, Json.str(member, "id"), 2,
                    Json.str(from, "name") + " (" + Json.str(from, "code") + ") - " + Json.str(to, "name") + " (" + Json.str(to, "code") + ")",
                    Json.str(train, "name") + " - " + Json.str(classes.get(0), "name"), List.of(adults + " Dewasa"), "pending_payment",
                    date(scheduleIds.get(0).split("\\.")[2]).atTime(LocalTime.parse(Json.str(train, "departTime"))), "Asia/Jakarta",
                    "https://payment.travelapp.example/pay/" + number, 60, price * adults + insurance);
            JsonObject order = store.order(number);
            JsonArray legs = new JsonArray();
            for (int leg = 0; leg < scheduleIds.size(); leg++) {
                legs.add(Json.obj("id", Json.str(trains.get(leg), "id"), "class", Json.str(classes.get(leg), "code")));
            }
            order.add("trains", legs);
            if (round) {
                order.addProperty("returnInDays", Duration.between(date(scheduleIds.get(0).split("\\.")[2]).atStartOfDay(),
                        date(scheduleIds.get(1).split("\\.")[2]).atStartOfDay()).toDays());
            }
            order.add("passengers", passengers);
        }
        java.time.format.DateTimeFormatter stamp = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        JsonArray details = new JsonArray();
        for (int leg = 0; leg < scheduleIds.size(); leg++) {
            JsonObject train = trains.get(leg);
            JsonObject wagonClass = classes.get(leg);
            long legPrice = Json.num(wagonClass, "price", 0) * adults + (leg == 0 ? insurance : 0);
            JsonObject schedule = schedule(train, wagonClass, date(scheduleIds.get(leg).split("\\.")[2]));
            details.add(Json.obj("status", "OK", "error_code", "", "message", "",
                    "order_id", Integer.parseInt(number.substring(1)), "order_number", number,
                    "departure_station", Json.str(train, "from"), "arrival_station", Json.str(train, "to"),
                    "departure_date", Json.str(schedule.getAsJsonObject("departDateTime"), "date"),
                    "arrival_date", Json.str(schedule.getAsJsonObject("arrivalDateTime"), "date"),
                    "train_no", Json.str(train, "id"), "main_class", Json.str(wagonClass, "class"), "subclass", Json.str(wagonClass, "subClass"),
                    "pax_num", Json.arr(List.of(adults, 0, infants)), "pax_name", Json.arr(names), "seat", seats.get(leg),
                    "normal_sales", round ? legPrice : price * adults + insurance, "total_price_adult", Json.num(wagonClass, "price", 0) * adults,
                    "total_price_infant", 0, "extra_fee", 0, "discount", 0, "book_balance", round ? legPrice : price * adults + insurance,
                    "total_issued", 1, "server_time", LocalDateTime.now().format(stamp),
                    "booking_expired_date", LocalDateTime.now().plusHours(1).format(stamp),
                    "token_url", "https://payment.travelapp.example/pay/" + number,
                    "covid", Json.obj("vaccine", true, "wallstreet", true, "wording", store.data("transport").get("trainVaccination"))));
        }
        if (!round) return Reply.ok(details.get(0));
        JsonObject first = details.get(0).getAsJsonObject();
        return Reply.ok(Json.obj("status", "OK", "error_code", "", "message", "", "orderId", Integer.parseInt(number.substring(1)),
                "order_number", number, "total_normal_Sales", price * adults + insurance, "total_book_balance", price * adults + insurance,
                "total_extra_fee", 0, "total_discount", 0, "order_detail", details, "server_time", first.get("server_time"),
                "booking_expired_date", first.get("booking_expired_date"), "total_issued", 1, "token_url", first.get("token_url"),
                "covid", first.get("covid")));
    }

    private static Reply nok(String message, String code) {
        return Reply.ok(Json.obj("status", "NOK", "error_code", code, "message", message));
    }

    /** PaymentMethodGroupResponse for a train order of total_amount: its price and the payment method groups. 400 without an amount. */
    private Reply paymentMethods(Call call) {
        long total = Json.num(call.requireJson(), "total_amount", 0);
        if (total < 1) throw ApiError.badRequest("total_amount wajib diisi");
        JsonArray groups = new JsonArray();
        groups.add(Json.obj("group_order", 1, "group_type", "VA", "group_title", "Transfer virtual account", "is_active", true, "is_shown", true));
        groups.add(Json.obj("group_order", 2, "group_type", "CC", "group_title", "Kartu kredit", "is_active", true, "is_shown", true));
        return Reply.ok(Json.obj("response_code", 200, "response_message", "OK",
                "detail_transaction", Json.obj("price", total, "raw_price", total, "tax_sc", 0), "payment_method", groups));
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
                // a fare per passenger type (TrainDetailModelView.getFareAmount); infants ride free, as the booking counts them
                "fares", Json.arr(List.of(Json.obj("id", id, "passengertype", "adult", "amount", Json.num(wagonClass, "price", 0)),
                        Json.obj("id", id, "passengertype", "infant", "amount", 0))),
                "isActive", true, "cityOriginName", Json.str(from, "city"), "cityDestName", Json.str(to, "city"));
    }

    /** Seats of the schedule taken by bookings. */
    int booked(String scheduleId) {
        synchronized (taken) {
            return taken.getOrDefault(scheduleId, List.of()).size();
        }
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
