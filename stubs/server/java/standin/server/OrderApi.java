// Stand-in for the app's servers (test code, not part of the app): the order history list and the
// refund summaries, computed from the signed-in user's orders (orders.json plus orders that
// bookings add through Store.createOrder).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OrderApi {

    private static final List<String> OPEN = Arrays.asList("continue_payment", "pending_payment", "issuing", "issuing_extended", "issuing_overdue", "issued");
    private static final List<String> FINISHED = Arrays.asList("issued", "done");
    private static final List<String> CANCELLED = Arrays.asList("payment_expired", "payment_failed", "failed_issuance", "cancelled");

    private static final Map<String, String> MESSAGES = Map.of(
            "continue_payment", "Lanjutkan pembayaran", "pending_payment", "Menunggu pembayaran",
            "issuing", "Pesanan diproses", "issuing_extended", "Pesanan diproses", "issuing_overdue", "Pesanan diproses",
            "issued", "Pesanan terbit", "done", "Pesanan selesai", "payment_expired", "Waktu pembayaran habis",
            "payment_failed", "Pembayaran gagal", "failed_issuance", "Penerbitan gagal");

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("bookinghistory.travelapp.example", "GET", "/api/v1/histories", this::histories);
        d.add("refund.travelapp.example", "GET", "/v1/general/refund-summary", this::refundSummary);
        d.add("refund.travelapp.example", "GET", "/v1/general/refund-soedirman-summary", this::orderRefundSummary);
    }

    /**
     * ?tab=active|done|cancelled (the app's TripStatus uri) or ?status=s1,s2 (payment statuses),
     * &page (from 1) &limit (default 10) &sortBy=startTime &sortOrder=ASC|DESC. active = open orders
     * whose trip has not started, done = issued/done orders whose trip has started, cancelled =
     * failed, expired or cancelled orders.
     */
    Reply histories(Call call) {
        Store.Session session = store.requireSession(call);
        String tab = call.param("tab", "");
        List<String> statuses = call.param("status") == null ? new ArrayList<>() : Arrays.asList(call.param("status").split(","));
        if (tab.isEmpty() && statuses.isEmpty()) throw ApiError.badRequest("Parameter 'tab' or 'status' is required");
        if (!tab.isEmpty() && !Arrays.asList("active", "done", "cancelled").contains(tab)) {
            throw ApiError.badRequest("Parameter 'tab' must be active, done or cancelled");
        }
        int page = call.intParam("page", 1);
        int limit = call.intParam("limit", 10);
        if (page < 1 || limit < 1) throw ApiError.badRequest("Parameters 'page' and 'limit' must be at least 1");
        String sortOrder = call.param("sortOrder", tab.equals("active") ? "ASC" : "DESC");

        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject order : store.ordersOf(session.userId)) {
            String status = Json.str(order, "status");
            boolean started = !store.tripStart(order).isAfter(now);
            boolean keep;
            switch (tab) {
                case "active": keep = OPEN.contains(status) && !started; break;
                case "done": keep = FINISHED.contains(status) && started; break;
                case "cancelled": keep = CANCELLED.contains(status); break;
                default: keep = statuses.contains(status);
            }
            if (keep) selected.add(order);
        }
        Comparator<JsonObject> byStart = Comparator.comparing(store::tripStart);
        selected.sort("DESC".equalsIgnoreCase(sortOrder) ? byStart.reversed() : byStart);

        int total = selected.size();
        int from = Math.min(total, (page - 1) * limit);
        List<JsonObject> pageItems = selected.subList(from, Math.min(total, from + limit));
        JsonArray items = new JsonArray();
        for (JsonObject order : pageItems) {
            items.add(item(order, now));
        }
        JsonObject data = Json.obj(
                "totalItems", total,
                "currentItems", pageItems.size(),
                "totalPages", (total + limit - 1) / limit,
                "items", items);
        return Reply.ok(Json.obj("datetime", Reply.now(), "data", data, "error", null));
    }

    /** HistoryDataItemResponse of an order. */
    private JsonObject item(JsonObject order, LocalDateTime now) {
        LocalDateTime start = store.tripStart(order);
        String timezone = Json.str(order, "timezone", "Asia/Jakarta");
        Long ttl = null;
        long ttlMinutes = Json.num(order, "ttlMinutes", 0);
        if (ttlMinutes > 0) {
            // Data-file orders count from the server start, booked ones from their creation.
            String created = Json.str(order, "createdAt");
            Instant base = created.isEmpty() ? store.startedAt() : Instant.parse(created);
            ttl = Math.max(0, ChronoUnit.SECONDS.between(Instant.now(), base.plus(ttlMinutes, ChronoUnit.MINUTES)));
        }
        return Json.obj(
                "type", Json.num(order, "type", 0),
                "orderName", Json.str(order, "orderName"),
                "orderInfo", Json.str(order, "orderInfo"),
                "orderAdditionalInfo", Json.strings(order, "orderAdditionalInfo"),
                "orderNumber", Json.str(order, "orderNumber"),
                "orderStatus", Json.str(order, "status"),
                "orderStatusMessage", statusMessage(order),
                "paymentPageUrl", Json.str(order, "paymentPageUrl"),
                "timeToLive", ttl,
                "tripStartDate", Json.obj(
                        "date", Json.obj("day", start.getDayOfMonth(), "month", start.getMonthValue(), "year", start.getYear()),
                        "time", Json.obj("hour", start.getHour(), "minute", start.getMinute(), "second", start.getSecond()),
                        "timezone", timezone),
                "isRefunded", Json.bool(order, "refunded", false),
                "isRefundPostIssuance", Json.bool(order, "refundPostIssuance", false),
                "refundDescription", Json.str(order, "refundDescription"));
    }

    /** The order's status message; without one (a booking, a changed status), the status's own wording. */
    static String statusMessage(JsonObject order) {
        String message = Json.str(order, "statusMessage");
        return message.isEmpty() ? MESSAGES.getOrDefault(Json.str(order, "status"), "Pesanan dibatalkan") : message;
    }

    /** {data: {hasRefund, total}}: the number of the user's refunded orders. */
    Reply refundSummary(Call call) {
        Store.Session session = store.requireSession(call);
        int refunded = 0;
        for (JsonObject order : store.ordersOf(session.userId)) {
            if (Json.bool(order, "refunded", false)) refunded++;
        }
        return Reply.ok(Json.obj("data", Json.obj("hasRefund", refunded > 0, "total", refunded), "error", null));
    }

    /** ?orderCode: whether one of the user's orders is refunded or has refund requests (404 when it is not theirs). */
    Reply orderRefundSummary(Call call) {
        Store.Session session = store.requireSession(call);
        String orderCode = call.requireParam("orderCode");
        JsonObject order = store.order(orderCode);
        if (order == null || !session.userId.equals(Json.str(order, "userId"))) throw ApiError.notFound("Pesanan tidak ditemukan");
        int requests = RefundApi.requestsOf(store, orderCode).size();
        int total = Json.bool(order, "refunded", false) ? Math.max(1, requests) : requests;
        return Reply.ok(Json.obj("data", Json.obj("hasRefund", total > 0, "total", total), "error", null));
    }
}
