/*
 * Works as a pass-through screen for hotel deep links: HotelDeepLinkPresenter parses the URI and
 * reports through HotelSearchCallbacks, and this activity turns each result into navigation. A
 * cleared form opens the MainActivity tab used by every hotel route. A search opens the hotel list
 * and an update opens the detail screen, both above that tab. An error opens MainActivity and then
 * a TOSActivity for the URL. Each route tracks a campaign, stops the presenter and finishes. The
 * lifecycle follows the flight deep-link screen, except that onResume passes only the intent's
 * Uri.
 */
package com.valteria.android.presentation.deeplink.hotel.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.BaseActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.search.HotelDeepLinkPresenter
import hotel.search.HotelSearchCallbacks

class HotelDeepLinkActivity : BaseActivity(), HotelSearchCallbacks {

    /**
     * Created with this activity as its callback target and detached in onDestroy.
     */
    private var presenter = HotelDeepLinkPresenter(this)
    //region <------- HotelSearchCallbacks ------->

    override fun onFormCleared() {
        // An empty string stands in for a missing URI, so tracking still runs.
        presenter.trackCampaign("HotelHome", intent.dataString?:"")
        MainActivity.startWithTab(this, 1)
        presenter.onStop()
        finish()
    }

    override fun onHotelSelected(hotelSearchModelView: HotelSearchModelView) {
        presenter.trackCampaign(TrackingPathHelper.buildHotelListPath(hotelSearchModelView), intent.dataString?:"")
        MainActivity.startWithTab(this, 1)
        // Started after MainActivity so the list sits on top of it in the back stack.
        HotelListActivity.startFromDeepLink(this@HotelDeepLinkActivity, hotelSearchModelView)
        presenter.onStop()
        finish()
    }

    /**
     * sphQuery is passed to HotelDetailActivity unchanged; only hotelSearchModelView feeds the
     * tracked path, which is labelled "HotelDetail".
     */
    override fun onHotelUpdated(hotelSearchModelView: HotelSearchModelView, sphQuery: String) {
        presenter.trackCampaign(TrackingPathHelper.buildHotelSearchPathFor("HotelDetail",
                hotelSearchModelView), intent.dataString?:"")
        MainActivity.startWithTab(this, 1)
        HotelDetailActivity.launch(this, hotelSearchModelView, sphQuery)
        presenter.onStop()
        finish()
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.presenter.readReferrer(this)
    }

    override fun onDestroy() {
        presenter.onStop()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()

        // intent.data may be null when the activity was launched without a URI; the presenter
        // receives it as is on every resume.
        presenter.handleUri(this.intent.data)
    }

    /**
     * Unlike the other routes, no campaign is tracked here and MainActivity opens without a tab
     * index.
     */
    override fun onErrorMessage(url: String) {
        MainActivity.start(this)
        TOSActivity.launchWithAnalytics(this, url)
        presenter.onStop()
        finish()
    }

    override fun openOneLink() {
        // Routing waits for AppsFlyer attribution; each callback then hands the presenter a URL
        // string.
        AppsFlyerLib.getInstance().registerConversionListener(this, object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                if (conversionData.keys.contains("af_dp")) {
                    // The map lookup yields a nullable String, passed to routeUrl without a
                    // default, unlike the flight screen, which substitutes an empty string.
                    presenter.routeUrl(conversionData["af_dp"])
                } else if (conversionData.keys.contains("af_web_dp")) {
                    presenter.routeUrl(conversionData["af_web_dp"])
                } else {
                    // With neither key present, the launch URI is routed as a string rather than
                    // the whole intent being reprocessed; it is null when the intent has no data.
                    presenter.routeUrl(intent.data?.toString())
                }
                AppsFlyerLib.getInstance().unregisterConversionListener()
            }

            override fun onAttributionFailure(errorMessage: String) {
                presenter.routeUrl(intent.data?.toString())
            }

            override fun onConversionDataFail(errorMessage: String?) {
                presenter.routeUrl(intent.data.toString())
            }

            // A null map or unrecognised keys fall through to the launch URI. Example: a map with
            // only af_web_dp routes that value's toString().
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                if (conversionData?.keys?.contains("af_dp") == true) {
                    presenter.routeUrl(conversionData?.get("af_dp")?.toString() ?: "")
                } else if (conversionData?.keys?.contains("af_web_dp") == true) {
                    presenter.routeUrl(conversionData?.get("af_web_dp")?.toString() ?: "")
                } else {
                    presenter.routeUrl(intent.data?.toString())
                }
                // Unregistered once a route is chosen, so this listener gets no further conversion
                // events.
                AppsFlyerLib.getInstance().unregisterConversionListener()
            }
        })
    }

    companion object Launcher {

        /**
         * An empty URL starts nothing and fails silently.
         */
        fun launch(context: Context, url: String) {
            if (url.isNotEmpty()) {
                val intent = Intent(context, HotelDeepLinkActivity::class.java)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }

        /**
         * NEW_TASK allows starting from a non-Activity Context; CLEAR_TOP removes activities above
         * an existing instance in the task.
         */
        fun launchNewTask(context: Context, url: String) {
            if (url.isNotEmpty()) {
                val intent = Intent(context, HotelDeepLinkActivity::class.java)
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
