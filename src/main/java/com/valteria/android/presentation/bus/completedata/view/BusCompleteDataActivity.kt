/*
 * The screen where a bus booking's passengers, contact details and trip summary are completed
 * before payment. A BusCompleteDataPresenter built with this activity drives it: lifecycle
 * callbacks are forwarded to the presenter, and the presenter calls back through view methods such
 * as showPassengers, showDepartTrip, showRefundPolicy, openPayment and the error snackbars. An
 * EditContactFragment hosted in frame_layout_contact owns the contact form, and before opening
 * another screen the activity copies the form's current contact into the presenter. The order and
 * trip direction survive recreation through the instance state bundle, and enableActions and
 * disableActions toggle the passenger buttons around pending work.
 */
package com.valteria.android.presentation.bus.completedata.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.completedata.presenter.BusCompleteDataPresenter
import bus.completedata.presenter.BusConfirmationView
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.TermsTextHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.resolveText
import com.valteria.android.presentation.bus.detail.view.BusDetailOrderActivity
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.bus.passenger.view.BusPassengerActivity
import com.valteria.android.presentation.bus.policy.view.BusPolicyActivity
import com.valteria.android.presentation.bus.seat.view.BusSeatActivity
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import app.contact.presenter.ContactLifecycle
import app.contact.presenter.ContactValidationView
import app.contact.presenter.EditContactFragment
import app.core.BindingActivity
import app.core.DialogButton
import app.core.TripDirection
import app.databinding.ScrollFormBinding
import busbooking.BusBookingConfirmationDialog
import app.flight.pricealert.BusOrderSummary
import passenger.PassengerAdapter
import app.base.ConfirmDialog
import app.base.DebouncedClickListener

/**
 * Implements the presenter's view, passenger clicks, contact validation and lifecycle, and terms
 * URL clicks, so each collaborator reports back to this one activity.
 */
class BusCompleteDataActivity : BindingActivity<ScrollFormBinding>(), BusConfirmationView,
    PassengerAdapter.OnPassengerClickListener, ContactValidationView, ContactLifecycle, TermsTextHelper.UrlClickListener {

    /**
     * Built with this activity at construction time, before onCreate; attachActivity is called
     * later in onCreate.
     */
    private val presenter = BusCompleteDataPresenter(this)
    /**
     * Stays null until showPassengers runs. refreshView, showPassengerList and onDestroy use safe
     * calls, so before that point they do nothing.
     */
    private var adapter: PassengerAdapter? = null
    /**
     * Set in onCreate to either a newly added fragment or the one the fragment manager kept across
     * recreation.
     */
    private var contactFragment: EditContactFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_bus_complete_data

    companion object {
        /**
         * No extras are put on the intent, so everything the screen shows reaches it through the
         * presenter.
         */
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, BusCompleteDataActivity::class.java))
        }
    }

    /**
     * Only acts when a bundle exists, which is on recreation. The keys match the ones written in
     * onSaveInstanceState.
     */
    private fun readSavedState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            presenter.restoreOrder(state.getSerializable("bus_order_model_view_state") as BusOrderModelView)
            presenter.restoreTripState(state.getSerializable("bus_trip_type_state") as TripDirection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore state
        readSavedState(savedInstanceState)

        // readSavedState runs first, so the presenter already holds the restored order and trip
        // direction when onStart and restoreState run.
        presenter.onStart()
        presenter.restoreState()
        presenter.attachActivity(this)

        // Click listeners
        this.binding.thirdBinding.titleText.setOnClickListener(helpClickListener)
        this.binding.firstBinding.titleText.setOnClickListener(editPassengersListener)
        this.binding.firstBinding.actionButton.setOnClickListener(donePassengersListener)

        // Result of the booking dialog
        supportFragmentManager.setFragmentResultListener(
            "BUS_BOOKING_DIALOG_REQ_KEY",
            this
        ) { _, result ->
            val dialogButton = result.get("BUS_BOOKING_DIALOG_BUTTON_CLICK_DATA")
            // The button is read from the bundle without a type and cast with as?, so a value of
            // any other type reaches handleDialogButton as null. The lambda gives the presenter a
            // way to re-enable the buttons.
            presenter.handleDialogButton(dialogButton as? DialogButton) {
                enableActions()
            }
        }

        // The listener is stored on the TermsTextHelper object itself, so it is shared. onDestroy
        // clears it with clearListener.
        TermsTextHelper.listener = this
        TermsTextHelper.applyBoldTosText(binding.firstBinding.firstText)

        // These tracking calls run on every onCreate, including recreation after a configuration
        // change.
        presenter.trackRefundPolicy()
        presenter.trackReschedulable()
        presenter.logPurchase()

        // Contact form fragment, reused after recreation
        val fragment = EditContactFragment()
        // tag starts empty, so the check replaces it with the fragment's simple class name. The
        // lookup and the add both use that same tag.
        var tag = ""
        if (tag.isEmpty()) {
            tag = EditContactFragment::class.java.simpleName
        }

        val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? EditContactFragment
        // On a first launch, or when no kept fragment is found, the new fragment is added.
        // Otherwise the kept instance is reused and the new one is discarded.
        if (savedInstanceState == null || existingFragment == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout_contact, fragment, tag)
                .commit()
            contactFragment = fragment
        } else {
            contactFragment = existingFragment
        }

        // Listeners are set on both branches, so a reused fragment reports to this new activity
        // instance.
        contactFragment!!.setListeners(this, this)
    }

    /**
     * Runs through scheduleTutorial, which onCreateOptionsMenu calls, so the view it anchors to is
     * looked up after the menu is inflated.
     */
    private fun showTutorial() {
        val menuView = findViewById<View>(R.id.action_container)
        TutorialManager.show(
            this,
            menuView,
            TutorialManager.TutorialType.COMPLETE_DATA,
            0L
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hotel_complete_data, menu)
        // scheduleTutorial posts to the main looper, so the tutorial shows after this method
        // returns rather than during menu creation.
        scheduleTutorial()
        return super.onCreateOptionsMenu(menu)
    }

    override fun showLoginSuccess() {
        Helper.showSuccessSnackbar(
            this,
            this.binding.scrollView,
            getString(R.string.msg_success_login)
        )
    }

    override fun showPassengerDataError() {
        enableActions()
        Helper.showSnackbarWithDuration(
            this,
            binding.scrollView,
            getString(R.string.passenger_data_error)
        )
    }

    override fun showSeatFullDialog() {
        ConfirmDialog.create(this).showSingleButton(
            getString(R.string.bus_seat_full_title),
            getString(R.string.bus_seat_full_message),
            getString(R.string.bus_seat_full_button),
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Confirming clears the trip and returns to the bus home screen through
                    // openBusHomeWithMessage.
                    openBusHomeWithMessage("")
                }

                override fun onCancel() {}
            }
        )
    }

    override fun showMessage(message: String?) {
        // A null message becomes an empty string before the presenter's logout is called.
        presenter.logout(message.orEmpty())
    }

    /**
     * The payment URL and the order summary both come from the same order detail model.
     */
    override fun openPayment(orderDetailModelView: BusOrderDetailModelView) {
        PaymentWebViewActivity.launchForResult(
            this,
            orderDetailModelView.paymentWebViewUrl,
            getString(R.string.title_payment_webview),
            BusOrderSummary.fromOrderDetail(orderDetailModelView),
            ProductType.BUS,
            34
        )
    }

    override fun showDuplicatePassengerError(listPosition: List<Int>, isSameName: Boolean) {
        // isSameName picks the message: true shows the same-name error and false shows the same-ID
        // error.
        val msg = if (isSameName) {
            getString(R.string.passenger_error_name_same)
        } else {
            getString(R.string.passenger_error_id_same)
        }
        enableActions()
        Helper.showSnackbarWithDuration(this, this.binding.scrollView, msg)
    }

    /**
     * The reschedule policy uses the second row of views (textFourth, textThird, iconFourth,
     * iconSecond, layoutSecond). Refund uses the first row, so both can be shown together.
     */
    override fun showReschedulePolicy(order: BusOrderModelView) {
        this.binding.secondBinding.textFourth.text =
            getString(R.string.bus_policy_reschedulable_title)
        this.binding.secondBinding.textThird.text =
            getString(R.string.bus_policy_reschedulable_desc)
        this.binding.secondBinding.iconFourth.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_success_green
            )
        )
        val arrowIcon: ImageView = this.binding.secondBinding.iconSecond
        arrowIcon.setVisible()
        this.binding.secondBinding.layoutSecond.setOnClickListener(rescheduleClickFactory(order))
    }

    /**
     * countText is a string resource id, resolved here with getString.
     */
    override fun showCountMessage(route: String, countText: Int) {
        val tp = binding.thirdBinding
        tp.textViewTwo.text = route
        tp.textViewTen.text = getString(countText)
    }

    override fun showMessage(count: Int, totalPrice: String) {
        val tp = binding.thirdBinding
        // count fills the format string's placeholder; for example, 2 passengers yields that
        // resource formatted with 2.
        tp.textViewOne.text = getString(R.string.bus_passenger_count_format, count)
        tp.textViewNine.text = totalPrice
    }

    /**
     * The contact fragment is reset, switched to its login form and emptied before the message is
     * shown.
     */
    override fun showLoggedOut(message: String) {
        val scrollAnchor = this.binding.scrollView
        this.contactFragment?.resetState()
        this.contactFragment?.showLoginForm()
        this.contactFragment?.clearInputs()
        Helper.showMessageSnackbar(this, scrollAnchor, message)
    }

    override fun showReturnTrip(
        date: String,
        operator: String,
        duration: String
    ) {
        val tripSummary = binding.thirdBinding
        // The return section is made visible only here; the departure fields are filled by
        // showDepartTrip.
        tripSummary.linearLayoutSecond.setVisible()
        val dateView: TextView = tripSummary.textViewSeven
        val operatorView: TextView = tripSummary.textViewSix
        val durationView: TextView = tripSummary.textViewEight
        dateView.text = date
        operatorView.text = operator
        durationView.text = DateHelper.setDurationTranportFormat(duration)
    }

    /**
     * Storing the contact and then submitting chains contact delivery straight into order
     * submission.
     */
    override fun showContact(contact: ContactModelView?) {
        presenter.setContact(contact)
        presenter.submitOrder()
    }

    override fun refreshView() {
        val adapter = this.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * With a null view, the height becomes 0 through intOrZero and location stays [0, 0]. The
     * presenter still computes an offset from the status bar height and the current scroll.
     */
    private fun scrollToView(view: View?) {
        val statusBarHeight: Int = DisplayHelper.statusBarHeight(this)
        val scrollViewY = binding.scrollView.scrollY
        val viewHeight: Int? = view?.measuredHeight
        val location = IntArray(2)
        view?.getLocationOnScreen(location)

        binding.scrollView.smoothScrollTo(
            0,
            presenter.calculateOffset(
                statusBarHeight,
                scrollViewY.intOrZero(),
                location[1],
                viewHeight.intOrZero()
            ).intOrZero()
        )
    }

    /**
     * This snackbar is anchored to contentContainer, while the other error snackbars use
     * scrollView.
     */
    override fun onValidateContactFailed(viewScrollTo: View) {
        scrollToView(viewScrollTo)
        val scrollAnchor = this.binding.contentContainer
        Helper.showSnackbarWithDuration(
            this,
            scrollAnchor,
            getString(R.string.contact_data_error)
        )
    }

    /**
     * The flag is the same one the presenter's isPassengerIdRequired reports for passenger
     * editing.
     */
    override fun openSeatPage(requirePassengerId: Boolean) {
        // Opens seat selection, passing the passenger ID flag through.
        BusSeatActivity.launch(this, requirePassengerId)
    }

    /**
     * Both isEnabled and isClickable are toggled together, and disableActions undoes exactly these
     * four flags. Error paths call this so the user can try again.
     */
    override fun enableActions() {
        this.binding.firstBinding.titleText.isEnabled = true
        this.binding.firstBinding.titleText.isClickable = true
        this.binding.firstBinding.actionButton.isEnabled = true
        this.binding.firstBinding.actionButton.isClickable = true
    }

    /**
     * Also called by openBusHomeWithMessage, so the buttons stay disabled while the screen hands
     * off to bus home.
     */
    override fun disableActions() {
        this.binding.firstBinding.titleText.isEnabled = false
        this.binding.firstBinding.titleText.isClickable = false
        this.binding.firstBinding.actionButton.isEnabled = false
        this.binding.firstBinding.actionButton.isClickable = false
    }

    override fun onPause() {
        super.onPause()
        // This pairs with onStart in onResume. onCreate also calls onStart, so a fresh launch
        // calls onStart twice before the first onStop.
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        presenter.trackScreenEvent()
        presenter.trackPurchase()
    }

    /**
     * Clears the shared terms listener, the presenter's passengers and contact, the presenter's
     * view, and the adapter's listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        TermsTextHelper.clearListener()
        presenter.clearPassengersAndContact()
        presenter.detachView()
        val busAdapter = this.adapter
        busAdapter?.clearListener()
    }

    /**
     * message can be any type; resolveText turns it into text for the home screen.
     * showSeatFullDialog passes an empty string.
     */
    override fun openBusHomeWithMessage(message: Any) {
        presenter.clearTrip()
        disableActions()
        BusHomeActivity.startWithMessage(this, message.resolveText(this))
    }

    fun scheduleTutorial() {
        Handler(Looper.getMainLooper()).post {
            showTutorial()
        }
    }

    /**
     * Calls super directly, skipping the tutorial check in the overridden onBackPressed.
     */
    override fun navigateBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        if (TutorialManager.isShowing()) {
            TutorialManager.dismiss()
        } else {
            navigateBack()
        }
    }

    /**
     * Only non-null values are written, under the keys readSavedState reads. super runs after they
     * are put.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        presenter.getBusOrder()?.let { orderModel ->
            outState.putSerializable("bus_order_model_view_state", orderModel)
        }
        presenter.getTripState()?.let { tripState ->
            outState.putSerializable("bus_trip_type_state", tripState)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Attached to the trip summary title. It syncs the typed contact into the presenter before
     * opening the order detail screen, so the input is not lost.
     */
    private val helpClickListener = View.OnClickListener {
        presenter.trackScreenView()

        val freshContact = contactFragment?.getContactModel()
        presenter.updateContact(freshContact)

        BusDetailOrderActivity.start(this)
    }

    // Builds the click listener that opens the refund policy
    private val refundClickFactory: (BusOrderModelView) -> View.OnClickListener = { order ->
        val listener = View.OnClickListener {
            presenter.trackDismiss()

            val freshContact = this@BusCompleteDataActivity.contactFragment?.getContactModel()
            presenter.updateContact(freshContact)

            BusPolicyActivity.launch(this@BusCompleteDataActivity, order, true, false)
        }
        listener
    }

    // Builds the click listener that opens the reschedule policy
    private val rescheduleClickFactory: (BusOrderModelView) -> View.OnClickListener = { order ->
        val listener = View.OnClickListener {
            presenter.trackClose()

            val freshContact = this@BusCompleteDataActivity.contactFragment?.getContactModel()
            presenter.updateContact(freshContact)

            BusPolicyActivity.launch(this@BusCompleteDataActivity, order, false, true)
        }
        listener
    }

    override fun showOrderDetail(busOrderDetailModelView: BusOrderDetailModelView) {
        // The dialog is tagged with its class name and receives the order detail along with the
        // "CompleteData" string.
        BusBookingConfirmationDialog.newInstance(busOrderDetailModelView, "CompleteData").show(
            supportFragmentManager,
            BusBookingConfirmationDialog::class.java.name
        )
    }

    /**
     * Debounced, so rapid taps do not toggle editing repeatedly. The title turns editing on and
     * the action button turns it off.
     */
    private val editPassengersListener = DebouncedClickListener {
        presenter.setEditingPassengers(true)
    }

    private val donePassengersListener = DebouncedClickListener {
        presenter.setEditingPassengers(false)
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        // Each call builds a new adapter that replaces the old one. showPassengerList instead
        // updates the existing adapter in place.
        adapter = PassengerAdapter(passengers, this)
        val rv: RecyclerView = binding.fourthBinding.list
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        refreshView()
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Has no effect until showPassengers has created an adapter.
     */
    override fun showPassengerList(passengers: List<PassengerModelView>) {
        val adapter = this.adapter
        adapter?.setPassengers(passengers)
    }

    override fun onContactSaved() {
        // Delegates to the presenter's login check.
        presenter.verifyLogin()
    }

    override fun openLoginPage() {
        LoginActivity.start(this)
    }

    override fun showSystemError() {
        enableActions()
        Helper.showSnackbarWithDuration(
            this,
            binding.scrollView,
            getString(R.string.common_error_system_error_v4)
        )
    }

    override fun showErrorMessage(msg: String) {
        enableActions()
        val scrollAnchor = this.binding.scrollView
        Helper.showSnackbarWithDuration(this, scrollAnchor, msg)
    }

    override fun hideSeatPicker() {
        val seatPicker: ConstraintLayout = binding.firstBinding.secondCard
        seatPicker.hide()
    }

    override fun showDepartTrip(date: String, operator: String, duration: String) {
        val tp = binding.thirdBinding
        tp.textViewFour.text = date
        tp.textViewThree.text = operator
        tp.textViewFive.text = DateHelper.setDurationTranportFormat(duration)
    }

    override fun showRefundPolicy(order: BusOrderModelView) {
        this.binding.secondBinding.textSecond.text =
            getString(R.string.bus_policy_refundable_title)
        this.binding.secondBinding.textFirst.text =
            getString(R.string.bus_policy_refundable_desc)
        this.binding.secondBinding.iconThird.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_success_green
            )
        )
        val arrowIcon: ImageView = this.binding.secondBinding.iconFirst
        arrowIcon.setVisible()
        this.binding.secondBinding.layoutFirst.setOnClickListener(refundClickFactory(order))
    }

    override fun submitContactForm() {
        // Does nothing if the contact fragment was never set.
        contactFragment?.submitContact()
    }

    override fun onUrlClicked(url: String) {
        TOSActivity.launchWithAnalytics(this, url)
    }

    override fun onPassengerClick(
        modelView: PassengerModelView,
        index: Int
    ) {
        // The contact is synced before leaving. The index is passed along with the model so the
        // passenger screen knows which entry it edits.
        val freshContact = contactFragment?.getContactModel()
        presenter.updateContact(freshContact)

        BusPassengerActivity.start(
            this,
            index,
            modelView,
            presenter.isPassengerIdRequired()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the contact fragment first and then to the presenter; neither
        // one filters it out for the other.
        contactFragment?.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Help and promo both sync the contact into the presenter before navigating away. Any
        // other item falls through to the superclass.
        return when (item.itemId) {
            R.id.item_help -> {
                val freshContact = contactFragment?.getContactModel()
                presenter.updateContact(freshContact)

                TOSActivity.openHelpCenter(this)
                true
            }
            R.id.item_promo -> {
                val freshContact = contactFragment?.getContactModel()
                presenter.updateContact(freshContact)

                PromoListActivity.start(this, "BusBookingCompleteData")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
