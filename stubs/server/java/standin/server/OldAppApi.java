// Stand-in for the app's servers (test code, not part of the app): what the older version's account,
// history and payment screens (com.valteria.apis Volley clients) ask for: a member's booking history
// (hotel, flight, train) and an order's detail, the payment methods of a hotel stay, and the payment
// pages' submit and confirm calls (the stay booked, a flight or train order kept unpaid). Computed from orders.json,
// transport.json, hotels.json, users.json and payment.json in the shapes those clients' models read.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OldAppApi {

    private static final Pattern ROUTE = Pattern.compile("(.+) \\((\\w+)\\) - (.+) \\((\\w+)\\)");
    private static final Pattern NIGHTS = Pattern.compile("(\\d+) malam");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;
    private final OrderDetailApi details;

    OldAppApi(Store store) {
        this.store = store;
        this.details = new OrderDetailApi(store);
    }

    void register(Dispatcher d) {
        d.add("auth.travelapp.example", "GET", "/api/v1/booking-history-list", this::historyList);
        d.add("auth.travelapp.example", "GET", "/api/v1/booking-history-detail", this::historyDetail);
        d.add("authservice.travel-app.example", "GET", "/api/v1/booking-history-detail", this::historyDetail);
        d.add("htlapi.hotelbooking.example", "POST", "/v1/hotel/payment/list", this::hotelPaymentMethods);
        d.add("api.travel-app.example", "POST", "/getRatingPermission", this::ratingPermission);
        d.add("auth.travelapp.example", "POST", "/login", this::login);
        d.add("api.hotels.example", "POST", "/v1/hotel/payment/submit", this::hotelSubmit);
        d.add("api.tickets.example", "POST", "/index.php/flight/v1/payment", this::flightPayment);
        d.add("api.valteria.com", "POST", "/index.php/flight/v1/paymentconfirm", this::flightTransferConfirm);
        for (String path : new String[]{"apitrain.travel.example/transfer", "apitrain.travel.example/klikbca", "apitrain.travel.example/counter",
                "apitrain.travel.example/veritrans", "apitrain.valteria.com/2c2pva", "apitrain.valteria.com/vtvabca", "rail-service.example/vtpermata"}) {
            d.add(path.substring(0, path.indexOf('/')), "POST", "/train/v2/payment" + path.substring(path.indexOf('/')), this::trainPayment);
        }
        d.add("rail-service.example", "POST", "/train/v2/payment/confirmation", this::trainTransferConfirm);
    }

    /**
     * SsoLoginDao: {status: "success", data: {message, token, id, name, email, phone_number, ...}} for the
     * account's e-mail and password (plain, as the old client sends it), with a new session's token;
     * {status: "error", error: {message}} for a wrong or unknown pair or an account whose e-mail is not
     * verified yet.
     */
    Reply login(Call call) {
        JsonObject body = call.requireJson();
        JsonObject user = store.userByEmail(Json.str(body, "email"));
        String refused = user == null || !Json.str(user, "password").equals(Json.str(body, "password")) ? "Email atau kata sandi salah"
                : !Json.bool(user, "verified", true) ? "Email belum diverifikasi" : null;
        if (refused != null) return Reply.ok(Json.obj("status", "error", "error", Json.obj("message", refused)));
        Store.Session session = store.openSession(user, Json.str(body, "resource", "android"), "");
        JsonObject phone = user.getAsJsonObject("phone");
        return Reply.ok(Json.obj("status", "success", "data", Json.obj("message", "Selamat datang, " + Json.str(user, "name"),
                "token", session.token, "id", Json.str(user, "id"), "name", Json.str(user, "name"), "email", Json.str(user, "email"),
                "phone_number", phone == null ? "" : "0" + Json.str(phone, "number"), "address", Json.str(user, "address"),
                "city", Json.str(user, "city"), "nationality", Json.str(user, "nationality"), "gender", Json.str(user, "gender"),
                "birthdate", Json.str(user, "birthdate"), "avatar", Json.str(user, "avatar"), "password", 1,
                "provider", "", "provider_id", "")));
    }

    /**
     * The drawer screen's rating prompt check (PopupPermissionDao {permission}, JSON appVer, deviceID,
     * osVer): 1 while the device has sent no rating, as the later version's form call. 400 without a
     * deviceID.
     */
    Reply ratingPermission(Call call) {
        String device = call.requireField("deviceID");
        return Reply.ok(Json.obj("permission", store.mayAskRating(device) ? 1 : 0));
    }

    // ------------------------------------------------------------------------------ history

    /**
     * SsoHistoryDao {status: "success", data}: the signed-in member's orders of ?type (0 hotel: data
     * {total_page, reservations}, 1 flight: data {total_page, total_all_data, order}, 2 train: data
     * {total_page, total_data, data}), page ?currentPage of ?limit, newest trip first. 401 without a
     * valid token, 400 for another type.
     */
    Reply historyList(Call call) {
        Store.Session session = store.requireSession(call);
        int type = call.intParam("type", -1);
        if (type < 0 || type > 2) throw ApiError.badRequest("Parameter 'type' must be 0, 1 or 2");
        int limit = Math.max(1, call.intParam("limit", 10));
        int page = Math.max(1, call.intParam("currentPage", 1));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.ordersOf(session.userId)) {
            if (Json.num(order, "type", -1) == type) orders.add(order);
        }
        orders.sort((a, b) -> store.tripStart(b).compareTo(store.tripStart(a)));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(orders.size(), page * limit); i++) {
            JsonObject order = orders.get(i);
            items.add(type == 0 ? hotelItem(order) : type == 1 ? flightItem(order) : trainItem(order));
        }
        int pages = Math.max(1, (orders.size() + limit - 1) / limit);
        JsonObject data;
        if (type == 0) {
            data = Json.obj("total_page", pages, "reservations", items);
        } else if (type == 1) {
            data = Json.obj("total_page", pages, "total_all_data", orders.size(), "order", items);
        } else {
            data = Json.obj("total_page", pages, "total_data", orders.size(), "data", items);
        }
        return Reply.ok(Json.obj("status", "success", "data", data));
    }

    /** The app's words for an order's payment state: PAID, PENDING, EXPIRED or CANCEL. */
    private static String paymentStatus(JsonObject order) {
        switch (Json.str(order, "status")) {
            case "issued": case "done": case "issuing": return "PAID";
            case "pending_payment": case "continue_payment": return "PENDING";
            case "payment_expired": return "EXPIRED";
            default: return "CANCEL";
        }
    }

    private JsonObject hotelItem(JsonObject order) {
        LocalDate checkin = store.tripStart(order).toLocalDate();
        Matcher nights = NIGHTS.matcher(Json.str(order, "orderInfo"));
        int night = nights.find() ? Integer.parseInt(nights.group(1)) : 1;
        return Json.obj("order_code", Json.str(order, "orderNumber"), "hotel_name", Json.str(order, "orderName"),
                "checkin_date", checkin.toString(), "checkout_date", checkin.plusDays(night).toString(),
                "night", String.valueOf(night), "price", String.valueOf(Json.num(order, "total", 0)),
                "reservation_status", paymentStatus(order), "reservation_status_message", Json.str(order, "statusMessage"));
    }

    /** A flight order: a leg per flight it names (transport.json), the return leg returnInDays after the first. */
    private JsonObject flightItem(JsonObject order) {
        List<String> flights = Json.strings(order, "flights");
        JsonArray legs = new JsonArray();
        for (int i = 0; i < flights.size(); i++) {
            JsonObject f = OrderDetailApi.find(store.data("transport"), "flights", "id", flights.get(i));
            LocalDateTime depart = store.tripStart(order).plusDays(i == 0 ? 0 : Json.num(order, "returnInDays", 1))
                    .with(java.time.LocalTime.parse(Json.str(f, "departTime")));
            LocalDateTime arrive = depart.with(java.time.LocalTime.parse(Json.str(f, "arriveTime")));
            if (arrive.isBefore(depart)) arrive = arrive.plusDays(1);
            legs.add(Json.obj("airline", Json.str(f, "airline"), "flightNumber", flights.get(i),
                    "departure", airport(Json.str(f, "from"), depart), "arrival", airport(Json.str(f, "to"), arrive)));
        }
        return Json.obj("orderID", Json.str(order, "orderNumber"), "bookingStatus", flightStatus(order),
                "paymentStatus", paymentStatus(order), "flightDetails", legs);
    }

    /** A flight order's booking status in the app's words: "E-tiket telah terbit" once issued (the detail's e-ticket and receipt open then). */
    private static String flightStatus(JsonObject order) {
        return "issued".equals(Json.str(order, "status")) || "done".equals(Json.str(order, "status")) ? "E-tiket telah terbit" : Json.str(order, "statusMessage");
    }

    private JsonObject airport(String code, LocalDateTime at) {
        JsonObject airport = OrderDetailApi.find(store.data("airports"), "airports", "airport_code", code);
        return Json.obj("date", at.format(DAY_TIME), "airportArea", Json.str(airport, "area_name"), "airportIataCd", code);
    }

    /** A train order: its stations from the order's name, its times from the train in transport.json. */
    private JsonObject trainItem(JsonObject order) {
        String info = Json.str(order, "orderInfo");
        String name = info.contains(" - ") ? info.substring(0, info.indexOf(" - ")) : info;
        LocalDateTime depart = store.tripStart(order);
        LocalDateTime arrive = depart;
        for (JsonObject t : Json.objects(store.data("transport"), "trains")) {
            if (name.equals(Json.str(t, "name"))) {
                arrive = depart.toLocalDate().atTime(java.time.LocalTime.parse(Json.str(t, "arriveTime")));
            }
        }
        Matcher route = route(order);
        JsonArray legs = new JsonArray();
        legs.add(Json.obj("train_name", name, "dep_area", route.group(1), "dep_station_code", route.group(2),
                "dep_station_name", route.group(1), "arv_area", route.group(3), "arv_station_code", route.group(4),
                "arv_station_name", route.group(3), "dep_date", depart.format(DAY_TIME), "arv_date", arrive.format(DAY_TIME)));
        return Json.obj("order_number", Json.str(order, "orderNumber"), "is_roundtrip", "0", "detail", legs,
                "payment_status", paymentStatus(order), "booking_message", Json.str(order, "statusMessage"));
    }

    /**
     * SsoHistoryDao {status: "success", data} of the signed-in member's order ?order_code of ?type: 0 hotel
     * (HistoryDetailHotelModel {booking_detail, guest_info, booking_status}), 1 flight (data {order:
     * [HistoryDetailFlightModel]}, a leg per flight it names), 2 train (HistoryDetailTrainModel, a leg per
     * train). {status: "error", error: {message}} for an unknown order, another member's or another
     * product's; 401 without a valid token, 400 for another type.
     */
    Reply historyDetail(Call call) {
        Store.Session session = store.requireSession(call);
        int type = call.intParam("type", -1);
        if (type < 0 || type > 2) throw ApiError.badRequest("Parameter 'type' must be 0, 1 or 2");
        JsonObject order = store.order(call.requireParam("order_code"));
        if (order == null || !session.userId.equals(Json.str(order, "userId")) || Json.num(order, "type", -1) != type) {
            return Reply.ok(Json.obj("status", "error", "error", Json.obj("message", "Pesanan tidak ditemukan")));
        }
        JsonObject data = type == 0 ? hotelDetail(order) : type == 1 ? Json.obj("order", Json.arr(List.of(flightDetail(order)))) : trainDetail(order);
        return Reply.ok(Json.obj("status", "success", "data", data));
    }

    private JsonObject hotelDetail(JsonObject order) {
        JsonObject hotel = OrderDetailApi.find(store.data("hotels"), "hotels", "id", Json.str(order, "hotelId"));
        JsonObject room = OrderDetailApi.find(hotel, "rooms", "code", Json.str(order, "roomCode"));
        JsonObject user = store.userById(Json.str(order, "userId"));
        LocalDate checkin = store.tripStart(order).toLocalDate();
        long nights = Json.num(order, "nights", 1);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return Json.obj("booking_detail", Json.obj("order_code", Json.str(order, "orderNumber"),
                        "hotel_id", Json.str(hotel, "id").replaceAll("\\D", "").replaceFirst("^0+", ""), "hotel_name", Json.str(order, "orderName"),
                        "hotel_tel", Json.str(order, "hotelPhone"), "hotel_address", Json.str(hotel, "address"),
                        "long_lat", Json.dbl(hotel, "longitude", 0) + "," + Json.dbl(hotel, "latitude", 0),
                        "room_type", Json.str(room, "name"), "room_capacity", String.valueOf(Json.num(room, "capacity", 2)), "breakfast", "0",
                        "checkin_date", checkin.format(day), "checkin_time", "14:00", "checkout_date", checkin.plusDays(nights).format(day),
                        "night", nights, "room", Json.num(order, "rooms", 1), "payment_method", Json.str(order, "paymentMethod"),
                        "currency", "IDR", "total_charge_rate", String.valueOf(Json.num(order, "total", 0))),
                "guest_info", Json.obj("guest_name", Json.str(details.passengers(order).get(0), "name"), "email_address", Json.str(user, "email"),
                        "booking_date", details.created(order).format(DAY_TIME)),
                "booking_status", Json.obj("status", paymentStatus(order), "status_message", Json.str(order, "statusMessage")));
    }

    private JsonObject flightDetail(JsonObject order) {
        List<String> flights = Json.strings(order, "flights");
        JsonArray legs = new JsonArray();
        for (int i = 0; i < flights.size(); i++) {
            JsonObject f = OrderDetailApi.find(store.data("transport"), "flights", "id", flights.get(i));
            LocalDateTime depart = details.legStart(order, i, Json.str(f, "departTime"));
            LocalDateTime arrive = depart.plusMinutes(Json.num(f, "durationMinutes", 0)).with(java.time.LocalTime.parse(Json.str(f, "arriveTime")));
            JsonObject from = OrderDetailApi.find(store.data("airports"), "airports", "airport_code", Json.str(f, "from"));
            JsonObject to = OrderDetailApi.find(store.data("airports"), "airports", "airport_code", Json.str(f, "to"));
            JsonArray passengers = new JsonArray();
            for (JsonObject p : details.passengers(order)) {
                passengers.add(Json.obj("fullname", Json.str(p, "name"), "type", Json.str(p, "type", "dewasa"), "salutation", Json.str(p, "title"),
                        "baggage", Json.num(OrderDetailApi.baggages(p, i, f).get(0).getAsJsonObject(), "weight", 0)));
            }
            JsonArray info = new JsonArray();
            info.add(Json.obj("airlineCode", flights.get(i).split("-")[0], "flightNumber", flights.get(i), "airlineName", Json.str(f, "airline"),
                    "departureAirport", Json.str(f, "from"), "departureAirportName", Json.str(from, "airport_name"), "departureAirportArea", Json.str(from, "area_name"),
                    "arrivalAirport", Json.str(f, "to"), "arrivalAirportName", Json.str(to, "airport_name"), "arrivalAirportArea", Json.str(to, "area_name"),
                    "departureDate", depart.toLocalDate().toString(), "departureTime", depart.toLocalTime().toString(),
                    "arrivalDate", arrive.toLocalDate().toString(), "arrivalTime", arrive.toLocalTime().toString(),
                    "duration", Json.num(f, "durationMinutes", 0) / 60 + "j " + Json.num(f, "durationMinutes", 0) % 60 + "m",
                    "facilities", Json.obj("meal", Json.bool(f, "meal", false), "luggage", Json.num(f, "baggage", 0), "airportTax", true)));
            legs.add(Json.obj("pnrCode", OrderDetailApi.pnr(order, i), "transit", "0", "flightInfo", info, "passengers", passengers));
        }
        JsonObject user = store.userById(Json.str(order, "userId"));
        return Json.obj("orderID", Json.str(order, "orderNumber"), "bookingDate", details.created(order).format(DAY_TIME),
                "customerName", Json.str(user, "name"), "email", Json.str(user, "email"), "paymentType", Json.str(order, "paymentMethod"),
                "paymentStatus", paymentStatus(order), "bookingStatus", flightStatus(order),
                "invoice", details.documentUrl("invoice", order), "eticket", details.documentUrl("eticket", order), "flightDetails", legs);
    }

    /** A train order's legs, stations and times from its trains in transport.json; payment_status ISSUED once paid (the e-ticket opens then). */
    private JsonObject trainDetail(JsonObject order) {
        List<JsonObject> trains = Json.objects(order, "trains");
        JsonArray legs = new JsonArray();
        for (int i = 0; i < trains.size(); i++) {
            JsonObject t = OrderDetailApi.find(store.data("transport"), "trains", "id", Json.str(trains.get(i), "id"));
            JsonObject seatClass = OrderDetailApi.find(t, "classes", "code", Json.str(trains.get(i), "class"));
            LocalDateTime depart = details.legStart(order, i, Json.str(t, "departTime"));
            LocalDateTime arrive = depart.with(java.time.LocalTime.parse(Json.str(t, "arriveTime")));
            if (arrive.isBefore(depart)) arrive = arrive.plusDays(1);
            JsonObject from = OrderDetailApi.find(store.data("transport"), "stations", "code", Json.str(t, "from"));
            JsonObject to = OrderDetailApi.find(store.data("transport"), "stations", "code", Json.str(t, "to"));
            JsonArray passengers = new JsonArray();
            for (JsonObject p : details.passengers(order)) {
                passengers.add(Json.obj("salutation", Json.str(p, "title"), "name", Json.str(p, "name"), "type", Json.str(p, "type", "dewasa")));
            }
            legs.add(Json.obj("train_name", Json.str(t, "name"), "train_no", Json.str(t, "id"), "book_code", OrderDetailApi.pnr(order, i),
                    "dep_area", Json.str(from, "city"), "dep_station_code", Json.str(t, "from"), "dep_station_name", Json.str(from, "name"),
                    "arv_area", Json.str(to, "city"), "arv_station_code", Json.str(t, "to"), "arv_station_name", Json.str(to, "name"),
                    "dep_date", depart.format(DAY_TIME), "arv_date", arrive.format(DAY_TIME), "class", Json.str(seatClass, "name"),
                    "subclass", Json.str(seatClass, "subClass"), "booking_message", Json.str(order, "statusMessage"), "passenger", passengers));
        }
        JsonObject user = store.userById(Json.str(order, "userId"));
        String paid = paymentStatus(order);
        return Json.obj("order_number", Json.str(order, "orderNumber"), "con_fullname", Json.str(user, "name"), "con_email", Json.str(user, "email"),
                "created", details.created(order).format(DAY_TIME), "payment_type", Json.str(order, "paymentMethod"),
                "payment_status", "PAID".equals(paid) ? "ISSUED" : paid, "booking_message", Json.str(order, "statusMessage"),
                "download", details.documentUrl("eticket", order), "detail", legs);
    }

    private static Matcher route(JsonObject order) {
        Matcher route = ROUTE.matcher(Json.str(order, "orderName"));
        if (!route.matches()) throw new IllegalStateException("No route in " + Json.str(order, "orderName"));
        return route;
    }

    // ------------------------------------------------------------------------------ payment

    /**
     * HotelPaymentMethodDao: the stay (hotel_id = the digits of the hotel's id, room_type_cd, room,
     * night, checkin_date yyyy/MM/dd) priced from hotels.json, and the payment methods of payment.json
     * whose limit the total keeps, grouped, each with its handling fee; a member (member_cd) also gets
     * the points balance and what it buys. {message: "no inventory"} when fewer rooms are free than
     * asked; 400 for a past or unreadable check-in, 404 for an unknown hotel or room.
     */
    Reply hotelPaymentMethods(Call call) {
        HotelApi.requireLegacyAuth(call);
        JsonObject body = call.requireJson();
        JsonObject hotel = hotel(body);
        JsonObject room = room(hotel, body);
        checkin(body);
        long rooms = Math.max(1, Json.num(body, "room", 1));
        long nights = Math.max(1, Json.num(body, "night", 1));
        if (Json.num(room, "available", 0) < rooms) return Reply.ok(Json.obj("message", "no inventory"));
        long total = Json.num(room, "price", 0) * rooms * nights;

        JsonObject payment = store.data("payment");
        JsonArray banks = new JsonArray();
        for (JsonObject b : Json.objects(payment, "banks")) {
            banks.add(Json.obj("bank_code_value", Json.str(b, "code"), "bank_description", Json.obj("bank_name", Json.str(b, "name"),
                    "branch_name", Json.str(b, "branch"), "account_name", Json.str(b, "accountName"), "account_number", Json.str(b, "accountNumber"))));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject m : Json.objects(payment, "methods")) {
            if (Json.num(m, "maxAmount", Long.MAX_VALUE) < total) continue;
            long fee = fee(m, total);
            JsonArray installment = new JsonArray();
            installment.add(Json.obj("installment_value", "0", "handling_fee", fee, "discount_amount", 0));
            JsonArray through = new JsonArray();
            through.add(Json.obj("bank_code_value", Json.str(m, "bankCode")));
            JsonArray methods = new JsonArray();
            methods.add(Json.obj("payment_method_code", Json.num(m, "code", 0), "payment_method_name", Json.str(m, "name"),
                    "payment_method_title", Json.str(m, "title"), "payment_method_desc", Json.str(m, "description"),
                    "bank_code", Json.bool(m, "banks", false) ? banks : through, "installment", installment,
                    "voucher_allowed", true, "pepe_point_allowed", true, "time_limit_hours", Json.str(m, "timeLimitHours", "2"),
                    "acquiring_bank", Json.str(m, "bankCode"), "secure", Json.bool(m, "secure", false)));
            groups.add(Json.obj("group_type", Json.str(m, "group"), "group_title", Json.str(m, "groupTitle"),
                    "group_icon", "https://static.travelapp.example/img/pay-" + Json.str(m, "group") + ".png",
                    "group_payment", methods));
        }
        JsonObject answer = Json.obj("travel_type", Json.str(body, "travel_type", "leisure"), "hotel_booking_no_cum", "1",
                "hotel_id", Json.str(body, "hotel_id"), "room_type_cd", Json.str(room, "code"), "plan_cd", Json.str(body, "plan_cd"),
                "room", rooms, "night", nights, "checkin_date", Json.str(body, "checkin_date"), "hotel_name", Json.str(hotel, "name"),
                "room_name", Json.str(room, "name"), "plan_name", Json.str(room, "name"), "room_capacity_min", 1,
                "room_capacity_max", Json.num(room, "capacity", 1), "breakfast", false,
                "detail_transaction", Json.obj("price", total, "tax_sc", 0),
                "cancel_policy", Json.obj("admin_fee", 0, "rule", new JsonArray()), "payment_method", groups);
        JsonObject member = store.userById(Json.str(body, "member_cd"));
        if (member != null) {
            long points = Json.num(member, "basePoints", 0);
            long step = Json.num(payment, "pointStep", 500);
            JsonArray options = new JsonArray();
            for (long p = step; p <= points; p += step) {
                long value = p * Json.num(payment, "pointValue", 10);
                options.add(Json.obj("message", p + " poin (Rp " + value + ")", "point", p, "value", value));
            }
            answer.addProperty("pepe_point", String.valueOf(points));
            answer.add("pepe_point_list", options);
        }
        return Reply.ok(answer);
    }

    private JsonObject hotel(JsonObject body) {
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (Json.str(h, "id").replaceAll("\\D", "").replaceFirst("^0+", "").equals(Json.str(body, "hotel_id"))) return h;
        }
        throw ApiError.notFound("Hotel " + Json.str(body, "hotel_id") + " not found");
    }

    private static JsonObject room(JsonObject hotel, JsonObject body) {
        for (JsonObject r : Json.objects(hotel, "rooms")) {
            if (Json.str(r, "code").equals(Json.str(body, "room_type_cd"))) return r;
        }
        throw ApiError.notFound("Room " + Json.str(body, "room_type_cd") + " not found");
    }

    /** The stay's check-in (checkin_date yyyy/MM/dd); 400 when unreadable or past. */
    private static LocalDate checkin(JsonObject body) {
        LocalDate checkin;
        try {
            checkin = LocalDate.parse(Json.str(body, "checkin_date"), DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Bad checkin_date " + Json.str(body, "checkin_date"));
        }
        if (checkin.isBefore(LocalDate.now())) throw ApiError.badRequest("The check-in date is past");
        return checkin;
    }

    /** A method's handling fee on the total: its fixed fee and its share. */
    private static long fee(JsonObject method, long total) {
        return Json.num(method, "handlingFee", 0) + Math.round(total * Json.dbl(method, "handlingFeePercent", 0) / 100);
    }

    /** The payment.json method of that code or name, else the one going through that bank or outlet code; null when none is. */
    private JsonObject method(String code, String name, String bank) {
        for (JsonObject m : Json.objects(store.data("payment"), "methods")) {
            if (Json.str(m, "code").equals(code) || Json.str(m, "name").equals(name)) return m;
        }
        for (JsonObject m : Json.objects(store.data("payment"), "methods")) {
            if (Json.str(m, "bankCode").equals(bank)) return m;
        }
        return null;
    }

    /** The transfer account of payment.json with that bank code, or null. */
    private JsonObject bank(String code) {
        return OrderDetailApi.find(store.data("payment"), "banks", "code", code);
    }

    /** The time a method leaves to pay, from now. */
    private static LocalDateTime payBy(JsonObject method) {
        return LocalDateTime.now().plusHours(Long.parseLong(Json.str(method, "timeLimitHours", "2")));
    }

    /**
     * The old hotel pages' BAYAR (HotelPaymentMethodParamsDao, hotel_id as for the payment methods):
     * books the stay for the member (member_cd, else the account of the e-mail) as an unpaid order of
     * room price x rooms x nights, plus the method's handling fee, less the points used (pepe_point), and
     * holds its rooms. PaymentSubmitDao: the order code, the stay, the total, the time to pay by, and the
     * transfer account (bank_cd) or the minimarket's payment code. 400 without guest name, for an unknown
     * member, a past check-in or too few rooms free; 404 unknown hotel or room.
     */
    Reply hotelSubmit(Call call) {
        HotelApi.requireLegacyAuth(call);
        JsonObject body = call.requireJson();
        JsonObject hotel = hotel(body);
        JsonObject room = room(hotel, body);
        LocalDate checkin = checkin(body);
        JsonObject member = store.userById(Json.str(body, "member_cd"));
        if (member == null) member = store.userByEmail(Json.str(body, "email"));
        if (member == null || Json.str(body, "guest_name").isEmpty()) throw ApiError.badRequest("Data pemesan belum lengkap");
        long rooms = Math.max(1, Json.num(body, "room", 1));
        long nights = Math.max(1, Json.num(body, "night", 1));
        synchronized (store) {
            if (Json.num(room, "available", 0) < rooms) throw ApiError.badRequest("Kamar " + Json.str(room, "name") + " sudah habis");
            room.addProperty("available", Json.num(room, "available", 0) - rooms);
        }
        JsonObject method = method(Json.str(body, "payment_method_cd"), Json.str(body, "payment_method_name"), Json.str(body, "bank_cd"));
        long price = Json.num(room, "price", 0) * rooms * nights;
        long total = Math.max(0, price + fee(method, price) - Json.num(body, "pepe_point", 0) * Json.num(store.data("payment"), "pointValue", 10));
        JsonObject city = OrderDetailApi.find(store.data("hotels"), "cities", "code", Json.str(hotel, "city"));
        LocalDateTime payBy = payBy(method);
        String number = store.createOrder(Json.str(member, "id"), 0, Json.str(hotel, "name"),
                Json.str(city, "name") + " - " + nights + " malam, " + rooms + " kamar", List.of(Json.str(room, "name")), "pending_payment",
                checkin.atTime(14, 0), "Asia/Jakarta", "", java.time.Duration.between(LocalDateTime.now(), payBy).toMinutes(), total);
        JsonObject order = store.order(number);
        order.addProperty("hotelId", Json.str(hotel, "id"));
        order.addProperty("roomCode", Json.str(room, "code"));
        order.addProperty("nights", nights);
        order.addProperty("rooms", rooms);
        order.addProperty("paymentMethod", Json.str(method, "title", Json.str(body, "payment_method_name")));
        order.add("passengers", Json.arr(List.of(Json.obj("title", "", "name", Json.str(body, "guest_name"), "type", "dewasa"))));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        JsonObject bank = bank(Json.str(body, "bank_cd"));
        return Reply.ok(Json.obj("message", "OK", "order_code", number, "hotel_id", Json.str(body, "hotel_id"),
                "room_type_cd", Json.str(room, "code"), "plan_cd", Json.str(body, "plan_cd"), "room", rooms, "night", nights,
                "voucher_cd", Json.str(body, "voucher_cd"), "booking_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")),
                "total_amount", String.valueOf(total), "hotel_name", Json.str(hotel, "name"), "room_name", Json.str(room, "name"),
                "plan_name", Json.str(room, "name"), "checkin_date", checkin.format(day) + " 14:00", "checkout_date", checkin.plusDays(nights).format(day),
                "payment_method_desc", Json.str(method, "description"), "payment_time_limit", payBy.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")),
                "bank_info", bank == null ? null : Json.obj("bank_name", Json.str(bank, "name"), "branch", Json.str(bank, "branch"),
                        "a_n", Json.str(bank, "accountName"), "acc_number", Json.str(bank, "accountNumber")),
                "indomaret_payment_cd", payCode(number)));
    }

    /** The code a minimarket or virtual account takes for an order: a fixed prefix and the order's digits. */
    private static String payCode(String order) {
        return "8808" + order.replaceAll("\\D", "");
    }

    /** The unpaid order of the type with that number; null for an unknown, paid or other product's order. */
    private JsonObject unpaid(String number, int type) {
        JsonObject order = number.isEmpty() ? null : store.order(number);
        return order == null || Json.num(order, "type", -1) != type || !"PENDING".equals(paymentStatus(order)) ? null : order;
    }

    /**
     * The old flight pages' payment (PaymentConfirmParams of the transfer, KlikBCA, card, virtual account
     * and minimarket last pages): the unpaid flight order (orderNumber, else order_code) is kept unpaid with
     * the method chosen. PaymentConfirm {status 200, _embeded: the order, the time to pay by (the method's
     * hours), the member's e-mail, safefitResponse: the amount (the order's total and the method's handling
     * fee), the transfer account (bank_code), the minimarket's or virtual account's code}. 400 {status,
     * detail: {message, orderNumber}} for an unknown, paid or other product's order.
     */
    Reply flightPayment(Call call) {
        HotelApi.requireLegacyAuth(call);
        JsonObject body = call.requireJson();
        String number = Json.str(body, "orderNumber", Json.str(body, "order_code"));
        JsonObject method = method(Json.str(body, "payment_method_code"), Json.str(body, "payment_method_name"), Json.str(body, "bank_code"));
        JsonObject order = unpaid(number, 1);
        if (order == null) {
            return Reply.json(400, Json.obj("status", 400, "detail", Json.obj("message", "Pesanan " + number + " tidak dapat dibayar", "orderNumber", number)));
        }
        order.addProperty("paymentMethod", Json.str(method, "title", Json.str(body, "payment_method_name")));
        long total = Json.num(order, "total", 0);
        long amount = total + fee(method, total);
        LocalDateTime payBy = payBy(method);
        long minutes = java.time.Duration.between(LocalDateTime.now(), payBy).toMinutes() + 1;
        JsonObject bank = bank(Json.str(body, "bank_code"));
        String code = bank == null ? payCode(number) : Json.str(bank, "accountNumber");
        return Reply.ok(Json.obj("status", 200, "_embeded", Json.obj("message", "OK", "orderNumber", number,
                "payment_method", Json.str(body, "payment_method"), "expired_date", payBy.format(DAY_TIME),
                "expired_date_count", minutes / 60 + "jam " + minutes % 60 + "menit",
                "customerEmail", Json.str(store.userById(Json.str(order, "userId")), "email"),
                "safefitResponse", Json.obj("order_code", number, "total_amount", amount, "payment_amount", String.valueOf(amount),
                        "acc_number", code, "va_number", code, "additional_param1", Json.str(bank, "accountName"),
                        "additional_param2", Json.str(bank, "name"), "additional_param3", Json.str(bank, "branch"), "additional_param4", code))));
    }

    /**
     * The flight transfer's confirmation form (BankConfirmParam {order_number, bank_destination,
     * customer_bank_name, customer_bank_account_name, email, price}): the order stays unpaid until the
     * transfer is seen; BankConfirmDao {message}. 400 for an unknown, paid or other product's order.
     */
    Reply flightTransferConfirm(Call call) {
        HotelApi.requireLegacyAuth(call);
        String number = Json.str(call.requireJson(), "order_number");
        if (unpaid(number, 1) == null) throw ApiError.badRequest("Pesanan " + number + " tidak dapat dikonfirmasi");
        return Reply.ok(Json.obj("message", "Terima kasih, konfirmasi pembayaran pesanan " + number + " sudah kami terima"));
    }

    /**
     * The old train pages' payment (PaymentTransParam or PaymentVitiParam of the transfer, virtual account,
     * KlikBCA, minimarket and card pages): the unpaid train order (order_code) is kept unpaid with the method
     * chosen. PaymentTransDao {status "OK", data: the order, its trip (stations from its name, train from
     * transport.json), its price (book_balance) and the method's handling fee, the time to pay by, and
     * acc_number: the transfer account (bank_code) or the virtual account's or minimarket's code}; status
     * "NOK", error_code "01" for an unknown, paid or other product's order.
     */
    Reply trainPayment(Call call) {
        HotelApi.requireLegacyAuth(call);
        JsonObject body = call.requireJson();
        String number = Json.str(body, "order_code");
        JsonObject method = method(Json.str(body, "payment_method_code"), Json.str(body, "payment_method"), Json.str(body, "bank_code"));
        JsonObject order = unpaid(number, 2);
        if (order == null) return Reply.ok(Json.obj("status", "NOK", "error_code", "01", "message", "Pesanan " + number + " tidak dapat dibayar"));
        order.addProperty("paymentMethod", Json.str(method, "title", Json.str(body, "payment_method")));
        long total = Json.num(order, "total", 0);
        LocalDateTime payBy = payBy(method);
        long minutes = java.time.Duration.between(LocalDateTime.now(), payBy).toMinutes() + 1;
        JsonObject bank = bank(Json.str(body, "bank_code"));
        Matcher route = route(order);
        List<String> trains = new ArrayList<>();
        for (JsonObject t : Json.objects(order, "trains")) trains.add(Json.str(t, "id"));
        return Reply.ok(Json.obj("status", "OK", "data", Json.obj("order_id", Long.parseLong(number.replaceAll("\\D", "")), "order_number", number,
                "book_balance", total, "total_book_balance", total, "normal_sales", total, "handling_fee", fee(method, total), "voucher_amount", "0",
                "departure_station", route.group(2), "arrival_station", route.group(4), "departure_date", store.tripStart(order).format(DAY_TIME),
                "train_no", String.join(",", trains), "expired_date", payBy.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")),
                "expired_date_count", minutes / 60 + " jam " + minutes % 60 + " menit",
                "acc_number", bank == null ? payCode(number) : Json.str(bank, "accountNumber"))));
    }

    /**
     * The train transfer's confirmation form (PaymentConfirmParam {order_code, bank, cus_bank, cus_name,
     * cus_email, total_amount}): the order stays unpaid until the transfer is seen; {status "OK", message},
     * or status "NOK" with error_message for an unknown, paid or other product's order.
     */
    Reply trainTransferConfirm(Call call) {
        HotelApi.requireLegacyAuth(call);
        String number = Json.str(call.requireJson(), "order_code");
        if (unpaid(number, 2) == null) {
            return Reply.ok(Json.obj("status", "NOK", "error_message", "Pesanan " + number + " tidak dapat dikonfirmasi"));
        }
        return Reply.ok(Json.obj("status", "OK", "message", "Konfirmasi pembayaran pesanan " + number + " sudah kami terima"));
    }
}
