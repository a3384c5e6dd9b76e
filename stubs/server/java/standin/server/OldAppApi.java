// Stand-in for the app's servers (test code, not part of the app): what the older version's account,
// history and payment screens (com.valteria.apis Volley clients) ask for: a member's booking history
// (hotel, flight, train) and the payment methods of a hotel stay. Computed from orders.json,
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

    OldAppApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("auth.travelapp.example", "GET", "/api/v1/booking-history-list", this::historyList);
        d.add("htlapi.hotelbooking.example", "POST", "/v1/hotel/payment/list", this::hotelPaymentMethods);
        d.add("api.travel-app.example", "POST", "/getRatingPermission", this::ratingPermission);
        d.add("auth.travelapp.example", "POST", "/login", this::login);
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

    /** A flight order: its route from the order's name, its times from the flight in transport.json. */
    private JsonObject flightItem(JsonObject order) {
        String info = Json.str(order, "orderInfo");
        String number = info.substring(info.lastIndexOf(' ') + 1);
        LocalDateTime depart = store.tripStart(order);
        LocalDateTime arrive = depart;
        for (JsonObject f : Json.objects(store.data("transport"), "flights")) {
            if (number.equals(Json.str(f, "id"))) {
                arrive = depart.toLocalDate().atTime(java.time.LocalTime.parse(Json.str(f, "arriveTime")));
                if (arrive.isBefore(depart)) arrive = arrive.plusDays(1);
            }
        }
        Matcher route = route(order);
        JsonArray legs = new JsonArray();
        legs.add(Json.obj("airline", info.substring(0, info.length() - number.length()).trim(), "flightNumber", number,
                "departure", Json.obj("date", depart.format(DAY_TIME), "airportArea", route.group(1), "airportIataCd", route.group(2)),
                "arrival", Json.obj("date", arrive.format(DAY_TIME), "airportArea", route.group(3), "airportIataCd", route.group(4))));
        return Json.obj("orderID", Json.str(order, "orderNumber"), "bookingStatus", Json.str(order, "statusMessage"),
                "paymentStatus", paymentStatus(order), "flightDetails", legs);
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
        JsonObject hotel = null;
        for (JsonObject h : Json.objects(store.data("hotels"), "hotels")) {
            if (Json.str(h, "id").replaceAll("\\D", "").replaceFirst("^0+", "").equals(Json.str(body, "hotel_id"))) hotel = h;
        }
        if (hotel == null) throw ApiError.notFound("Hotel " + Json.str(body, "hotel_id") + " not found");
        JsonObject room = null;
        for (JsonObject r : Json.objects(hotel, "rooms")) {
            if (Json.str(r, "code").equals(Json.str(body, "room_type_cd"))) room = r;
        }
        if (room == null) throw ApiError.notFound("Room " + Json.str(body, "room_type_cd") + " not found");
        LocalDate checkin;
        try {
            checkin = LocalDate.parse(Json.str(body, "checkin_date"), DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Bad checkin_date " + Json.str(body, "checkin_date"));
        }
        if (checkin.isBefore(LocalDate.now())) throw ApiError.badRequest("The check-in date is past");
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
            long fee = Json.num(m, "handlingFee", 0) + Math.round(total * Json.dbl(m, "handlingFeePercent", 0) / 100);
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
}
