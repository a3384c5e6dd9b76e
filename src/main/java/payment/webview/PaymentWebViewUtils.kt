/*
 * Stateless helpers for the payment WebView: parsing the analytics JSON sent by the page, matching
 * event names, classifying URLs, and building small strings and times for tracking.
 */
package payment.webview

import android.net.Uri
import app.core.GsonProvider
import app.flight.pricealert.FlightSegmentDetail
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.constant.AnalyticsProvider
import com.valteria.android.presentation.payment.webview.model.WebViewPaymentAnalyticModelView
import org.json.JSONObject
import java.util.Calendar

class PaymentWebViewUtils : GsonProvider() {

    /**
     * Returns null after recording the exception in Crashlytics when the JSON is malformed or a
     * number cannot be parsed; other exceptions are not caught.
     */
    fun parseAnalyticModel(jsonString: String): WebViewPaymentAnalyticModelView? =
        try {
            val type = object : TypeToken<WebViewPaymentAnalyticModelView>() {}.type
            getGson().fromJson(jsonString, type)
        } catch (e: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

    fun joinNonNullNames(
        isFromTextField: Boolean?,
        departureFlightInfo: FlightSegmentDetail?,
        returnFlightInfo: FlightSegmentDetail?
    ): String {
        val departureAirline = departureFlightInfo?.vendorCode.orEmpty()
        val returnAirline =  returnFlightInfo?.vendorCode.orEmpty()
        // Example: codes AB and CD give AB alone unless isFromTextField resolves to true, and then
        // AB-CD; a missing return segment gives AB-.
        return if (!isFromTextField.orFalse()) {
            departureAirline
        } else {
            "$departureAirline-$returnAirline"
        }
    }

    /**
     * Example: FlightSearchResult with simpleScreenName Search becomes SearchResult, then Result;
     * a null screenName gives an empty string.
     */
    fun removeFlightAndScreenName(screenName: String?, simpleScreenName: String): String {
        return screenName
            ?.replace("Flight", "")
            ?.replace(simpleScreenName, "")
            .orEmpty()
    }

    /**
     * Adds one hour to the current local calendar time and returns it as epoch milliseconds.
     */
    fun oneHourFromNowMillis(): Long {
        val hour = Calendar.getInstance().apply {
            add(Calendar.HOUR, 1)
        }
        return hour.time.time
    }

    /**
     * JSONObject throws JSONException when the input is not JSON or has no url string, and that
     * exception reaches the caller.
     */
    fun parseUrlFromJson(uri: String): Uri {
        val getUri = JSONObject(uri).getString("url")
        return Uri.parse(getUri)
    }

    /**
     * Any failure, including a missing key, falls back to an empty string instead of throwing.
     */
    fun getJsonValue(value: String, key: String): String = try {
        JSONObject(value).getString(key)
    } catch (e: Exception) {
        ""
    }

    /**
     * Event-name checks ignore case, so disablebackbutton also matches.
     */
    fun isDisableBackButtonEvent(eventName: String): Boolean = eventName.equals(
        "disableBackButton",
        ignoreCase = true
    )

    fun isOpenEWalletEvent(eventName: String): Boolean = eventName.equals(
        "openEWallet",
        ignoreCase = true
    )

    fun isCancelBusEvent(eventName: String): Boolean = eventName.equals(
        "cancelBus",
        ignoreCase = true
    )

    fun isCancelTrainEvent(eventName: String): Boolean = eventName.equals(
        "cancelTrain",
        ignoreCase = true
    )

    fun isAppTrackingEvent(eventName: String): Boolean = eventName.equals(
        "appTracking",
        ignoreCase = true
    )

    fun isNavigateToEvent(eventName: String) = eventName.equals(
        "navigateTo",
        ignoreCase = true
    )

    fun isPurchaseFinishPage(url: String): Boolean = url
        .lowercase()
        .contains("purchase/finish")

    fun isMaintenancePage(url: String): Boolean = url
        .lowercase()
        .run { contains("travel-app.example") && contains("purchase/maintenance") }

    /**
     * Unlike the checks above, these substring matches do not lowercase the URL, so /SignIn would
     * not match.
     */
    fun isLoginOrOtpPage(url: String?): Boolean = (url.orEmpty())
        .run { contains("/signin") || contains("/verifyotp") || isPayLaterUrl(this) }

    private fun isPayLaterUrl(url: String) = url.contains("bralerio.com") || url.contains("bralerio.co.id") || url.contains(
        "bralerio.id"
    )

    fun isAuthLoadingPage(url: String?): Boolean = (url.orEmpty()).run {
        (contains("/signin") || contains("/verifyotp")) && contains("/loading")
    }

    fun isFirebaseProvider(provider: AnalyticsProvider): Boolean =
        provider == AnalyticsProvider.FIREBASE

    /**
     * True for any sign-in, OTP, pay-later or auth loading URL; null counts as an empty string and
     * gives false.
     */
    fun isRestrictedPage(url: String?): Boolean = isLoginOrOtpPage(url) || isAuthLoadingPage(url)

    /**
     * Returns true only when the second argument is strictly larger: isGreater(3, 5) is true and
     * isGreater(5, 5) is false.
     */
    fun isGreater(x: Int, y: Int): Boolean = y > x
}
