/*
 * Works as a pass-through screen for flight deep links: FlightDeepLinkPresenter parses the link
 * and calls back into this activity through FlightDeepLinkView. Each callback tracks a campaign
 * against the incoming URI, opens MainActivity (plus the flight list when a search was parsed),
 * stops the presenter and finishes. onCreate asks the presenter to read the referrer, each
 * onResume hands it the current intent, and onPause and onDestroy stop it. openOneLink holds
 * routing back until AppsFlyer reports attribution data.
 */
package com.valteria.android.presentation.deeplink.flight.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.BaseActivity
import app.deeplink2.FlightDeepLinkPresenter
import app.deeplink2.FlightDeepLinkView
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight2.DeviceQuery

class FlightDeepLinkActivity : BaseActivity(), FlightDeepLinkView {

    /**
     * Created with this activity as its view and detached only in onDestroy.
     */
    private var presenter = FlightDeepLinkPresenter(this)

    //region <------- FlightDeepLinkView ------->

    override fun openDefault() {
        // dataString is null when no URI was supplied, so an empty string is tracked instead.
        presenter.trackCampaign("Main", intent.dataString?:"")
        MainActivity.startWithTab(this, 0)
        // Each route stops the presenter before finish(), even though onPause and onDestroy call
        // onStop again as the activity closes.
        presenter.onStop()
        finish()
    }

    override fun showFlightHome() {
        presenter.trackCampaign("FlightHome", intent.dataString?:"")
        MainActivity.startWithTab(this, 2)
        presenter.onStop()
        finish()
    }

    override fun showFlightSearch(flightSearchModel: FlightSearchModelView) {
        // The tracked path is built from the parsed search, so reports tell search links apart by
        // their query rather than by a fixed label.
        presenter.trackCampaign(TrackingPathHelper.buildFlightSearchResultsPath(flightSearchModel), intent.dataString?:"")
        // MainActivity starts first so the flight list opens above it and MainActivity stays
        // beneath once this activity finishes.
        MainActivity.startWithTab(this, 2)
        FlightListActivity.launch(this, flightSearchModel, DeviceQuery.DestinationType.FLIGHT_HOME.value)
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

        // Runs on every resume, not only in onCreate, so the intent is handled again whenever the
        // activity returns to the foreground.
        presenter.handleIntent(this.intent)
    }

    override fun openOneLink() {
        AppsFlyerLib.getInstance().registerConversionListener(this, object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                // af_dp wins over af_web_dp; a map with neither key falls back to the launch
                // intent.
                if (conversionData.keys.contains("af_dp")) {
                    presenter.routeUrl(conversionData["af_dp"].orEmpty())
                } else if (conversionData.keys.contains("af_web_dp")) {
                    presenter.routeUrl(conversionData["af_web_dp"].orEmpty())
                } else {
                    presenter.processIntent(intent)
                }
                // Unregistered after the data is handled, so this listener gets no further
                // conversion events.
                AppsFlyerLib.getInstance().unregisterConversionListener()
            }

            override fun onAttributionFailure(errorMessage: String) {
                presenter.processIntent(intent)
            }

            override fun onConversionDataFail(errorMessage: String?) {
                presenter.processIntent(intent)
            }

            // The map may be null and its values are untyped, hence the safe calls and toString();
            // a null map routes through processIntent.
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                if (conversionData?.keys?.contains("af_dp") == true) {
                    presenter.routeUrl(conversionData?.get("af_dp")?.toString() ?: "")
                } else if (conversionData?.keys?.contains("af_web_dp") == true) {
                    presenter.routeUrl(conversionData?.get("af_web_dp")?.toString() ?: "")
                } else {
                    presenter.processIntent(intent)
                }
                AppsFlyerLib.getInstance().unregisterConversionListener()
            }
        })
    }

    companion object Launcher {

        /**
         * An empty URL starts nothing and fails silently; a non-empty one is parsed without
         * checks.
         */
        fun launch(context: Context, url: String) {
            if (url.isNotEmpty()) {
                val intent = Intent(context, FlightDeepLinkActivity::class.java)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }

        /**
         * NEW_TASK allows starting from a Context that is not an Activity; CLEAR_TOP removes
         * activities above an existing instance in the task.
         */
        fun launchNewTask(context: Context, url: String) {
            if (url.isNotEmpty()) {
                val intent = Intent(context, FlightDeepLinkActivity::class.java)
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

    }
}
