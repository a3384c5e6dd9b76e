/*
 * Receives Braze deep-link callbacks and routes them into the app's screens. gotoUri wraps the
 * link's URI in an Intent and hands it to a new DeepLinkHandler, which reports back through the
 * DeepLinkListener methods here. Each of those methods starts the matching activity from the
 * application-level context and then calls release to stop and drop the handler. The handler is
 * held in navigator from gotoUri until that callback runs. getIntentFlags supplies the Intent
 * flags Braze asks for per launch purpose, and the two UriAction factories build actions from a
 * Uri or from a parsed URL string.
 */
package com.valteria.android.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel
import com.braze.ui.actions.UriAction
import com.valteria.android.AppController
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.deeplink.bus.view.BusDeepLinkActivity
import com.valteria.android.presentation.deeplink.flight.view.FlightDeepLinkActivity
import com.valteria.android.presentation.deeplink.hotel.view.HotelDeepLinkActivity
import com.valteria.android.presentation.deeplink.train.view.BrivaRoActivity
import com.valteria.android.presentation.hotel.review.view.HotelReviewWebViewActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.referral.view.ReferralWebViewActivity
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity
import deeplink.DeepLinkHandler
import deeplink.DeepLinkListener
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.actions.NewsfeedAction

class DeepLinkRouter : IBrazeDeeplinkHandler, DeepLinkListener {

    /**
     * Set by gotoUri and cleared by release; null while no link is being processed.
     */
    private var navigator: DeepLinkHandler? = null

    /**
     * Stops the current handler, if any, and forgets it so the next gotoUri starts fresh.
     */
    private fun release() {
        navigator?.onStop()
        navigator = null
    }

    override fun openDefault() {
        val context = AppController.instance.applicationContext
        MainActivity.startWithSixthTab(context)
        release()
    }

    override fun onTrainSearch(uri: String) {
        val context = AppController.instance.applicationContext
        BrivaRoActivity.launchClearingTask(context, uri)
        release()
    }

    /**
     * Starts MainActivity on its first tab before the promo list, the same two-step pattern used
     * by the referral and hotel review callbacks.
     */
    override fun onPromoList(url: String) {
        val context = AppController.instance
        MainActivity.startWithFirstTab(context)
        PromoListActivity.startClearTop(context)
        release()
    }

    override fun onHotelSearch(uri: String) {
        val context = AppController.instance.applicationContext
        HotelDeepLinkActivity.launchNewTask(context, uri)
        release()
    }

    override fun onReferral(url: String) {
        val context = AppController.instance
        MainActivity.startWithFirstTab(context)
        ReferralWebViewActivity.openUrlNewTask(context, url)
        release()
    }

    override fun onOrderList() {
        val context = AppController.instance.applicationContext
        MainActivity.startWithTab(context, 6)
        release()
    }

    override fun onBusSearch(uri: String) {
        val context = AppController.instance.applicationContext
        BusDeepLinkActivity.startDeepLinkNewTask(context, uri)
        release()
    }

    override fun onSupport() {
        val context = AppController.instance.applicationContext
        MainActivity.startWithTab(context, 10)
        release()
    }

    override fun onHotelReview(url: String) {
        val context = AppController.instance
        MainActivity.startWithFirstTab(context)
        HotelReviewWebViewActivity.startActivityNewTask(context, url)
        release()
    }

    override fun onLogin() {
        val context = AppController.instance.applicationContext
        LoginActivity.start(context)
        release()
    }

    override fun createUriActionFromUri(uri: Uri, extras: Bundle, forceInApp: Boolean, channel: Channel): UriAction =
        UriAction(uri, extras, forceInApp, channel)

    override fun createUriActionFromUrlString(
        url: String,
        extras: Bundle,
        forceInApp: Boolean,
        channel: Channel
    ): UriAction =
        UriAction(Uri.parse(url), extras, forceInApp, channel)

    /**
     * The title resource is resolved through the application before TOSActivity is launched in a
     * new task after MainActivity is started on tab 0.
     */
    override fun showWebPage(titleId: Int, url: String, forceInApp: Boolean) {
        val context = AppController.instance
        val title = context.getString(titleId)
        MainActivity.startWithTab(context.applicationContext, 0)
        TOSActivity.launchInNewTask(context.applicationContext, url, title, false)
        release()
    }

    /**
     * Notification clicks get NO_HISTORY. Main-activity, web-view and ACTION_VIEW launches get
     * CLEAR_TOP, SINGLE_TOP and NEW_TASK combined, and back-stack intents get NEW_TASK only. Any
     * other purpose, including null, gets no flags.
     */
    override fun getIntentFlags(type: IBrazeDeeplinkHandler.IntentFlagPurpose?): Int {
        return when (type) {
            IBrazeDeeplinkHandler.IntentFlagPurpose.NOTIFICATION_ACTION_WITH_DEEPLINK,
            IBrazeDeeplinkHandler.IntentFlagPurpose.NOTIFICATION_PUSH_STORY_PAGE_CLICK
            -> Intent.FLAG_ACTIVITY_NO_HISTORY

            IBrazeDeeplinkHandler.IntentFlagPurpose.URI_UTILS_GET_MAIN_ACTIVITY_INTENT,
            IBrazeDeeplinkHandler.IntentFlagPurpose.URI_ACTION_OPEN_WITH_WEBVIEW_ACTIVITY,
            IBrazeDeeplinkHandler.IntentFlagPurpose.URI_ACTION_OPEN_WITH_ACTION_VIEW
            -> Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                // NEW_TASK is required whenever an activity is started from a context that is not
                // an activity.
                Intent.FLAG_ACTIVITY_NEW_TASK

            IBrazeDeeplinkHandler.IntentFlagPurpose.URI_ACTION_BACK_STACK_ONLY_GET_TARGET_INTENT,
            IBrazeDeeplinkHandler.IntentFlagPurpose.URI_ACTION_BACK_STACK_GET_ROOT_INTENT
            -> Intent.FLAG_ACTIVITY_NEW_TASK

            else -> 0
        }
    }

    /**
     * News feed actions run directly without going through DeepLinkHandler.
     */
    override fun gotoNewsFeed(context: Context?, action: NewsfeedAction?) {
        action?.execute(context)
    }

    override fun gotoUri(context: Context?, action: UriAction?) {
        // A blank URI string skips routing, so navigator stays as it was.
        if (action?.uri.toString().isNotBlank()) {
            // navigator is assigned before processIntent so that a listener callback that calls
            // release finds and stops this same handler.
            DeepLinkHandler(this).apply {
                this@DeepLinkRouter.navigator = this
                processIntent(Intent().setData(action?.uri))
            }
        }
    }

    override fun openOneLink() {
        /* not implemented */
    }

    override fun onRefund(url: String) {
        RefundWebViewActivity.startClearTop(AppController.instance, url)
        release()
    }

    override fun onFlightSearch(uri: String) {
        val context = AppController.instance.applicationContext
        FlightDeepLinkActivity.launchNewTask(context, uri)
        release()
    }

    override fun onRegister() {
        RegisterActivity.launch(AppController.instance.applicationContext)
        release()
    }

    override fun onProfile() {
        MainActivity.startWithTab(AppController.instance.applicationContext, 11)
        release()
    }

    override fun onOrderDetail(orderModelView: OrderModelView) {
        MainActivity.startWithOrder(AppController.instance.applicationContext, orderModelView)
        release()
    }
}
