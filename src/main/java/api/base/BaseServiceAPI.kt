package api.base

import androidx.annotation.StringRes
import app.core.LoginSession
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.base.model.response.BaseListDataResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.base.network.RetrofitException
import com.valteria.android.helpers.exceptions.HttpGeneralException
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.exceptions.SessionRevokedException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.Locale
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Base of the Retrofit-backed repositories: builds the request headers each endpoint family takes
 * and turns a Retrofit Response into the value the caller subscribes to.
 *
 * Header families (names as the old BaseApi clients send them):
 * - JSON/SSO calls: Content-Type, plus "Authorization: Bearer <token>" when a token is given or the
 *   call acts for the signed-in user (token from LoginSession).
 * - Form calls: Content-Type application/x-www-form-urlencoded plus the bearer token.
 * - Hotel/web and train calls: User-agent and the X-Auth-UserId / X-Auth-Token pair.
 * - Signed calls: X-Timestamp and X-Signature, an HMAC-SHA256 over method, path, sorted query and
 *   timestamp.
 *
 * Unwrapping: a successful response gives its body (or, for SSO wrappers, the wrapper's data). A
 * failed one throws HttpGeneralException with the server's message; for SSO calls with a bearer token
 * status 401 throws SessionExpiredException (the presenters refresh the token on it) and 403
 * SessionRevokedException.
 */
abstract class BaseServiceAPI {

    // ---------------------------------------------------------------------------------- headers

    @get:JvmName("webHeaderMap")
    protected val webHeaders: HashMap<String, String>
        get() = getWebHeaders()

    protected val browserHeaders: HashMap<String, String>
        get() = hashMapOf(CONTENT_TYPE to JSON, USER_AGENT to BROWSER_AGENT)

    protected val jsonHeaders: HashMap<String, String>
        get() = getDefaultAuthHeaders()

    protected val basicAuthHeaders: HashMap<String, String>
        get() = getDefaultAuthHeaders()

    /** JSON content type only, no token. */
    protected fun getDefaultHeaders(): HashMap<String, String> = hashMapOf(CONTENT_TYPE to JSON)

    protected fun getHeaders(): HashMap<String, String> = getDefaultHeaders()

    protected fun createHeaders(): HashMap<String, String> = getDefaultHeaders()

    /** JSON content type and the signed-in user's bearer token, when there is one. */
    protected fun getDefaultAuthHeaders(): HashMap<String, String> {
        val headers = getDefaultHeaders()
        val token = LoginSession.getToken()
        if (token.isNotEmpty()) {
            headers[AUTHORIZATION] = BEARER + token
        }
        return headers
    }

    protected fun getBearerAuthHeaders(token: String): HashMap<String, String> =
        hashMapOf(CONTENT_TYPE to JSON, AUTHORIZATION to BEARER + token)

    protected fun getBearerJsonHeaders(token: String): HashMap<String, String> = getBearerAuthHeaders(token)

    protected fun getFormBearerHeaders(token: String): HashMap<String, String> =
        hashMapOf(CONTENT_TYPE to FORM, AUTHORIZATION to BEARER + token)

    protected fun getHeaderSSOv2(token: String?): HashMap<String, String> =
        if (token.isNullOrEmpty()) getDefaultHeaders() else getBearerAuthHeaders(token)

    protected fun headerSSOv2(token: String?): HashMap<String?, String?> = HashMap(getHeaderSSOv2(token))

    /** The X-Auth pair of the hotel endpoints, without a user agent. */
    protected fun getLegacyAuthHeaders(): HashMap<String, String> =
        hashMapOf(CONTENT_TYPE to JSON, AUTH_USER_ID to HOTEL_USER_ID, AUTH_TOKEN to HOTEL_AUTH_TOKEN)

    protected fun getUserAuthHeaders(): HashMap<String, String> = getLegacyAuthHeaders()

    /** Headers of the hotel web endpoints: the X-Auth pair and a browser user agent. */
    protected fun getWebHeaders(): HashMap<String, String> =
        getLegacyAuthHeaders().apply { put(USER_AGENT, BROWSER_AGENT) }

    /** Headers of the train endpoints: a browser user agent and the train X-Auth pair. */
    protected fun getUserAgentHeaders(): HashMap<String, String> = hashMapOf(
        CONTENT_TYPE to JSON,
        USER_AGENT to BROWSER_AGENT,
        AUTH_USER_ID to TRAIN_USER_ID,
        AUTH_TOKEN to TRAIN_AUTH_TOKEN
    )

    protected fun getApiKeyHeader(): HashMap<String, String> = hashMapOf(CONTENT_TYPE to JSON, API_KEY to API_KEY_VALUE)

    /**
     * Signature headers over method, path and the query or body parameters (sorted by key).
     */
    protected fun getSignedHeaders(method: String, path: String, params: Map<String, Any?>?): HashMap<String, String> {
        val timestamp = System.currentTimeMillis().toString()
        val query = TreeMap(params ?: emptyMap()).entries
            .filter { it.value != null }
            .joinToString("&") { "${it.key}=${it.value}" }
        val payload = method.uppercase(Locale.US) + "\n" + path + "\n" + query + "\n" + timestamp
        return hashMapOf(
            CONTENT_TYPE to JSON,
            TIMESTAMP to timestamp,
            SIGNATURE to hmacSha256(payload)
        )
    }

    /**
     * Signed headers plus the signed-in user's bearer token. Callers name the path either path or
     * pathPart, and the signed parameters either body or queries.
     */
    protected fun getSignedTokenHeaders(
        method: String,
        path: String? = null,
        body: Map<String, Any?>? = null,
        pathPart: String? = null,
        queries: Map<String, Any?>? = null
    ): HashMap<String, String> {
        val headers = getSignedHeaders(method, path ?: pathPart.orEmpty(), body ?: queries)
        val token = LoginSession.getToken()
        if (token.isNotEmpty()) {
            headers[AUTHORIZATION] = BEARER + token
        }
        return headers
    }

    protected fun createRequestHeaders(method: String, path: String, params: Map<String, Any?>?): HashMap<String, String> =
        getSignedTokenHeaders(method, path, params)

    // ------------------------------------------------------------------------- request helpers

    /**
     * Appends params to url as a query string ("?" first when url has none). Null values are left
     * out; values are written with toString().
     */
    protected fun buildQueryString(url: String, params: Map<String, Any?>): String {
        val query = params.entries
            .filter { it.value != null }
            .joinToString("&") { "${it.key}=${it.value}" }
        if (query.isEmpty()) return url
        return when {
            !url.contains("?") -> "$url?$query"
            url.endsWith("?") || url.endsWith("&") -> url + query
            else -> "$url&$query"
        }
    }

    /** Adds a plain-text multipart/form value under key. */
    protected fun addRequestBodyParams(params: MutableMap<String, RequestBody>, key: String, value: String) {
        params[key] = value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /** Runs the call off the main thread; its answer, or its error, reaches each observer on the main thread. */
    protected fun <T : Any> CompositeDisposable.deliver(call: Observable<T>, observers: Collection<Observer<T>>) {
        add(call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer -> observers.toList().forEach { it.onNext(answer) } },
                { error -> observers.toList().forEach { it.onError(error) } }))
    }

    // -------------------------------------------------------------- plain Response<T> -> T

    protected fun <T> response(source: Single<Response<T>>): Single<T> = source.map { bodyOf(it, null) }

    protected fun <T> wrapCall(source: Single<Response<T>>): Single<T> = response(source)

    protected fun <T> callApi(source: Single<Response<T>>): Single<T> = response(source)

    @JvmName("callApiExt")
    protected fun <T> Single<Response<T>>.callApi(): Single<T> = response(this)

    protected fun <T> handleResponse(source: Single<Response<T>>): Single<T> = response(source)

    @JvmName("handleResponseExt")
    protected fun <T> Single<Response<T>>.handleResponse(): Single<T> = response(this)

    protected fun <T> unfold(source: Single<Response<T>>): Single<T> = response(source)

    @JvmName("unfoldExt")
    protected fun <T> Single<Response<T>>.unfold(): Single<T> = response(this)

    @JvmName("unfoldRx3Ext")
    protected fun <T : Any> io.reactivex.rxjava3.core.Single<Response<T>>.unfold(): io.reactivex.rxjava3.core.Single<T> =
        map { bodyOf(it, null) }

    /** Like unfold, but a failure without a server message carries the string errorRes. */
    protected fun <T> unfoldWithError(source: Single<Response<T>>, @StringRes errorRes: Int): Single<T> =
        source.map { bodyOf(it, errorRes) }

    protected fun <T> Single<Response<T>>.wrapApiCall(): Single<T> = response(this)

    @JvmName("unwrapPlainResponse")
    protected fun <T> unwrapResponse(source: Single<Response<T>>): Single<T> = response(source)

    @JvmName("unwrapPlainResponseRx3")
    protected fun <T : Any> unwrapResponse(source: io.reactivex.rxjava3.core.Single<Response<T>>): io.reactivex.rxjava3.core.Single<T> =
        source.map { bodyOf(it, null) }

    @JvmName("unwrapPlainResponseExt")
    protected fun <T> Single<Response<T>>.unwrapResponse(): Single<T> = response(this)

    /** R is the type the caller expects, so a nullable expected element type is accepted too. */
    @JvmName("unwrapObservableResponseExt")
    protected fun <T : R, R> Observable<Response<T>>.unwrapResponse(): Observable<R> = map<R> { bodyOf(it, null) }

    /** Fails with a RetrofitException, so network and HTTP errors carry the app's messages. */
    protected fun <T> withErrorHandling(source: Single<T>): Single<T> =
        source.onErrorResumeNext { error: Throwable -> Single.error(RetrofitException.create(error)) }

    // ------------------------------------------------------------ BaseDataResponse unwrapping

    protected fun <T> mapDataResponse(source: Single<Response<BaseDataResponse<T>>>): Single<T> =
        source.map { bodyOf(it, null).data ?: throw HttpGeneralException(systemError(null)) }

    /** The list may be null when the body has no data. */
    protected fun <T> wrapRequest(source: Single<Response<BaseListDataResponse<T>>>): Single<List<T>?> =
        source.map<List<T>?> { bodyOf(it, null).data }

    // ------------------------------------------------------- SSO wrapper: Response -> data

    protected fun <T> unwrapSsoResponse(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> =
        source.map { ssoDataOf(it) }

    @JvmName("unwrapSsoResponseRx3")
    protected fun <T : Any> unwrapSsoResponse(
        source: io.reactivex.rxjava3.core.Single<Response<SSOWrapperResponse<T>>>
    ): io.reactivex.rxjava3.core.Single<T> = source.map { ssoDataOf(it) }

    @JvmName("unwrapSsoResponseExt")
    protected fun <T> Single<Response<SSOWrapperResponse<T>>>.unwrapSsoResponse(): Single<T> = map { ssoDataOf(it) }

    @JvmName("unwrapSsoWrapperResponse")
    protected fun <T> unwrapResponse(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    @JvmName("unwrapSsoWrapperResponseExt")
    protected fun <T> Single<Response<SSOWrapperResponse<T>>>.unwrapResponse(): Single<T> = unwrapSsoResponse(this)

    protected fun <T> handleSsoResponse(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    protected fun <T> parseSsoResponse(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    protected fun <T> callSSOApi(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    protected fun <T> wrapResponse(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    protected fun <T> applyDefaults(source: Single<Response<SSOWrapperResponse<T>>>): Single<T> = unwrapSsoResponse(source)

    /** The first response of the Observable, unwrapped like unwrapSsoResponse. */
    protected fun <T> mapSSOResponse(source: Observable<Response<SSOWrapperResponse<T>>>): Single<T> =
        source.firstOrError().map { ssoDataOf(it) }

    // ------------------------------------------------------------------------------ internals

    private fun <T> bodyOf(response: Response<T>, @StringRes errorRes: Int?): T {
        if (response.isSuccessful) {
            return response.body() ?: throw HttpGeneralException(systemError(errorRes), response.code())
        }
        throw HttpGeneralException(errorMessageOf(response) ?: systemError(errorRes), response.code())
    }

    private fun <T> ssoDataOf(response: Response<SSOWrapperResponse<T>>): T {
        if (response.isSuccessful) {
            val body = response.body()
            return body?.data ?: throw HttpGeneralException(body?.error?.message ?: systemError(null), response.code())
        }
        val message = errorMessageOf(response) ?: systemError(null)
        // Only a call made for a session (with a bearer token) can find it expired or revoked.
        val session = response.raw().request.header(AUTHORIZATION) != null
        throw when {
            session && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> SessionExpiredException(message)
            session && response.code() == HttpURLConnection.HTTP_FORBIDDEN -> SessionRevokedException(message)
            else -> HttpGeneralException(message, response.code())
        }
    }

    /**
     * The message of an error body in either wrapper shape: {"error": {"message": ...}} or
     * {"message": ...}. Null when the body is missing or unreadable.
     */
    protected fun errorMessageOf(response: Response<*>): String? = try {
        val json = response.errorBody()?.string()
        if (json.isNullOrEmpty()) null else {
            val error = gson.fromJson(json, ErrorBody::class.java)
            error?.error?.message?.takeIf { it.isNotEmpty() } ?: error?.message?.takeIf { it.isNotEmpty() }
        }
    } catch (e: Exception) {
        null
    }

    private fun systemError(@StringRes errorRes: Int?): String =
        AppController.instance.getString(errorRes ?: R.string.common_error_system_error_v4)

    private fun hmacSha256(payload: String): String {
        val mac = Mac.getInstance(HMAC)
        mac.init(SecretKeySpec(SIGNING_KEY.toByteArray(Charsets.UTF_8), HMAC))
        return mac.doFinal(payload.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private class ErrorBody(val message: String?, val error: ErrorMessage?)

    private class ErrorMessage(val message: String?)

    companion object {
        private val gson = Gson()

        private const val CONTENT_TYPE = "Content-Type"
        private const val AUTHORIZATION = "Authorization"
        private const val USER_AGENT = "User-agent"
        private const val AUTH_USER_ID = "X-Auth-UserId"
        private const val AUTH_TOKEN = "X-Auth-Token"
        private const val API_KEY = "X-Api-Key"
        private const val TIMESTAMP = "X-Timestamp"
        private const val SIGNATURE = "X-Signature"

        private const val JSON = "application/json"
        private const val FORM = "application/x-www-form-urlencoded"
        private const val BEARER = "Bearer "
        private const val BROWSER_AGENT =
            "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36"

        // Same placeholders as the old BaseApi clients; the real values are not part of the tree.
        private const val HOTEL_USER_ID = "android"
        private const val HOTEL_AUTH_TOKEN = "HOTEL_AUTH_TOKEN_PLACEHOLDER"
        private const val TRAIN_USER_ID = "appAndroid"
        private const val TRAIN_AUTH_TOKEN = "TRAIN_AUTH_TOKEN_PLACEHOLDER"
        private const val API_KEY_VALUE = "API_KEY_PLACEHOLDER"
        private const val SIGNING_KEY = "SIGNING_KEY_PLACEHOLDER"

        private const val HMAC = "HmacSHA256"
    }
}
