/*
 * Receives a bus deep-link URI and hands it to DeepLinkPresenter, which answers through the
 * DeepLinkCallback methods that open the main screen, bus home or the AppsFlyer OneLink flow. The
 * Launcher methods skip empty strings and put the URI in the intent data. onCreate captures the
 * referrer, onResume passes the intent to the presenter and onDestroy detaches the callback. The
 * open methods start the target screens and finish this activity.
 */
package com.valteria.android.presentation.deeplink.bus.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.BaseActivity
import app.deeplink.DeepLinkPresenter
import app.deeplink.DeepLinkCallback
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.main.parent.view.MainActivity

class BusDeepLinkActivity : BaseActivity(), DeepLinkCallback {

    companion object Launcher {
        fun startDeepLink(context: Context, data: String) {
            // An empty string starts nothing.
            if (data.isNotEmpty()) {
                Intent(context, BusDeepLinkActivity::class.java).apply {
                    this.data = Uri.parse(data)
                }.also { intent ->
                    context.startActivity(intent)
                }
            }
        }

        fun startDeepLinkNewTask(context: Context, data: String) {
            if (data.isNotEmpty()) {
                Intent(context, BusDeepLinkActivity::class.java).apply {
                    this.data = Uri.parse(data)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The intent ends up with FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // starting an activity from a non-activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also { intent ->
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Holds this activity as its callback until onDestroy detaches it.
     */
    private var bus: DeepLinkPresenter = DeepLinkPresenter(this)

    override fun openDefault() {
        // A missing intent URI is tracked as an empty string.
        bus.trackCampaign("Main", intent.dataString ?: "")
        MainActivity.startWithTab(this, 0)
        finish()
    }

    override fun openBusHome() {
        // MainActivity is started first so that it sits beneath BusHomeActivity.
        MainActivity.startWithTab(this, 0)
        BusHomeActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.captureReferrer(activity = this)
    }

    override fun onDestroy() {
        bus.detachCallback()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to the foreground hands the
        // intent to the presenter again.
        bus.handleIntent(intent)
    }

    override fun openOneLink() {
        // Routes the AppsFlyer deep link value, falling back to the launch intent when there is none
        AppsFlyerLib.getInstance()
            .registerConversionListener(this, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                    // af_dp takes priority over af_web_dp; a null map or one with neither key
                    // falls back to the launch intent.
                    if (conversionData?.containsKey("af_dp") == true) {
                        bus.routeUrl(conversionData["af_dp"]?.toString() ?: "")
                    } else if (conversionData?.containsKey("af_web_dp") == true) {
                        bus.routeUrl(conversionData["af_web_dp"]?.toString() ?: "")
                    } else {
                        bus.handleDataIntent(intent)
                    }
                    // Unregistering after routing stops later conversion callbacks from routing a
                    // second time.
                    AppsFlyerLib.getInstance().unregisterConversionListener()
                }

                override fun onConversionDataFail(s: String?) {
                    // On failure the launch intent is routed instead.
                    bus.handleDataIntent(intent)
                }

                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
                    // Same priority as the conversion path, but this map is non-null, so getValue
                    // reads the keys directly.
                    if (conversionData.containsKey("af_dp")) {
                        bus.routeUrl(conversionData.getValue("af_dp"))
                    } else if (conversionData.containsKey("af_web_dp")) {
                        bus.routeUrl(conversionData.getValue("af_web_dp"))
                    } else {
                        bus.handleDataIntent(intent)
                    }
                    AppsFlyerLib.getInstance().unregisterConversionListener()
                }

                override fun onAttributionFailure(errorMessage: String) {
                    // Attribution failure also falls back to the launch intent.
                    bus.handleDataIntent(intent)
                }
            })

    }
}
