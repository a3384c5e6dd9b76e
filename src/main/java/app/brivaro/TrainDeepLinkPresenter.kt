/*
 * Receives train deep-link intents, routes them to a view and records campaign and referrer
 * analytics. handleIntent sends OneLink URLs straight to the view and passes everything else to
 * routeIntent. routeIntent stores the URL in lastUrl before routeUrl asks TrainDeepLinkLogic for
 * the target screen. The search branch reads its query parameters from lastUrl, so it depends on
 * routeIntent having run first. readReferrer must run before trackCampaign for a referrer event to
 * be possible.
 */
package app.brivaro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.base.TrainSearchState
import app.core.AppIdentityStore
import app.core.BaseComponent
import com.google.android.gms.appindexing.AndroidAppUri
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.ScreenTracker
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.AnalyticsConstants
import javax.inject.Inject

class TrainDeepLinkPresenter(
        private var view: TrainDeepLinkView?
) : BaseComponent() {

    @Inject lateinit var logic: TrainDeepLinkLogic

    /**
     * Set by readReferrer and kept across calls; it keeps its previous value when an older
     * platform supplies no referrer extras.
     */
    private var referrer: Uri? = null
    private var lastUrl: String = ""

    init {
        AppController.appComponent.inject(this)
    }

    fun handleIntent(intent: Intent) {
        val urlString = intent.data?.toString()
        // An intent with no data gives an empty string here, and routeIntent then does nothing.
        val hasOneLink = urlString.orEmpty().contains("travel.onelink.example")
        if (hasOneLink) {
            view?.openOneLink()
        } else {
            routeIntent(intent)
        }
    }

    fun detachView() {
        // After this, every view?. call in the presenter is skipped.
        view = null
    }

    fun readReferrer(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrer = activity.referrer
        } else {
            // older platforms pass the referrer as intent extras
            val storedIntent = activity.intent
            val key = Intent.EXTRA_REFERRER
            val otherKey = "android.intent.extra.REFERRER_NAME"
            val fallback: Uri? = storedIntent.getParcelableExtra(key)
            val fallbackName: String? = storedIntent.getStringExtra(otherKey)
            referrer = if (fallback != null) fallback else if (fallbackName != null) Uri.parse(fallbackName) else referrer
        }
    }

    fun trackCampaign(screenName: String, uri: String) {
        val utmSource: String
        val utmMedium: String
        val utmCampaign: String
        val utmTerm: String
        val utmContent: String
        val googleClickId: String

        utmSource = logic.extractUtmParam(uri, "utm_source")
        utmMedium = logic.extractUtmParam(uri, "utm_medium")
        utmCampaign = logic.extractUtmParam(uri, "utm_campaign")
        utmTerm = logic.extractUtmParam(uri, "utm_term")
        utmContent = logic.extractUtmParam(uri, "utm_content")
        googleClickId = logic.extractUtmParam(uri, "gclid")

        ScreenTracker.trackScreen(screenName, uri)
        // Only the first match is logged: a gclid wins over UTM tags, which win over the referrer.
        // When none of them is present, only the screen is tracked.
        when {
            googleClickId.isNotEmpty() -> AnalyticsTracker.logFourFieldEvent(googleClickId, "", screenName, AppIdentityStore.getAppsFlyerId())
            logic.hasUtmParams(utmSource, utmMedium, utmCampaign) -> AnalyticsTracker.logEightFieldEvent("", screenName, utmSource, utmMedium, utmCampaign, utmTerm, utmContent, AppIdentityStore.getAppsFlyerId())
            // The url is the referrer's scheme, the analytics separator and the scheme-specific
            // part joined with nothing between them.
            isNotNull(referrer) -> sendReferrerEvent(screenName, "${referrer?.scheme}${AnalyticsConstants.getSeparator()}${referrer?.schemeSpecificPart}")
        }
    }

    fun routeIntent(intent: Intent?) {
        intent?.data?.let { uri: Uri ->
            lastUrl = uri.toString()
            routeUrl(lastUrl)
        }
    }

    fun routeUrl(target: String) {
        val parsed = logic.resolveDeepLink(Uri.parse(target))
        val path = parsed?.encodedPath ?: ""
        // HOME, which is resolveRoute's default, falls through to openDefault.
        when (logic.resolveRoute(Uri.parse(target))) {
            AnalyticsConstants.ScreenName.TRAIN_HOME -> view?.showTrainHome()
            AnalyticsConstants.ScreenName.TRAIN_SEARCH -> {
                val model = logic.parseSearchView(path, lastUrl)
                TrainSearchState.trainSearch = model
                view?.showTrainSearch(model)
            }
            else -> view?.openDefault()
        }
    }

    private fun sendReferrerEvent(screenName: String, url: String) {
        // Only https and android-app referrers produce an event; any other scheme, or a null
        // referrer, logs nothing.
        if (referrer?.scheme == "https") {
            if (logic.isSearchEngineUrl(url)) {
                AnalyticsTracker.logSearchEngineReferrerEvent("", screenName, url, AppIdentityStore.getAppsFlyerId())
            } else {
                AnalyticsTracker.logWebReferrerEvent("", screenName, url, AppIdentityStore.getAppsFlyerId())
            }
        } else if (referrer?.scheme == "android-app") {
            referrer?.let {
                // The package name of the android-app URI picks the event, and every package other
                // than the search app logs an app referrer event.
                when (AndroidAppUri.newAndroidAppUri(it).packageName) {
                    "com.google.android.googlequicksearchbox" -> AnalyticsTracker.logSearchAppReferrerEvent("", screenName, AppIdentityStore.getAppsFlyerId())
                    "com.google.appcrawler" -> AnalyticsTracker.logAppReferrerEvent("", screenName, url, AppIdentityStore.getAppsFlyerId())
                    else -> AnalyticsTracker.logAppReferrerEvent("", screenName, url, AppIdentityStore.getAppsFlyerId())
                }
            }
        }
    }
}
