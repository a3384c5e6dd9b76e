/*
 * Collects and checks a train booking's contact, passengers and insurance, and shows the chosen
 * trip, route and total price before sending the user to payment. The activity forwards clicks,
 * dialog results and activity results to TrainBookingCompletePresenter, which answers through the
 * TrainOrderView callbacks here: show data, report errors, or open another screen. The presenter's
 * orderDetail is shared state: it is saved into the instance state bundle, restored in onCreate
 * before the intent is loaded, and handed to the insurance fragment and the passenger page.
 * disableActions and enableActions are used as a pair: payment disables editing and the price
 * summary buttons, and each error or cancel path turns them back on.
 */
package com.valteria.android.presentation.train.order.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.core.BaseTrainSearchActivity
import app.core.DialogButton
import app.contact.presenter.ContactLifecycle
import app.contact.presenter.ContactValidationView
import app.contact.presenter.EditContactFragment
import app.databinding.TicketDetailBinding
import app.base.TransportationDialog
import app.dialog2.GeneralDialogModelView
import trainfare.TrainFare
import insurance.InsuranceFragment
import app.train.ui.TrainOrderDetailFragment
import train.dialog.TrainOrderConfirmationDialog
import train.dialog.VaccinationStatusDialog
import app.flight.pricealert.TrainOrder
import app.train.passenger.TrainPassengerAdapter
import app.pricebreakdown.PriceBreakdownBottomSheet
import train.TrainDetailModelView
import app.train2.TrainBookingCompletePresenter
import app.train2.TrainOrderView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DialogHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TermsTextHelper
import com.valteria.android.helpers.TransportValidationDialog
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.resolveText
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripModelView
import com.valteria.android.presentation.model.train.TrainWordingModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.train.detail.view.TrainDetailsActivity
import com.valteria.android.presentation.train.list.view.TrainListActivity
import com.valteria.android.presentation.train.passenger.view.TrainPassengerActivity
import com.valteria.android.presentation.train.seat.view.TrainSeatActivity

/**
 * Screen for completing the passenger, contact and insurance data of a train booking.
 */
class TrainCompleteDataActivity :
    BaseTrainSearchActivity<TicketDetailBinding>(), 
    TrainOrderView, 
	TrainPassengerAdapter.TrainPassengerListener,
    InsuranceFragment.Listener, 
    ContactLifecycle, 
    ContactValidationView,
    TermsTextHelper.UrlClickListener {
    /**
     * Activity launcher
     */
    companion object Launcher {
        /**
         * Open complete train data page
         * 
         * @param context Activity context
         * @param selectedTrainModelView Selected train
         * @param departedTrain Departed train, if any
         * @param dataTrainTrip Train trip information
         */
        fun start(context: Context, 
                           selectedTrainModelView: TrainDetailModelView,
                           departedTrain: TrainDetailModelView?,
                           dataTrainTrip: TrainTripModelView?) {
            // Builds the launch intent; departedTrain and dataTrainTrip may be null, and all three
            // extras are read back when onCreate passes the intent to presenter.loadBookingData.
            val intent = Intent(
                context,
                TrainCompleteDataActivity::class.java
            )
            intent.putExtra("selected_train", selectedTrainModelView)
            intent.putExtra("departed_train", departedTrain)
            intent.putExtra("dataTrainTrip", dataTrainTrip)
            context.startActivity(intent)
        }
    }

    /**
     * Presenter for the train booking process.
     */
    private val presenter: TrainBookingCompletePresenter =
        TrainBookingCompletePresenter(this)

    /**
     * Adapter for displaying the passenger list
     */
    private val adapter: TrainPassengerAdapter = TrainPassengerAdapter(this)

    /**
     * Layout resource ID of this Activity.
     */
    override fun getLayoutId(): Int = R.layout.activity_train_complete_data

    /**
     * Loading dialog
     */
    private val loadingDialog by lazy { TransportValidationDialog.create(this) }

    /**
     * Setup order matters: the saved order detail is restored before loadBookingData reads the
     * intent, and the insurance fragment is created right after so it receives the presenter's
     * current orderDetail and pageKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A price breakdown the system restored with this screen gets its two actions again.
        (supportFragmentManager.findFragmentByTag(PriceBreakdownBottomSheet::class.java.name) as? PriceBreakdownBottomSheet)?.run {
            onPickSeatButtonClick = { lockInteraction() }
            onNextButtonClick = { unlockInteraction() }
        }
        // Only runs on recreation; the bundle holds the order detail that onSaveInstanceState
        // stored under the TrainOrderDetailModelView class name.
        savedInstanceState?.let { presenter.restoreOrderDetail(it) }
        if (intent != null) {
            presenter.loadBookingData(intent)
            addInsuranceFragment()
        }
        setupContactFragment(savedInstanceState)
        setupClickListeners()
        setupAdapter()
        setupTosText()
        // The dialog result listener is registered last in onCreate, so a
        // TrainOrderConfirmationDialog restored with the activity can deliver its result to this
        // screen.
        presenter.scheduleReminder()
        registerDialogResultListener()
    }

    /**
     * Opens the train list for the current search
     */
    private fun openTrainList() {
        // Uses the presenter's default search model and passes null as the third argument; this is
        // the positive action of the seat-full dialog.
        val defaultModel = presenter.loadDefaultSearch()
        TrainListActivity.startFromSearch(this, defaultModel, null)
    }

    /**
     * Attaches the passenger adapter
     */
    private fun setupAdapter() {
        binding.itemsRecycler.setAdapter(adapter)
    }

    /**
     * Listens for the result of the train order dialog
     */
    private fun registerDialogResultListener() {
        // The request key must match the one the order dialog uses to post its result. The clicked
        // button is read from the bundle and cast with as?, so a missing or different value
        // reaches the presenter as null. The callback given to the presenter re-enables the action
        // buttons.
        supportFragmentManager.setFragmentResultListener(
            "TRAIN_ORDER_DIALOG_REQ_KEY",
            this
        ) { _, bundle ->
            val result = bundle.get("TRAIN_ORDER_DIALOG_ON_CLICK_DATA")
            presenter.onDialogButtonClick(result as? DialogButton) {
                enableActions()
            }
        }
    }

    /**
     * Insurance Fragment
     */
    private fun addInsuranceFragment() {
        // replace rather than add keeps a single fragment in the insurance frame even when
        // onCreate runs again after recreation. The fragment reports back through this activity's
        // InsuranceFragment.Listener, which is setInsurance.
        val insuranceFragment =
            TrainOrderDetailFragment.newInstance(
                presenter.orderDetail,
                presenter.pageKey
            )
        insuranceFragment.setListener(this)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout_train_insurance,
                insuranceFragment
            )
            .commit()
    }

    /**
     * Setup Click Listeners; each ignores clicks within one second of the last one
     */
    private fun setupClickListeners() {
        // Each listener keeps its own lastClickTime. For example, an accepted click at 5000 ms
        // followed by one at 5600 ms gives 600 < 1000, so the second is ignored. An ignored click
        // does not update lastClickTime, so the one-second window is always measured from the last
        // accepted click.
        binding.timeText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.openSearchResult()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // Tapping the action button clears the presenter's covid-required flag, the same as the
        // price breakdown's next button.
        binding.priceSummary.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                unlockInteraction()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        // Tapping the first price summary layout sets the covid-required flag, the same as the
        // price breakdown's pick-seat button.
        binding.priceSummary.firstLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                lockInteraction()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.showSummary()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * unlockInteraction
     */
    private fun unlockInteraction() {
        // Shared by the action button, the price breakdown's next button and a restored breakdown
        // sheet, so these three paths always set the flag the same way.
        presenter.setCovidRequired(false)
    }

    /**
     * lockInteraction
     */
    private fun lockInteraction() {
        presenter.setCovidRequired(true)
    }

    /**
     * Complete Data Tooltip
     */
    private fun showCompleteDataTooltip() {
        // Anchored to the view with id action_container and shown with a 0L argument; it is only
        // called through scheduleTooltip.
        TutorialManager.show(
            this,
            findViewById<View>(R.id.action_container),
            TutorialManager.TutorialType.COMPLETE_DATA,
            0L
        )
    }

    /**
     * Scrolls the page so that the given view becomes visible
     */
    private fun scrollToView(view: View?) {
        // With a null view, intOrZero makes the height 0 and the location array stays {0, 0}, so
        // viewTop is 0. As an example, a screen height of 2000, scrollY of 300, a view top of 1500
        // and a height of 200 are passed to calculateScrollOffset unchanged. The presenter
        // computes the target from these values and the scroll view then animates to it.
        val screenHeight = DisplayHelper.getScreenHeight(this)
        val scrollY = binding.scrollView.scrollY
        val viewHeight = view?.measuredHeight.intOrZero()
        val viewLocation = IntArray(2)
        view?.getLocationOnScreen(viewLocation)
        val viewTop = viewLocation[1]
        val offset = presenter.calculateScrollOffset(screenHeight, scrollY, viewTop, viewHeight)
        binding.scrollView.smoothScrollTo(0, offset)
    }

    /**
     * Contact Fragment: reuses the restored fragment after recreation, otherwise adds a new one
     */
    private fun setupContactFragment(savedInstanceState: Bundle?) {
        // The fallback lambda runs because the receiver is empty, so the tag is
        // EditContactFragment's simple class name, or empty if that name is null.
        val tag = "".ifEmpty { EditContactFragment::class.simpleName ?: "" }
        val existing = supportFragmentManager.findFragmentByTag(tag) as? EditContactFragment
        // The existing fragment is reused only when both conditions hold. Without a saved state,
        // or when no fragment is found under the tag, a new one is added, so a recreated screen
        // does not end up with two contact forms.
        val fragment = if (savedInstanceState != null && existing != null) {
            existing
        } else {
            EditContactFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.frame_layout_contact, it, tag).commit()
            }
        }
        // Stored in a nullable field so the callbacks further down (logout, submit, activity
        // results) reach the fragment through safe calls.
        contactFragment = fragment
        fragment.setListeners(this, this)
    }

    private var contactFragment: EditContactFragment? = null

    /**
     * Terms TextHelper
     */
    private fun setupTosText() {
        // The listener is held on TermsTextHelper itself, so onDestroy clears it so that the
        // helper does not keep pointing at a destroyed activity. Link clicks in the terms text
        // reach onUrlClicked.
        TermsTextHelper.listener = this
        TermsTextHelper.applyBoldTosText(binding.titleText)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_more_options, menu)
        // The tooltip is requested each time the options menu is created.
        scheduleTooltip()
        return true
    }

    /**
     * Shows the complete data tooltip on the main thread
     */
    fun scheduleTooltip() {
        // Posting to the main looper defers the tooltip until after onCreateOptionsMenu has
        // returned and the menu has been inflated.
        Handler(Looper.getMainLooper()).post { showCompleteDataTooltip() }
    }

    override fun onResume() {
        // The presenter's onStart/onStop pair is tied to resume and pause, so its work runs only
        // while this screen is in the foreground.
        presenter.onStart()
        presenter.trackBookingView()
        super.onResume()
    }

    /**
     * onPause
     */
    override fun onPause() {
        presenter.onStop()
        super.onPause()
    }

    /**
     * Opens the main screen with the cancel booking message
     */
    override fun openMainWithCancelMessage(message: String) {
        // CLEAR_TOP clears the activities above an existing MainActivity in the task. The cancel
        // message travels in the bundle under "cancelBooking", and the selectedPosition and
        // is_from_out_source extras go on the same intent.
        val bundle = Bundle()
        bundle.putString("cancelBooking", message)
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedPosition", 3)
        intent.putExtra("is_from_out_source", true)
        intent.putExtras(bundle)
        MainActivity.startWithIntent(this, intent)
    }

    /**
     * showPriceBreakdown
     */
    override fun showPriceBreakdown(
        item: TransportationPriceBreakdownPageModelView,
        flag: Boolean
    ) {
        // The tag is the class name that onCreate looks up, so a sheet restored after recreation
        // gets its pick-seat and next callbacks back. The insured state is read from the presenter
        // when the sheet is shown.
        val priceBreakdownBottomSheet = PriceBreakdownBottomSheet.newTrainInstance(item, true, flag)
        val tag = PriceBreakdownBottomSheet::class.java.name
        val isInsured = presenter.isInsured()
        priceBreakdownBottomSheet.showWithButtons(
            supportFragmentManager, tag, isInsured, false,
            { lockInteraction() }, { unlockInteraction() }
        )
    }

    /**
     * setInsurance
     */
    override fun setInsurance(isChecked: Boolean, insurance: InsuranceModelView?) {
        // Forwards the insurance fragment's toggle; the presenter keeps the chosen insurance,
        // which may be null.
        presenter.setInsurance(isChecked, insurance)
    }

    /**
     * Handle onBackPressed
     */
    override fun onBackPressed() {
        // With a tutorial on screen, the first back press only dismisses it and a second press
        // closes the screen. finish is called directly instead of the superclass back handling.
        if (TutorialManager.isShowing()) {
            TutorialManager.dismiss()
            return
        }
        finish()
    }

    /**
     * showMessage
     */
    override fun showMessage(message: String?) {
        // A null message reaches the presenter's logout as an empty string.
        presenter.logout(message.orEmpty())
    }

    /**
     * Opens the login page
     */
    override fun openLoginPage() {
        LoginActivity.start(this)
    }

    override fun onContactSaved() {
        // Hides the keyboard once the contact fragment reports a save.
        Helper.hideKeyboardFromActivity(this)
    }

    /**
     * Shows the seat full dialog
     */
    override fun showSeatFullDialog(
        trainSearchModelView: TrainSearchModelView,
        description: String
    ) {
        // The dialog has only a positive option; its click opens the train list, the second
        // callback does nothing, and trainSearchModelView is not used here.
        val trainSeatFullDialogModel =
            GeneralDialogModelView.buildPositiveDialog(
                getString(R.string.train_seat_full_title),
                description,
                getString(R.string.train_seat_full_option_1)
            )
        val showTransportationDialog =
            TransportationDialog.create(trainSeatFullDialogModel)
        showTransportationDialog.showDialog(
            supportFragmentManager, { openTrainList() }, { }, 1,
            resources.getDimension(R.dimen.dimens_4dp)
        )
    }

    /**
     * Opens the train details page
     */
    override fun showRouteChoice(
        selectedTrain: TrainDetailModelView?,
        departedTrain: TrainDetailModelView?,
        trainSearchModelView: TrainSearchModelView?
    ) {
        // Hands the selected and departed trains and the search model to the train details page;
        // any of them may be null.
        TrainDetailsActivity.launchForCompleteDate(this, selectedTrain, departedTrain, trainSearchModelView)
    }

    /**
     * Shows the departure trip details
     */
    override fun showDepartTrip(
        showDepartHeader: Boolean,
        dateFormat: String,
        dataResponse: TrainDetailModelView,
        view: TrainFare,
        arrivalTime: String
    ) {
        // The fare's label and value fill the departure row, and the route line is formatted from
        // the date, departure time, origin, arrival time and destination. The header is hidden
        // (gone) when showDepartHeader is false.
        binding.labelText.setText(view.label)
        val routeText = getString(
            R.string.train_order_trip_details, dateFormat,
            dataResponse.departureTime, dataResponse.fromStation, arrivalTime, dataResponse.destinationStation
        )
        binding.routeText.setText(routeText)
        binding.statusText.setText(view.value)
        val header = binding.infoText
        header.setVisibleOrGone(showDepartHeader)
    }

    /**
     * Shows the total price
     */
    override fun showTotalPrice(totalPrice: String) {
        // The formatted total is shown as given, with no further formatting here.
        binding.dateText.setText(totalPrice)
    }

    /**
     * Shows an error message
     */
    override fun showError(errorMessage: Any) {
        // Every error path re-enables the actions first, so a failed attempt leaves the buttons
        // usable again. resolveText turns the untyped error into displayable text.
        enableActions()
        val resultText = errorMessage.resolveText(this)
        Helper.showSnackbar(this, binding.extrasLayout, resultText)
    }

    /**
     * Shows the booking error text as given and re-enables the actions before it.
     */
    override fun showBookingError(message: String) {
        enableActions()
        Helper.showSnackbar(this, binding.extrasLayout, message)
    }

    /**
     * Scrolls to the divider above the passenger section so the user can see which data is
     * incomplete.
     */
    override fun showPassengerDataError() {
        enableActions()
        scrollToView(binding.dividerView)
        val passengerError = getString(R.string.passenger_data_error)
        Helper.showSnackbar(this, binding.extrasLayout, passengerError)
    }

    /**
     * Shows whether the trip is one way or round trip
     */
    override fun showTripTypeLabel(isOneWay: Boolean) {
        // The trip type label is one of two string resources.
        if (isOneWay) {
            val singleTripLabel = getString(R.string.transport_trip_one_way_sc)
            binding.valueText.setText(singleTripLabel)
        } else {
            val roundTripLabel = getString(R.string.transport_trip_round_trip_sc)
            binding.valueText.setText(roundTripLabel)
        }
    }

    /**
     * Opens the seat selection page
     */
    override fun openSeatPage(bundle: Bundle) {
        // Request code 33 marks the seat page; its result comes back through onActivityResult to
        // the presenter.
        val intent = Intent(this, TrainSeatActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 33)
    }

    /**
     * Shows the login success message
     */
    override fun showLoginSuccess() {
        // Re-enables the actions before confirming the login, in the same way as the error paths.
        enableActions()
        val msg = getString(R.string.msg_success_login)
        Helper.showSuccessSnackbar(this, binding.extrasLayout, msg)
    }

    /**
     * Shows the system error message
     */
    override fun showSystemError() {
        // Uses the generic system error string, with the same enable-then-snackbar order as the
        // other errors.
        enableActions()
        val errorMsg = getString(R.string.common_error_system_error_v1)
        Helper.showSnackbar(this, binding.extrasLayout, errorMsg)
    }

    /**
     * Shows the vaccination status dialog
     */
    override fun showVaccinationStatusDialog(
        view: TrainWordingModelView?,
        onClickButton: () -> Unit
    ) {
        // The first callback runs the presenter's action for the button; the second only hides the
        // loading dialog. The wording model may be null.
        val vaccinationStatusDialog = VaccinationStatusDialog.newInstance(this)
        vaccinationStatusDialog.showWithCallbacks(
            { onClickButton() },
            { presenter.hideLoading() }, view
        )
    }

    override fun onUrlClicked(url: String) {
        // Opens the clicked terms URL through TOSActivity.
        TOSActivity.launchWithAnalytics(this, url)
    }

    /**
     * Shows the return trip details
     */
    override fun showReturnTrip(
        dateFormat: String,
        data: TrainDetailModelView,
        view: TrainFare,
        arrivalTime: String
    ) {
        // Mirrors showDepartTrip for the return row, then makes the details layout visible. There
        // is no header flag here, so this row is shown whenever it is called.
        binding.nameText.setText(view.label)
        val subInfo = getString(
            R.string.train_order_trip_details, dateFormat,
            data.departureTime, data.fromStation, arrivalTime, data.destinationStation
        )
        binding.codeText.setText(subInfo)
        binding.totalText.setText(view.value)
        setVisible(binding.detailsLayout)
    }

    /**
     * Shows the loading dialog
     */
    override fun showLoading() {
        // The loading dialog is created lazily on first use and the same instance is dismissed by
        // hideLoading.
        loadingDialog.show()
    }

    /**
     * Update passenger list
     */
    override fun showPassengers(listPassenger: List<PassengerModelView>) {
        // showPassengers and showPassengerChoices both replace the adapter's whole list.
        adapter.setPassengers(listPassenger)
    }

    /**
     * Resets the contact form and shows a message
     */
    override fun showLoggedOut(message: String) {
        // The reset, login form and input clearing are skipped if no contact fragment has been set
        // up; the info message is shown either way.
        contactFragment?.let {
            it.resetState()
            it.showLoginForm()
            it.clearInputs()
        }
        Helper.showInfoSnackbar(this, binding.extrasLayout, message)
    }

    /**
     * Opens the passenger edit page
     */
    override fun onPassengerSelected(
        modelView: PassengerModelView,
        position: Int
    ) {
        // The position lets the passenger page report which entry was edited. It also receives the
        // contact, the other passenger names and the current order detail from the presenter.
        TrainPassengerActivity.start(
            this, position, modelView,
            presenter.ensureContact(), presenter.passengerNames, presenter.orderDetail
        )
    }

    /**
     * Update passenger list
     */
    override fun showPassengerChoices(
        listPassenger: List<PassengerModelView>
    ) {
        adapter.setPassengers(listPassenger)
    }

    fun onContactUpdated() {
        // Asks the presenter to check the login state again after a contact change.
        presenter.verifyLogin()
    }

    /**
     * Shows the route between the stations
     */
    override fun showRoute(
        isOneWay: Boolean,
        fromStation: String,
        toStation: String
    ) {
        // The separator between the two station names is one of two characters, chosen by
        // isOneWay.
        binding.priceText.setText(
            getString(
                R.string.train_routes_format, fromStation,
                if (isOneWay) "\u2192" else "\u21c4", toStation
            )
        )
    }

    /**
     * Opens the payment page
     */
    override fun openPayment(trainOrderDetailModelView: TrainOrderDetailModelView) {
        // Actions are disabled before payment opens, so a second tap cannot start it again.
        // Request code 34 is used for the payment result, and the title comes from the
        // application's resources.
        disableActions()
        PaymentWebViewActivity.launchForResult(
            this, trainOrderDetailModelView.paymentWebViewUrl,
            AppController.instance.resources.getString(R.string.title_payment_webview),
            TrainOrder.fromOrderDetail(trainOrderDetailModelView),
            ProductType.TRAIN, 34
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees each result first, then the contact fragment, then the superclass.
        // The request code tells results apart, for example 33 for the seat page and 34 for
        // payment.
        presenter.handleActivityResult(requestCode, resultCode, data)
        contactFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disables editing and the action buttons
     */
    override fun disableActions() {
        // Editing in the presenter and both price summary controls are turned off together;
        // enableActions reverses exactly these steps.
        presenter.setAllowEdit(false)
        binding.priceSummary.firstLayout.isEnabled = false
        binding.priceSummary.firstLayout.isClickable = false
        binding.priceSummary.actionButton.isEnabled = false
        binding.priceSummary.actionButton.isClickable = false
    }

    /**
     * Enables editing and the action buttons
     */
    override fun enableActions() {
        presenter.setAllowEdit(true)
        binding.priceSummary.firstLayout.isEnabled = true
        binding.priceSummary.firstLayout.isClickable = true
        binding.priceSummary.actionButton.isEnabled = true
        binding.priceSummary.actionButton.isClickable = true
    }

    /**
     * Dismisses the loading dialog
     */
    override fun hideLoading() {
        // Dismisses the instance that showLoading created.
        loadingDialog.dismiss()
    }

    /**
     * Shows the order confirmation dialog
     */
    override fun showOrderDetailSummary(trainOrderDetailModelView: TrainOrderDetailModelView) {
        // Its button result comes back through the fragment result listener registered in
        // onCreate.
        TrainOrderConfirmationDialog.newInstance(trainOrderDetailModelView)
            .show(supportFragmentManager, TrainOrderConfirmationDialog::class.java.name)
    }

    /**
     * Shows the duplicate passenger error
     */
    override fun showDuplicatePassengerError(listPosition: List<Int>, isSameName: Boolean) {
        // Scrolls to the passenger list and picks the name or ID message from isSameName.
        enableActions()
        val boolRes = binding.itemsRecycler
        scrollToView(boolRes)
        val contactError = if (isSameName) {
            getString(R.string.passenger_error_name_same)
        } else {
            getString(R.string.passenger_error_id_same)
        }
        Helper.showSnackbar(this, binding.extrasLayout, contactError)
    }

    /**
     * Shows the Bogor-Sukabumi alert
     */
    override fun showBogorSukabumiAlert(covidRequired: Boolean) {
        val msg = getString(R.string.bogor_sukabumi_alert)
        val positiveLabel = getString(R.string.common_action_agree)
        val negativeLabel = getString(R.string.common_action_cancel_abrv_uc)
        // The agree button passes covidRequired unchanged to setCovidAndRefresh. Cancel only
        // re-enables the actions, leaving the flag as it was.
        DialogHelper.showDialog(
            msg,
            positiveLabel,
            negativeLabel,
            this,
            DialogInterface.OnClickListener { _, _ ->
                if (covidRequired) {
                    presenter.setCovidAndRefresh(true)
                } else {
                    presenter.setCovidAndRefresh(false)
                }
            },
            DialogInterface.OnClickListener { _, _ -> enableActions() }
        )
    }

    /**
     * Submits the contact form
     */
    override fun submitContactForm() {
        // Nothing is submitted while no contact fragment is set.
        contactFragment?.submitContact()
    }

    /**
     * Saves the contact and continues
     */
    override fun showContact(contact: ContactModelView?) {
        // The contact is saved before the passenger check runs, so the next step sees the new
        // contact.
        presenter.saveContact(contact)
        presenter.checkPassengersAndProceed()
    }

    override fun onValidateContactFailed(viewScrollTo: View) {
        // Scrolls to the field the contact validation reported and shows the generic contact
        // error.
        scrollToView(viewScrollTo)
        val contactError = getString(R.string.contact_data_error)
        Helper.showSnackbar(this, binding.extrasLayout, contactError)
    }

    override fun openMainWithMessage(message: String) {
        // Passes the message to MainActivity.
        MainActivity.startWithMessage(this, message)
    }

    override fun onDestroy() {
        // Clears the static terms listener and cancels the presenter's requests before
        // destruction, so pending work does not call back into this activity.
        TermsTextHelper.clearListener()
        presenter.cancelRequests()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the class name of TrainOrderDetailModelView; onCreate hands the bundle back
        // to the presenter's restoreOrderDetail.
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            TrainOrderDetailModelView::class.java.name,
            presenter.orderDetail
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Help and promo open their screens; the promo list gets "TrainBookingCompleteData" as its
        // source. Every item, handled or not, still returns the superclass result.
        when (item.itemId) {
            R.id.item_help -> TOSActivity.openHelpCenter(this)
            R.id.item_promo -> {
                PromoListActivity.start(this, "TrainBookingCompleteData")
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
