/*
 * Adds app_version and device_origin to outgoing OkHttp requests, choosing how by HTTP method and
 * by whether the body's media subtype is form-data. GET requests get them as query parameters, and
 * the URL then passes through ApiRequestRewriter. POST and PUT bodies that are not form-data, and
 * every DELETE body, are read as text, parsed as a JSON object and re-serialized with both fields
 * by withAppParams. Form-data POST and PUT bodies go to ApiRequestRewriter.rewriteMultipartBody
 * instead, and other methods are forwarded unchanged.
 */
package rxerror

import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.DeviceInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class ParamsInterceptor : Interceptor {

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8; a null body or an IOException
     * while writing yields an empty string.
     */
    private fun bodyToString(body: RequestBody?): String {
        return if (body != null) {
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            } catch (ignored: IOException) {
                ""
            }
        } else ""
    }

    private fun withAppParams(body: RequestBody?): RequestBody {
        // Keeps the original media type so the rebuilt body has the same Content-Type; text/plain
        // is used only when there is no body or it has no content type.
        val contentType = body?.contentType() ?: "text/plain".toMediaTypeOrNull()

        var bodyString = bodyToString(body)
        // Text that is not a JSON object, such as an empty body, an array or plain text, makes
        // JSONObject throw, and the text is then sent unchanged.
        try {
            val json = JSONObject(bodyString)
            json.put("app_version", DeviceInfo.getVersionName())
            json.put("device_origin", "android")
            bodyString = json.toString()
        } catch (e: JSONException) {
            // NOP
        }

        return bodyString.toRequestBody(contentType)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Null when there is no body or no content type, which the POST and PUT branches treat as
        // not form-data.
        val contentSubType = request.body?.contentType()?.subtype
        val response: Response

        when {
            request.method == "GET"
            -> {
                val url = request.url.newBuilder()
                        .addQueryParameter("app_version", DeviceInfo.getVersionName())
                        .addQueryParameter("device_origin", "android")
                        .build()

                response = chain.proceed(ApiRequestRewriter.rewriteRequestUrl(
                        request.newBuilder()
                                .url(url)
                                .build())
                )
            }
            // Only POST bodies go through rewriteRequestBody before the app params are added; PUT
            // and DELETE bodies skip that step.
            request.method == "POST" && contentSubType != "form-data"
            -> {
                response = chain.proceed(request.newBuilder()
                        .post(withAppParams(ApiRequestRewriter.rewriteRequestBody(request)))
                        .build()
                )
            }
            request.method == "POST" && contentSubType == "form-data"
            -> {
                val newRequest = ApiRequestRewriter.rewriteMultipartBody(request)
                val requestBuilder = request.newBuilder()

                // When rewriteMultipartBody returns null, the builder is built with the original
                // body and method.
                response = chain.proceed(
                        (if (newRequest != null) requestBuilder.post(newRequest)
                        else requestBuilder)
                        .build()
                )
            }
            request.method == "PUT" && contentSubType != "form-data"
            -> {
                response = chain.proceed(request.newBuilder()
                        .put(withAppParams(request.body))
                        .build()
                )
            }
            request.method == "PUT" && contentSubType == "form-data"
            -> {
                val newRequest = ApiRequestRewriter.rewriteMultipartBody(request)
                val requestBuilder = request.newBuilder()

                response = chain.proceed(
                        (if (newRequest != null) requestBuilder.put(newRequest)
                        else requestBuilder)
                        .build())
            }
            request.method == "DELETE"
            -> {
                response = chain.proceed(request.newBuilder()
                        .delete(withAppParams(request.body))
                        .build()
                )
            }
            else -> {
                response = chain.proceed(request)
            }
        }

        return response
    }
}
