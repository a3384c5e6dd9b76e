/*
 * Routes deep-link intents to navigation callbacks and logs attribution events for them.
 * handleIntent sends URLs containing the OneLink host to openOneLink and everything else through
 * handleDataIntent, which stores the URL in lastUrl and passes it to routeUrl, where the injected
 * resolver picks a screen. The referrer kept by captureReferrer is shared state read by
 * trackCampaign and trackEvent, so captureReferrer must run first for referrer-based events to be
 * logged. After detachCallback, routing still resolves screens, but the null callback turns every
 * navigation call into a no-op.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.android.gms.appindexing.AndroidAppUri
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.ScreenTracker
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.AnalyticsConstants
import com.valteria.android.presentation.constant.AnalyticsConstants.ScreenName
import app.core.AppIdentityStore
import app.core.BaseComponent
import javax.inject.Inject

/**
 * Handles routing and analytics tracking for deep links.
 *
 * Resolves deep link URLs to navigation targets and logs campaign
 * attribution events.
 */
class DeepLinkPresenter(private var callback: DeepLinkCallback?) : BaseComponent() {

    /**
     * Set by the injection in init, so it is ready before any public method that reads it can run.
     */
    @Inject
    lateinit var logic: DeepLinkResolver

    /**
     * Stays null until captureReferrer finds one; while it is null, trackCampaign logs no referrer
     * event.
     */
    private var referrer: Uri? = null
    private var lastUrl: String = ""

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Picks an event by referrer scheme: https referrers split on whether the resolver treats the
     * URL as a search engine, and android-app referrers are keyed on the referring package; any
     * other scheme or a null referrer logs nothing.
     */
    private fun trackEvent(screenName: String, url: String) {
        if (referrer?.scheme == "https") {
            if (logic.isSearchEngineUrl(url)) {
                AnalyticsTracker.logFourStringEventB(
                    "",
                    screenName,
                    url,
                    AppIdentityStore.getAppsFlyerId()
                )
            } else {
                AnalyticsTracker.logFourStringEventK(
                    "",
                    screenName,
                    url,
                    AppIdentityStore.getAppsFlyerId()
                )
            }
        } else if (referrer?.scheme == "android-app") {
            referrer?.let { uri ->
                val uriApp = AndroidAppUri.newAndroidAppUri(uri)
                // The package name comes from parsing the android-app URI; the quick search box
                // package logs a three-field event that leaves out the URL.
                when (uriApp.getPackageName()) {
                    "com.google.android.googlequicksearchbox" ->
                        AnalyticsTracker.logThreeStringEventA(
                            "",
                            screenName,
                            AppIdentityStore.getAppsFlyerId()
                        )
                    "com.google.appcrawler" -> AnalyticsTracker.logFourStringEventU(
                        "",
                        screenName,
                        url,
                        AppIdentityStore.getAppsFlyerId()
                    )
                    else -> AnalyticsTracker.logFourStringEventU(
                        "",
                        screenName,
                        url,
                        AppIdentityStore.getAppsFlyerId()
                    )
                }
            }
        }
    }

    fun handleIntent(intent: Intent) {
        // A missing data URI becomes an empty string, which never matches the OneLink host, and
        // handleDataIntent then does nothing for it.
        val url = intent.data?.toString().orEmpty()
        if (url.contains("app.onelink.example")) {
            callback?.openOneLink()
        } else {
            handleDataIntent(intent)
        }
    }

    fun routeUrl(url: String) {
        val screenName = logic.resolveScreen(Uri.parse(url))
        when (screenName) {
            // Only BUS_HOME has its own callback; BUS_SEARCH, HOME and every other screen go to
            // openDefault.
            ScreenName.BUS_HOME -> callback?.openBusHome()
            else -> callback?.openDefault()
        }
    }

    fun trackCampaign(screenName: String, uri: String) {
        val source = logic.extractUtmParam(uri, "utm_source")
        val medium = logic.extractUtmParam(uri, "utm_medium")
        val campaignName = logic.extractUtmParam(uri, "utm_campaign")
        val term = logic.extractUtmParam(uri, "utm_term")
        val content = logic.extractUtmParam(uri, "utm_content")
        val gclid = logic.extractUtmParam(uri, "gclid")

        ScreenTracker.trackScreen(screenName, uri)
        // A non-empty gclid takes precedence over UTM fields, which take precedence over the
        // referrer, so at most one attribution event is logged besides the screen view.
        if (gclid.isNotEmpty()) {
            AnalyticsTracker.logFourFieldEvent(gclid, "", screenName, AppIdentityStore.getAppsFlyerId())
        } else if (logic.hasUtmParams(source, medium, campaignName)) {
            AnalyticsTracker.logEightFieldEvent("", screenName, source, medium, campaignName, term, content, AppIdentityStore.getAppsFlyerId())
        } else if (referrer.isNotNull()) {
            trackEvent(screenName, "${referrer?.scheme}${AnalyticsConstants.getSeparator()}${referrer?.schemeSpecificPart}")
        }
    }

    fun detachCallback() {
        callback = null
    }

    fun handleDataIntent(intent: Intent?) {
        intent?.data?.let { uri ->
            lastUrl = uri.toString()
            routeUrl(lastUrl)
        }
    }

    fun captureReferrer(activity: Activity) {
        // API 22 and up use Activity.getReferrer; older versions try EXTRA_REFERRER first, then
        // parse EXTRA_REFERRER_NAME, and keep the previous referrer when neither extra is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrer = activity.referrer
        } else {
            val intent = activity.intent
            val referrerUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)
            val referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)

            referrer = when {
                referrerUri != null -> referrerUri
                referrerName != null -> Uri.parse(referrerName)
                else -> referrer
            }
        }
    }
}
