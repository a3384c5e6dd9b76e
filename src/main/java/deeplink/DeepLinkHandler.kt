/*
 * Routes incoming deep-link URLs to screens and reports the campaign or referrer behind each
 * launch. An intent's data URI passes through handleIntent or processIntent to routeUrl. routeUrl
 * first tests fixed URL substrings, otherwise asks the injected DeepLinkParser for a ScreenName,
 * and then calls one DeepLinkListener callback. captureReferrer stores the launching referrer,
 * which trackCampaign falls back to when the URI has no click id or UTM parameters, so it must run
 * first for that fallback to work. After detach, routing still runs but no callback fires, since
 * every call goes through the nullable listener.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.google.android.gms.appindexing.AndroidAppUri
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.ScreenTracker
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.AnalyticsConstants
import com.valteria.android.presentation.constant.AnalyticsConstants.ScreenName
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView

import app.core.AppIdentityStore
import app.core.BaseComponent
import app.core.LoginSession
import javax.inject.Inject

class DeepLinkHandler(private var listener: DeepLinkListener?) : BaseComponent() {

    @Inject
    lateinit var logic: DeepLinkParser

    /**
     * Written only by captureReferrer and read by trackCampaign and trackDeepLink; while it is
     * null the referrer fallback is skipped.
     */
    private var referrerUri: Uri? = null

    private var lastUrl = ""

    init {
        // Fills logic before any method can run; routeUrl or trackCampaign without this injection
        // would fail on the uninitialised lateinit property.
        AppController.appComponent.inject(this)
    }

    fun handleIntent(intent: Intent) {
        // A URI on the short-link host is handed to the listener as a whole and is not routed
        // here; an intent without data falls to processIntent, which then does nothing.
        if (intent.data?.toString().orEmpty().contains("links.travelsite.example")) {
            listener?.openOneLink()
        } else {
            processIntent(intent)
        }
    }

    fun processIntent(intent: Intent?) {
        intent?.data?.let {
            lastUrl = it.toString()
            routeUrl(lastUrl)
        }
    }

    fun captureReferrer(activity: Activity) {
        // Activity.getReferrer exists from API 22; earlier versions read the referrer extras
        // directly, preferring the Uri extra over the name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrerUri = activity.referrer
        } else {
            val intent = activity.intent

            val referrerUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)
            val referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)

            when {
                // The local val shadows the field, hence this.; if neither extra is present the
                // earlier referrer is kept.
                referrerUri != null -> this.referrerUri = referrerUri
                referrerName != null -> this.referrerUri = Uri.parse(referrerName)
            }
        }
    }

    fun routeUrl(url: String?) {
        // The fixed substring checks run before the parser and in this order, so a URL matching
        // several of them goes to the first match.
        if (url.orEmpty().contains("travelsite.example/hotel")) {
            listener?.onHotelSearch(url.orEmpty())
        } else if (url.orEmpty().contains("travelsite.example/tiket-pesawat")
                || url.orEmpty().contains("travelsite.example/flight")) {
            listener?.onFlightSearch(url.orEmpty())
        } else if (url.orEmpty().contains("travelsite.example/kereta-api")
                || url.orEmpty().contains("travelsite.example/train")) {
            listener?.onTrainSearch(url.orEmpty())
        } else if (url.orEmpty().contains("travelsite.example/bus-travel")) {
            listener?.onBusSearch(url.orEmpty())
        } else if (url.orEmpty().contains("travelsite://")) {
            // URLs in the app's own scheme open in the web view with the toolbar shown and the
            // default title.
            openWebPage(url.orEmpty(), setToolbar = true)
        } else if (url.orEmpty().contains("travelsite.example/refund")) {
            // Refund links need complete login credentials; otherwise onLogin is called and the
            // refund URL is not passed on.
            if (LoginSession.isCredentialsComplete()) {
                listener?.onRefund(url.orEmpty())
            } else {
                listener?.onLogin()
            }
        } else {
            // When the path is missing, parsedPath is empty and the order parsers return a model
            // without an order code.
            val screenName = logic.resolveLinkType(Uri.parse(url), LoginSession.isCredentialsComplete())
            val deepLinkUri = logic.resolveDeepLink(Uri.parse(url))
            val path = deepLinkUri?.encodedPath
            val parsedPath = path ?: ""

            // Screens without a case here, such as WEB_VIEW, TRAVEL, SUBSCRIBE, HOTEL_QUERY,
            // PLAY_STORE and UNDEFINED, open the deep-link URI under the app-name title.
            when (screenName) {
                ScreenName.PROMO -> openWebPage(deepLinkUri.toString(), R.string.main_drawer_promo)
                ScreenName.SUPPORT -> listener?.onSupport()
                ScreenName.REGISTER -> listener?.onRegister()
                ScreenName.LOGIN -> listener?.onLogin()
                ScreenName.PROFILE -> listener?.onProfile()
                ScreenName.HOME -> listener?.openDefault()
                ScreenName.TRAIN_ORDER -> {
                    val orderModelView = logic.parseTrainOrder(parsedPath)
                    listener?.onOrderDetail(orderModelView)
                }
                ScreenName.FLIGHT_ORDER -> {
                    val orderModelView = logic.parseFlightOrder(parsedPath)
                    listener?.onOrderDetail(orderModelView)
                }
                ScreenName.HOTEL_ORDER -> {
                    val orderModelView = parseHotelOrder(parsedPath)
                    listener?.onOrderDetail(orderModelView)
                }
                ScreenName.BUS_ORDER -> {
                    val orderModelView = logic.parseBusOrder(parsedPath)
                    listener?.onOrderDetail(orderModelView)
                }
                ScreenName.COMMON_ORDER -> {
                    val orderModelView = logic.parseCommonOrder(deepLinkUri)
                    listener?.onOrderDetail(orderModelView)
                }
                ScreenName.ORDER_LIST -> listener?.onOrderList()
                ScreenName.PROMO_LIST -> listener?.onPromoList(deepLinkUri.toString())
                ScreenName.REFERRAL -> listener?.onReferral(deepLinkUri.toString())
                ScreenName.HOTEL_REVIEW_WEB_VIEW -> listener?.onHotelReview(deepLinkUri.toString())
                else -> openWebPage(deepLinkUri.toString())
            }
        }
    }

    /**
     * Same scheme as the parser's order helpers: "/account/booking/hotel-detail/H42" splits to
     * ["", "account", "booking", "hotel-detail", "H42"], so index 4 gives H42; empty or shorter
     * paths leave orderCode unset.
     */
    private fun parseHotelOrder(encodedPath: String): OrderModelView {
        val orderModelView = HotelOrderModelView()

        if (encodedPath.isNotEmpty()) {
            val splitEncodedPath = encodedPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (splitEncodedPath.size > 4) {
                orderModelView.orderCode = splitEncodedPath[4]
            }
        }

        return orderModelView
    }

    /**
     * title is a string resource id and defaults to the app name.
     */
    private fun openWebPage(url: String, title: Int = R.string.common_metadata_app_name_v2, setToolbar: Boolean = false) {
        listener?.showWebPage(title, url, setToolbar)
    }

    /**
     * After the screen view, at most one more event is logged: a non-empty gclid wins, then the
     * UTM source, medium and campaign as judged by hasUtmParams, then the stored referrer.
     */
    fun trackCampaign(screenName: String, uri: String) {
        val source = logic.extractUtmParam(uri, "utm_source")
        val medium = logic.extractUtmParam(uri, "utm_medium")
        val campaign = logic.extractUtmParam(uri, "utm_campaign")
        val term = logic.extractUtmParam(uri, "utm_term")
        val content = logic.extractUtmParam(uri, "utm_content")
        val googleClid = logic.extractUtmParam(uri, "gclid")

        ScreenTracker.trackScreen(screenName, uri)

        when {
            googleClid.isNotEmpty() -> AnalyticsTracker.logFourFieldEvent(googleClid, "", screenName, AppIdentityStore.getAppsFlyerId())
            logic.hasUtmParams(source, medium, campaign) -> AnalyticsTracker.logEightFieldEvent("", screenName,
                    source,
                    medium,
                    campaign,
                    term,
                    content,
                    AppIdentityStore.getAppsFlyerId())
            // The referrer is flattened to scheme, separator and scheme-specific part, so an https
            // referrer with part //host/path becomes "https", the separator, then "//host/path".
            referrerUri.isNotNull() -> trackDeepLink(screenName, "${referrerUri?.scheme}${AnalyticsConstants.getSeparator()}${referrerUri?.schemeSpecificPart}")
        }
    }

    // Reports the referrer by its kind: web page (search engine or not) or Android app
    private fun trackDeepLink(screen: String, referrerLink: String) {
        // Only https and android-app referrers are logged; any other scheme, http included, sends
        // nothing.
        if (referrerUri?.scheme == "https") {
            if (logic.isSearchEngineUrl(referrerLink)) {
                AnalyticsTracker.logFourStringEventB("", screen, referrerLink, AppIdentityStore.getAppsFlyerId())
            } else {
                AnalyticsTracker.logFourStringEventK("", screen, referrerLink, AppIdentityStore.getAppsFlyerId())
            }
        } else if (referrerUri?.scheme == "android-app") {
            referrerUri?.let {
                // AndroidAppUri reads the package name from the android-app referrer; one listed
                // package logs a three-field event without the link, and any other package logs
                // the U event with it.
                val name = AndroidAppUri.newAndroidAppUri(it).packageName
                if (name == "com.google.android.googlequicksearchbox") {
                    AnalyticsTracker.logThreeStringEventA("", screen, AppIdentityStore.getAppsFlyerId())
                } else {
                    if (name == "com.google.appcrawler") {
                        AnalyticsTracker.logFourStringEventU("", screen, referrerLink, AppIdentityStore.getAppsFlyerId())
                    } else {
                        AnalyticsTracker.logFourStringEventU("", screen, referrerLink, AppIdentityStore.getAppsFlyerId())
                    }
                }
            }
        }
    }

    fun detach() {
        listener = null
    }

}
