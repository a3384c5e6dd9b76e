// Stand-in for the app's servers (test code, not part of the app): the server's state - the data
// files of stubs/server/data (read once at start) plus what requests change: sessions, orders,
// recent hotel searches, rating prompts. Booking endpoints add orders through createOrder.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** Lifetime of a token issued by login or refresh. */
    public static final long TOKEN_TTL_SECONDS = 3600;

    private static final String[] FILES = {"users", "orders", "hotels", "airports", "content", "promos", "inbox", "transport", "payment", "refunds", "flights"};

    /** One signed-in session; fixed sessions (tokens from users.json) never expire. */
    static final class Session {
        final String id;
        final String userId;
        final String token;
        final Instant created = Instant.now();
        final Instant expires;
        Instant lastActive = Instant.now();
        /** Revoked from another session: answers 403, the app then signs out. */
        boolean revoked;
        /** Swapped for a new token by a refresh: answers 401 like an expired token. */
        boolean replaced;
        String deviceOrigin;
        String appVersion;
        /** The phone's name in the session list: from users.json for fixed tokens, else "Android". */
        String deviceModel = "Android";

        Session(String id, String userId, String token, Instant expires) {
            this.id = id;
            this.userId = userId;
            this.token = token;
            this.expires = expires;
        }

        boolean expired() {
            return expires != null && Instant.now().isAfter(expires);
        }
    }

    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final List<JsonObject> users;
    private final List<JsonObject> orders;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Set<String> ratingDevices = new HashSet<>();
    private final LocalDate startDay = LocalDate.now();
    private final Instant startedAt = Instant.now();
    private int sessionSeq;
    private int orderSeq;

    private Store(Map<String, JsonObject> loaded) {
        files.putAll(loaded);
        users = Json.objects(data("users"), "users");
        orders = Json.objects(data("orders"), "orders");
        for (JsonObject user : users) {
            for (String token : Json.strings(user, "fixedTokens")) {
                Session s = new Session("S" + (++sessionSeq), Json.str(user, "id"), token, null);
                s.deviceOrigin = "android";
                s.deviceModel = Json.str(user.getAsJsonObject("devices"), token, "Android");
                sessions.put(token, s);
            }
        }
    }

    // ------------------------------------------------------------------------------ loading

    /**
     * The data of the first place that has it: the directory of system property
     * "standin.data.dir"; "stubs/server/data" under the working directory or one of its parents;
     * the class path resources standin/server/data/*.json.
     */
    public static Store loadDefault() {
        String configured = System.getProperty("standin.data.dir");
        if (configured != null && !configured.isEmpty()) return load(Paths.get(configured));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isRegularFile(candidate.resolve("users.json"))) return load(candidate);
        }
        Map<String, JsonObject> loaded = new LinkedHashMap<>();
        for (String name : FILES) {
            try (InputStream in = Store.class.getResourceAsStream("/standin/server/data/" + name + ".json")) {
                if (in != null) loaded.put(name, parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), name));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (!loaded.containsKey("users")) {
            throw new IllegalStateException("Stand-in server data not found: set -Dstandin.data.dir=<.../stubs/server/data>");
        }
        return new Store(loaded);
    }

    /** Every *.json file of dir, by file name without ".json". */
    public static Store load(Path dir) {
        Map<String, JsonObject> loaded = new LinkedHashMap<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : stream) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                loaded.put(name, parse(Files.readString(file, StandardCharsets.UTF_8), name));
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read stand-in server data in " + dir, e);
        }
        return new Store(loaded);
    }

    private static JsonObject parse(String text, String name) {
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) throw new IllegalStateException(name + ".json must hold a JSON object");
        return element.getAsJsonObject();
    }

    /** The root object of a data file (empty object when there is no such file). */
    public JsonObject data(String name) {
        JsonObject o = files.get(name);
        return o == null ? new JsonObject() : o;
    }

    LocalDate today() {
        return LocalDate.now();
    }

    Instant startedAt() {
        return startedAt;
    }

    /** The day the relative dates of the data files count from. */
    LocalDate startDay() {
        return startDay;
    }

    // -------------------------------------------------------------------------------- users

    synchronized JsonObject userById(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject u : users) {
            if (id.equals(Json.str(u, "id"))) return u;
        }
        return null;
    }

    synchronized JsonObject userByEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (JsonObject u : users) {
            if (email.trim().equalsIgnoreCase(Json.str(u, "email"))) return u;
        }
        return null;
    }

    /** The user whose provider list holds this provider id (a social sign-in id token). */
    synchronized JsonObject userByProviderId(String providerId) {
        for (JsonObject u : users) {
            for (JsonObject p : Json.objects(u, "providers")) {
                if (providerId.equals(Json.str(p, "providerId"))) return u;
            }
        }
        return null;
    }

    /** A new account (register): not verified until the link of its verification e-mail is opened. */
    synchronized JsonObject addUser(String email, String name, String password) {
        JsonObject user = Json.obj("id", String.format("M%04d", users.size() + 1), "email", email, "password", password,
                "verified", false, "name", name, "basePoints", 0,
                "providers", List.of(Json.obj("provider", "password", "providerId", email)));
        users.add(user);
        return user;
    }

    /** What opening the link of the verification e-mail does (the app never calls it): the account can log in. */
    public synchronized void verifyEmail(String email) {
        JsonObject user = userByEmail(email);
        if (user == null) throw new IllegalArgumentException("Unknown account " + email);
        user.addProperty("verified", true);
    }

    // ----------------------------------------------------------------------------- sessions

    synchronized Session openSession(JsonObject user, String deviceOrigin, String appVersion) {
        String token = "sess-" + UUID.randomUUID();
        Session s = new Session("S" + (++sessionSeq), Json.str(user, "id"), token, Instant.now().plusSeconds(TOKEN_TTL_SECONDS));
        s.deviceOrigin = deviceOrigin;
        s.appVersion = appVersion;
        sessions.put(token, s);
        return s;
    }

    /**
     * The session of the request's bearer token: 401 when there is no token, it is unknown or it has
     * expired (the app then refreshes the token), 403 when the session was revoked (the app signs out).
     */
    synchronized Session requireSession(Call call) {
        String token = call.bearerToken();
        if (token == null) throw ApiError.unauthorized("Login is required");
        Session s = sessions.get(token);
        if (s == null) throw ApiError.unauthorized("Session not found, please log in again");
        if (s.revoked) throw ApiError.forbidden("Sesi kamu telah berakhir. Silakan masuk kembali.");
        if (s.expired() || s.replaced) throw ApiError.unauthorized("Token expired");
        if (userById(s.userId) == null) throw ApiError.unauthorized("Account not found");
        return s;
    }

    /** The session of the bearer token when it is valid, else null (for endpoints open to guests). */
    synchronized Session optionalSession(Call call) {
        String token = call.bearerToken();
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.revoked || s.replaced || s.expired() ? null : s;
    }

    /** Swaps an (even expired) token for a new one; 401 unknown, 403 revoked. */
    synchronized Session refresh(String oldToken) {
        Session old = sessions.get(oldToken);
        if (old == null) throw ApiError.unauthorized("Unknown token");
        if (old.revoked) throw ApiError.forbidden("Sesi kamu telah berakhir. Silakan masuk kembali.");
        if (old.replaced) throw ApiError.unauthorized("Token was already refreshed");
        JsonObject user = userById(old.userId);
        if (user == null) throw ApiError.unauthorized("Account not found");
        Session fresh = openSession(user, old.deviceOrigin, old.appVersion);
        // Fixed test tokens stay valid; others are used up by the refresh.
        if (old.expires != null) old.replaced = true;
        return fresh;
    }

    synchronized void revoke(Session s) {
        s.revoked = true;
    }

    /** Ends a session at logout: its token is unknown from then on (401). */
    synchronized void remove(Session s) {
        sessions.remove(s.token);
    }

    synchronized List<Session> sessionsOf(String userId) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId.equals(userId) && !s.revoked && !s.replaced && !s.expired()) list.add(s);
        }
        return list;
    }

    // ------------------------------------------------------------------------------- orders

    synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    synchronized List<JsonObject> ordersOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) {
            if (userId.equals(Json.str(o, "userId"))) list.add(o);
        }
        return list;
    }

    public synchronized JsonObject order(String orderNumber) {
        for (JsonObject o : orders) {
            if (orderNumber.equals(Json.str(o, "orderNumber"))) return o;
        }
        return null;
    }

    /**
     * Adds an order (for the booking endpoints) and returns its order number; the order list
     * shows it from then on. type: 0 hotel, 1 flight, 2 train, 3 bus; status: one of the app's
     * payment statuses (e.g. "pending_payment", "issued").
     */
    public synchronized String createOrder(String userId, int type, String orderName, String orderInfo,
                                           List<String> additionalInfo, String status, LocalDateTime tripStart,
                                           String timezone, String paymentPageUrl, long ttlMinutes, long total) {
        return createOrder(nextOrderNumber(type), userId, type, orderName, orderInfo, additionalInfo, status, tripStart,
                timezone, paymentPageUrl, ttlMinutes, total);
    }

    /** The number the next order of the type gets (a booking that hands its number out before the order is made). */
    public synchronized String nextOrderNumber(int type) {
        return new String[]{"H", "F", "T", "B"}[Math.max(0, Math.min(3, type))] + (9000000 + (++orderSeq));
    }

    /** Adds an order under a number that nextOrderNumber gave. */
    public synchronized String createOrder(String number, String userId, int type, String orderName, String orderInfo,
                                           List<String> additionalInfo, String status, LocalDateTime tripStart,
                                           String timezone, String paymentPageUrl, long ttlMinutes, long total) {
        if (userById(userId) == null) throw new IllegalArgumentException("Unknown user " + userId);
        JsonObject o = Json.obj(
                "orderNumber", number,
                "userId", userId,
                "type", type,
                "orderName", orderName,
                "orderInfo", orderInfo,
                "orderAdditionalInfo", additionalInfo,
                "status", status,
                "statusMessage", "",
                "tripStart", tripStart.toString(),
                "timezone", timezone,
                "paymentPageUrl", paymentPageUrl,
                "ttlMinutes", ttlMinutes,
                "createdAt", Instant.now().toString(),
                "total", total,
                "points", total / 10000);
        orders.add(o);
        return number;
    }

    /** Changes an order's payment status (payment, issuing, cancel endpoints); its message becomes the status's own. */
    public synchronized void setOrderStatus(String orderNumber, String status) {
        JsonObject o = order(orderNumber);
        if (o == null) throw new IllegalArgumentException("Unknown order " + orderNumber);
        o.addProperty("status", status);
        o.remove("statusMessage");
    }

    /** Trip start of an order: "tripStart" (ISO local date-time) or start day + tripStartInDays at tripStartTime. */
    LocalDateTime tripStart(JsonObject order) {
        String absolute = Json.str(order, "tripStart");
        if (!absolute.isEmpty()) return LocalDateTime.parse(absolute);
        LocalTime time = LocalTime.parse(Json.str(order, "tripStartTime", "00:00"));
        return startDay.plusDays(Json.num(order, "tripStartInDays", 0)).atTime(time);
    }

    // ------------------------------------------------------------------- other request state

    /** True while the device has sent no rating (a review or a dismissed prompt). */
    synchronized boolean mayAskRating(String deviceId) {
        return !ratingDevices.contains(deviceId);
    }

    synchronized void rated(String deviceId) {
        ratingDevices.add(deviceId);
    }

    /** Puts a city code first in the user's recent hotel searches (at most 5 kept). */
    synchronized void rememberHotelCity(JsonObject user, String cityCode) {
        JsonArray recent = user.has("recentHotelCities") ? user.getAsJsonArray("recentHotelCities") : new JsonArray();
        JsonArray updated = new JsonArray();
        updated.add(cityCode);
        for (JsonElement e : recent) {
            if (!e.getAsString().equalsIgnoreCase(cityCode) && updated.size() < 5) updated.add(e);
        }
        user.add("recentHotelCities", updated);
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
