// Stand-in for the app's servers (test code, not part of the app): one HTTP answer, with the
// response envelopes the app's Gson models read.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** A body the app reads as is (a list, or a model without envelope). */
    static Reply ok(JsonElement body) {
        return json(200, body);
    }

    /** BaseDataResponse / BaseListDataResponse / NewsResponse style: {status, message, data}. */
    static Reply base(JsonElement data) {
        return ok(Json.obj("status", 200, "message", "OK", "data", data));
    }

    /** SSOWrapperResponse: {id, program, version, build, dateTime, data, error}. */
    static Reply sso(JsonElement data) {
        JsonObject body = header();
        body.add("data", data);
        body.add("error", null);
        return ok(body);
    }

    /** BannerWrapperResponse / BaseResponse style: {id, program, version, build, datetime, data}. */
    static Reply wrapped(JsonElement data) {
        JsonObject body = header();
        body.add("data", data);
        return ok(body);
    }

    static JsonObject header() {
        String now = now();
        return Json.obj(
                "id", java.util.UUID.randomUUID().toString(),
                "program", "standin",
                "version", "1.0",
                "build", "standin",
                "timestamp", String.valueOf(System.currentTimeMillis()),
                "datetime", now,
                "dateTime", now);
    }

    static String now() {
        return OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * The error body. One shape serves every reader in the app: BaseServiceAPI reads error.message
     * or message; SSOWrapperResponse reads error {path, status, message, type}; the history and
     * refund models read error {code, message}; BaseErrorResponse reads code and message.
     */
    static Reply error(int status, String type, String message, String path) {
        JsonObject error = Json.obj("path", path, "status", status, "code", status, "message", message, "type", type);
        JsonObject body = header();
        body.addProperty("status", status);
        body.addProperty("code", status);
        body.addProperty("message", message);
        body.add("data", null);
        body.add("error", error);
        return json(status, body);
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
