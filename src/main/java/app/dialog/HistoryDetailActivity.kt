/*
 * Base history-detail screen that acts as the PageStateView for a PaymentHistoryPresenter, which
 * each subclass supplies through createPresenter. onCreate passes the order code and page type
 * from the intent to load. The presenter then drives the screen through the show methods, which
 * fill the header, price, passenger and help sections. The summary, price and filter headers share
 * one slot managed by hideOtherHeaders. Taps go back to the presenter behind one-second repeat
 * guards, and error paths either finish with a message or sign the user out.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import com.facebook.login.LoginManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.stringOrDefault
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import app.core.BindingActivity
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.booking.view2.PageStateView
import app.booking.view2.PaymentHistoryPresenter
import app.databinding.InfoGridBinding2
import app.databinding.ScrollContentBinding
import app.flight.pricealert.BaseOrder
import app.passengers2.PassengerAdapter
import app.ui2.ShimmerController

abstract class HistoryDetailActivity : BindingActivity<ScrollContentBinding>(), PageStateView {
    /**
     * Stays null until showNoResults builds it, so the start and stop calls made before that do
     * nothing.
     */
    private var shimmerController: ShimmerController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing orderCode or pageType extra is passed to load as an empty string rather than
        // null.
        createPresenter().load(
            intent.getStringExtra("orderCode") ?: "",
            intent.getStringExtra("pageType") ?: ""
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // load, dispose and every click handler each call createPresenter(), so the subclass
        // decides whether they all reach the same presenter instance.
        createPresenter().dispose()
    }

    /**
     * Created with the activity; showLoading attaches it to the passenger recycler and
     * bindPassengerList fills it, in either order.
     */
    private val passengerAdapter = PassengerAdapter()

    protected abstract fun createPresenter(): PaymentHistoryPresenter<*, *>

    private val auth = FirebaseAuth.getInstance()
    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * initialised; it is first built when showError touches signInClient.
     */
    private val signInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    private val signInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(this, signInOptions)
    }

    override fun getLayoutId(): Int = R.layout.activity_history_detail_transport

    /**
     * Hands the text back to the caller under the "message" extra with RESULT_CANCELED, then
     * closes the screen; both showPageError and showRetry end here.
     */
    private fun finishWithMessage(@NonNull message: String) {
        Intent().also { intent ->
            intent.putExtra("message", message)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun showPageIndex(@StringRes index: Int) {
        val message = getString(index)
        Helper.showSnackbarWithDuration(this, binding.firstLayout, message)
    }

    /**
     * Fills the footer with the price-breakdown label and the total, and makes the whole footer
     * open the price detail through the presenter.
     */
    override fun showSnackbar(@NonNull totalPrice: String) {
        binding.footerView.also {
            it.titleView.text = getString(R.string.msg_price_breakdown)
            it.subtitleView.text = totalPrice
            it.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View) {
                    // A tap is ignored if it comes less than 1000 ms after the last accepted one:
                    // accepted at 8000, ignored at 8700, accepted at 9050. The other handlers use
                    // the same guard.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    createPresenter().showPriceDetail()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun showHeader(
        title: String?,
        description: String?,
        paymentMethod: String?,
        @NonNull orderCode: String,
        @NonNull status: PaymentStatus
    ) {
        binding.priceView.also {
            // The price header takes the shared header slot, hiding the summary and filter
            // headers.
            hideOtherHeaders(it.root)
            // The default text passed to stringOrDefault depends on status: FAILED_ISSUANCE gets
            // the failed-issuance string and any other status the payment-failed one; the
            // description below follows the same split.
            it.textViewFifth.text = title.stringOrDefault(
                getString(
                    if (status == PaymentStatus.FAILED_ISSUANCE) {
                        R.string.user_history_status_failed_issuance
                    } else {
                        R.string.user_history_status_payment_failed
                    }
                )
            )
            it.textViewFirst.text = description.stringOrDefault(
                getString(
                    if (status == PaymentStatus.FAILED_ISSUANCE) {
                        R.string.user_history_status_failed_issuance_dsc
                    } else {
                        R.string.user_history_status_payment_failed_dsc
                    }
                )
            )

            // Payment
            val paymentMethodName =
                if (paymentMethod.isNotNull()) {
                    getString(R.string.user_history_selected_payment_method_tmpl, paymentMethod)
                } else {
                    null
                }
            it.textViewFourth.setTextOrHide(paymentMethodName)
            bindHelpSection(it.includedView, orderCode)
        }
    }

    override fun showTitle(@NonNull orderCode: String) {
        binding.also {
            // This shows the second layout and its help banner without going through
            // hideOtherHeaders, so the header slot keeps whatever it was showing.
            it.secondLayout.setVisible()
            bindHelpSection(it.bannerView, orderCode)
        }
    }

    override fun showFailedHeader(
        title: String?,
        description: String?,
        paymentMethod: String?,
        @NonNull cancellationDate: String,
        @NonNull status: PaymentStatus
    ) {
        // Shares the price header with showHeader, so whichever of the two runs last decides the
        // texts shown.
        binding.priceView.also {
            hideOtherHeaders(it.root)
            it.textViewFifth.text = title.stringOrDefault(
                getString(
                    if (status == PaymentStatus.PAYMENT_EXPIRED) {
                        R.string.user_history_status_payment_expired
                    } else {
                        R.string.user_history_status_cancelled
                    }
                )
            )
            it.textViewFirst.text = description.stringOrDefault(
                if (status == PaymentStatus.PAYMENT_EXPIRED) {
                    getString(R.string.user_history_status_payment_expired_dsc)
                } else {
                    getString(R.string.user_history_status_cancelled_dsc_tmpl, cancellationDate)
                }
            )

            // Payment
            val paymentMethodName =
                if (paymentMethod.isNotNull()) {
                    getString(R.string.user_history_selected_payment_method_tmpl, paymentMethod)
                } else {
                    null
                }
            it.textViewFourth.setTextOrHide(paymentMethodName)
        }
    }

    override fun showPendingHeader(@NonNull productTitle: String, @DrawableRes iconRes: Int, @NonNull route: String, @NonNull productInfo: String) {
        // This card is made visible here, while the price card in showPriceHeader is not; a tap
        // here asks for showDepartOrReturn(false) and the price card asks for true.
        binding.secondButton.also {
            it.root.setVisible()
            it.textRating.text = productTitle
            it.imageStar.setImageResource(iconRes)
            it.textPrice.text = route
            it.textArea.text = productInfo
            it.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    createPresenter().showDepartOrReturn(false)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun showPriceHeader(@NonNull productTitle: String, @DrawableRes iconRes: Int, @NonNull route: String, @NonNull productInfo: String) {
        binding.firstButton.also {
            it.textRating.text = productTitle
            it.imageStar.setImageResource(iconRes)
            it.textPrice.text = route
            it.textArea.text = productInfo
            it.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    createPresenter().showDepartOrReturn(true)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun showPendingHeaderInstruction(@StringRes instruction: Int, @NonNull time: String) {
        binding.filterView.also {
            // An empty time uses the string as it is; otherwise the time is formatted into it, so
            // a template with one %s and a time of 14:30 yields the template with 14:30 in place
            // of %s.
            val instructionText = if (time.isEmpty()) {
                getString(instruction)
            } else {
                String.format(getString(instruction), time)
            }
            // The instruction is written into the filter header without calling hideOtherHeaders,
            // so this does not change which header is visible.
            it.firstText.text = instructionText
        }
    }

    override fun showHeaderAlert(@NonNull orderCode: String, @StringRes title: Int, paymentMethod: String?) {
        binding.filterView.also {
            // The filter header becomes the visible one, and its button starts payment through the
            // presenter's payNow.
            hideOtherHeaders(it.root)
            it.actionButton.text = getString(title)
            // Payment
            val paymentMethodName =
                if (paymentMethod.isNotNull()) {
                    getString(R.string.user_history_selected_payment_method_tmpl, paymentMethod)
                } else {
                    null
                }
            it.secondText.setTextOrHide(paymentMethodName)
            it.actionButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    createPresenter().payNow()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            bindHelpSection(it.search, orderCode)
        }
    }

    /**
     * Show passenger data
     * @param passengers
     */
    override fun bindPassengerList(@NonNull passengers: List<PassengerModelView>) {
        // The list goes straight into the adapter, and a tap on the passenger block asks the
        // presenter for the guest list.
        passengerAdapter.setPassengers(passengers)
        binding.detailView.also {
            it.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    createPresenter().showGuestList()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun showMessage(hotelName: String, orderCode: String) {
        binding.listView.also {
            it.subtitleText.text = hotelName
            // The order code is formatted into the order-number template, and the hotel name is
            // shown above it.
            it.titleText.text = getString(R.string.common_message_order_number_tmpl, orderCode)
        }
    }

    override fun showStep(@StringRes stepRes: Int) {
        binding.summaryView.also {
            hideOtherHeaders(it.root)
            // The summary header takes the shared slot, showing only the step text.
            it.subtitleText.text = getString(stepRes)
        }
    }

    override fun showCount(@StringRes stepRes: Int) {
        Helper.showIconSnackbar(this, binding.firstLayout, getString(stepRes))
    }

    override fun showLoading() {
        // Attaches the passenger adapter to the recycler; passengers set before or after this land
        // in the same adapter.
        binding.detailView.recyclerView.adapter = passengerAdapter
    }

    override fun hideLoading() {
        // Starts the shimmer, which does nothing until showNoResults has created the controller.
        shimmerController?.start()
    }

    override fun showDialog(@NonNull payNowUrl: String, webViewOrder: BaseOrder) {
        // Opens the payment web view from history with the URL, an empty second argument and the
        // order.
        PaymentWebViewActivity.launchFromHistory(this, payNowUrl, "", webViewOrder)
    }

    override fun showError(message: String?) {
        // Signs out of Firebase, Facebook and Google, clears the stored session, contact, product
        // values and token, then opens MainActivity with selection 6 and the message.
        auth.signOut()
        LoginManager.Companion.getInstance().logOut()
        signInClient.signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        MainActivity.startWithSelection(this, 6, message)
    }

    override fun showPageError(@NonNull message: String) {
        shimmerController?.stop()
        // An empty message falls back to the generic system-error string before the screen closes.
        val errorMessage = if (message.isEmpty()) getString(R.string.common_error_system_error_v3_sc) else message
        finishWithMessage(errorMessage)
    }

    override fun showRetry() {
        shimmerController?.stop()
        // Stops the shimmer and closes the screen with the time-up string as the result message.
        finishWithMessage(getString(R.string.train_time_up))
    }

    override fun showNoResults() {
        // The divider view serves as the shimmer only if it is a ShimmerFrameLayout; otherwise
        // null is passed alongside the scroll view.
        shimmerController = ShimmerController(
            binding.dividerView as? ShimmerFrameLayout,
            binding.scrollView
        )
    }

    override fun showEmptyState() {
        window.setBackgroundDrawableResource(R.color.grey_bg7)
    }

    override fun showContent() {
        // Stops the shimmer once content is ready; a no-op if no controller exists.
        shimmerController?.stop()
    }

    /**
     * Keeps the three headers mutually exclusive by hiding the summary, price and filter roots
     * first and then showing the passed view. showHeader and showFailedHeader pass priceView,
     * showHeaderAlert passes filterView, and showStep passes summaryView.
     */
    private fun hideOtherHeaders(correctView: View) {
        binding.apply {
            summaryView.root.hide()
            priceView.root.hide()
            filterView.root.hide()
        }
        correctView.setVisible()
    }

    /**
     * Shows a help block with the order code. Its first action copies that code through the
     * presenter, and its second requests a retry and opens the help centre.
     */
    private fun bindHelpSection(@NonNull view: InfoGridBinding2, @NonNull orderCode: String) {
        view.root.setVisible()
        view.textFour.text = orderCode
        view.textOne.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                createPresenter().copyCode(orderCode)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        view.textTwo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                createPresenter().retry()
                // retry is requested before the help centre opens, and both happen within the same
                // guarded tap.
                TOSActivity.openHelpCenter(this@HistoryDetailActivity)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
