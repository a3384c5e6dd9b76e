// Stand-in for the app's servers (test code, not part of the app): opens the envelope the app wraps
// secrets in (TextFormatter.encryptMessage: base64 of {"iv","value","mac"}, value = AES/CBC of the
// text under the shared key, iv = base64 of the 16-byte IV). The key is the system property
// "standin.sharedKey", default the app's placeholder "SHARED_KEY_PLACEHOLDER".
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SecretBox {

    /** Marks an envelope whose value is empty: the app could not encrypt (its key is no AES key). */
    static final String EMPTY_ENVELOPE = "\u0000empty-envelope";

    private SecretBox() {
    }

    static String sharedKey() {
        return System.getProperty("standin.sharedKey", "SHARED_KEY_PLACEHOLDER");
    }

    /**
     * The text inside an envelope; the input itself when it is not an envelope (the app may send
     * plain values); EMPTY_ENVELOPE when the envelope carries no value; null when the envelope cannot
     * be opened with the shared key.
     */
    static String open(String raw) {
        if (raw == null) return null;
        JsonObject envelope = envelope(raw);
        if (envelope == null) return raw;
        String value = Json.str(envelope, "value");
        if (value.isEmpty()) return EMPTY_ENVELOPE;
        try {
            byte[] iv = Base64.getMimeDecoder().decode(Json.str(envelope, "iv"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sharedKey().getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject envelope(String raw) {
        try {
            // Query strings turn an unencoded "+" into a space.
            String json = new String(Base64.getMimeDecoder().decode(raw.trim().replace(' ', '+')), StandardCharsets.UTF_8);
            if (!json.trim().startsWith("{")) return null;
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) return null;
            JsonObject o = element.getAsJsonObject();
            return o.has("iv") && o.has("value") ? o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
