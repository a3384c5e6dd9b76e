// Stand-in for the app's servers (test code, not part of the app): one parsed request - original
// host, method, path, query, headers and body (JSON, url-encoded form or multipart form).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Call {

    /** Header the app's redirecting interceptor puts the original host in. */
    static final String ORIGINAL_HOST = "X-Original-Host";

    final String host;
    final String method;
    /** Path with "//" collapsed and without a trailing "/" (except the root). */
    final String path;
    final String rawPath;
    final Map<String, List<String>> query;
    final Headers headers;
    final byte[] body;
    final Map<String, String> pathParams = new HashMap<>();
    private final boolean hostGiven;
    private JsonObject json;
    private boolean jsonParsed;
    private Map<String, String> form;

    Call(String host, boolean hostGiven, String method, String rawPath, String rawQuery, Headers headers, byte[] body) {
        this.host = host;
        this.hostGiven = hostGiven;
        this.method = method.toUpperCase(Locale.ROOT);
        this.rawPath = rawPath;
        this.path = normalize(rawPath);
        this.query = parsePairs(rawQuery);
        this.headers = headers;
        this.body = body;
    }

    static Call from(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String original = headers.getFirst(ORIGINAL_HOST);
        boolean given = original != null && !original.isEmpty();
        String host = given ? original : headers.getFirst("Host");
        host = host == null ? "" : host.toLowerCase(Locale.ROOT);
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        // a request path that starts with "//" (the older clients' "host//api/...") parses as an authority
        java.net.URI uri = exchange.getRequestURI();
        String path = uri.getRawAuthority() == null ? uri.getRawPath() : "//" + uri.getRawAuthority() + uri.getRawPath();
        return new Call(host, given, exchange.getRequestMethod(), path, uri.getRawQuery(), headers, body);
    }

    /** True when the request names the server it was meant for (X-Original-Host). */
    boolean hostGiven() {
        return hostGiven;
    }

    static String normalize(String raw) {
        String p = raw == null || raw.isEmpty() ? "/" : raw.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------------ query and form values

    /** The first value of a query parameter, or null when the key is absent. */
    String param(String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String param(String key, String fallback) {
        String value = param(key);
        return value == null ? fallback : value;
    }

    /** A query parameter that must be present and non-empty, else 400. */
    String requireParam(String key) {
        String value = param(key);
        if (value == null || value.isEmpty()) throw ApiError.badRequest("Parameter '" + key + "' is required");
        return value;
    }

    /** A query parameter that must be present (it may be empty), else 400. */
    String requireParamKey(String key) {
        String value = param(key);
        if (value == null) throw ApiError.badRequest("Parameter '" + key + "' is required");
        return value;
    }

    int intParam(String key, int fallback) {
        String value = param(key);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Parameter '" + key + "' must be a number");
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The bearer token of the Authorization header; null when there is none or it is empty. */
    String bearerToken() {
        String auth = header("Authorization");
        if (auth == null) return null;
        String token = auth.regionMatches(true, 0, "Bearer", 0, 6) ? auth.substring(6).trim() : auth.trim();
        return token.isEmpty() ? null : token;
    }

    String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type.toLowerCase(Locale.ROOT);
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON object body, or null when the body is empty or not a JSON object. */
    JsonObject json() {
        if (!jsonParsed) {
            jsonParsed = true;
            String text = bodyText().trim();
            if (text.startsWith("{")) {
                try {
                    JsonElement element = JsonParser.parseString(text);
                    json = element.isJsonObject() ? element.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    json = null;
                }
            }
        }
        return json;
    }

    JsonObject requireJson() {
        JsonObject o = json();
        if (o == null) throw ApiError.badRequest("A JSON object body is required");
        return o;
    }

    /** A JSON body string field that must be present and non-empty, else 400. */
    String requireField(String key) {
        String value = Json.str(requireJson(), key, null);
        if (value == null || value.isEmpty()) throw ApiError.badRequest("Field '" + key + "' is required");
        return value;
    }

    /** The fields of a url-encoded or multipart form body (text parts only). */
    Map<String, String> form() {
        if (form == null) {
            form = new LinkedHashMap<>();
            String type = contentType();
            if (type.startsWith("multipart/")) {
                parseMultipart(type);
            } else if (type.contains("x-www-form-urlencoded")) {
                for (Map.Entry<String, List<String>> e : parsePairs(bodyText()).entrySet()) {
                    form.put(e.getKey(), e.getValue().get(0));
                }
            }
        }
        return form;
    }

    private void parseMultipart(String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = header("Content-Type").substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return method + " " + host + rawPath;
    }
}
