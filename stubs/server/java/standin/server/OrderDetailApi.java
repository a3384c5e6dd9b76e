// Stand-in for the app's servers (test code, not part of the app): the detail of one order of the
// signed-in user, in the shape of each product's history detail response, computed from the order
// (orders.json or a booking's Store.createOrder) and the data it names (hotels.json, transport.json,
// airports.json); the order's documents (e-ticket, invoice, voucher) as PDF files; and the payment
// gateway's page, a plain stand-in that shows the order's amount and whether it is paid.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OrderDetailApi {

    static final String HISTORY_HOST = "bookinghistory.travelapp.example";
    static final String PAYMENT_HOST = "payment.travelapp.example";
    private static final List<String> UNPAID = Arrays.asList("continue_payment", "pending_payment");
    private static final List<String> PAID = Arrays.asList("issuing", "issuing_extended", "issuing_overdue", "issued", "done");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    OrderDetailApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add(HISTORY_HOST, "GET", "/api/v1/histories/{segment}/{orderCode}", this::detail);
        d.add(HISTORY_HOST, "GET", "/api/v1/documents/{kind}/{file}", this::document);
        d.add(HISTORY_HOST, "GET", "/api/v1/emergency-phone", this::emergencyPhone);
        d.add(PAYMENT_HOST, "GET", "/pay/{orderCode}", this::paymentPage);
        d.add(PAYMENT_HOST, "POST", "/bralerio/v1/cancel", this::cancelPayLater);
    }

    /** The user's order of that product (segment = order type); 404 for another's or another product's. */
    JsonObject requireOrder(Call call, String orderCode, int type) {
        Store.Session session = store.requireSession(call);
        JsonObject order = store.order(orderCode);
        if (order == null || !session.userId.equals(Json.str(order, "userId")) || Json.num(order, "type", -1) != type) {
            throw ApiError.notFound("Pesanan tidak ditemukan");
        }
        return order;
    }

    Reply detail(Call call) {
        int segment;
        try {
            segment = Integer.parseInt(call.pathParams.get("segment"));
        } catch (NumberFormatException e) {
            throw ApiError.notFound("Pesanan tidak ditemukan");
        }
        JsonObject order = requireOrder(call, call.pathParams.get("orderCode"), segment);
        switch (segment) {
            case 0: return Reply.ok(Json.obj("status", "success", "data", hotel(order), "error", null));
            case 1: return Reply.ok(Json.obj("status", "success", "data", flight(order), "error", null));
            case 2: return Reply.ok(Json.obj("status", "success", "data", train(order), "error", null));
            default: return Reply.ok(Json.obj("data", bus(order), "error", null));
        }
    }

    // ------------------------------------------------------------------------------ products

    private JsonObject flight(JsonObject order) {
        JsonArray details = new JsonArray();
        List<String> legs = Json.strings(order, "flights");
        for (int i = 0; i < legs.size(); i++) {
            JsonObject flight = find(store.data("transport"), "flights", "id", legs.get(i));
            if (flight == null) continue;
            LocalDateTime depart = legStart(order, i, Json.str(flight, "departTime"));
            // arrival at its local time (the data's arriveTime), on the day the duration reaches
            LocalDateTime arrive = depart.plusMinutes(Json.num(flight, "durationMinutes", 0)).with(java.time.LocalTime.parse(Json.str(flight, "arriveTime")));
            JsonObject from = find(store.data("airports"), "airports", "airport_code", Json.str(flight, "from"));
            JsonObject to = find(store.data("airports"), "airports", "airport_code", Json.str(flight, "to"));
            JsonArray passengers = new JsonArray();
            int id = 0;
            for (JsonObject p : passengers(order)) {
                passengers.add(Json.obj("fullname", Json.str(p, "name"), "type", Json.str(p, "type", "dewasa"),
                        "salutation", Json.str(p, "title"), "id", ++id,
                        "refundable", !RefundApi.requested(store, Json.str(order, "orderNumber"), i, id),
                        "addOns", Json.obj("baggages", baggages(p, i, flight))));
            }
            String info = Json.str(flight, "id");
            details.add(Json.obj(
                    "pnrCode", pnr(order, i),
                    "transit", "0",
                    "duration", Json.num(flight, "durationMinutes", 0) + " menit",
                    "isInternational", String.valueOf(!"Indonesia".equals(Json.str(to, "country_name", "Indonesia"))),
                    "passengers", passengers,
                    "onlineCheckin", Json.obj("isShown", true, "isEligible", PAID.contains(Json.str(order, "status")),
                            "message", "Check-in online dibuka 24 jam sebelum keberangkatan", "type", "webview",
                            "url", "https://checkin.travelapp.example/" + info.split("-")[0] + "?pnr=" + pnr(order, i)),
                    "flightInfo", Json.arr(List.of(Json.obj(
                            "flightNumber", info,
                            "airlineCode", info.split("-")[0],
                            "airlineName", Json.str(flight, "airline"),
                            "departureAirport", Json.str(flight, "from"),
                            "departureAirportName", Json.str(from, "airport_name"),
                            "departureAirportArea", Json.str(from, "area_name"),
                            "arrivalAirport", Json.str(flight, "to"),
                            "arrivalAirportName", Json.str(to, "airport_name"),
                            "arrivalAirportArea", Json.str(to, "area_name"),
                            "departureDate", depart.format(DAY),
                            "departureTime", depart.format(TIME),
                            "arrivalDate", arrive.format(DAY),
                            "arrivalTime", arrive.format(TIME),
                            "duration", Json.num(flight, "durationMinutes", 0) + " menit",
                            "class", Json.str(flight, "seatClass"),
                            "className", Json.str(flight, "seatClass"),
                            "facilities", Json.obj("airportTax", true, "luggage", 20, "meal", false, "pieces", 1, "piecesWeight", 20))))));
        }
        long total = Json.num(order, "total", 0);
        int adults = passengers(order).size();
        return Json.obj(
                "orderID", Json.str(order, "orderNumber"),
                "bookingDate", created(order).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
                "customerName", contactName(order),
                "email", contactEmail(order),
                "invoice", documentUrl("invoice", order),
                "eticket", documentUrl("eticket", order),
                "flightDetails", details,
                "paymentDetails", Json.obj("total_amount", String.valueOf(total), "payment_amount", total,
                        "payment_method_name_desc", Json.str(order, "paymentMethod"), "unique_amount", 0, "handling_fee", 0, "discount_amount", 0),
                "payment_page_url", Json.str(order, "paymentPageUrl"),
                "token_url", Json.str(order, "paymentPageUrl"),
                "time_to_live", ttlMillis(order),
                "refundable", true,
                "isRefunded", Json.bool(order, "refunded", false),
                "cancellationDate", created(order).plusMinutes(Json.num(order, "ttlMinutes", 0)).format(DAY_TIME),
                "order_status", Json.str(order, "status"),
                "order_status_message", OrderApi.statusMessage(order),
                "order_status_desc", "",
                "memberCode", Json.str(order, "userId"),
                "priceDetail", Json.obj("totalPrice", total, "insurance", 0, "journeys", Json.arr(List.of(Json.obj(
                        "passengers", Json.obj("adult", Json.obj("totalPax", adults, "price", total)))))));
    }

    private JsonObject train(JsonObject order) {
        JsonArray details = new JsonArray();
        List<JsonObject> legs = Json.objects(order, "trains");
        for (int i = 0; i < legs.size(); i++) {
            JsonObject train = find(store.data("transport"), "trains", "id", Json.str(legs.get(i), "id"));
            if (train == null) continue;
            JsonObject seatClass = find(train, "classes", "code", Json.str(legs.get(i), "class"));
            LocalDateTime depart = legStart(order, i, Json.str(train, "departTime"));
            LocalDateTime arrive = depart.with(java.time.LocalTime.parse(Json.str(train, "arriveTime")));
            if (arrive.isBefore(depart)) arrive = arrive.plusDays(1);
            JsonObject from = find(store.data("transport"), "stations", "code", Json.str(train, "from"));
            JsonObject to = find(store.data("transport"), "stations", "code", Json.str(train, "to"));
            JsonArray passengers = new JsonArray();
            for (JsonObject p : passengers(order)) {
                passengers.add(Json.obj("salutation", Json.str(p, "title"), "name", Json.str(p, "name"),
                        "type", Json.str(p, "type", "dewasa"), "seat", Json.str(p, "seat")));
            }
            details.add(Json.obj(
                    "dep_area", Json.str(from, "city"), "dep_station_code", Json.str(train, "from"), "dep_station_name", Json.str(from, "name"),
                    "arv_area", Json.str(to, "city"), "arv_station_code", Json.str(train, "to"), "arv_station_name", Json.str(to, "name"),
                    "train_name", Json.str(train, "name"), "train_no", Json.str(train, "id"),
                    "trip_duration", Duration.between(depart, arrive).toMinutes() / 60 + "j " + Duration.between(depart, arrive).toMinutes() % 60 + "m",
                    "book_code", pnr(order, i),
                    "dep_date", depart.format(DAY_TIME), "arv_date", arrive.format(DAY_TIME),
                    "class", Json.str(seatClass, "code"), "class_name", Json.str(seatClass, "name"), "subclass", "A",
                    "adult_kai_price", Json.num(seatClass, "price", 0), "infant_kai_price", 0,
                    "passenger", passengers));
        }
        return Json.obj(
                "con_fullname", contactName(order),
                "con_email", contactEmail(order),
                "created", created(order).format(DAY_TIME),
                "order_number", Json.str(order, "orderNumber"),
                "payment_method_name_desc", Json.str(order, "paymentMethod"),
                "payment_page_url", Json.str(order, "paymentPageUrl"),
                "token_url", Json.str(order, "paymentPageUrl"),
                "booking_message", OrderApi.statusMessage(order),
                "download", documentUrl("eticket", order),
                "download_invoice", documentUrl("invoice", order),
                "order_status", Json.str(order, "status"),
                "time_to_live", ttlMillis(order),
                "modified_date", created(order).format(DAY_TIME),
                "total_book_balance", Json.num(order, "total", 0),
                "total_cust_paid", PAID.contains(Json.str(order, "status")) ? Json.num(order, "total", 0) : 0,
                "terms", Json.obj("value", store.data("orders").get("trainTerms")),
                "detail", details);
    }

    private JsonObject bus(JsonObject order) {
        JsonArray departs = new JsonArray();
        List<String> legs = Json.strings(order, "busRoutes");
        for (int i = 0; i < Math.min(1, legs.size()); i++) {
            JsonObject route = find(store.data("transport"), "busRoutes", "id", legs.get(i));
            if (route == null) continue;
            LocalDateTime depart = legStart(order, i, Json.str(order, "tripStartTime"));
            LocalDateTime arrive = depart.plusMinutes(Json.num(route, "durationMinutes", 0));
            JsonArray passengers = new JsonArray();
            for (JsonObject p : passengers(order)) {
                String[] name = Json.str(p, "name").split(" ", 2);
                passengers.add(Json.obj("ticketNumber", pnr(order, i) + "-" + Json.str(p, "seat"),
                        "salutation", "Tuan".equals(Json.str(p, "title")) ? "MR" : "MRS",
                        "firstName", name[0], "lastName", name.length > 1 ? name[1] : "", "type", Json.str(p, "type", "dewasa"),
                        "identityType", "ktp", "identityNumber", "3171000000000001", "seatNumber", Json.str(p, "seat"), "layoutId", 1));
            }
            JsonObject leg = Json.obj(
                    "dateDepart", busDate(depart), "dateArrive", busDate(arrive),
                    "duration", Json.obj("hour", Json.num(route, "durationMinutes", 0) / 60, "minute", Json.num(route, "durationMinutes", 0) % 60, "second", 0),
                    "fare", Json.num(route, "price", 0),
                    "operator", Json.obj("operatorIsRefundable", true, "operatorIsReschedulable", false, "operatorCode", Json.str(route, "id"),
                            "operatorName", Json.str(route, "operator"),
                            "operatorTermsLong", "Tiket dapat dibatalkan paling lambat 24 jam sebelum keberangkatan.",
                            "operatorTermsRefund", "Pengembalian dana 75% dari harga tiket.", "operatorTermsReschedule", "Tidak dapat dijadwalkan ulang."),
                    "from", busPoint(route, "from", "fromPoint"), "to", busPoint(route, "to", "toPoint"),
                    "seatClass", "Eksekutif", "passengers", passengers, "pnrCode", pnr(order, i),
                    "refundWording", "Bisa refund", "rescheduleWording", "Tidak bisa reschedule");
            departs.add(leg);
        }
        JsonObject contact = store.userById(Json.str(order, "userId"));
        String[] name = contactName(order).split(" ", 2);
        return Json.obj(
                "orderNumber", Json.str(order, "orderNumber"),
                "contact", Json.obj("salutation", "MRS", "firstName", name[0], "lastName", name.length > 1 ? name[1] : "",
                        "email", contactEmail(order), "phoneCode", "62", "phoneNumber", Json.str(contact == null ? null : contact.getAsJsonObject("phone"), "number")),
                "depart", departs,
                "return", new JsonArray(),
                "payment", Json.obj("paymentMethodNameDesc", Json.str(order, "paymentMethod"), "paymentAmount", Json.num(order, "total", 0),
                        "userPaidHandlingFee", 0, "uniqueAmount", 0, "discountAmount", 0, "paymentType", "transfer"),
                "bookingStatus", Json.str(order, "status"),
                "paymentInstructionURI", Json.str(order, "paymentPageUrl"),
                "paymentListURI", Json.str(order, "paymentPageUrl"),
                "invoiceUrl", documentUrl("invoice", order),
                "ticketUrl", documentUrl("eticket", order),
                "bookingStatusMessage", OrderApi.statusMessage(order),
                "orderStatus", Json.str(order, "status"),
                "orderStatusMessage", OrderApi.statusMessage(order),
                "timeToLive", ttlMillis(order),
                "date", busDate(created(order)),
                "lastModifiedDate", busDate(created(order)));
    }

    private JsonObject hotel(JsonObject order) {
        JsonObject hotel = find(store.data("hotels"), "hotels", "id", Json.str(order, "hotelId"));
        JsonObject room = find(hotel, "rooms", "code", Json.str(order, "roomCode"));
        LocalDateTime checkIn = store.tripStart(order);
        LocalDateTime checkOut = checkIn.toLocalDate().plusDays(Json.num(order, "nights", 1)).atTime(12, 0);
        long total = Json.num(order, "total", 0);
        long tax = total / 11;
        String status = Json.str(order, "status");
        List<JsonObject> policies = new ArrayList<>();
        policies.add(Json.obj("description", "Pembatalan gratis sampai " + checkIn.minusDays(3).format(DAY)));
        policies.add(Json.obj("description", "Setelahnya dikenakan biaya satu malam"));
        return Json.obj(
                "guest_info", Json.obj("contact_name", contactName(order), "guest_name", Json.str(passengers(order).get(0), "name"),
                        "phone_number", "+62" + Json.str(userPhone(order), "number"), "booking_date", created(order).format(DAY_TIME),
                        "email_address", contactEmail(order)),
                "booking_detail", Json.obj(
                        "order_code", Json.str(order, "orderNumber"),
                        "hotel_id", Json.str(hotel, "id"),
                        "hotel_name", Json.str(hotel, "name", Json.str(order, "orderName")),
                        "property_type", Json.str(hotel, "type"),
                        "hotel_star", Json.num(hotel, "grade", 0),
                        "hotel_address", Json.str(hotel, "address"),
                        "hotel_tel", Json.str(order, "hotelPhone"),
                        "room_type", Json.str(room, "code"),
                        "room_name", Json.str(room, "name", Json.strings(order, "orderAdditionalInfo").stream().findFirst().orElse("")),
                        "room_capacity", String.valueOf(Json.num(room, "capacity", 2)),
                        "breakfast", "Termasuk sarapan",
                        "inetInRoom", "Wi-Fi gratis",
                        "bed_type", Json.num(room, "capacity", 2) > 2 ? "2 tempat tidur" : "1 tempat tidur",
                        "checkin_date", checkIn.format(DAY), "checkin_time", "14:00", "checkin_last_time", "23:00",
                        "checkout_date", checkOut.format(DAY), "checkout_time", "12:00",
                        "night", Json.num(order, "nights", 1), "room", Json.num(order, "rooms", 1), "adult_num", Json.num(order, "guests", 1),
                        "payment_method_name_desc", Json.str(order, "paymentMethod"),
                        "long_lat", hotel == null ? "" : Json.dbl(hotel, "longitude", 0) + "," + Json.dbl(hotel, "latitude", 0),
                        "checkin_instruction", "Tunjukkan e-voucher dan kartu identitas di resepsionis.",
                        "time_to_live", ttlMillis(order),
                        "cancellation_policy", Json.arr(policies)),
                "booking_status", Json.obj("order_status", status, "status_message", OrderApi.statusMessage(order),
                        "status_message_second", UNPAID.contains(status) ? "Selesaikan pembayaran sebelum batas waktu" : ""),
                "base_price", total - tax,
                "tax_and_service_amount", tax,
                "total_amount", total,
                "token_url", Json.str(order, "paymentPageUrl"),
                "payment_list_url", Json.str(order, "paymentPageUrl"),
                "invoice", documentUrl("invoice", order),
                "voucher", documentUrl("voucher", order),
                "unique_review_url", "done".equals(status) ? "https://www.travelapp.example/review/" + Json.str(order, "orderNumber") : "",
                "refund_url", "");
    }

    /**
     * ?orderNumber: the product's emergency line (orders.json emergencyPhones) for a paid order whose
     * trip has not been over for a day; otherwise not eligible. 404 for another's or an unknown order.
     */
    Reply emergencyPhone(Call call) {
        Store.Session session = store.requireSession(call);
        JsonObject order = store.order(call.requireParam("orderNumber"));
        if (order == null || !session.userId.equals(Json.str(order, "userId"))) throw ApiError.notFound("Pesanan tidak ditemukan");
        boolean eligible = PAID.contains(Json.str(order, "status")) && store.tripStart(order).isAfter(LocalDateTime.now().minusDays(1));
        String phone = Json.str(store.data("orders").getAsJsonObject("emergencyPhones"), String.valueOf(Json.num(order, "type", 0)));
        return Reply.ok(Json.obj("transactionId", java.util.UUID.randomUUID().toString(), "program", "standin", "datetime", Reply.now(),
                "serviceVersion", "1.0", "data", Json.obj("eligible", eligible, "phoneNumber", eligible ? phone : null), "error", null));
    }

    // ----------------------------------------------------------------------------- documents

    /** The URL of a document of the order: documents of a paid order only (invoice, e-ticket, voucher). */
    String documentUrl(String kind, JsonObject order) {
        return PAID.contains(Json.str(order, "status")) ? "https://" + HISTORY_HOST + "/api/v1/documents/" + kind + "/" + Json.str(order, "orderNumber") + ".pdf" : "";
    }

    /** A one-page PDF of the document: its title and the order's lines; 404 for an unknown or unpaid order. */
    Reply document(Call call) {
        String kind = call.pathParams.get("kind");
        String file = call.pathParams.get("file");
        JsonObject order = store.order(file.replaceFirst("\\.pdf$", ""));
        if (order == null || !PAID.contains(Json.str(order, "status")) || !Arrays.asList("invoice", "eticket", "voucher").contains(kind)) {
            throw ApiError.notFound("Dokumen tidak ditemukan");
        }
        List<String> lines = new ArrayList<>();
        lines.add(kind.toUpperCase() + " " + Json.str(order, "orderNumber"));
        lines.add(Json.str(order, "orderName"));
        lines.add(Json.str(order, "orderInfo"));
        lines.add(store.tripStart(order).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        for (JsonObject p : passengers(order)) lines.add(Json.str(p, "title") + " " + Json.str(p, "name"));
        lines.add("Total Rp " + Json.num(order, "total", 0));
        return Reply.bytes("application/pdf", pdf(lines));
    }

    /** The smallest valid PDF: one A6 page with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 20 380 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The gateway's page for an order (a plain stand-in: no payment can be made on it). It shows the
     * amount and the order's payment state, which stays unpaid unless a test sets the order paid
     * (Store.setOrderStatus); the finish link is the address the app watches for.
     */
    Reply paymentPage(Call call) {
        JsonObject order = store.order(call.pathParams.get("orderCode"));
        if (order == null) throw ApiError.notFound("Pesanan tidak ditemukan");
        String state = PAID.contains(Json.str(order, "status")) ? "Lunas" : "Belum dibayar";
        String html = "<html><body><h1>Pembayaran " + Json.str(order, "orderNumber") + "</h1><p>" + Json.str(order, "orderName")
                + "</p><p>Total Rp " + Json.num(order, "total", 0) + "</p><p>" + state + "</p><a href=\"https://" + PAYMENT_HOST
                + "/purchase/finish?orderCode=" + Json.str(order, "orderNumber") + "\">Selesai</a></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * {order_code}: cancels the order's pay-later transaction (the order itself stays as it is);
     * 400 for a paid order, 404 for an unknown one.
     */
    Reply cancelPayLater(Call call) {
        String orderCode = call.requireField("order_code");
        JsonObject order = store.order(orderCode);
        if (order == null) throw ApiError.notFound("Pesanan tidak ditemukan");
        if (PAID.contains(Json.str(order, "status"))) throw ApiError.badRequest("Pesanan sudah dibayar");
        return Reply.ok(Json.obj("status", "success", "status_message", "Transaksi dibatalkan", "data", Json.obj(
                "merchant_code", "travelapp", "order_code", orderCode, "payment_status", "cancelled", "payment_type", "pay_later",
                "create_date", created(order).format(DAY_TIME))));
    }

    // ------------------------------------------------------------------------------- helpers

    static JsonObject find(JsonObject data, String list, String key, String value) {
        for (JsonObject item : Json.objects(data, list)) {
            if (value != null && value.equalsIgnoreCase(Json.str(item, key))) return item;
        }
        return null;
    }

    /**
     * HistoryFlightDetailAddOnsBaggage entries of the passenger on the order's leg: the baggage the booking
     * chose for it (the order passenger's baggage per leg), else the flight's included baggage.
     */
    static JsonArray baggages(JsonObject passenger, int leg, JsonObject flight) {
        JsonArray chosen = passenger.has("baggage") ? passenger.getAsJsonArray("baggage") : new JsonArray();
        if (leg < chosen.size() && chosen.get(leg).getAsJsonArray().size() > 0) return chosen.get(leg).getAsJsonArray().deepCopy();
        return Json.arr(List.of(Json.obj("flightNumber", Json.str(flight, "id"), "departureAirportCode", Json.str(flight, "from"),
                "arrivalAirportCode", Json.str(flight, "to"), "weight", Json.num(flight, "baggage", 0), "unit", "kg", "quantity", 1)));
    }

    /** The order's passengers; without a list, the member alone. */
    List<JsonObject> passengers(JsonObject order) {
        List<JsonObject> list = Json.objects(order, "passengers");
        if (list.isEmpty()) list.add(Json.obj("title", "Tuan", "name", contactName(order), "type", "dewasa"));
        return list;
    }

    private String contactName(JsonObject order) {
        return Json.str(store.userById(Json.str(order, "userId")), "name");
    }

    private String contactEmail(JsonObject order) {
        return Json.str(store.userById(Json.str(order, "userId")), "email");
    }

    private JsonObject userPhone(JsonObject order) {
        JsonObject user = store.userById(Json.str(order, "userId"));
        return user == null ? null : user.getAsJsonObject("phone");
    }

    /** Booking time: a booking's creation, else a day before the server started. */
    LocalDateTime created(JsonObject order) {
        String created = Json.str(order, "createdAt");
        Instant at = created.isEmpty() ? store.startedAt().minus(1, ChronoUnit.DAYS) : Instant.parse(created);
        return LocalDateTime.ofInstant(at, java.time.ZoneId.systemDefault());
    }

    /** Milliseconds left to pay (the detail screens count down from it); 0 when none or paid. */
    private long ttlMillis(JsonObject order) {
        long minutes = Json.num(order, "ttlMinutes", 0);
        if (minutes <= 0 || !UNPAID.contains(Json.str(order, "status"))) return 0;
        String created = Json.str(order, "createdAt");
        Instant base = created.isEmpty() ? store.startedAt() : Instant.parse(created);
        return Math.max(0, ChronoUnit.MILLIS.between(Instant.now(), base.plus(minutes, ChronoUnit.MINUTES)));
    }

    /** Leg i starts on the trip day (the first) or returnInDays later, at the given time. */
    LocalDateTime legStart(JsonObject order, int leg, String time) {
        LocalDateTime start = store.tripStart(order).plusDays(leg == 0 ? 0 : Json.num(order, "returnInDays", 1));
        return time.isEmpty() ? start : start.with(java.time.LocalTime.parse(time));
    }

    static String pnr(JsonObject order, int leg) {
        return Integer.toString(Math.abs((Json.str(order, "orderNumber") + leg).hashCode()) % 1_000_000, 36).toUpperCase();
    }

    private static JsonObject busDate(LocalDateTime t) {
        return Json.obj("date", Json.obj("day", t.getDayOfMonth(), "month", t.getMonthValue(), "year", t.getYear()),
                "time", Json.obj("hour", t.getHour(), "minute", t.getMinute(), "second", 0), "timezone", "Asia/Jakarta");
    }

    private static JsonObject busPoint(JsonObject route, String city, String point) {
        return Json.obj("id", Json.str(route, point).toUpperCase().replace(' ', '-'), "name", Json.str(route, point),
                "address", Json.str(route, point) + ", " + Json.str(route, city), "locationLat", "", "locationLong", "",
                "city", Json.obj("id", Json.str(route, city).substring(0, 3).toUpperCase(), "name", Json.str(route, city), "shortName", Json.str(route, city)));
    }
}
