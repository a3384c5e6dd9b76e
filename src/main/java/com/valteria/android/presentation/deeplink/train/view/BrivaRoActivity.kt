package com.valteria.android.presentation.deeplink.train.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.brivaro.TrainDeepLinkPresenter
import app.brivaro.TrainDeepLinkView
import app.core.BaseActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.train.home.view.TrainHomeActivity
import com.valteria.android.presentation.train.list.view.TrainListActivity

/**
 * Entry for train deep links. It has no layout: it routes the link to the train home, the train
 * results of the linked search, or the main screen, and closes.
 */
class BrivaRoActivity : BaseActivity(), TrainDeepLinkView {

    companion object Launcher {
        /**
         * Starts the link in a new task that replaces the current one, so it can be used from a
         * non-Activity context. An empty link starts nothing.
         */
        fun launchClearingTask(context: Context, data: String) {
            if (data.isNotEmpty()) {
                val intent = Intent(context, BrivaRoActivity::class.java).apply {
                    this.data = Uri.parse(data)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    private val presenter = TrainDeepLinkPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.readReferrer(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.handleIntent(intent)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showTrainSearch(view: TrainSearchModelView) {
        // MainActivity is started first so it sits beneath the train results.
        MainActivity.startWithTab(this, 0)
        TrainListActivity.startFromDeeplink(this, view)
        finish()
    }

    override fun showTrainHome() {
        MainActivity.startWithTab(this, 0)
        TrainHomeActivity.start(this)
        finish()
    }

    override fun openDefault() {
        presenter.trackCampaign("Main", intent.dataString ?: "")
        MainActivity.startWithTab(this, 0)
        finish()
    }

    /**
     * Routes the AppsFlyer deep link value (af_dp before af_web_dp), or the launch intent when
     * there is none or the lookup fails.
     */
    override fun openOneLink() {
        AppsFlyerLib.getInstance()
            .registerConversionListener(this, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                    when {
                        conversionData?.containsKey("af_dp") == true ->
                            presenter.routeUrl(conversionData["af_dp"]?.toString() ?: "")
                        conversionData?.containsKey("af_web_dp") == true ->
                            presenter.routeUrl(conversionData["af_web_dp"]?.toString() ?: "")
                        else -> presenter.routeIntent(intent)
                    }
                    AppsFlyerLib.getInstance().unregisterConversionListener()
                }

                override fun onConversionDataFail(s: String?) {
                    presenter.routeIntent(intent)
                }

                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
                    when {
                        conversionData.containsKey("af_dp") -> presenter.routeUrl(conversionData.getValue("af_dp"))
                        conversionData.containsKey("af_web_dp") -> presenter.routeUrl(conversionData.getValue("af_web_dp"))
                        else -> presenter.routeIntent(intent)
                    }
                    AppsFlyerLib.getInstance().unregisterConversionListener()
                }

                override fun onAttributionFailure(errorMessage: String) {
                    presenter.routeIntent(intent)
                }
            })
    }
}
