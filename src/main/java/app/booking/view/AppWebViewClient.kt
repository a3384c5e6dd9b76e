/*
 * Intercepts navigation in an embedded WebView and decides, URL by URL, whether the page loads or
 * the app takes over. Document links go to an embedded viewer, pay-later finish pages produce a
 * result Intent, and contact, store and map links are handed to the NavigationListener. Site links
 * create a product-specific deep-link presenter, which is stored in a field and bound to this
 * client. Each presenter later answers through one of the callback overrides. That callback
 * launches the target activity with the application context and then releases the presenter. Page
 * lifecycle events are forwarded to the listener unchanged.
 */
package app.booking.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.deeplink.DeepLinkCallback
import app.deeplink.DeepLinkPresenter
import app.deeplink2.FlightDeepLinkPresenter
import app.deeplink2.FlightDeepLinkView
import app.brivaro.TrainDeepLinkPresenter
import app.brivaro.TrainDeepLinkView
import com.valteria.android.AppController
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity
import com.valteria.android.presentation.train.list.view.TrainListActivity
import flight2.DeviceQuery
import deeplink.DeepLinkHandler
import deeplink.DeepLinkListener
import hotel.search.HotelDeepLinkPresenter
import hotel.search.HotelSearchCallbacks
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Implements the callback interfaces of every presenter it creates and passes itself to them, so
 * their results return to the overrides below; when listener is null, every listener-bound action
 * is skipped.
 */
class AppWebViewClient(private var listener: NavigationListener?) : WebViewClient(),
    HotelSearchCallbacks, FlightDeepLinkView, TrainDeepLinkView, DeepLinkCallback, DeepLinkListener {

    /**
     * A field is non-null only from its creation in shouldOverrideUrlLoading until its release,
     * and each callback checks its own field so results for flows not started here are ignored.
     */
    private var hotelLauncher: HotelDeepLinkPresenter? = null
    private var flightLauncher: FlightDeepLinkPresenter? = null
    private var trainLauncher: TrainDeepLinkPresenter? = null
    private var busLauncher: DeepLinkPresenter? = null
    private var webLauncher: DeepLinkHandler? = null

    /**
     * Returns null when the URL has no id parameter; the Play Store link is then consumed without
     * opening anything.
     */
    private fun getIdQueryParameter(uri: Uri): String? = uri.getQueryParameter("id")

    /**
     * Returns the URL-decoded message parameter of a pay-later finish URL, or null when the URL is
     * not such a page, the parameter is absent or decoding fails; with several message pieces the
     * last one wins. Example: a finish URL ending in &message=Limit%20reached yields "Limit
     * reached".
     */
    private fun extractPayLaterMessage(url: String): String? {
        try {
            if (isPayLaterFinishUrl(url)) {
                val splitUrl = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                // Accepts at most one '?'; a URL with two or more yields null, while a trailing
                // '?' alone is dropped by dropLastWhile.
                if (splitUrl.size <= 2) {
                    val params = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    var message: String? = null
                    for (param in params) {
                        val data = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        // Pieces without a value ("message=" splits to one element) and pieces
                        // with extra '=' characters are skipped.
                        if (data.size == 2) {
                            if (data[0].equals("message", ignoreCase = true)) {
                                // URLDecoder also turns '+' into a space.
                                message = URLDecoder.decode(data[1], "UTF-8")
                            }
                        }
                    }
                    return message
                }
            }
        } catch (e: UnsupportedEncodingException) {
            // nothing to do here, message stays null
        }
        return null
    }

    /**
     * Plain substring tests over the whole URL, so the markers may appear anywhere in host, path
     * or query and in any order.
     */
    private fun isPayLaterFinishUrl(url: String): Boolean =
        url.contains("mobile") && url.contains("pembayaran") && url.contains("bralerio") &&
                url.contains("finish") && url.contains("status")

    /**
     * Success means a finish URL that also contains "success" anywhere.
     */
    private fun isPayLaterSuccessUrl(url: String): Boolean =
        isPayLaterFinishUrl(url) && url.contains("success")


    /**
     * Returning true tells the WebView the URL was handled here and must not load; false lets it
     * load. Branches are tested in order and the first match wins, so a site URL containing
     * "/maps" goes to openMap before any deep-link routing.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val url = uri.toString()
        // The PDF URL is reloaded inside an embedded viewer page, and the original load is
        // cancelled.
        return if (url.isNotEmpty() && url.substring(url.length - 4) == ".pdf") {
            view.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
            true
        } else if (isPayLaterFinishUrl(url)) {
            val resultIntent = Intent()
            if (isPayLaterSuccessUrl(url)) {
                resultIntent.putExtra("EXTRA_BRALERIO_PAYMENT_STATUS", true)
            } else {
                resultIntent.putExtra("EXTRA_BRALERIO_PAYMENT_STATUS", false)
                resultIntent.putExtra("EXTRA_BRALERIO_PAYMENT_MESSAGE", extractPayLaterMessage(url))
            }
            listener?.deliverPayLaterResult(resultIntent)
            false
        } else if (url.contains("surveymonkey.com/survey-thanks")) {
            listener?.onFlowComplete()
            true
        } else if (url.contains("whatsapp://send")) {
            listener?.openWhatsApp(url)
            true
        } else if (url.contains("https://wa.me/")) {
            listener?.openWhatsAppChat(url)
            true
        } else if (url.contains("/support.html")) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 10)
            true
        } else if (url.contains("mailto:")) {
            listener?.composeEmail(url)
            true
        } else if (url.contains("tel:")) {
            listener?.dialPhone(url)
            true
        } else if (url.contains("https://play.google.com/store/apps/details?id=")) {
            val playId = getIdQueryParameter(uri)
            if (playId != null) {
                listener?.openPlayStore("market://details?id=$playId")
            }
            true
        } else if (url.contains("/maps")) {
            listener?.openMap(url)
            true
        } else {
            // Promo pages stay in the WebView; this check must precede the generic site match
            // below, which would otherwise hand them to a presenter.
            if (url.contains("https://www.valteria.com/promo")) {
                false
            } else {
                // Each product branch creates a fresh presenter bound to this client and passes it
                // the URL; the checks run from specific paths to the generic site prefix, so
                // reordering them changes routing.
                if (url.contains("valteria.com/hotel")) {
                    hotelLauncher = HotelDeepLinkPresenter(this)
                    hotelLauncher!!.routeUrl(url)
                    true
                } else if (url.contains("valteria.com/tiket-pesawat") || url.contains("valteria.com/flight")) {
                    flightLauncher = FlightDeepLinkPresenter(this)
                    flightLauncher!!.processIntent(Intent().setData(uri))
                    true
                } else if (url.contains("valteria.com/kereta-api") || url.contains("valteria.com/train")) {
                    trainLauncher = TrainDeepLinkPresenter(this)
                    trainLauncher!!.routeIntent(Intent().setData(uri))
                    true
                } else if (url.contains("valteria.com/bus-travel")) {
                    busLauncher = DeepLinkPresenter(this)
                    busLauncher!!.handleDataIntent(Intent().setData(uri))
                    true
                } else if (url.contains("valteria.com/")) {
                    // Any other site URL goes to the generic handler, whose callbacks cover web
                    // pages, promo, refund, account and order destinations.
                    webLauncher = DeepLinkHandler(this)
                    webLauncher!!.processIntent(Intent().setData(uri))
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Each release stops the presenter, detaches this client and clears the field, so later
     * callbacks for that product find null and do nothing.
     */
    private fun releaseBus() {
        busLauncher?.onStop()
        busLauncher?.detachCallback()
        busLauncher = null
    }

    private fun releaseWeb() {
        webLauncher?.onStop()
        webLauncher?.detach()
        webLauncher = null
    }

    private fun releaseFlight() {
        flightLauncher?.onStop()
        flightLauncher?.detachView()
        flightLauncher = null
    }

    private fun releaseHotel() {
        hotelLauncher?.onStop()
        hotelLauncher?.detach()
        hotelLauncher = null
    }

    private fun releaseTrain() {
        trainLauncher?.onStop()
        trainLauncher?.detachView()
        trainLauncher = null
    }

    override fun openOneLink() {}

    /**
     * Acts only if some presenter is alive. It opens the main screen with tab 0 and releases every
     * presenter, whichever one called. It then reports the flow complete.
     */
    override fun openDefault() {
        if (hotelLauncher != null
            || flightLauncher != null
            || trainLauncher != null
            || busLauncher != null
            || webLauncher != null
        ) {
            MainActivity.startWithTab(
                AppController.instance.applicationContext,
                0
            )

            releaseHotel()
            releaseFlight()
            releaseTrain()
            releaseBus()
            releaseWeb()

            listener?.onFlowComplete()
        }
    }

    override fun onTrainSearch(uri: String) {
        // no-op for this host
    }

    override fun onHotelSearch(uri: String) {
        // no-op for this host
    }

    override fun onFlightSearch(uri: String) {
        // no-op for this host
    }

    override fun onBusSearch(uri: String) {
        // no-op for this host
    }

    /**
     * Reports the URI to the listener and releases the generic handler; type and locked are
     * ignored, and nothing is loaded here.
     */
    override fun showWebPage(type: Int, uri: String, locked: Boolean) {
        listener?.onPageStarted(uri)
        releaseWeb()
    }

    /**
     * The main screen is started first and the promo list last.
     */
    override fun onPromoList(uri: String) {
        MainActivity.startWithFirstTab(AppController.instance.applicationContext)
        PromoListActivity.startClearTop(AppController.instance.applicationContext)
        releaseWeb()
    }

    override fun onReferral(uri: String) {
        // no-op for this host
    }

    override fun onRefund(uri: String) {
        RefundWebViewActivity.startClearTop(AppController.instance, uri)
        releaseWeb()
    }

    override fun onHotelReview(uri: String) {
        // no-op for this host
    }

    /**
     * The generic-handler callbacks below act only while webLauncher is set, so a callback
     * arriving after release is ignored.
     */
    override fun onSupport() {
        if (webLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 10)
            releaseWeb()
        }
    }

    override fun onLogin() {
        if (webLauncher != null) {
            LoginActivity.start(AppController.instance.applicationContext)
            releaseWeb()
        }
    }

    override fun onRegister() {
        if (webLauncher != null) {
            RegisterActivity.launch(AppController.instance.applicationContext)
            releaseWeb()
        }
    }

    override fun onProfile() {
        if (webLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 11)
            releaseWeb()
        }
    }

    /**
     * Hotel callbacks check hotelLauncher the same way before launching and releasing.
     */
    override fun onHotelSelected(hotelSearchModel: HotelSearchModelView) {
        if (hotelLauncher != null) {
            HotelListActivity.startFromDeepLink(AppController.instance.applicationContext, hotelSearchModel)
            releaseHotel()
        }
    }

    override fun onHotelUpdated(hotelSearchModel: HotelSearchModelView, sphQuery: String) {
        if (hotelLauncher != null) {
            HotelDetailActivity.launcher.startWithQuery(
                AppController.instance.applicationContext,
                hotelSearchModel,
                sphQuery
            )
            releaseHotel()
        }
    }

    /**
     * Flight and train callbacks likewise require their own presenter field to be set.
     */
    override fun showFlightHome() {
        if (flightLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 2)
            releaseFlight()
        }
    }

    override fun showFlightSearch(flightSearchModel: FlightSearchModelView) {
        if (flightLauncher != null) {
            FlightListActivity.launchNewTask(
                AppController.instance.applicationContext,
                flightSearchModel,
                DeviceQuery.DestinationType.FLIGHT_HOME.value
            )
            releaseFlight()
        }
    }

    override fun showTrainHome() {
        if (trainLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 3)
            releaseTrain()
        }
    }

    override fun showTrainSearch(trainSearchModel: TrainSearchModelView) {
        if (trainLauncher != null) {
            TrainListActivity.startClearTop(AppController.instance.applicationContext, trainSearchModel, null)
            releaseTrain()
        }
    }

    /**
     * Bus results are accepted only while busLauncher is set.
     */
    override fun openBusHome() {
        if (busLauncher != null) {
            BusHomeActivity.startClearTop(AppController.instance.applicationContext)
            releaseBus()
        }
    }

    override fun onOrderList() {
        if (webLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 6)
            releaseWeb()
        }
    }

    override fun onOrderDetail(orderModelView: OrderModelView) {
        if (webLauncher != null) {
            MainActivity.startWithOrder(AppController.instance.applicationContext, orderModelView)
            releaseWeb()
        }
    }

    override fun onFormCleared() {
        if (hotelLauncher != null) {
            MainActivity.startWithTab(AppController.instance.applicationContext, 1)
            releaseHotel()
        }
    }

    /**
     * Releases the hotel presenter first, then passes the error text to onUrlNavigated.
     */
    override fun onErrorMessage(message: String) {
        if (hotelLauncher != null) {
            releaseHotel()
            listener?.onUrlNavigated(message)
        }
    }

    /**
     * Forwards every history change, reloads included; url may be null.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        listener?.onHistoryUpdated(url)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * The listener is notified after the default handling.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished()
    }

    /**
     * The listener receives the same error details after the default handling.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        listener?.onLoadError(view, errorCode, description, failingUrl)
    }

    companion object

    /**
     * Host-side actions the client delegates to; each call is skipped when the listener is null.
     */
    interface NavigationListener {
        fun openWhatsApp(url: String)
        fun dialPhone(url: String)
        fun openPlayStore(url: String)
        fun composeEmail(url: String)
        fun openWhatsAppChat(url: String)
        fun onPageStarted(url: String)
        fun deliverPayLaterResult(intent: Intent)
        fun onLoadError(view: WebView, errorCode: Int, description: String, failingUrl: String)
        fun onUrlNavigated(url: String)
        fun onPageFinished()
        fun openMap(url: String)
        fun onHistoryUpdated(url: String?)
        fun onFlowComplete()
    }
}
