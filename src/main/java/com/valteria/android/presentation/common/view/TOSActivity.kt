/*
 * Shows a web page in a WebView and connects it to the app's own screens. onCreate reads the
 * launch Intent's extras and hands them to BrowserPresenter.loadPage. The activity passes itself
 * to the presenter and to the WebView's client, chrome client and JS bridge, so each of them
 * reports back through the overrides here. Those overrides load URLs, set titles and icons, open
 * external apps or start other screens. binding.webView and browserPresenter are the shared state,
 * and onDestroy tears down the WebView before it detaches the presenter.
 */
package com.valteria.android.presentation.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.resolveText
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.constant.AnalyticsProvider
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.train.home.view.TrainHomeActivity
import app.core.BindingActivity
import app.booking.view.AnalyticsTracker
import app.booking.view.AppWebViewClient
import app.booking.view.BrowserPresenter
import app.booking.view.JsBridge
import app.booking.view.ProgressChromeClient
import app.databinding.WebProgressBinding2
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely
import org.json.JSONException

/**
 *
 * Acivity untuk menampilkan halaman syarat&ketentuan
 *
 * */

class TOSActivity : BindingActivity<WebProgressBinding2>(), AnalyticsTracker, ProgressChromeClient.ProgressListener,
    AppWebViewClient.NavigationListener, JsBridge.EventListener {

    /**
     * Steps back one page in the WebView history without checking canGoBack, unlike onBackPressed.
     */
    override fun trackOpen() {
        binding.webView.goBack()
    }

    override fun openMap(url: String) {
        startChooserSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * ACTION_DIAL only fills in the dialer with the tel: URI, so no call is placed without the
     * user.
     */
    override fun dialPhone(url: String) {
        startChooserSafely(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
    }

    /**
     * Opens the flight home screen without finishing this activity, so back returns here.
     */
    override fun trackBack() {
        FlightHomeActivity.start(this)
    }

    /**
     * The device-origin header is sent only with this request, not with later navigations made by
     * the page itself.
     */
    override fun trackSearch(url: String) {
        val map: MutableMap<String, String> = HashMap()
        map["device-origin"] = "android"
        binding.webView.loadUrl(url, map)
    }

    override fun trackSelect(title: String) {
        supportActionBar?.title = title
    }

    /**
     * The external app is started first, and then the WebView's current URL is reported to the
     * presenter.
     */
    override fun openPlayStore(url: String) {
        startChooserSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        browserPresenter.updateExternal(binding.webView.url)
    }

    /**
     * Builds a plain-text share sheet whose subject and body are both the message. The Bundle
     * (type 2, value = page title) goes into the PendingIntent whose IntentSender is passed to the
     * chooser.
     */
    override fun trackEvent(message: String?, pageTitle: String?) {
        val bundle = Bundle().apply {
            putInt("type", 2)
            putString("value", pageTitle)
        }
        val pendingIntent = createSharePendingIntent(bundle = bundle)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val chooserTitle = getString(R.string.msg_share_to)
        startChooserSafely(createChooserIntent(sendIntent, chooserTitle, pendingIntent.intentSender))
    }

    /**
     * Uses startActivity directly rather than startChooserSafely, so a device with no app for the
     * mailto-style URI gets ActivityNotFoundException.
     */
    override fun composeEmail(url: String) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    /**
     * Shows a back arrow while the WebView has history and a close icon on its first page.
     */
    override fun trackClose() {
        val icon = if (binding.webView.canGoBack().isTrue()) R.drawable.arrow_left else R.drawable.ic_close
        supportActionBar?.setHomeAsUpIndicator(icon)
    }

    override fun openWhatsAppChat(deeplinkUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deeplinkUrl)
        startActivity(intent)
    }

    /**
     * DOM storage and JavaScript are turned on before the bridge is added, and page scripts reach
     * JsBridge under the name "AnalyticsWebInterface". A null userAgent keeps the WebView's
     * default string. Both clients receive this activity, which is how onPageStarted, onProgress,
     * onLoadError and the others get called here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun trackView(userAgent: String?) {
        val webView = binding.webView
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        if (userAgent != null) {
            webView.settings.userAgentString = userAgent
        }
        webView.addJavascriptInterface(JsBridge(this), "AnalyticsWebInterface")
        webView.webViewClient = AppWebViewClient(this)
        webView.webChromeClient = ProgressChromeClient(this)
    }

    override fun trackTap() {
        BusHomeActivity.launch(this)
    }

    /**
     * Each page start is routed back through the presenter's openUrl rather than handled here.
     */
    override fun onPageStarted(url: String) {
        browserPresenter.openUrl(url)
    }

    override fun trackScroll() {
        MainActivity.start(this)
    }

    override fun trackRefresh() {
        startActivity(Intent(this, HotelHomeActivity::class.java))
    }

    override fun onTitleReceived(title: String) {
        browserPresenter.showTitle(title)
    }

    /**
     * Returns RESULT_OK with the given intent and closes. The caller only receives it if it used
     * startActivityForResult, as startInternal does with request code 1504.
     */
    override fun deliverPayLaterResult(intent: Intent) {
        setResult(RESULT_OK, intent)
        finish()
    }

    @Throws(JSONException::class)
    override fun sendEvent(provider: AnalyticsProvider, eventName: String, value: String) {
        browserPresenter.trackEvent(provider, eventName, value)
    }

    /**
     * A null title leaves the toolbar title null. The navigation click goes through onBackPressed,
     * so the toolbar button walks the web history first. invalidateOptionsMenu re-runs
     * onCreateOptionsMenu so the presenter's menuResId applies.
     */
    override fun trackObject(title: Any?) {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.title = title?.resolveText(this)
        getToolbar()?.setNavigationOnClickListener { onBackPressed() }
        invalidateOptionsMenu()
    }

    /**
     * Hides the content container and replaces the WebView content with the loading string, so the
     * browser's own error page is not shown. It then shows the error view with its wifi icon.
     */
    override fun onLoadError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        with(binding) {
            containerLayout.hide()
            webView.loadData(getString(R.string.common_message_loading), "text/html", "UTF-8")
            val message = getString(R.string.common_error_no_internet_error_v1)
            progressView.showError(message, true)
            progressView.setVisible()
            progressView.setVisibilityWifi(View.VISIBLE)
            // Retry reloads the url that failed
            progressView.setRetryClickListener {
                browserPresenter.openUrl(failingUrl)
                // reset, hide and setVisible together leave the error view visible again but in
                // its reset state while the URL reloads.
                progressView.reset()
                progressView.hide()
                progressView.setVisible()
            }
        }
    }

    override fun onLoadComplete() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Brings the progress bar back for each new load, because onLoadComplete sets it to GONE.
     */
    override fun onLoadStart() {
        val progressBar = binding.progressBar
        if (progressBar.visibility == View.GONE) {
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     *
     * Memproses hasil navigasi pada webview
     *
     * */

    override fun onUrlNavigated(urlSource: String) {
        // Starts MainActivity and then a new web screen for urlSource with COMMON analytics, so
        // the new page sits above the main screen. If urlSource is empty, launchWithAnalytics does
        // nothing and only MainActivity opens.
        MainActivity.start(this)
        TOSActivity.launchWithAnalytics(
            this,
            urlSource,           // data
            false,        // isPromoForHotelList
            false,        // disableDeeplink
            AnalyticsTracker.AnalyticsType.COMMON // tipe analytics umum
        )
    }

    override fun onProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /**
     * System back steps through the web history and leaves the activity only from the first page.
     */
    override fun onBackPressed() {
        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Built when the activity is constructed with this activity as its view. It is used from
     * onCreate onward and detached in onDestroy.
     */
    private val browserPresenter = BrowserPresenter(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        intent?.let {
            // Extra keys differ from parameter names: isShareable feeds hideToolbar,
            // without_useragent feeds desktopMode (default true), EXTRA_FROM_HOTEL_LIST feeds
            // mobileSite and protokol feeds externalUrl. A missing analyticType becomes null
            // through the safe cast. For example, launch(ctx, url, "T") yields title "T",
            // desktopMode false and trackingType NO_ANALYTIC, with the other values at their
            // defaults.
            browserPresenter.loadPage(
                url = it.dataString,
                title = it.getStringExtra("title"),
                keepTitle = it.getBooleanExtra(
                    "isStaticTitle",
                    false
                ),
                hideToolbar = it.getBooleanExtra("isShareable", false),
                moreOptions = it.getBooleanExtra("isShowMoreOptions", false),
                desktopMode = it.getBooleanExtra("without_useragent", true),
                mobileSite = it.getBooleanExtra("EXTRA_FROM_HOTEL_LIST", false),
                externalUrl = it.getStringExtra("protokol"),
                trackingType = it.getSerializableExtra("analyticType") as? AnalyticsTracker.AnalyticsType
            )
        }
    }

    /**
     *
     * Fungsi untuk menginsial metod menu pada toolbar
     *
     * */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(browserPresenter.menuResId, menu)
        // The share item is hidden when shouldShowShareMenu() returns true, and left as inflated
        // otherwise.
        if (browserPresenter.shouldShowShareMenu()) {
            menu.findItem(R.id.action_share)?.isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        // Children are removed and the WebView is destroyed before the presenter is detached and
        // super.onDestroy runs.
        binding.webView.apply {
            removeAllViews()
            removeAllViewsInLayout()
            destroy()
        }
        browserPresenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is returned for every item, including handled ones.
        // "TrainBookingCompleteData" is passed to the promo list as it stands.
        when (item.itemId) {
            R.id.action_share -> browserPresenter.shareContent(binding.webView.url, binding.webView.title)
            R.id.item_help -> openHelpCenter(this)
            R.id.item_promo -> PromoListActivity.start(this, "TrainBookingCompleteData")
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHistoryUpdated(url: String?) {
        browserPresenter.onUrlLoaded(url)
    }

    override fun onPageFinished() {
        // Only startInternal sets the screenName extra. The other launchers leave it null, and
        // launchFromActivity defaults it to "".
        browserPresenter.sendTitleOnce(intent.getStringExtra("screenName"))
    }

    /**
     * Sends device-origin and member-code headers. A null memberCode is put into the map as null,
     * and a null url loads "".
     */
    override fun trackPair(url: String?, memberCode: String?) {
        val map = HashMap<String, String?>()
        map["device-origin"] = "android"
        map["member-code"] = memberCode
        binding.webView.loadUrl(url.orEmpty(), map)
    }

    /**
     * Hands the URL to another app and closes this screen.
     */
    override fun trackName(url: String?) {
        startChooserSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        finish()
    }

    override fun openWhatsApp(url: String) {
        startChooserSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onFlowComplete() {
        finish()
    }

    override fun trackFinish() {
        TrainHomeActivity.start(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    companion object {

        /**
         * Does nothing for an empty URL. The disableDeeplink flag is stored under
         * without_useragent, which onCreate reads as desktopMode.
         */
        fun launch(context: Context, data: String, title: String, disableDeeplink: Boolean = false) {
            if (data.isNotEmpty()) {
                val intent = Intent(context, TOSActivity::class.java)
                intent.data = Uri.parse(data)
                intent.putExtra("title", title)
                intent.putExtra("without_useragent", disableDeeplink)
                intent.putExtra("analyticType", AnalyticsTracker.AnalyticsType.NO_ANALYTIC)
                context.startActivity(intent)
            }
        }

        /**
         * Sets no title extra, so loadPage receives a null title for screens opened this way.
         */
        fun launchWithAnalytics(
            context: Context,
            data: String,
            isPromoForHotelList: Boolean = false,
            disableDeeplink: Boolean = false,
            analyticType: AnalyticsTracker.AnalyticsType = AnalyticsTracker.AnalyticsType.COMMON
        ) {
            if (data.isNotEmpty()) {
                val intent = Intent(context, TOSActivity::class.java)
                intent.data = Uri.parse(data)
                intent.putExtra("EXTRA_FROM_HOTEL_LIST", isPromoForHotelList)
                intent.putExtra("without_useragent", disableDeeplink)
                intent.putExtra("analyticType", analyticType)
                context.startActivity(intent)
            }
        }

        /**
         * A null title becomes "". isMenuShareActive keeps startInternal's default of true. The
         * result comes back to this activity with request code 1504.
         */
        fun launchFromActivity(
            activity: Activity,
            url: String?,
            title: String?,
            screenName: String = "",
            analyticType: AnalyticsTracker.AnalyticsType = AnalyticsTracker.AnalyticsType.NO_ANALYTIC,
            isCheckWifi: Boolean = true,
            enableScreenNameTitle: Boolean = true
        ) {
            startInternal(
                activity,
                url,
                title ?: "",
                isCheckWifi,
                analyticType,
                enableScreenNameTitle,
                screenNameTracker = screenName
            )
        }

        fun openHelpCenter(activity: Activity) {
            // Opens the fixed help URL with isCheckWifi false, FAQ analytics, a static title,
            // sharing on and an empty screenName.
            val title = activity.getString(R.string.user_account_help_center_full)
            startInternal(
                activity,
                "https://www.travel-app.example/help?device_origin=android",
                title,
                false,
                AnalyticsTracker.AnalyticsType.FAQ,
                true,
                true,
                ""
            )
        }

        fun launchInNewTask(
            context: Context,
            data: String,
            title: String,
            isCheckWifi: Boolean,
            isShowMoreOptions: Boolean = false
        ) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an
            // activity, so this launcher can be called from such contexts.
            if (data.isNotEmpty()) {
                val intent = Intent(context, TOSActivity::class.java)
                intent.data = Uri.parse(data)
                // The second assignment replaces the first one
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("title", title)
                intent.putExtra("without_useragent", isCheckWifi)
                intent.putExtra("analyticType", AnalyticsTracker.AnalyticsType.NO_ANALYTIC)
                // isShowMoreOptions is set only by this launcher, and onCreate reads it as
                // moreOptions.
                intent.putExtra("isShowMoreOptions", isShowMoreOptions)
                context.startActivity(intent)
            }
        }

        private fun startInternal(
            activity: Activity,
            url: String?,
            title: String,
            isCheckWifi: Boolean = true,
            analyticsType: AnalyticsTracker.AnalyticsType = AnalyticsTracker.AnalyticsType.NO_ANALYTIC,
            enableScreenNameTitle: Boolean = false,
            isMenuShareActive: Boolean = true,
            screenNameTracker: String = ""
        ) {
            // isNullOrBlank also rejects whitespace-only URLs such as "  ", so no screen opens for
            // them. orEmpty only satisfies the type after that check.
            if (!url.isNullOrBlank()) {
                val intent = Intent(activity, TOSActivity::class.java)
                intent.data = Uri.parse(url.orEmpty())
                intent.putExtra("title", title)
                intent.putExtra("screenName", screenNameTracker)
                intent.putExtra("without_useragent", isCheckWifi)
                intent.putExtra("analyticType", analyticsType)
                intent.putExtra("isStaticTitle", enableScreenNameTitle)
                intent.putExtra("isShareable", isMenuShareActive)
                // Request code 1504 is what the calling activity sees in onActivityResult when
                // deliverPayLaterResult sets RESULT_OK.
                activity.startActivityForResult(intent, 1504)
            }
        }
    }
}
