/*
 * Routes an incoming deep-link intent to a view screen and logs campaign attribution for it.
 * handleIntent hands OneLink URLs straight to the view and everything else to processIntent, which
 * stores the URL in currentUrl before routeUrl maps it to a screen. Flight search links take two
 * passes: the first requests the airport list, and the observer registered in init calls
 * routeUrl(currentUrl) again on data or error, when the search model is finally built. onStop
 * unregisters that observer, and detachView drops the view so later routing reaches no screen.
 * trackCampaign depends on readReferrer having been called first to fill referrerUri.
 */
package app.deeplink2

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.ScreenTracker
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.AnalyticsConstants
import com.valteria.android.presentation.model.flight.AirportModelView

import flight.airport2.AirportPresenter

import app.core.AppIdentityStore
import app.core.BaseComponent

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import com.google.android.gms.appindexing.AndroidAppUri

import javax.inject.Inject

class FlightDeepLinkPresenter(private var view: FlightDeepLinkView?) : BaseComponent() {

    /**
     * Holds the URL the observer routes again; a direct routeUrl call with another URL still
     * builds its search model from this value.
     */
    private var currentUrl = ""
    private var referrerUri: Uri? = null
    /**
     * Stays null if the airport request fails, and the parser then finds no area names.
     */
    private var airports: List<AirportModelView>? = null
    /**
     * Never reset, so after the first search link every later one is parsed at once with whatever
     * airports are cached.
     */
    private var airportsRequested: Boolean = false

    @Inject
    lateinit var logic: FlightDeepLinkParser

    @Inject
    lateinit var airportFactory: AirportPresenter

    private val airportsObserver: Observer<List<AirportModelView>> = object : Observer<List<AirportModelView>> {

        override fun onNext(airportModelViews: List<AirportModelView>) {
            airports = airportModelViews
            routeUrl(currentUrl)
        }

        // An error still routes, so the search screen opens without airport names instead of never
        // opening.
        override fun onError(e: Throwable) {
            routeUrl(currentUrl)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }
    }

    init {
        // Injection must run before onStart, which reads the lateinit airportFactory and would
        // otherwise throw.
        AppController.appComponent.inject(this)
        onStart()
    }

    /**
     * Only https and android-app referrers are logged; for android-app, every package other than
     * the quick search box logs the same event.
     */
    private fun trackScreenCampaign(screenName: String, referrer: String) {
        if (referrerUri?.scheme == "https") {
            if (logic.isSearchEngineUrl(referrer)) {
                AnalyticsTracker.logFourStringEventB("", screenName, referrer,
                    AppIdentityStore.getAppsFlyerId())
            } else {
                AnalyticsTracker.logFourStringEventK("", screenName, referrer,
                    AppIdentityStore.getAppsFlyerId())
            }
        } else if (referrerUri?.scheme == "android-app") {
            referrerUri?.let {
                val appUri = AndroidAppUri.newAndroidAppUri(it)
                when (appUri.packageName) {
                    "com.google.android.googlequicksearchbox" -> {
                        AnalyticsTracker.logThreeStringEventA("", screenName,
                            AppIdentityStore.getAppsFlyerId())
                    }
                    "com.google.appcrawler" -> {
                        AnalyticsTracker.logFourStringEventU("", screenName, referrer,
                            AppIdentityStore.getAppsFlyerId())
                    }
                    else -> {
                        AnalyticsTracker.logFourStringEventU("", screenName, referrer,
                            AppIdentityStore.getAppsFlyerId())
                    }
                }
            }
        }
    }

    fun trackCampaign(screenName: String, uri: String) {
        val utmSource = logic.extractUtmParam(uri, "utm_source")
        val utmMedium = logic.extractUtmParam(uri, "utm_medium")
        val utmCampaign = logic.extractUtmParam(uri, "utm_campaign")
        val utmTerm = logic.extractUtmParam(uri, "utm_term")
        val utmContent = logic.extractUtmParam(uri, "utm_content")
        val gclid = logic.extractUtmParam(uri, "gclid")

        ScreenTracker.trackScreen(screenName, uri)

        // A gclid wins over UTM parameters, which win over the referrer; when all three are absent
        // nothing beyond the screen view is logged.
        if (!gclid.isNullOrEmpty()) {
            AnalyticsTracker.logFourFieldEvent(gclid, "", screenName,
                AppIdentityStore.getAppsFlyerId());
        } else if (logic.hasUtmParams(utmSource, utmMedium, utmCampaign)) {
            AnalyticsTracker.logEightFieldEvent("", screenName,
                utmSource, utmMedium ,utmCampaign, utmTerm, utmContent, AppIdentityStore.getAppsFlyerId())
        } else if (referrerUri.isNotNull()) {
            // Rebuilds the referrer as scheme, separator and scheme-specific part, the string that
            // the search-engine check and the events receive.
            val referrer = referrerUri?.scheme + AnalyticsConstants.getSeparator() + referrerUri?.schemeSpecificPart
            trackScreenCampaign(screenName, referrer)
        }
    }

    override fun onStart() {
        airportFactory.addDataObserver(airportsObserver)
    }

    override fun onStop() {
        airportFactory.removeDataObserver(airportsObserver)
    }

    fun handleIntent(intent: Intent) {
        val url = intent.data?.toString() ?: ""
        // A plain substring test, so the OneLink host anywhere in the URL, query included, skips
        // routing entirely. An intent without data yields an empty string and reaches
        // processIntent, which then does nothing.
        when (url.contains("travel.onelink.example")) {
            true -> view?.openOneLink()
            else -> processIntent(intent)
        }
    }

    fun routeUrl(url: String) {
        val uri = Uri.parse(url)
        val target = logic.resolveDeepLink(uri)
        val encodedPathApp = target?.encodedPath ?: ""
        // The screen is chosen from the raw uri, while the path handed to the parser comes from
        // the resolved target.
        val screen = logic.resolveScreen(uri)
        when (screen) {
            AnalyticsConstants.ScreenName.FLIGHT_HOME -> {
                view?.showFlightHome()
            }
            AnalyticsConstants.ScreenName.FLIGHT_SEARCH -> {
                // The airport list is loaded first; the observer routes the same url again once it arrives
                if (!airportsRequested) {
                    airportFactory.getData()
                    airportsRequested = true
                } else {
                    val returnDate = target?.getQueryParameter("returnDate") ?: ""
                    val searchModel = logic.parseSearchModel(currentUrl, encodedPathApp, returnDate, airports)
                    // Releases the airport source only after the model has been built from the
                    // cached list.
                    airportFactory.release()
                    view?.showFlightSearch(searchModel)
                }
            }
            else -> {
                // Covers HOME and any other screen, including a null result.
                view?.openDefault()
            }
        }
    }

    fun detachView() {
        view = null
    }

    fun readReferrer(activity: Activity) {
        // On API 22 and above the platform supplies the referrer. Older versions read the extras,
        // preferring the Uri over the name string, and keep the previous referrerUri when both are
        // missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrerUri = activity.referrer
        } else {
            val intent = activity.intent
            val referrer = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)
            val referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
            if (referrer != null) {
                referrerUri = referrer
            } else if (referrerName != null) {
                referrerUri = Uri.parse(referrerName)
            }
        }
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            if (it.data != null) {
                currentUrl = it.data.toString()
                routeUrl(currentUrl)
                return
            }
        }
    }
}
