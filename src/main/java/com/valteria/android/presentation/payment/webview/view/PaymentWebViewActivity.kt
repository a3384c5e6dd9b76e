/*
 * Hosts a payment page in a WebView and hands navigation, back presses and page analytics events
 * to a presenter built with this activity as its screen. onCreate sets up the toolbar, WebView and
 * close button first, then lets the presenter read the extras, track the open and load the start
 * URL. The ScreenActions overrides are the presenter's outlets: they load URLs with extra request
 * headers, show or hide the price-change banner and progress bar, or leave for a tab of
 * MainActivity, a deep link or the bus home screen. Most exit paths destroy the WebView before
 * starting the next screen, and onDestroy stops and detaches the presenter before clearing and
 * destroying the WebView.
 */
package com.valteria.android.presentation.payment.webview.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.booking.view.JsBridge
import com.valteria.android.R
import com.valteria.android.helpers.DialogHelper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.toBackAvailable
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.AnalyticsProvider
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.deeplink.view.DeepLinkActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import app.databinding.ActivityPaymentWebviewBinding
import app.base.ConfirmDialog
import app.flight.pricealert.BaseOrder
import screen.ScreenActions
import app.util.toFlagString
import payment.webview.PaymentWebChromeClient
import payment.webview.PaymentWebViewClient
import payment.webview.PaymentWebViewPresenter

class PaymentWebViewActivity : BindingActivity<ActivityPaymentWebviewBinding>(), ScreenActions, JsBridge.EventListener {

    companion object Launcher {
        /**
         * Does nothing when url is null or empty, so callers get no error and no screen. The
         * description defaults to an empty string.
         */
        fun launch(activity: Activity, url: String?, title: String?, webViewOrder: BaseOrder, description: String = "") {
            url?.let {
                if (it.isNotEmpty()) {
                    activity.startActivity(
                        Intent(activity, PaymentWebViewActivity::class.java)
                            .setData(Uri.parse(it))
                            .putExtra("title", title)
                            .putExtra("WEB_VIEW_ORDER_EXTRA", webViewOrder)
                            .putExtra("WEB_VIEW_DESCRIPTION_EXTRA", description)
                    )
                }
            }
        }

        /**
         * Uses the same null or empty guard, but adds the merchant type and returns a result under
         * req. It sends no description extra.
         */
        fun launchForResult(activity: Activity, url: String?, title: String?, webViewOrder: BaseOrder, merchantType: ProductType, req: Int) {
            url?.let {
                if (it.isNotEmpty()) {
                    activity.startActivityForResult(Intent(activity, PaymentWebViewActivity::class.java)
                            .setData(Uri.parse(it))
                            .putExtra("title", title)
                            .putExtra("WEB_VIEW_ORDER_EXTRA", webViewOrder)
                            .putExtra("MERCHANT_TYPE_EXTRA", merchantType), req)
                }
            }
        }

        /**
         * Marks the launch with extra_from_history = true so the presenter can tell it apart from
         * a fresh checkout.
         */
        fun launchFromHistory(activity: Activity, url: String?, title: String?, webViewOrder: BaseOrder) {
            url?.let {
                if (it.isNotEmpty()) {
                    activity.startActivity(Intent(activity, PaymentWebViewActivity::class.java)
                            .setData(Uri.parse(it))
                            .putExtra("title", title)
                            .putExtra("extra_from_history", true)
                            .putExtra("WEB_VIEW_ORDER_EXTRA", webViewOrder))
                }
            }
        }
    }

    /**
     * Built when the field is initialised, before onCreate runs, so it exists by the time
     * setupWebView and the view callbacks are used.
     */
    private val presenter = PaymentWebViewPresenter(this)
    private var optionsMenu: Menu? = null

    /**
     * JavaScript is enabled so page scripts can reach the bridge registered below. LOAD_NO_CACHE
     * makes each load fetch the payment page fresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // Page scripts reach the bridge under the global name "AnalyticsWebInterface".
            addJavascriptInterface(JsBridge(this@PaymentWebViewActivity), "AnalyticsWebInterface")
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = PaymentWebViewClient(this@PaymentWebViewActivity)
            webChromeClient = PaymentWebChromeClient(this@PaymentWebViewActivity)
        }
    }

    override fun getLayoutId() = R.layout.activity_payment_webview

    private fun setupCloseButton() {
        // Accepts at most one close click per 1000 ms.
        binding.frameLayoutIconClose.setOnClickListener(ThrottledClickListener(1000, this))
    }

    /**
     * OK hands off to presenter.proceedAfterPayment. Batal only closes the dialog.
     */
    private fun showCancelConfirmDialog() {
        DialogHelper.showDialog(
                getString(R.string.cancel_reservation),
                "OK",
                "Batal",
                this,
                DialogInterface.OnClickListener { _, _ -> presenter.proceedAfterPayment() },
                DialogInterface.OnClickListener { _, _ -> }
        )
    }

    /**
     * setupWebView must run before loadUrlWithPayment so the settings, bridge and clients apply to
     * the first load. readIntentExtras runs before the tracking and loading calls that depend on
     * the extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs the arrow as the up icon and routes toolbar navigation through onBackPressed.
        scrollTo(R.drawable.arrow_left)
        setupWebView()
        setupCloseButton()
        presenter.readIntentExtras(intent)
        presenter.trackWebViewActivation()
        presenter.loadUrlWithPayment(intent.dataString)
        presenter.onStart()
        presenter.trackPaymentOpen()
    }

    /**
     * Posted to the WebView's queue. It sends device-origin=android and the ab-test flag from
     * isForeign as request headers.
     */
    override fun updateTitle(url: String, isForeign: Boolean) {
        val webView = binding.webView
        webView.post {
            webView.loadUrl(url, hashMapOf("device-origin" to "android", "ab-test" to isForeign.toFlagString()))
        }
    }

    /**
     * Adds member-code and sso-token to the same header set used by updateTitle.
     */
    override fun showConfirmation(url: String, memberCode: String, userToken: String, isForeign: Boolean) {
        val webView = binding.webView
        webView.post {
            webView.loadUrl(url, hashMapOf("device-origin" to "android", "member-code" to memberCode, "sso-token" to userToken, "ab-test" to isForeign.toFlagString()))
        }
    }

    /**
     * Acts only while isVisibleState() is true. It returns RESULT_CANCELED with a data URI built
     * from the order-cancelled string resource.
     */
    override fun clearInput() {
        if (isVisibleState()) {
            setResult(Activity.RESULT_CANCELED, Intent().setData(Uri.parse(getString(R.string.order_is_cancelled))))
            finish()
        }
    }

    /**
     * Skipped when there is no action bar, so neither the icon nor the listener is set.
     */
    override fun scrollTo(icon: Int) {
        if (supportActionBar != null) {
            supportActionBar?.setHomeAsUpIndicator(icon)
            getToolbar()?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun copyText(title: String) {
        if (supportActionBar != null) {
            supportActionBar?.title = title
        }
    }

    /**
     * Keeps the menu so setLoading can toggle its item later. Until this runs, optionsMenu is null
     * and setLoading does nothing.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_flight_complete_data, menu)
        menu.findItem(R.id.action_container)?.setIcon(R.drawable.three_dots_menu)
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> TOSActivity.openHelpCenter(this)
            R.id.action_promo -> PromoListActivity.start(this, presenter.screenName)
        }
        // The super result is always returned, even after help or promo has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun finishScreen() {
        // Passes an empty string when the WebView has no URL yet.
        binding.webView.url.orEmpty().let {
            presenter.onPaymentListLoaded(it)
        }
    }

    override fun showToast(errorMessage: String) = presenter.logBookingError(errorMessage)

    override fun showError(url: String) {
        presenter.trackBackNavigation(url)
    }

    override fun navigateTo(bookingId: String) {
        // Calls the page function appToWebParams with bookingId as a quoted string argument.
        binding.webView.loadUrl("javascript:appToWebParams('$bookingId')")
    }

    override fun openUri(uri: Uri) {
        // Destroys the WebView, hands the URI to DeepLinkActivity, then closes this screen.
        binding.webView.destroy()
        startActivity(Intent(this, DeepLinkActivity::class.java).setData(uri))
        finish()
    }

    /**
     * Shows the price-change banner on a green background.
     */
    override fun openLink(description: String) {
        binding.run {
            text.text = HtmlHelper.fromHtmlSafe(description)
            constraintLayoutPriceChange.setBackgroundColor(ContextCompat.getColor(this@PaymentWebViewActivity, R.color.green_grass))
            constraintLayoutPriceChange.setVisible()
        }
    }

    /**
     * Opens MainActivity with selectedPosition 3. onRetry uses 1 and hideProgress uses 2,
     * otherwise the steps are the same. The putExtras(Bundle()) call adds nothing.
     */
    override fun showProgress() {
        binding.webView.destroy()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedPosition", 3)
        intent.putExtra("is_from_out_source", true)
        intent.putExtras(Bundle())
        MainActivity.startWithIntent(this, intent)
        finish()
    }

    override fun notifyChanged() {
        binding.progressBar.hide()
    }

    /**
     * Sets the progress bar to newValue, as reported during page loading.
     */
    override fun showStep(newValue: Int) {
        binding.progressBar.progress = newValue
    }

    override fun onDismiss() {
        binding.progressBar.setVisible()
    }

    /**
     * Shows the price-change banner in yellow, with dark text and icon tint.
     */
    override fun showTitle(description: String) {
        binding.run {
            text.text = HtmlHelper.fromHtmlSafe(description)
            text.setTextColor(ContextCompat.getColor(this@PaymentWebViewActivity, R.color.neutral_tuna_800))
            image.imageTintList = ContextCompat.getColorStateList(this@PaymentWebViewActivity, R.color.neutral_tuna_800)
            constraintLayoutPriceChange.setBackgroundColor(ContextCompat.getColor(this@PaymentWebViewActivity, R.color.yellow_candle_300))
            constraintLayoutPriceChange.setVisible()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The item's enabled state equals the isLoading value passed in.
        optionsMenu?.findItem(R.id.action_container)?.isEnabled = isLoading
    }

    override fun showSuccess() {
        // The confirm dialog has an empty title. Confirming opens MainActivity and finishes this
        // screen, and cancelling leaves everything as it is.
        ConfirmDialog.create(this).showWithButtons(
            "",
            resources.getString(R.string.go_to_home),
            "OK",
            "Batal",
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    MainActivity.start(this@PaymentWebViewActivity)
                    finish()
                }

                override fun onCancel() {}
            }
        )
    }

    override fun showEmptyState() {
        // Destroys the WebView, opens the bus home screen and finishes.
        binding.webView.destroy()
        BusHomeActivity.start(this)
        finish()
    }

    override fun reload() {
        showCancelConfirmDialog()
    }

    /**
     * Unlike the other exits, this one does not call finish().
     */
    override fun restartApp() {
        binding.webView.destroy()
        MainActivity.start(this)
    }

    /**
     * Calls the platform back handling directly, bypassing the presenter-routed onBackPressed
     * override.
     */
    override fun showEmptyButtonState() {
        super.onBackPressed()
    }

    /**
     * Opens deeplinkUrl if some app handles it. Otherwise it falls back to appPlayStoreUrl.
     */
    override fun replaceContent(deeplinkUrl: String, appPlayStoreUrl: String) {
        try {
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl))
            startActivity(viewIntent)
        } catch (e: ActivityNotFoundException) {
            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse(appPlayStoreUrl))
            startActivity(browserIntent)
        }
    }

    override fun onRetry() {
        binding.webView.destroy()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedPosition", 1)
        intent.putExtra("is_from_out_source", true)
        intent.putExtras(Bundle())
        MainActivity.startWithIntent(this, intent)
        finish()
    }

    /**
     * Back presses never go straight to the system. The presenter receives the current URL and
     * whether the WebView has history, then picks a callback such as hideKeyboard (WebView back)
     * or showEmptyButtonState (default back).
     */
    override fun onBackPressed() {
        presenter.onUrlLoaded(
                url = binding.webView.url.orEmpty(),
                flag = binding.webView.canGoBack().toBackAvailable()
        )
    }

    override fun hidePriceChange() {
        binding.constraintLayoutPriceChange.hide()
    }

    override fun hideProgress() {
        binding.webView.destroy()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedPosition", 2)
        intent.putExtra("is_from_out_source", true)
        intent.putExtras(Bundle())
        MainActivity.startWithIntent(this, intent)
        finish()
    }

    override fun hideKeyboard() {
        // Steps back one entry in the WebView's history.
        binding.webView.goBack()
    }

    /**
     * The presenter is stopped and detached before the WebView is cleared and destroyed. Several
     * exit paths may already have destroyed the WebView by this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onStop()
        presenter.detachView()
        binding.webView.clearCache(true)
        binding.webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        presenter.trackHotelOrderSummary()
    }

    /**
     * Posting moves the presenter call onto the WebView's thread, where reading webView.url is
     * allowed. The URL lets the presenter relate the event to the current page.
     */
    override fun sendEvent(provider: AnalyticsProvider, eventName: String, value: String) {
        binding.webView.post {
            presenter.handleJsEvent(
                url = binding.webView.url.orEmpty(),
                provider = provider,
                eventName = eventName,
                payload = value
            )
        }
    }

    /**
     * lastClickTime starts at 0, so the first click is accepted whenever elapsedRealtime already
     * exceeds the interval. Example: accepted at 5000 ms, then 5600 is ignored (600 < 1000) and
     * 6100 is accepted.
     */
    private inner class ThrottledClickListener(
        private val interval: Long,
        private val activity: PaymentWebViewActivity
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            // Calls the presenter's onRetry, not this activity's onRetry override.
            activity.presenter.onRetry()

            // Updated only for accepted clicks, so the window counts from the last accepted click,
            // not the last tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
