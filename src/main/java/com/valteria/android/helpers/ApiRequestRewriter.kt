/*
 * Rewrites outgoing OkHttp requests so that selected endpoints carry a product value read from
 * preferences. Each public rewrite method matches the request URL against fixed substrings and
 * picks a SegmentType. resolveProductValue then looks up that type's stored string, falling back
 * to the DEFAULT type. The value is stored under the key from SegmentConstants.getSegmentPrefix().
 * Depending on the method it is added as a query parameter, a JSON field or a leading multipart
 * form field.
 */
package com.valteria.android.helpers

import com.valteria.android.AppController
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.constant.SegmentConstants.SegmentType
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

object ApiRequestRewriter {

  /**
   * Builds the form part by hand. The name is quoted and escaped by appendQuotedValue,
   * addUnsafeNonAscii lets non-ASCII characters stay in the header, and the body is text/plain
   * with a binary transfer encoding. Returns the same builder it was given, so calls can be
   * chained.
   */
  private fun addFormField(
    requestBodyBuilder: MultipartBody.Builder,
    key: String,
    value: String
  ): MultipartBody.Builder {
    val header = StringBuilder("form-data; name=")
    appendQuotedValue(header, key)

    val headers = Headers.Builder()
      .addUnsafeNonAscii("Content-Disposition", header.toString())
      .addUnsafeNonAscii("Content-Transfer-Encoding", "binary")
      .build()

    val requestBody = RequestBody.create("text/plain".toMediaType(), value)
    requestBodyBuilder.addPart(MultipartBody.Part.create(headers, requestBody))

    return requestBodyBuilder
  }

  /**
   * Adds at most one query parameter, with precedence hotel, flight, train, bus; a URL flagged as
   * both hotel and bus gets only the hotel value. With every flag false the URL is rebuilt
   * unchanged.
   */
  private fun addProductQuery(
    urlBuilder: HttpUrl.Builder,
    isHotel: Boolean,
    isBus: Boolean,
    isFlight: Boolean,
    isTrain: Boolean
  ): HttpUrl {
    when {
      isHotel -> urlBuilder.addQueryParameter(
        SegmentConstants.getSegmentPrefix(),
        resolveProductValue(SegmentType.HOTEL)
      )
      isFlight -> urlBuilder.addQueryParameter(
        SegmentConstants.getSegmentPrefix(),
        resolveProductValue(SegmentType.FLIGHT)
      )
      isTrain -> urlBuilder.addQueryParameter(
        SegmentConstants.getSegmentPrefix(),
        resolveProductValue(SegmentType.TRAIN)
      )
      isBus -> urlBuilder.addQueryParameter(
        SegmentConstants.getSegmentPrefix(),
        resolveProductValue(SegmentType.BUS)
      )
    }
    return urlBuilder.build()
  }

  /**
   * Wraps value in double quotes and replaces line feed, carriage return and double quote with
   * %0A, %0D and %22, so the name stays one quoted header token; for example the key a"b is
   * appended as "a%22b".
   */
  private fun appendQuotedValue(builder: StringBuilder, value: String): StringBuilder {
    builder.append('"')
    value.forEach { char ->
      when (char) {
        '\n' -> builder.append("%0A")
        '\r' -> builder.append("%0D")
        '\"' -> builder.append("%22")
        else -> builder.append(char)
      }
    }
    builder.append('"')
    return builder
  }

  /**
   * An empty value for the given type counts as unset and is replaced by the DEFAULT type's stored
   * value, which may itself be empty.
   */
  private fun resolveProductValue(type: SegmentType): String {
    var value = PrefsHelper.getString(AppController.appContext, type.spKey)
    if (value.isEmpty()) {
      value = PrefsHelper.getString(AppController.appContext, SegmentType.DEFAULT.spKey)
    }
    return value
  }

  /**
   * Writes an empty string under every SegmentType key, DEFAULT's included; resolveProductValue
   * treats such empty values as unset.
   */
  fun resetProductValues() {
    SegmentType.values().forEach { type ->
      PrefsHelper.putString(AppController.appContext, type.spKey, "")
    }
  }

  /**
   * Only the booking-submit and booking-payment URLs with a multipart body are rebuilt. The hotel
   * product field goes first, then every original part is copied in order, and the new body has
   * FORM type. Otherwise the original body is returned as is, or null when the request body is not
   * multipart.
   */
  fun rewriteMultipartBody(original: Request): MultipartBody? {
    val requestUrl = original.url.toString()
    val shouldReplaceField =
      requestUrl.contains("https://apix.travelsite.example/htlbooking-api/HotelBookingAPI/app/booking-submit/") ||
        requestUrl.contains("https://apix.travelsite.example/htlbooking-api/HotelBookingAPI/app/booking-payment/")
    // as? yields null for an absent or non-multipart body, which skips the rewrite below.
    val originalBody = original.body as? MultipartBody

    var body: MultipartBody? = originalBody

    if (shouldReplaceField && originalBody != null) {
      val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

      // Add product value to buider as form data
      addFormField(
        requestBodyBuilder,
        SegmentConstants.getSegmentPrefix(),
        resolveProductValue(SegmentType.HOTEL)
      )

      // Iterate all part of original request body and add to new request body builder
      originalBody.parts.forEach { part ->
        requestBodyBuilder.addPart(part.headers, part.body)
      }

      // override request body
      body = requestBodyBuilder.build()
    }

    return body
  }

  fun rewriteRequestUrl(original: Request): Request {
    val requestUrl = original.url.toString()

    // Every check in this method ignores case. The hotel patterns are bare path fragments and
    // match on any host; the other patterns are full URL prefixes.
    val isHotel = requestUrl.contains("/autocomplete", true) ||
      requestUrl.contains("/app/android/detail", true) ||
      requestUrl.contains("/app/android/list", true)
    val isBus = requestUrl.contains("https://busapi.travelsite.example/bus/search/v1/pickpoint/", true) ||
      requestUrl.contains("https://busapi.travelsite.example/bus/search/v1/schedule/", true) ||
      requestUrl.contains("https://busapi.travelsite.example/bus/search/v1/schedule/detail/", true) ||
      requestUrl.contains("https://busapi.travelsite.example/bus/search/v1/template/", true)
    val isFlight = requestUrl.contains("https://apix.travelsite.example/airport/v1/list", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-search/flight/v2/best-price", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-search/flight/v3/search", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-search/flight/v2/search-smart-return", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-search/flight/v3/search?", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-addons/flight/v2/addons", true) ||
      requestUrl.contains("https://apix.travelsite.example/flight-addons/flight/v2/addons-by-type", true) ||
      requestUrl.contains("https://insurance.travelsite.example", true)
    val isTrain = requestUrl.contains("https://apitrain.travelsite.example/train/v2/get/station-by-area", true) ||
      requestUrl.contains("https://apitrain.travelsite.example/train/v2/search/train", true) ||
      requestUrl.contains("https://train-insurance.travelsite.example/train/v1/insurance/product", true) ||
      requestUrl.contains("https://apitrain.travelsite.example/train/v2/get/seatmap", true)

    val requestUrlBuilder = original.url.newBuilder()
    val newUrl = addProductQuery(
      requestUrlBuilder,
      isHotel,
      isBus,
      isFlight,
      isTrain
    )

    // A new Request is built even when no parameter was added; method, headers and body carry over
    // from original through newBuilder.
    return original.newBuilder()
      .url(newUrl)
      .build()
  }

  fun rewriteRequestBody(original: Request): RequestBody {
    val requestUrl = original.url.toString()

    // Unlike rewriteRequestUrl, these URL checks are case-sensitive.
    val isFlight = requestUrl.contains("https://api.travelsite.example/index.php/flight/v3/book")
    val isTrain = requestUrl.contains("https://apitrain.travelsite.example/train/v2/booking/manual") ||
      requestUrl.contains("https://apitrain.travelsite.example/train/v2/booking/default")
    val isBus = requestUrl.contains("https://busapi.travelsite.example/bus/booking/v1/book")

    // The whole body is copied into an okio Buffer and decoded as UTF-8; a null body leaves the
    // text empty.
    val buffer = Buffer()
    original.body?.writeTo(buffer)
    val requestBodyText = buffer.readUtf8()

    var resultText = ""
    // Any non-empty body is parsed as a JSON object for every URL, not only matching ones, so a
    // body that is not a JSON object makes JSONObject throw. For non-matching URLs the body is
    // re-serialized with no added field.
    if (requestBodyText.isNotEmpty()) {
      val json = JSONObject(requestBodyText)

      when {
        isFlight -> json.put(
          SegmentConstants.getSegmentPrefix(),
          resolveProductValue(SegmentType.FLIGHT)
        )
        isTrain -> json.put(
          SegmentConstants.getSegmentPrefix(),
          resolveProductValue(SegmentType.TRAIN)
        )
        isBus -> json.put(
          SegmentConstants.getSegmentPrefix(),
          resolveProductValue(SegmentType.BUS)
        )
      }

      resultText = json.toString()
    }

    // The original content type is kept, and text/plain is used only when the body or its type is
    // null. An empty original body yields an empty new body.
    val contentType = original.body?.contentType() ?: "text/plain".toMediaTypeOrNull()
    return RequestBody.create(contentType, resultText)
  }
}
