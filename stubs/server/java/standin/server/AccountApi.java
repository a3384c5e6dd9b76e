// Stand-in for the app's servers (test code, not part of the app): the account (SSO) endpoints -
// login, logout, profile, token refresh, Firebase custom token, sessions, reward points.
// Answers use the SSOWrapperResponse envelope {id, program, version, build, dateTime, data, error}.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class AccountApi {

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("account.travel.example", "POST", "/v1/auth/login", this::login);
        d.add("account.travelapp.example", "POST", "/v1/auth/logout", this::logout);
        d.add("account.travel.example", "GET", "/v1/users/profile", this::profile);
        d.add("account.travel.example", "GET", "/v2/users/profile", this::profile);
        d.add("account.travelapp.example", "PUT", "/v1/users/profile", this::updateProfile);
        d.add("account.travelapp.example", "PUT", "/v2/users/profile", this::updateProfile);
        d.add("account.travel.example", "POST", "/v1/auth/token/refresh", this::refreshToken);
        d.add("account.travel.example", "GET", "/v1/auth/firebase/custom-token", this::firebaseToken);
        d.add("account.travel.example", "POST", "/v1/sessions/mark/active", this::markActive);
        d.add("account.travel.example", "GET", "/v1/sessions", this::sessions);
        d.add("account.travel.example", "POST", "/v1/sessions/revoke", this::revokeOthers);
        d.add("account.travel.example", "POST", "/v1/sessions/revoke/{sessionId}", this::revokeSession);
        d.add("account.booking.example", "GET", "/v1/users/profile/point", this::points);
        d.add("account.travel-booking.example", "PUT", "/v1/users/profile/name-phonenumber", this::changeName);
        d.add("account.booking-app.example", "POST", "/v1/auth/email/verify/resend", this::resendVerification);
        d.add("account.travelsite.example", "POST", "/v1/auth/register", this::registerAccount);
        d.add("account.travelsite.example", "POST", "/v1/auth/password/reset", this::resetPassword);
        d.add("account.travelapp.example", "POST", "/v1/users/profile/avatar", this::uploadAvatar);
        d.add("account.travel.example", "GET", "/v1/users/passengers", this::passengers);
        d.add("account.travel.example", "POST", "/v1/users/passengers", this::addPassenger);
        d.add("account.travel.example", "PUT", "/v1/users/passengers/{id}", this::updatePassenger);
        d.add("account.travel.example", "DELETE", "/v1/users/passengers/{id}", this::deletePassenger);
        d.add("account.travel-booking.example", "POST", "/v1/auth/password/verify", this::verifyPassword);
        d.add("account.travelapp.example", "POST", "/v1/auth/password/change", this::changePassword);
        d.add("account.travel.example", "POST", "/v1/auth/email/change", this::changeEmail);
    }

    /** The password of a body field (plain or in the app's envelope) is the user's. */
    private static boolean passwordMatches(JsonObject user, JsonObject body, String field) {
        String plain = SecretBox.open(Json.str(body, field));
        return plain != null && !Json.str(user, "password").isEmpty() && plain.equals(Json.str(user, "password"));
    }

    /** Body {password}: 400 when it is not the user's. */
    Reply verifyPassword(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        if (!passwordMatches(user, call.requireJson(), "password")) throw ApiError.badRequest("Kata sandi salah");
        return Reply.sso(Json.obj("message", "Kata sandi benar"));
    }

    /**
     * Body {password, newPassword, newPasswordConfirmation}, each in the envelope; the current password
     * is checked only for an account that has one (one made by a social sign-in creates its first).
     */
    Reply changePassword(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        JsonObject body = call.requireJson();
        String fresh = SecretBox.open(Json.str(body, "newPassword"));
        if (fresh == null || fresh.isEmpty() || SecretBox.EMPTY_ENVELOPE.equals(fresh)) throw ApiError.badRequest("Kata sandi baru wajib diisi");
        if (!fresh.equals(SecretBox.open(Json.str(body, "newPasswordConfirmation")))) throw ApiError.badRequest("Konfirmasi kata sandi tidak sama");
        synchronized (store) {
            if (!Json.str(user, "password").isEmpty() && !passwordMatches(user, body, "password")) throw ApiError.badRequest("Kata sandi lama salah");
            user.addProperty("password", fresh);
        }
        return Reply.sso(Json.obj("message", "Kata sandi berhasil diubah"));
    }

    /** Body {email, password (envelope)}: the account's e-mail becomes the new one. */
    Reply changeEmail(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        JsonObject body = call.requireJson();
        String email = call.requireField("email").trim();
        if (!passwordMatches(user, body, "password")) throw ApiError.badRequest("Kata sandi salah");
        synchronized (store) {
            JsonObject owner = store.userByEmail(email);
            if (owner != null && owner != user) throw ApiError.badRequest("Email sudah terdaftar");
            user.addProperty("email", email);
        }
        return Reply.sso(Json.obj("message", "Email berhasil diubah menjadi " + email));
    }

    /** At most this many saved passengers per member. */
    static final int MAX_PASSENGERS = 20;

    Reply passengers(Call call) {
        return Reply.sso(passengerList(store.userById(store.requireSession(call).userId)));
    }

    /** Body PassengerResponse; the name is required and must not be saved already; the id is the server's. */
    Reply addPassenger(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        JsonObject passenger = passengerOf(call);
        synchronized (store) {
            JsonArray saved = savedPassengers(user);
            if (saved.size() >= MAX_PASSENGERS) throw ApiError.badRequest("Daftar penumpang sudah penuh");
            int id = 100;
            for (JsonElement e : saved) {
                if (Json.str(e.getAsJsonObject(), "name").equalsIgnoreCase(Json.str(passenger, "name"))) {
                    throw ApiError.badRequest("Penumpang sudah tersimpan");
                }
                id = Math.max(id, (int) Json.num(e.getAsJsonObject(), "id", 0));
            }
            passenger.addProperty("id", id + 1);
            saved.add(passenger);
        }
        return Reply.sso(passenger);
    }

    Reply updatePassenger(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        JsonObject passenger = passengerOf(call);
        synchronized (store) {
            JsonArray saved = savedPassengers(user);
            int index = passengerIndex(saved, call);
            passenger.addProperty("id", Json.num(saved.get(index).getAsJsonObject(), "id", 0));
            saved.set(index, passenger);
        }
        return Reply.sso(passenger);
    }

    /** Answers with the passenger removed. */
    Reply deletePassenger(Call call) {
        JsonObject user = store.userById(store.requireSession(call).userId);
        synchronized (store) {
            JsonArray saved = savedPassengers(user);
            return Reply.sso(saved.remove(passengerIndex(saved, call)));
        }
    }

    private static JsonObject passengerOf(Call call) {
        JsonObject passenger = call.requireJson().deepCopy();
        passenger.remove("app_version");
        passenger.remove("device_origin");
        if (Json.str(passenger, "name").trim().isEmpty()) throw ApiError.badRequest("Nama penumpang wajib diisi");
        return passenger;
    }

    private static int passengerIndex(JsonArray saved, Call call) {
        String id = call.pathParams.get("id");
        for (int i = 0; i < saved.size(); i++) {
            if (id.equals(String.valueOf(Json.num(saved.get(i).getAsJsonObject(), "id", -1)))) return i;
        }
        throw ApiError.notFound("Penumpang tidak ditemukan");
    }

    private static JsonArray savedPassengers(JsonObject user) {
        if (!user.has("passengers")) user.add("passengers", new JsonArray());
        return user.getAsJsonArray("passengers");
    }

    /** PassengerListResponse {list, total, max} of a user. */
    private static JsonObject passengerList(JsonObject user) {
        JsonArray saved = savedPassengers(user);
        return Json.obj("list", saved.deepCopy(), "total", saved.size(), "max", MAX_PASSENGERS);
    }

    /** Multipart form {filename, avatar (the picture)}: the picture becomes the user's avatar, named after its content. */
    Reply uploadAvatar(Call call) {
        Store.Session s = store.requireSession(call);
        String picture = call.form().getOrDefault("avatar", "");
        if (picture.isEmpty()) throw ApiError.badRequest("Foto wajib diunggah");
        String path = "https://static.travelapp.example/avatar/" + s.userId + "-" + Integer.toHexString(picture.hashCode()) + ".jpeg";
        synchronized (store) {
            store.userById(s.userId).addProperty("avatar", path);
        }
        return Reply.sso(Json.obj("path", path, "message", "Foto profil berhasil diubah"));
    }

    /** Body {email}: the link to set a new password goes to a registered e-mail. */
    Reply resetPassword(Call call) {
        JsonObject user = store.userByEmail(call.requireField("email"));
        if (user == null) throw ApiError.notFound("Email belum terdaftar");
        return Reply.sso(Json.obj("message", "Tautan untuk mengatur ulang kata sandi telah dikirim ke " + Json.str(user, "email")));
    }

    /** Body RegisterRequest {email, name, password, passwordConfirmation}, the passwords in the app's envelope. */
    Reply registerAccount(Call call) {
        JsonObject body = call.requireJson();
        String email = Json.str(body, "email").trim();
        String name = Json.str(body, "name").trim();
        String password = SecretBox.open(Json.str(body, "password"));
        if (email.isEmpty() || name.isEmpty() || password == null || password.isEmpty() || SecretBox.EMPTY_ENVELOPE.equals(password)) {
            throw ApiError.badRequest("Email, nama dan kata sandi wajib diisi");
        }
        if (!password.equals(SecretBox.open(Json.str(body, "passwordConfirmation")))) {
            throw ApiError.badRequest("Konfirmasi kata sandi tidak sama");
        }
        synchronized (store) {
            if (store.userByEmail(email) != null) throw ApiError.badRequest("Email sudah terdaftar");
            store.addUser(email, name, password);
        }
        return Reply.sso(Json.obj("message", "Pendaftaran berhasil, cek email " + email + " untuk verifikasi"));
    }

    /** Body ChangeNameRequest {name, phone:{countryCode, number}}; the name is required. */
    Reply changeName(Call call) {
        JsonObject user = saveProfile(call);
        return Reply.sso(Json.obj("name", Json.str(user, "name"), "phone", user.get("phone")));
    }

    /** Body {email}: the verification e-mail goes out again to an account that has not verified yet. */
    Reply resendVerification(Call call) {
        JsonObject user = store.userByEmail(call.requireField("email"));
        if (user == null) throw ApiError.notFound("Email belum terdaftar");
        if (Json.bool(user, "verified", true)) throw ApiError.badRequest("Email sudah terverifikasi");
        return Reply.sso(Json.obj("message", "Email verifikasi telah dikirim ke " + Json.str(user, "email")));
    }

    /**
     * Body {email, password, latitude, longitude} (password plain or in the app's encryptMessage
     * envelope) or {idToken, latitude, longitude}. 400 missing field / unknown e-mail / wrong password,
     * 403 e-mail not verified yet (LoginPresenter then opens the verification screen) or, by id token,
     * no account with that provider.
     */
    Reply login(Call call) {
        JsonObject body = call.requireJson();
        String idToken = Json.str(body, "idToken");
        JsonObject user;
        if (body.has("idToken")) {
            if (idToken.isEmpty()) throw ApiError.badRequest("Field 'idToken' is required");
            user = store.userByProviderId(idToken);
            if (user == null) throw ApiError.forbidden("Akun belum terdaftar");
        } else {
            String email = Json.str(body, "email").trim();
            String password = Json.str(body, "password");
            if (email.isEmpty() || password.isEmpty()) throw ApiError.badRequest("Email dan kata sandi wajib diisi");
            user = store.userByEmail(email);
            if (user == null) throw ApiError.badRequest("Email atau kata sandi salah");
            String plain = SecretBox.open(password);
            if (SecretBox.EMPTY_ENVELOPE.equals(plain)) {
                System.err.println("[stand-in server] login: the password envelope has an empty value - the app's"
                        + " shared key is not a valid AES key, so it could not encrypt the password");
                // an envelope without a value carries no password: the field is missing
                throw ApiError.badRequest("Email dan kata sandi wajib diisi");
            }
            if (plain == null || !plain.equals(Json.str(user, "password"))) {
                throw ApiError.badRequest("Email atau kata sandi salah");
            }
            if (!Json.bool(user, "verified", true)) throw ApiError.forbidden("Email belum diverifikasi");
        }
        Store.Session s = store.openSession(user, Json.str(body, "device_origin", "android"), Json.str(body, "app_version"));
        // where the member signed in from, as the request carried it
        synchronized (store) {
            user.add("lastLogin", Json.obj("latitude", body.get("latitude"), "longitude", body.get("longitude")));
        }
        // No "message": the app shows a non-null login message as a notice.
        return Reply.sso(Json.obj("token", s.token, "expired", (double) Store.TOKEN_TTL_SECONDS));
    }

    Reply logout(Call call) {
        Store.Session s = store.requireSession(call);
        store.remove(s);
        return Reply.sso(Json.obj("message", "Berhasil keluar"));
    }

    Reply profile(Call call) {
        Store.Session s = store.requireSession(call);
        return Reply.sso(profileOf(store.userById(s.userId)));
    }

    /** Body ProfileRequest {name, address, nationality, gender, birthdate, phoneNumber, city, phone}; name is required. */
    Reply updateProfile(Call call) {
        return Reply.sso(profileOf(saveProfile(call)));
    }

    private JsonObject saveProfile(Call call) {
        Store.Session s = store.requireSession(call);
        JsonObject body = call.requireJson();
        String name = Json.str(body, "name").trim();
        if (name.isEmpty()) throw ApiError.badRequest("Nama wajib diisi");
        JsonObject user = store.userById(s.userId);
        synchronized (store) {
            user.addProperty("name", name);
            for (String key : new String[]{"address", "nationality", "gender", "birthdate", "city"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) user.addProperty(key, Json.str(body, key));
            }
            if (body.has("phone") && body.get("phone").isJsonObject()) {
                JsonObject phone = body.getAsJsonObject("phone");
                user.add("phone", Json.obj("countryCode", Json.str(phone, "countryCode"), "number", Json.str(phone, "number")));
            } else if (!Json.str(body, "phoneNumber").isEmpty()) {
                user.add("phone", Json.obj("countryCode", "62", "number", Json.str(body, "phoneNumber").replaceFirst("^\\+?62|^0", "")));
            }
        }
        return user;
    }

    /** Body {token, latitude, longitude}; the old token (even expired) buys a new one. */
    Reply refreshToken(Call call) {
        String token = call.requireField("token");
        Store.Session fresh = store.refresh(token);
        return Reply.sso(Json.obj("token", fresh.token, "expired", Store.TOKEN_TTL_SECONDS));
    }

    Reply firebaseToken(Call call) {
        Store.Session s = store.requireSession(call);
        return Reply.sso(Json.obj("token", "standin-custom-" + s.userId + "-" + UUID.randomUUID(), "message", "OK"));
    }

    Reply markActive(Call call) {
        Store.Session s = store.requireSession(call);
        synchronized (store) {
            s.lastActive = Instant.now();
        }
        return Reply.sso(Json.obj("message", "Sesi aktif"));
    }

    /** The app reads a session's last activity in this form. */
    private static final DateTimeFormatter ACTIVE_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    Reply sessions(Call call) {
        Store.Session current = store.requireSession(call);
        JsonArray list = new JsonArray();
        for (Store.Session s : store.sessionsOf(current.userId)) {
            boolean activeNow = Duration.between(s.lastActive, Instant.now()).toMinutes() < 5;
            list.add(Json.obj(
                    "id", s.id,
                    "userId", s.userId,
                    "jti", Integer.toHexString(s.token.hashCode()),
                    "location", "Jakarta, Indonesia",
                    "deviceOrigin", s.deviceOrigin == null ? "android" : s.deviceOrigin,
                    "appVersion", s.appVersion == null ? "" : s.appVersion,
                    "deviceModel", s.deviceModel,
                    "browser", "",
                    "urlImage", "",
                    "activeAt", ACTIVE_AT.format(s.lastActive.atZone(ZoneId.systemDefault())),
                    "activeNow", activeNow,
                    "status", "active",
                    "isCurrent", s == current));
        }
        return Reply.sso(list);
    }

    /** Revokes every other session of the user. */
    Reply revokeOthers(Call call) {
        Store.Session current = store.requireSession(call);
        for (Store.Session s : store.sessionsOf(current.userId)) {
            if (s != current) store.revoke(s);
        }
        return Reply.sso(Json.obj("message", "Semua sesi lain telah dikeluarkan"));
    }

    Reply revokeSession(Call call) {
        Store.Session current = store.requireSession(call);
        String id = call.pathParams.get("sessionId");
        for (Store.Session s : store.sessionsOf(current.userId)) {
            if (s.id.equals(id)) {
                store.revoke(s);
                return Reply.sso(Json.obj("message", "Sesi telah dikeluarkan"));
            }
        }
        throw ApiError.notFound("Sesi tidak ditemukan");
    }

    /** Points = the user's base points + the points of issued or done orders; 1 point = Rp 1. */
    Reply points(Call call) {
        Store.Session s = store.requireSession(call);
        long points = Json.num(store.userById(s.userId), "basePoints", 0);
        for (JsonObject order : store.ordersOf(s.userId)) {
            String status = Json.str(order, "status");
            if (status.equals("issued") || status.equals("done")) points += Json.num(order, "points", 0);
        }
        return Reply.sso(Json.obj("point", points, "pointIdrValue", points));
    }

    /** ProfileInfoResponse of a user. */
    static JsonObject profileOf(JsonObject user) {
        JsonObject phone = user.has("phone") && user.get("phone").isJsonObject() ? user.getAsJsonObject("phone") : null;
        String phoneNumber = phone == null ? "" : "+" + Json.str(phone, "countryCode") + Json.str(phone, "number");
        List<JsonObject> providers = new ArrayList<>();
        for (JsonObject p : Json.objects(user, "providers")) {
            providers.add(Json.obj("provider", Json.str(p, "provider"), "providerId", Json.str(p, "providerId")));
        }
        return Json.obj(
                "id", Json.str(user, "id"),
                "jalanId", "",
                "name", Json.str(user, "name"),
                "email", Json.str(user, "email"),
                "hasPassword", !Json.str(user, "password").isEmpty(),
                "phoneNumber", phoneNumber,
                "phone", phone == null ? null : Json.obj("countryCode", Json.str(phone, "countryCode"), "number", Json.str(phone, "number")),
                "address", Json.str(user, "address"),
                "gender", Json.str(user, "gender"),
                "birthdate", Json.str(user, "birthdate"),
                "city", Json.str(user, "city"),
                "nationality", Json.str(user, "nationality"),
                "avatar", Json.str(user, "avatar"),
                "providers", providers,
                "passengers", passengerList(user));
    }
}
