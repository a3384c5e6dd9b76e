/*
 * Shows the detail screen of a transport e-ticket from order history. The presenter reads the
 * launch intent in onCreate and then calls the TransportBaseView methods here, which fill the
 * included layouts, show snackbars, open other screens, or share a downloaded PDF. User taps go
 * through per-view debounced listeners back to the presenter. Subclasses supply the download
 * helper, presenter and permission requester. State shared across callbacks is the provider URL in
 * detailTripId and the shimmer controller, which exists only after finishScreen has run.
 */
package com.valteria.android.presentation.history.eticket.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.FileProvider

import app.core.BindingActivity
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import app.databinding.LottieScrollBinding
import app.databinding.TransportTripItemBinding
import app.passengers2.PassengerAdapter
import app.ui.toolbar.PermissionRequester
import app.ui2.ShimmerController
import app.bus.HistoryDetailPresenter
import app.dialog.EmergencyPhoneDialog
import transport.view.TransportBaseView
import app.ticket2.TicketSummary
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely

import com.facebook.login.LoginManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setOptionalTextView
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.PDFViewerActivity
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Every presenter access below is a safe call, so while a subclass returns null for presenter,
 * each click and callback that forwards to it does nothing.
 */
abstract class ETicketTransportationActivity : BindingActivity<LottieScrollBinding>(), TransportBaseView,
    DownloadHelper.DownloadListener {

    /**
     * Its download result comes back through onDownloadSucceeded and onDownloadFailed, because the
     * activity is its own DownloadListener.
     */
    protected abstract val downloadHelper: DownloadHelper
    protected abstract val presenter: HistoryDetailPresenter<*>?
    protected abstract val permissionRequester: PermissionRequester
    override fun getLayoutId(): Int = R.layout.activity_transportation_eticket

    /**
     * Holds the providerUrl stored by showErrorModel; it stays empty until then and is what the
     * undebounced third section hands to openUrl.
     */
    private var detailTripId = ""

    /**
     * Null until finishScreen builds it, so showEmptyState and hideEmptyState have no effect
     * before that call.
     */
    private var shimmerController: ShimmerController? = null

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Lazy, so the client id string is read only when the sign-in client is first needed in
     * showNote, by which point the activity has its resources.
     */
    private val signInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    private val signInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(this, signInOptions)
    }

    /**
     * The intent is handed to the presenter before the adapter and listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.handleIntent(intent)
        setupPassengerList()
        bindClickListeners()
    }

    /**
     * Each listener gets its own instance and its own timestamp, so a tap on one view never blocks
     * a tap on another view within the 1000 ms window.
     */
    private fun bindClickListeners() {
        binding.actionInclude.root.setOnClickListener(PassengerListClickListener(1000, this))
        binding.priceRowInclude.root.setOnClickListener(DetailPriceClickListener(1000, this))
        binding.badgeInclude.actionButton.setOnClickListener(DetailRouteClickListener(1000, this))
        binding.ratingInclude.textOne.setOnClickListener(CopyClickListener(1000, this))
        binding.headerInclude.root.setOnClickListener(AddToCalendarClickListener(1000, this))
        binding.ratingInclude.textTwo.setOnClickListener(HelpClickListener(1000, this))
        binding.subtitleInclude.root.setOnClickListener(ViewInvoiceClickListener(1000, this))

        // This section is not debounced, unlike the other actions.
        binding.badgeInclude.thirdSection.setOnClickListener {
            presenter?.openUrl(detailTripId)
        }
    }

    // Ignores clicks that come within debounceMillis of the last handled one.
    private class PassengerListClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first tap passes once the device has been up longer than
         * debounceMillis. Example: a tap handled at 5000 ms sets this to about 5000; a tap at 5600
         * ms gives 600 < 1000 and is dropped; a tap at 6100 ms passes.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            // Dropped taps return before the timestamp is updated, so they do not extend the
            // window.
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            activity.presenter?.onPassengerListClick()
            // The clock is read again after the presenter call, so the window is measured from
            // when the handler finished, not from when the tap arrived.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce pattern as PassengerListClickListener, forwarding to onPriceDetailClick.
     */
    private class DetailPriceClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            activity.presenter?.onPriceDetailClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class DetailRouteClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            // The route button's only action is asking the presenter to show loading.
            activity.presenter?.showLoading()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class CopyClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            activity.presenter?.copyOrderNumber()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class AddToCalendarClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            // The header tap goes to onRefreshClick.
            activity.presenter?.onRefreshClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class HelpClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            // One accepted tap does both steps: presenter.retry and then opening the help center
            // screen.
            activity.presenter?.retry()
            TOSActivity.openHelpCenter(activity)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class ViewInvoiceClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            // Reports the page label to the presenter first and then requests the invoice share,
            // in that order, under one debounce.
            activity.presenter?.openPage("Lihat Invoice")
            activity.presenter?.shareInvoice()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Built in showInfo with the phone number captured at that moment. The debounce only limits
     * how often the dialog opens; the call itself happens in the dialog callback.
     */
    private class CallCsClickListener(
        private val debounceMillis: Long,
        private val activity: ETicketTransportationActivity,
        private val phone: String
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastClickTime < debounceMillis) return

            EmergencyPhoneDialog
                .create()
                .showWithCallback(activity.supportFragmentManager) {
                    activity.presenter?.callPhone(phone)
                }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Attaches the adapter that showPassengers later fills.
     */
    private fun setupPassengerList() {
        binding.actionInclude.recyclerView.adapter = passengerAdapter
    }

    /**
     * Created during construction, before onCreate runs, so it already exists if the presenter
     * pushes passengers during handleIntent, before setupPassengerList attaches it.
     */
    private val passengerAdapter: PassengerAdapter = PassengerAdapter()
    override fun getHostActivity(): ETicketTransportationActivity = this@ETicketTransportationActivity

    /**
     * Rows are appended to the container and existing ones are never removed, so every call adds
     * listTips.size rows. An empty list only sets the visibility and title.
     */
    override fun showTips(title: String, listTips: List<String>, voucherLayoutVisibility: Int) {
        with(binding.imageInclude) {
            root.visibility = voucherLayoutVisibility
            titleText.text = title
            listTips.forEach { tip ->
                with(
                    TransportTripItemBinding.inflate(
                        LayoutInflater.from(root.context), binding.imageInclude.container, false
                    )
                ) {
                    titleView.text = tip
                    container.addView(root)
                }
            }
        }
    }

    override fun onDownloadFailed() {
        // A failed download is shown as the presenter's generic error.
        presenter?.showGenericError()
    }

    /**
     * Rebuilds the options menu so onCreateOptionsMenu reruns and re-reads presenter.hasEmail for
     * the share item.
     */
    override fun showProgress() {
        invalidateOptionsMenu()
    }

    /**
     * Adapts the two lambdas to the PermissionListener. The outcome arrives through
     * onRequestPermissionsResult, which forwards only grantResults.
     */
    override fun onHandleCalendarPermission(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        permissionRequester.request(
            types = arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            ),
            rationaleTitle = getString(R.string.common_permission_dialog_title),
            rationaleDescription = getString(R.string.common_permission_dialog_description_calendar),
            requestCode = 1504,
            reactivateInstruction = getString(R.string.common_permission_dialog_reactivate_calendar),
            listener = object : PermissionRequester.PermissionListener {
                override fun onGranted() {
                    onPermissionGranted()
                }

                override fun onDenied() {
                    onPermissionDenied()
                }
            }
        )
    }

    override fun showMessage(title: String?, orderCode: String?) {
        with(binding.toolbarInclude) {
            subtitleText.text = title
            titleText.text = orderCode
        }
    }

    /**
     * Closes the loading dialog opened by showDialog, then looks up the downloaded file by name; a
     * null name is looked up as an empty string.
     */
    override fun showError(fileName: String?) {
        dismissLoadingDialog()
        val file = downloadHelper.getFile(fileName.orEmpty())
        if (file != null && file.exists()) {
            // Converts the file to a content URI using the configured authority, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
            val fileUri = FileProvider.getUriForFile(
                this,
                getString(R.string.authority_provider),
                file
            )
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, fileUri)
                type = "application/pdf"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Tracking values for the share: the presenter's routeCode, ticketKey and
                // orderCode, each null when the presenter is null.
                val bundle = Bundle()
                bundle.putString("type", "Kirim/Download E-Voucher")
                bundle.putString("merchantType", presenter?.routeCode)
                bundle.putString("screenName", presenter?.ticketKey)
                bundle.putString("orderCode", presenter?.orderCode)

                val pi = createSharePendingIntent(
                    0,
                    bundle,
                )
                // Inside apply, `this` is the send intent. It goes into the chooser together with
                // the pending intent's IntentSender, which carries the bundle above.
                startChooserSafely(
                    createChooserIntent(this, getString(R.string.msg_share_file), pi.intentSender)
                )
            }
        } else {
            // Reached when the file is missing or getFile returns null.
            Helper.showSnackbarWithDuration(this, binding.root, getString(R.string.common_error_file_not_found))
        }
    }

    override fun showPassengers(passengers: List<PassengerModelView?>?) {
        // A null list becomes empty and null entries are dropped before the adapter sees them.
        passengerAdapter.setPassengers(passengers.orEmpty().filterNotNull())
    }
    /**
     * Stops the loading animation and shows the button panel. Each call attaches a new
     * CallCsClickListener, so the debounce state starts over.
     */
    override fun showInfo(phone: String?) {
        binding.animationView.hide()
        binding.animationView.cancelAnimation()
        binding.buttonInclude.root.setVisible()
        binding.buttonInclude.textThird.setOnClickListener(CallCsClickListener(1000, this, phone.orEmpty()))
    }

    override fun showWarning(phone: String?) {
        // The phone string is parsed as a URI unchanged, with no scheme added, so it should
        // already be a dialable URI.
        startChooserSafely(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse(phone)
            )
        )
    }
    override fun showSubtitle(url: String?) {
        // A null url is launched as an empty string.
        TOSActivity.launchWithAnalytics(this, url.orEmpty())
    }

    /**
     * With a null model the provider section is GONE, detailTripId is cleared to empty, and the
     * reviewer title is formatted with an empty name.
     */
    override fun showErrorModel(detailTripPageModelView: TicketSummary?){
        with(binding.badgeInclude) {
            thirdSection.visibility = detailTripPageModelView?.providerVisibility ?: View.GONE
            detailTripId = detailTripPageModelView?.providerUrl.orEmpty()
            reviewerText.text = getString(
                R.string.insurance_detail_history_title,
                detailTripPageModelView?.providerName.orEmpty()
            )
        }

        // Copies the trip fields one to one into the badge views; a null model leaves these texts
        // empty.
        with(binding.badgeInclude) {
            subtitleText.text = detailTripPageModelView?.departLocation
            dateText.text = detailTripPageModelView?.arrivalLocation
            originalPriceText.setOptionalTextView(detailTripPageModelView?.departName)
            nameText.setOptionalTextView(detailTripPageModelView?.arrivalName)
            priceText.text = detailTripPageModelView?.departDate
            timeText.text = detailTripPageModelView?.arriveDate
            discountText.text = detailTripPageModelView?.departTime
            addressText.text = detailTripPageModelView?.arriveTime
            phoneText.text = detailTripPageModelView?.duration
            titleText.text = detailTripPageModelView?.seatClass
            noteText.text = detailTripPageModelView?.chairNumberLabel
            footerText.text = detailTripPageModelView?.seatNumbers
            actionButton.text = detailTripPageModelView?.routeLabel
        }
    }

    override fun showLink(text: String?) {
        binding.headerInclude.textView.text = text
    }

    override fun showEmptyState() {
        // Has no effect until finishScreen has created the controller.
        shimmerController?.start()
    }

    override fun showHint(message: String) {
        // Ends the screen as cancelled, with the message in the "message" extra for the caller's
        // result.
        val resultIntent = Intent().apply {
            putExtra("message", message)
        }
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }
    override fun hideEmptyState() {
        shimmerController?.stop()
    }

    override fun onRetryClicked() {
        window.setBackgroundDrawableResource(R.color.grey_bg7)
    }
    override fun showPromoMessage(price: String?) {
        with(binding.priceRowInclude) {
            titleView.text = getString(R.string.msg_price_breakdown)
            subtitleView.text = price
        }
    }

    override fun showNote(reason: String?) {
        // Signs out of Firebase, Facebook and Google, then clears the locally stored login,
        // contact, product values and token before navigating. Clearing comes first so the next
        // screen starts without the old session.
        firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        // This is the first access of the lazy sign-in client.
        signInClient.signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        // Opens MainActivity with selection 6 and the given reason.
        MainActivity.startWithSelection(this@ETicketTransportationActivity, 6, reason)
    }

    override fun showDialog(url: String, fileName: String?) {
        // The loading dialog stays up until showError dismisses it; the download reports back
        // through onDownloadSucceeded or onDownloadFailed.
        showLoadingDialog()
        downloadHelper.download(url, fileName.orEmpty())
    }

    override fun dismissDialog() {
        with(binding.subtitleInclude) {
            titleText.text = getString(R.string.msg_order_receipt)
            messageText.text = getString(R.string.user_history_support_click_here)
        }
    }

    override fun showBanner(message: String?) {
        Helper.showIconSnackbar(this, binding.root, message.orEmpty())
    }

    override fun refreshData() {
        binding.animationView.hide()
        binding.animationView.cancelAnimation()
        binding.buttonInclude.root.hide()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_shadow, menu)
        // The share item is visible only while presenter.hasEmail is true; a null presenter passes
        // null to booleanOrFalse.
        menu.findItem(R.id.action_share)?.isVisible = presenter?.hasEmail.booleanOrFalse()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, pending downloads are cancelled and the presenter is detached,
        // so neither calls back into a destroyed activity.
        downloadHelper.cancelAll()
        presenter?.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The share action is routed to the presenter, and the item is still passed to super,
            // whose result is returned.
            R.id.action_share -> presenter?.shareVoucher()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The requestCode is not checked here; every result goes to the requester.
        permissionRequester.onRequestResult(grantResults)
    }

    override fun showTag(message: String?) {
        Helper.showSnackbarWithDuration(this, binding.root, message.orEmpty())
    }

    override fun showTitleText(orderNumber: String?) {
        binding.ratingInclude.textFour.text = orderNumber
    }

    override fun onDownloadSucceeded() {
        // A finished download is opened through the presenter.
        presenter?.openVoucher()
    }

    override fun showDetails(
        invoiceUrl: String?,
        screenName: String?,
        orderCode: String?,
        merchantType: String?,
        invoiceFileName: String?
    ) {
        // Every null argument is passed to the PDF viewer as an empty string.
        PDFViewerActivity.start(
            context = this,
            url = invoiceUrl.orEmpty(),
            screenName = screenName.orEmpty(),
            orderCode = orderCode.orEmpty(),
            merchantType = merchantType.orEmpty(),
            fileName = invoiceFileName.orEmpty()
        )
    }

    override fun finishScreen() {
        // Wraps the divider view and the scroll view. Any earlier controller is replaced, and only
        // this one is then started or stopped.
        shimmerController = ShimmerController(binding.divider as ShimmerFrameLayout, binding.scrollView)
    }

    override fun showSummary(productBooking: String?, orderCode: String?, infoBooking: String?) {
        with(binding.footerInclude) {
            label3.text = productBooking
            label1.text = orderCode
            label2.text = infoBooking
        }
    }

    override fun showStatus(text: String?, visibility: Int) {
        // Visibility is applied exactly as given, for example View.GONE or View.VISIBLE.
        with(binding.rightInclude) {
            root.visibility = visibility
            textView.text = text
        }
    }


}
