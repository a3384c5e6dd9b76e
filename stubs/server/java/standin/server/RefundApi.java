// Stand-in for the app's servers (test code, not part of the app): flight refunds of the signed-in
// user's orders — the refund terms page, the reasons a passenger may give, the banks, submitting a
// request, and the requests of an order with their status — computed from the order (orders.json,
// transport.json) and refunds.json, whose requests list also keeps the requests submitted here.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class RefundApi {

    private static final String STATUS_HOST = "api.bookingapp.example";
    private static final String STATUS_PATH = "/soedirman/api/1.0/refund/status/{orderId}";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMM yyyy", new Locale("id"));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final Store store;

    RefundApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("www.travel-booking.example", "GET", "/refund/flight/terms", this::termsPage);
        d.add("authservice.travel.example", "GET", "/api/v1/refund/flight/reason/{depart}", this::reasons);
        d.add("authservice.travel.example", "GET", "/api/v1/refund/flight/reason/{depart}/{return}", this::reasons);
        d.add("authservice.travelapp.example", "GET", "/api/v1/refund/flight/bank", this::banks);
        d.add("authservice.app.example", "POST", "/api/v1/refund/flight/submit/{orderCode}", this::submit);
        d.add(STATUS_HOST, "GET", STATUS_PATH, this::list);
        d.add(STATUS_HOST, "GET", STATUS_PATH + "/{refundId}", this::detail);
    }

    /** Whether the order's passenger (its id on that leg, 0 depart, 1 return) is in a refund request already. */
    static boolean requested(Store store, String orderCode, int leg, int passengerId) {
        for (JsonObject request : requestsOf(store, orderCode)) {
            for (JsonObject p : Json.objects(request.getAsJsonObject("legs"), String.valueOf(leg))) {
                if (Json.num(p, "id", -1) == passengerId) return true;
            }
        }
        return false;
    }

    static List<JsonObject> requestsOf(Store store, String orderCode) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (JsonObject request : Json.objects(store.data("refunds"), "requests")) {
                if (orderCode.equals(Json.str(request, "orderCode"))) list.add(request);
            }
        }
        return list;
    }

    /** The user's issued flight order, else 404. */
    private JsonObject flightOrder(Call call, String orderCode) {
        Store.Session session = store.requireSession(call);
        JsonObject order = store.order(orderCode);
        if (order == null || !session.userId.equals(Json.str(order, "userId")) || Json.num(order, "type", -1) != 1
                || !"issued".equals(Json.str(order, "status"))) {
            throw ApiError.notFound("Pesanan tidak ditemukan");
        }
        return order;
    }

    private JsonObject flight(JsonObject order, int leg) {
        List<String> legs = Json.strings(order, "flights");
        return leg < legs.size() ? OrderDetailApi.find(store.data("transport"), "flights", "id", legs.get(leg)) : null;
    }

    /** ?orderCode: the terms page; its agree button tells the app (AnalyticsWebInterface) to go on. */
    Reply termsPage(Call call) {
        String orderCode = call.param("orderCode", "");
        String html = "<html><body><h1>Syarat refund</h1>"
                + "<p>Refund pesanan " + orderCode + " dihitung menurut aturan maskapai, dikurangi biaya layanan.</p>"
                + "<button onclick=\"AnalyticsWebInterface.logEvent('navigateTo', '{&quot;value&quot;:&quot;next&quot;}')\">Setuju</button>"
                + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * ?orderCode&isInternational (+ classes): the reasons of the depart leg (away, its airline code in
     * the path) and of the return leg (home, when a second code is given). A reason for other airlines
     * or for international flights only is listed with status false.
     */
    Reply reasons(Call call) {
        flightOrder(call, call.requireParam("orderCode"));
        boolean international = Boolean.parseBoolean(call.param("isInternational", "false"));
        JsonObject data = Json.obj("away", Json.obj("reasons", reasonsFor(call.pathParams.get("depart"), international)));
        String returnCode = call.pathParams.get("return");
        data.add("home", returnCode == null ? null : Json.obj("reasons", reasonsFor(returnCode, international)));
        return Reply.ok(Json.obj("status", "OK", "data", data, "error", null));
    }

    private JsonArray reasonsFor(String airline, boolean international) {
        JsonArray list = new JsonArray();
        for (JsonObject reason : Json.objects(store.data("refunds"), "reasons")) {
            list.add(Json.obj("code", Json.num(reason, "code", 0), "name", Json.str(reason, "name"),
                    "status", selectable(reason, airline, international)));
        }
        return list;
    }

    private static boolean selectable(JsonObject reason, String airline, boolean international) {
        List<String> airlines = Json.strings(reason, "airlines");
        return (airlines.isEmpty() || airlines.contains(airline)) && (international || !Json.bool(reason, "international", false));
    }

    /** ?orderCode: the banks a refund of that order can go to. */
    Reply banks(Call call) {
        flightOrder(call, call.requireParam("orderCode"));
        JsonArray banks = new JsonArray();
        for (JsonObject bank : Json.objects(store.data("refunds"), "banks")) banks.add(bank);
        return Reply.ok(Json.obj("status", "OK", "data", banks, "error", null));
    }

    /**
     * A refund request (RefundSubmitRequest): refund {"0"|"1": {i: {id, reason, note}}} names the
     * passengers per leg. The app reads a refusal from the body's error, so refusals answer 200 with
     * it: no passenger, a passenger not on the leg or already in a request, a reason not selectable
     * for the leg, no contact phone, or no bank account (unless paid by card).
     */
    Reply submit(Call call) {
        try {
            String orderCode = call.pathParams.get("orderCode");
            JsonObject order = flightOrder(call, orderCode);
            JsonObject body = call.requireJson();
            JsonObject refund = body.has("refund") && body.get("refund").isJsonObject() ? body.getAsJsonObject("refund") : new JsonObject();
            boolean international = Json.bool(body, "isInternational", false);
            int passengers = Json.objects(order, "passengers").size();
            JsonObject legs = new JsonObject();
            for (Map.Entry<String, JsonElement> leg : refund.entrySet()) {
                int index = "1".equals(leg.getKey()) ? 1 : 0;
                JsonObject flight = flight(order, index);
                if (flight == null || !leg.getValue().isJsonObject()) throw ApiError.badRequest("Penerbangan tidak ditemukan");
                JsonArray chosen = new JsonArray();
                for (Map.Entry<String, JsonElement> p : leg.getValue().getAsJsonObject().entrySet()) {
                    JsonObject passenger = p.getValue().getAsJsonObject();
                    long id = Json.num(passenger, "id", 0);
                    if (id < 1 || id > passengers) throw ApiError.badRequest("Penumpang tidak ditemukan");
                    if (requested(store, orderCode, index, (int) id)) throw ApiError.badRequest("Penumpang sudah diajukan refund");
                    JsonObject reason = reason(Json.num(passenger, "reason", 0));
                    if (reason == null || !selectable(reason, Json.str(flight, "id").split("-")[0], international)) {
                        throw ApiError.badRequest("Alasan refund tidak berlaku untuk penerbangan ini");
                    }
                    chosen.add(Json.obj("id", id, "reason", Json.num(reason, "code", 0), "note", Json.str(passenger, "note")));
                }
                if (chosen.size() > 0) legs.add(String.valueOf(index), chosen);
            }
            if (legs.size() == 0) throw ApiError.badRequest("Pilih penumpang yang akan direfund");
            if (Json.str(body, "contactPhone").isEmpty()) throw ApiError.badRequest("Nomor telepon wajib diisi");
            boolean card = "Kartu Kredit".equals(Json.str(order, "paymentMethod"));
            if (!card && (Json.str(body, "bankName").isEmpty() || Json.str(body, "accountNumber").isEmpty()
                    || Json.str(body, "accountHolderName").isEmpty())) {
                throw ApiError.badRequest("Rekening tujuan wajib diisi");
            }
            JsonObject request;
            synchronized (store) {
                JsonObject data = store.data("refunds");
                if (!data.has("requests")) data.add("requests", new JsonArray());
                JsonArray requests = data.getAsJsonArray("requests");
                request = Json.obj("id", "RF" + (9000 + requests.size() + 1), "orderCode", orderCode, "legs", legs,
                        "submittedAt", LocalDateTime.now().withNano(0).toString(), "stepsDone", 1,
                        "bankName", Json.str(body, "bankName"), "accountNumber", Json.str(body, "accountNumber"),
                        "accountHolderName", Json.str(body, "accountHolderName"), "contactPhone", Json.str(body, "contactPhone"));
                requests.add(request);
            }
            return Reply.ok(Json.obj("status", "OK", "data", Json.str(request, "id"), "error", null));
        } catch (ApiError e) {
            return Reply.ok(Json.obj("status", "ERROR", "data", null, "error", Json.obj("code", e.status, "message", e.getMessage())));
        }
    }

    private JsonObject reason(long code) {
        for (JsonObject reason : Json.objects(store.data("refunds"), "reasons")) {
            if (Json.num(reason, "code", -1) == code) return reason;
        }
        return null;
    }

    /** The order's refund requests, oldest first: route, passengers, when sent and their status. */
    Reply list(Call call) {
        String orderCode = call.pathParams.get("orderId");
        JsonObject order = flightOrder(call, orderCode);
        JsonArray items = new JsonArray();
        for (JsonObject request : requestsOf(store, orderCode)) {
            List<String> routes = new ArrayList<>();
            Set<String> names = new LinkedHashSet<>();
            for (Map.Entry<String, JsonElement> leg : request.getAsJsonObject("legs").entrySet()) {
                JsonObject flight = flight(order, Integer.parseInt(leg.getKey()));
                routes.add(Json.str(flight, "from") + " - " + Json.str(flight, "to"));
                for (JsonObject p : Json.objects(request.getAsJsonObject("legs"), leg.getKey())) names.add(passengerName(order, p));
            }
            LocalDateTime sent = submitted(request);
            items.add(Json.obj("id", Json.str(request, "id"), "route", String.join(", ", routes), "date", sent.format(DATE),
                    "time", sent.format(TIME), "status", Json.str(step(request), "status"), "passengers", String.join(", ", names)));
        }
        return Reply.ok(Json.obj("status", 200, "data", items, "error", null));
    }

    /** One request: the steps (current one named), what happened when, the legs and each passenger's reason. */
    Reply detail(Call call) {
        String orderCode = call.pathParams.get("orderId");
        JsonObject order = flightOrder(call, orderCode);
        JsonObject request = null;
        for (JsonObject r : requestsOf(store, orderCode)) {
            if (r.get("id").getAsString().equals(call.pathParams.get("refundId"))) request = r;
        }
        if (request == null) throw ApiError.notFound("Refund tidak ditemukan");
        List<JsonObject> steps = Json.objects(store.data("refunds"), "steps");
        JsonArray icons = new JsonArray();
        JsonArray histories = new JsonArray();
        LocalDateTime sent = submitted(request);
        for (int i = 0; i < steps.size(); i++) {
            icons.add(Json.obj("status", Json.str(steps.get(i), "status"), "icon", Json.str(steps.get(i), "icon")));
            if (i < Json.num(request, "stepsDone", 1)) {
                histories.add(Json.obj("status", Json.str(steps.get(i), "status"), "message", Json.str(steps.get(i), "message"),
                        "date", sent.plusDays(i).format(DATE), "time", sent.format(TIME), "url", null));
            }
        }
        JsonArray routes = new JsonArray();
        JsonObject trip = new JsonObject();
        for (Map.Entry<String, JsonElement> leg : request.getAsJsonObject("legs").entrySet()) {
            int index = Integer.parseInt(leg.getKey());
            JsonObject flight = flight(order, index);
            LocalDateTime depart = store.tripStart(order).plusDays(index == 0 ? 0 : Json.num(order, "returnInDays", 1))
                    .with(LocalTime.parse(Json.str(flight, "departTime")));
            routes.add(Json.obj("departure", Json.str(flight, "from"), "arrival", Json.str(flight, "to"), "airlineId", Json.str(flight, "id"),
                    "airlineName", Json.str(flight, "airline"), "departureDate", depart.format(DATE) + " " + depart.format(TIME)));
            JsonArray passengers = new JsonArray();
            for (JsonObject p : Json.objects(request.getAsJsonObject("legs"), leg.getKey())) {
                passengers.add(Json.obj("id", Json.num(p, "id", 0), "name", passengerName(order, p),
                        "refundReason", Json.str(reason(Json.num(p, "reason", 0)), "name")));
            }
            trip.add(index == 0 ? "departure" : "return", passengers);
        }
        return Reply.ok(Json.obj("status", 200, "error", null, "data", Json.obj("id", Json.str(request, "id"), "orderCode", orderCode,
                "status", Json.str(step(request), "status"), "refundIcons", icons, "histories", histories, "routes", routes,
                "passengerTrip", trip)));
    }

    private JsonObject step(JsonObject request) {
        List<JsonObject> steps = Json.objects(store.data("refunds"), "steps");
        return steps.get((int) Math.max(0, Math.min(steps.size(), Json.num(request, "stepsDone", 1)) - 1));
    }

    private LocalDateTime submitted(JsonObject request) {
        String at = Json.str(request, "submittedAt");
        if (!at.isEmpty()) return LocalDateTime.parse(at);
        return store.startDay().plusDays(Json.num(request, "submittedInDays", 0)).atTime(LocalTime.parse(Json.str(request, "submittedTime", "09:00")));
    }

    private static String passengerName(JsonObject order, JsonObject p) {
        List<JsonObject> passengers = Json.objects(order, "passengers");
        int index = (int) Json.num(p, "id", 0) - 1;
        return index >= 0 && index < passengers.size() ? Json.str(passengers.get(index), "name") : "";
    }
}
