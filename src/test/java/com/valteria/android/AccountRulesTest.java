/*
 * Checks two account rules under Robolectric. TextFormatter's encryptMessage yields Base64 of a
 * JSON object whose iv and value fields decrypt with AES/CBC/PKCS5Padding under the key read from
 * the app.sharedKey system property. BaseServiceAPI's unwrapSsoResponse turns an error response
 * into an exception chosen by whether the request carried an Authorization header. The failure
 * helper builds a Retrofit error response around an OkHttp request and returns the first error the
 * resulting Single emits.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.base.BaseServiceAPI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valteria.android.data.base.model.response.SSOWrapperResponse;
import com.valteria.android.helpers.TextFormatter;
import com.valteria.android.helpers.exceptions.HttpGeneralException;
import com.valteria.android.helpers.exceptions.SessionExpiredException;
import com.valteria.android.helpers.exceptions.SessionRevokedException;
import io.reactivex.Single;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The rules the account jobs rest on: the password envelope's key, and what an account error means. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Decodes the Base64 output of encryptMessage as UTF-8 text and parses it as a JSON object, so
     * the tests can read its iv and value fields.
     */
    private static JsonObject envelope(String message) {
        return JsonParser.parseString(new String(Base64.getDecoder().decode(TextFormatter.INSTANCE.encryptMessage(message)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** With the key setting the password opens under that key; with the code's placeholder nothing is encrypted. */
    @Test
    public void passwordEnvelopeUsesTheKeySetting() throws Exception {
        // Sixteen ASCII characters give 16 bytes, an AES-128 key, the same bytes the SecretKeySpec
        // below decrypts with.
        System.setProperty("app.sharedKey", "0123456789abcdef");
        try {
            JsonObject sealed = envelope("rahasia123");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is read from the envelope itself. The MIME decoder also accepts Base64 split
            // across lines.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.getMimeDecoder().decode(sealed.get("iv").getAsString())));
            byte[] value = Base64.getMimeDecoder().decode(sealed.get("value").getAsString());
            assertEquals("rahasia123", new String(cipher.doFinal(value), StandardCharsets.UTF_8));
        } finally {
            // Cleared in finally so a failed assertion does not leave the key set for the next
            // test.
            System.clearProperty("app.sharedKey");
        }
        assertEquals("", envelope("rahasia123").get("value").getAsString());
    }

    /** An account call made for a session ends it on 401/403; one made without (login, register) gets the server's message and status. */
    @Test
    public void accountErrorsEndASessionOnlyForCallsMadeWithOne() {
        // With a token, 401 maps to SessionExpiredException and 403 to SessionRevokedException.
        assertTrue(failure(401, true) instanceof SessionExpiredException);
        assertTrue(failure(403, true) instanceof SessionRevokedException);
        // The same 403 without a token keeps the status and the body's error.message.
        Throwable unverified = failure(403, false);
        // Compares the exact class rather than using instanceof, so any subclass of
        // HttpGeneralException fails this check.
        assertEquals(HttpGeneralException.class, unverified.getClass());
        assertEquals(Integer.valueOf(403), ((HttpGeneralException) unverified).getStatusCode());
        assertEquals("Email belum diverifikasi", unverified.getMessage());
    }

    private static Throwable failure(int status, boolean withToken) {
        Request.Builder request = new Request.Builder().url("https://account.travel.example/v1/auth/login");
        // The Authorization header alone separates the two cases; the URL only has to be valid for
        // the request to build.
        if (withToken) {
            request.header("Authorization", "Bearer some-token");
        }
        okhttp3.Response raw = new okhttp3.Response.Builder().code(status).message("error").protocol(Protocol.HTTP_1_1)
                .request(request.build()).build();
        // Response.error takes the raw non-2xx response for its status and the JSON body for the
        // server's message.
        Response<SSOWrapperResponse<Object>> response = Response.error(ResponseBody.create(
                "{\"error\":{\"message\":\"Email belum diverifikasi\"}}", MediaType.get("application/json")), raw);
        return new BaseServiceAPI() {
            Throwable failureOf(Response<SSOWrapperResponse<Object>> answer) {
                // test() subscribes at once; errors().get(0) throws if the Single emitted no
                // error.
                return unwrapSsoResponse(Single.just(answer)).test().errors().get(0);
            }
        }.failureOf(response);
    }
}
