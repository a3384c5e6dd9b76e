/*
 * Runs the last step of a flight booking, where the user fills in contact, passenger, add-on and
 * insurance data before paying. Five fragments are placed in frame layouts, and their listener
 * callbacks are passed on to FlightBookingPresenter. The presenter in turn calls this activity's
 * view methods to show prices, dialogs, banners and snackbars, or to open other screens. The
 * presenter must read the intent extras before the fragments are built, because their arguments
 * come from the presenter's getters. Fragment setup and presenter.onStart run on the main thread,
 * then refreshPrice and checkLoginInfo run on a background dispatcher. Paying starts from
 * submitting the contact and goes on through the presenter's callbacks.
 */
package com.valteria.android.presentation.flight.completedata.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.BindingActivity
import app.flight.booking3.FlightBookingPageView
import app.flight.booking3.FlightBookingPresenter
import app.flight.booking3.PassengerFormListener
import app.bottomsheet.CustomBottomSheet
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.TermsTextHelper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.toDoubleOrZero
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.flight.additionalbaggage.view.AdditionalBaggageActivity
import com.valteria.android.presentation.flight.addonsrapidtest.view.AddOnsRapidTestActivity
import com.valteria.android.presentation.flight.detail.view.FlightDetailsActivity
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.flight.passenger.view.FlightPassengerFormActivity
import com.valteria.android.presentation.flight.seat.home.view.FlightSeatSelectionActivity
import com.valteria.android.presentation.model.common.TransportationBannerModelView
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import app.contact.presenter.ContactLifecycle
import app.contact.presenter.ContactValidationView
import app.contact.presenter.EditContactFragment
import app.databinding.ActivityFlightCompleteDataBinding
import app.bottomsheet.GeneralBottomSheet
import app.dialog.config.HypermediaContract
import app.dialog2.CustomBottomSheetPageModelView
import app.dialog2.GeneralDialogModelView
import app.flight.booking4.FlightAddOnsFragment
import app.flight.booking4.FlightOrderConfirmationDialog
import app.flight.booking4.FlightOrderFragment
import app.flight.booking4.PassengerFragment
import app.flight.brarilix.BenefitDetailFragment
import app.flight.brarilix.MultiInsuranceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pricebreakdown.PriceBreakdownBottomSheet
import com.valteria.android.helpers.setVisible
import app.flight.pricealert.PriceChangeAlert

class FlightCompleteDataActivity : BindingActivity<ActivityFlightCompleteDataBinding>(),
        FlightBookingPageView,
        ContactValidationView,
        PassengerFormListener,
        FlightOrderFragment.DetailSelectionListener,
        FlightAddOnsFragment.AddOnsListener,
        MultiInsuranceFragment.MultiInsuranceListener,
        ContactLifecycle,
        TermsTextHelper.UrlClickListener {

    companion object {
        /**
         * Starts the screen with the search, depart and return models, any of which may be null.
         * setupOrderFragment uses the same three keys for the order fragment's arguments, so a
         * rename on one side must be made on the other too.
         */
        fun launch(context: Context, searchModel: FlightSearchModelView?,
                   departItem: FlightItemModelView?, returnItem: FlightItemModelView?,
        ) {
            val intent = Intent(context, FlightCompleteDataActivity::class.java)
            intent.putExtra("flightmodel", searchModel)
            intent.putExtra("EXTRA_FLIGHT_MODEL_DEPART", departItem)
            intent.putExtra("EXTRA_HISTORY_MODEL_RETURN", returnItem)
            context.startActivity(intent)
        }
    }

    /**
     * The fragment references are set in the setup methods, either to a new instance or to the one
     * the fragment manager restored by tag. A lookup by tag can return null, so every use goes
     * through a safe call.
     */
    private var orderFragment: FlightOrderFragment? = null
    private var contactFragment: EditContactFragment? = null
    private var passengerFragment: PassengerFragment? = null
    private var addOnsFragment: FlightAddOnsFragment? = null
    private var insuranceFragment: MultiInsuranceFragment? = null
    /**
     * Built at field initialisation with this activity as its view, so it exists before onCreate
     * runs. onDestroy unbinds it.
     */
    private val presenter = FlightBookingPresenter(this)

    override fun getActivity(): Activity {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_flight_complete_data
    }

    /**
     * readIntentExtras must run before launchCoroutine, because the fragment setup reads the
     * search model, flight items, order detail and passenger counts from the presenter to fill
     * fragment arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A price breakdown the system restored with this screen gets its next action again.
        (supportFragmentManager.findFragmentByTag(PriceBreakdownBottomSheet::class.java.name) as? PriceBreakdownBottomSheet)?.onNextClick = { continueBooking() }
        setupTos()
        presenter.init()
        presenter.readIntentExtras(intent)
        setupClickListeners()
        launchCoroutine(savedInstanceState)
    }

    /**
     * showBaggageSummary only posts the tutorial to the main looper. It runs as a later message,
     * after this inflation returns, because showTutorial finds its anchor by the action_container
     * id.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_flight_complete_data, menu)
        menu.findItem(R.id.action_container).setIcon(R.drawable.three_dots_menu)
        showBaggageSummary()
        return true
    }

    /**
     * While the tutorial is showing, a back press only dismisses it. A second back press leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (TutorialManager.isShowing()) {
            TutorialManager.dismiss()
        } else {
            closePage()
        }
    }

    /**
     * Calls the superclass back handling directly, so it skips the tutorial check in
     * onBackPressed.
     */
    fun closePage() {
        super.onBackPressed()
    }

    /**
     * TermsTextHelper keeps its listener in shared state set by setupTos. Clearing it here stops
     * the helper from keeping this destroyed activity.
     */
    override fun onDestroy() {
        TermsTextHelper.clearListener()
        presenter.unbindView()
        presenter.onStop()
        super.onDestroy()
    }

    /**
     * Other items, such as home, fall through to the superclass. The promo list gets the same
     * complete-data key that is passed to the insurance fragment as its screen name.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> TOSActivity.openHelpCenter(this)
            R.id.action_promo -> PromoListActivity.start(this, presenter.getCompleteDataKey())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any banner set visible by showBanner is hidden whenever the screen pauses. It stays hidden
     * until the presenter calls showBanner again.
     */
    override fun onPause() {
        super.onPause()
        showBannerHidden()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumeScreen()
    }

    /**
     * The result goes to the presenter first and then to each hosted fragment. Fragments that were
     * never set up are skipped through the null-safe calls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
        contactFragment?.onActivityResult(requestCode, resultCode, data)
        passengerFragment?.onActivityResult(requestCode, resultCode, data)
        insuranceFragment?.onActivityResult(requestCode, resultCode, data)
        addOnsFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun isPageVisible(): Boolean {
        return isVisibleState()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    /**
     * Despite its name, it only schedules the complete-data tutorial anchored to the overflow menu
     * item.
     */
    fun showBaggageSummary() {
        Handler(Looper.getMainLooper()).post {
            showTutorial()
        }
    }

    /**
     * The sheet is tagged with the class name that onCreate looks up after recreation. Its next
     * action is continueBooking, the same path the payment button takes. The third argument comes
     * from presenter.isSmartFlight, with null read as false.
     */
    override fun showPriceBreakdown(isEnabled: Boolean) {
        PriceBreakdownBottomSheet.newFlightInstance(
            presenter.buildPriceBreakdownPage(),
            true,
            isEnabled,
        ).showWithNextClick(
            supportFragmentManager,
            PriceBreakdownBottomSheet::class.java.name,
            presenter.isSmartFlight().orFalse()
        ) {
            continueBooking()
        }
    }

    /**
     * The listeners are registered before the sheet is shown. Registering again under the same key
     * replaces the earlier listener. They are tied to this activity's lifecycle.
     */
    override fun showPriceDialog(
        dialogModelView: GeneralDialogModelView,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
        // The sheet reports its buttons as fragment results under these keys.
        supportFragmentManager.setFragmentResultListener("POSITIVE_BUTTON_PRICE_DIALOG_KEY", this) { _, _ -> onPrimaryClick() }
        supportFragmentManager.setFragmentResultListener("NEGATIVE_BUTTON_PRICE_DIALOG_KEY", this) { _, _ -> onSecondaryClick() }
        GeneralBottomSheet.newInstance(
            dialogModelView,
            HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE,
            false,
            "POSITIVE_BUTTON_PRICE_DIALOG_KEY",
            "NEGATIVE_BUTTON_PRICE_DIALOG_KEY"
        ).showSafely(supportFragmentManager)
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.textViewTotal.text = totalPrice
    }

    /**
     * The nullable message goes to presenter.logout, with null turned into an empty string. It is
     * not shown on screen here.
     */
    override fun showMessage(message: String?) {
        presenter.logout(message.orEmpty())
    }

    override fun openLoginPage() {
        LoginActivity.start(this)
    }

    override fun onContactSaved() {
        Helper.hideKeyboardFromActivity(this)
    }

    /**
     * Hides the loading dialog that onAddOnsChanged or onBaggageAdded showed. The old values go
     * into the fragment's dep parameters and the new ones into its ret parameters.
     */
    override fun showBaggageDifference(
        oldBaggage: FlightBuyBaggageDataModelView?,
        newBaggage: FlightBuyBaggageDataModelView?,
        oldPricing: Map<String, List<String>>?,
        newPricing: Map<String, List<String>>?
    ) {
        dismissLoadingDialog()
        addOnsFragment?.refreshBaggage(
            dep = oldBaggage,
            ret = newBaggage,
            depMap = oldPricing,
            retMap = newPricing
        )
    }

    /**
     * Like showBaggageDifference, but the data goes to loadBaggageData instead of refreshBaggage.
     */
    override fun showBaggageComparison(
        oldBaggage: FlightBuyBaggageDataModelView?,
        newBaggage: FlightBuyBaggageDataModelView?,
        oldWrapping: Map<String, List<String>>?,
        newWrapping: Map<String, List<String>>?
    ) {
        dismissLoadingDialog()
        addOnsFragment?.loadBaggageData(
            dep = oldBaggage,
            ret = newBaggage,
            depMap = oldWrapping,
            retMap = newWrapping
        )
    }

    override fun showSearchResult(flightSearchModelView: FlightSearchModelView, message: String) {
        FlightListActivity.launchWithMessage(this, flightSearchModelView, message)
    }

    override fun openFlightList(flightSearchModelView: FlightSearchModelView) {
        FlightListActivity.launch(this, flightSearchModelView)
    }

    /**
     * Confirming in the dialog is the only path here to presenter.confirmOrder.
     */
    override fun showOrderDetail(flightOrderDetailModelView: FlightOrderDetailModelView) {
        FlightOrderConfirmationDialog.newInstance(flightOrderDetailModelView).showWithListener(object : FlightOrderConfirmationDialog.ConfirmationListener {
            override fun onConfirmed() {
                presenter.confirmOrder()
            }
        }, supportFragmentManager)
    }

    /**
     * The payment page title comes from a string resource. The price-change model and description
     * are passed through unchanged.
     */
    override fun openPaymentPage(url: String, webViewFlightOrderPageModelView: PriceChangeAlert, description: String) {
        PaymentWebViewActivity.launch(this, url, getString(R.string.title_payment_webview), webViewFlightOrderPageModelView, description)
    }

    /**
     * Scrolls the given view into place first, then shows the message as a snackbar through
     * showToast.
     */
    override fun showMessage(message: String, view: View?) {
        scrollToView(view)
        showToast(message)
    }

    override fun openSeatSelectionPage(
        flightOrderDetailModelView: FlightOrderDetailModelView?,
        baggageModelView: FlightBuyBaggageDataModelView?,
        wrappingModelView: FlightBuyBaggageDataModelView?,
        firstWrappingPricing: Map<String, List<String>>?,
        lastWrappingPricing: Map<String, List<String>>?
    ) {
        FlightSeatSelectionActivity.start(
            this,
            flightOrderDetailModelView,
            baggageModelView,
            wrappingModelView,
            firstWrappingPricing,
            lastWrappingPricing,
        )
    }

    /**
     * Uses the parent layout as the snackbar anchor, as showToast and resetFormsAndShowError do.
     */
    override fun showSystemError() {
        SnackbarHelper.showSnackbar(
            this,
            binding.layoutParent,
            getString(R.string.common_error_system_error_v2)
        )
    }

    /**
     * The banner's two actions are the presenter's lambdas. onPause hides the banner again.
     */
    override fun showBanner(
        bannerModelView: TransportationBannerModelView,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
       binding.customBannerView.run {
           setMessage(bannerModelView.content)
           setFirstAction(onPrimaryClick)
           setSecondAction(onSecondaryClick)
           setVisible()
       }
    }

    /**
     * The sheet's primary and secondary buttons call back into the given lambdas, which come from
     * the presenter.
     */
    override fun showDialog(
        popoverModelView: CustomBottomSheetPageModelView,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
        val bottomSheet = CustomBottomSheet.newInstance(popoverModelView)
        bottomSheet.showWithCallbacks(
            supportFragmentManager,
            "CustomBottomSheetFragmentTag",
            onPrimaryClick,
            onSecondaryClick
        )
    }

    override fun showPriceChange(
        flightBookingModel: FlightBookingModelView,
        priceChangeDetailModel: PriceChangeDetailModelView?,
    ) {
        val message = getString(R.string.flight_price_change_message,
            flightBookingModel.description,
            CurrencyFormatter.formatNumber((priceChangeDetailModel?.priceOld).toDoubleOrZero()),
            CurrencyFormatter.formatNumber((priceChangeDetailModel?.priceNew).toDoubleOrZero())
        )
        val description = flightBookingModel.description
        flightBookingModel.description = message
        presenter.showBookingAlert(
            flightBookingModel,
            priceChangeDetailModel,
            description
        )
    }


    /**
     * Adding a passenger makes the presenter refresh the contact name.
     */
    override fun onAddPassenger() {
        presenter.refreshContactName()
    }

    /**
     * After the order details refresh, the passenger fragment's presenter is set up again.
     */
    override fun onDetailsRefreshed() {
        passengerFragment?.initPresenter()
    }

    /**
     * The selection string is stored through presenter.saveUserEmail and also passed as the flight
     * type. The details screen gets both flight items and the current free-antigen flags from the
     * presenter.
     */
    override fun onFlightSelected(selection: String) {
        presenter.saveUserEmail(selection)
        FlightDetailsActivity.startWithFlightType(
            context = this,
            isFromCompleteData = true,
            departFlight = presenter.getDepartItem(),
            returnFlight = presenter.getReturnItem(),
            isFlightReturn = presenter.isSmartFlight().orFalse(),
            flightType = selection,
            isFreeAntigenDepart = presenter.isFreeAntigenDepart(),
            isFreeAntigenReturn = presenter.isFreeAntigenReturn()
        )
    }

    /**
     * Stores the two toggles separately. FlightDetailsActivity later reads them back through
     * isFreeAntigenDepart and isFreeAntigenReturn.
     */
    override fun onOptionsToggled(toggleDepart: Boolean, toggleReturn: Boolean) {
        presenter.setFreeAntigenDepart(toggleDepart)
        presenter.setFreeAntigenReturn(toggleReturn)
    }

    override fun onSeatClicked() {
        // The seat tile opens the seat selection with the seat maps the add-ons brought.
        presenter.openSeatSelection()
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        addOnsFragment?.setPassengers(passengers)
    }

    override fun passengersUpdated(passengers: List<PassengerModelView>) {
        addOnsFragment?.updatePassengers(passengers)
    }

    /**
     * Only stores the baggage view in the presenter. Nothing is submitted here.
     */
    override fun onAddOnsOpened(flightBuyBaggageModelView: FlightBuyBaggageModelView) {
        presenter.setBaggageAddOnsView(flightBuyBaggageModelView)
    }

    /**
     * Goes straight to payment confirmation, without the loading dialog that onBaggageAdded shows.
     */
    override fun onNext() {
        presenter.confirmPayment()
    }

    /**
     * Shows loading, stores the add-ons and submits them. The reply comes back through
     * showBaggageDifference or showBaggageComparison, and both of those dismiss the dialog.
     */
    override fun onAddOnsChanged(addOns: FlightBuyBaggageModelView) {
        showLoadingDialog()
        presenter.setBaggageAddOns(addOns)
        presenter.submitBaggageSelection()
    }

    /**
     * Same as onAddOnsChanged up to storing the add-ons, but then confirms payment instead of
     * submitting the baggage selection.
     */
    override fun onBaggageAdded(addOns: FlightBuyBaggageModelView) {
        showLoadingDialog()
        presenter.setBaggageAddOns(addOns)
        presenter.confirmPayment()
    }

    /**
     * The contact must pass validation before it can be copied into a passenger. On failure, the
     * screen scrolls to the contact frame and shows the contact error.
     */
    override fun onContactAsPassenger(passengers: List<PassengerModelView>) {
        contactFragment?.validateContact(
            onContactValid = {
                openPassengerForm(contact = it, passengers = passengers)
            },
            onContactInvalid = { onValidateContactFailed(binding.frameLayoutContact) }
        )
    }

    override fun onValidateContactFailed(viewScrollTo: View) {
        scrollToView(viewScrollTo)
        showToast(getString(R.string.contact_data_error))
    }

    /**
     * Saves the contact and passengers in the presenter before opening the form, because the
     * form's order detail, rules and autocomplete list are read from it. Index -1 together with
     * sameWithContact marks a new passenger filled from the contact. The autocomplete list is a
     * new ArrayList built from the presenter's passengers.
     */
    fun openPassengerForm(contact: ContactModelView, passengers: List<PassengerModelView>) {
        presenter.saveContactDetail(contact)
        presenter.setPassengers(passengers)
        FlightPassengerFormActivity.open(
            context = this,
            passengerIndex = -1,
            orderDetail = presenter.getOrderDetail(),
            bookingRules = presenter.getFlightBookingRules(),
            autoCompletePassengers = ArrayList(presenter.getPassengers()),
            sameWithContact = true
        )
    }

    /**
     * The contact is stored in the presenter before the passenger check starts, because that check
     * reads the search model's international flag from the presenter.
     */
    override fun showContact(contact: ContactModelView?) {
        presenter.saveContactDetail(contact)
        // The passengers are checked next (passport numbers too on a trip abroad); a clean list goes
        // on through passengersUpdated.
        passengerFragment?.setLoading(presenter.getSearchModel()?.isInternationalTrip.orFalse())
    }

    /**
     * Passes on the plan ids the insurance fragment reports as available.
     */
    override fun onMultiInsuranceAvailable(availableMultiInsurance: ArrayList<String>) {
        presenter.setAvailableMultiInsurance(availablePlans = availableMultiInsurance)
    }

    /**
     * The map of selected plans replaces whatever the presenter held before.
     */
    override fun onPlansChanged(selectedMultiInsurance: HashMap<String, MultiInsurancePlanModelView>) {
        presenter.setSelectedMultiInsurance(selectedPlans = selectedMultiInsurance)
    }

    /**
     * A null list is passed on unchanged, and the presenter both stores and refreshes.
     */
    override fun onPassengersChanged(passengers: List<PassengerModelView>?) {
        presenter.setPassengersAndRefresh(passengers)
    }

    /**
     * Opens the form for an existing passenger at the given index, with no contact prefill. The
     * presenter's passenger list is updated first.
     */
    override fun openPassengerForm(passengers: List<PassengerModelView>, index: Int) {
        presenter.setPassengers(passengers)
        FlightPassengerFormActivity.open(
            context = this,
            passengerIndex = index,
            orderDetail = presenter.getOrderDetail(),
            bookingRules = presenter.getFlightBookingRules(),
            autoCompletePassengers = ArrayList(presenter.getPassengers())
        )
    }

    /**
     * A baggage click is handled by calling the passenger fragment's onBack.
     */
    override fun onBaggageClicked() {
        passengerFragment?.onBack()
    }

    override fun onMoreInfoClicked(planId: String) {
        BenefitDetailFragment.newInstance(planId).showDialog(supportFragmentManager)
    }

    override fun getContact(): ContactModelView? {
        return contactFragment?.getContactModel()
    }

    /**
     * Removing a passenger makes the contact fragment update its name.
     */
    override fun onRemovePassenger() {
        contactFragment?.updateName()
    }

    /**
     * Resets the contact fragment to its login form with empty inputs and reloads the insurance
     * plans, then shows the message as an error snackbar.
     */
    override fun resetFormsAndShowError(message: String) {
        contactFragment?.let {
            it.resetState()
            it.showLoginForm()
            it.clearInputs()
        }
        insuranceFragment?.reloadMultiInsurance()
        SnackbarHelper.showErrorSnackbar(this, binding.layoutParent, message)
    }

    override fun showToast(message: String) {
        SnackbarHelper.showSnackbar(this, binding.layoutParent, message)
    }

    /**
     * Opens the additional baggage screen with the presenter's order detail and current baggage.
     */
    override fun onBack() {
        AdditionalBaggageActivity.launch(
            context = this,
            flightOrderDetailModelView = presenter.getOrderDetail(),
            flightBuyBaggageModelView = presenter.getAdditionalBaggage(),
        )
    }

    /**
     * Same inputs as onBack, but for the rapid test add-on screen.
     */
    override fun onRapidTestClicked() {
        AddOnsRapidTestActivity.launch(
            context = this,
            orderDetail = presenter.getOrderDetail(),
            baggage = presenter.getAdditionalBaggage(),
        )
    }

    override fun enableActions() {
        // The presenter's state and the button's enabled and clickable flags are changed together,
        // so they cannot disagree. disableActions is the exact reverse.
        presenter.setButtonEnabledState(true)
        binding.buttonPayment.isEnabled = true
        binding.buttonPayment.isClickable = true
    }

    override fun disableActions() {
        presenter.setButtonEnabledState(false)
        binding.buttonPayment.isEnabled = false
        binding.buttonPayment.isClickable = false
    }
    /**
     * Opens the terms screen for the clicked link with an empty title.
     */
    override fun onUrlClicked(url: String) {
        TOSActivity.launch(this, url, "")
    }

    private fun showBannerHidden() {
        binding.customBannerView.hide()
    }

    /**
     * Each setup either commits a new fragment or picks up the restored one, and then attaches
     * this activity as its listener. All five run in the same main-thread block in
     * launchCoroutine.
     */
    private fun setupFragments(savedInstanceState: Bundle?) {
        setupContactFragment(savedInstanceState)
        setupOrderFragment(savedInstanceState)
        setupPassengerFragment(savedInstanceState)
        setupAddOnsFragment(savedInstanceState)
        setupInsuranceFragment(savedInstanceState)
    }

    /**
     * Payment always starts by submitting the contact. The rest goes on through the contact
     * callbacks, such as showContact.
     */
    private fun continueBooking() {
        contactFragment?.submitContact()
    }

    /**
     * Launched on Dispatchers.Default, but onStart and fragment setup switch to Main because they
     * touch views and fragment transactions. refreshPrice and checkLoginInfo then run on the
     * Default dispatcher only after that block returns. lifecycleScope cancels the job when the
     * activity is destroyed.
     */
    protected fun launchCoroutine(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                presenter.onStart()
                setupFragments(savedInstanceState)
            }
            presenter.refreshPrice()
            presenter.checkLoginInfo()
        }
    }

    /**
     * A new fragment is always built, but after recreation it is dropped in favour of the one the
     * fragment manager restored. The class's simpleName is the same string for the tag both when
     * it is added and when it is found. The listener is set in both branches, so the fragment
     * reports to this activity instance.
     */
    private fun setupAddOnsFragment(savedInstanceState: Bundle?) {
        var fragment: FlightAddOnsFragment? = FlightAddOnsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("FLIGHT_ORDER_DETAIL_EXTRA", presenter.getOrderDetail())
            }
        }

        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentByTag(FlightAddOnsFragment::class.java.simpleName)
                    as? FlightAddOnsFragment
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.frame_layout_baggage,
                            fragment!!,
                            FlightAddOnsFragment::class.simpleName
                    )
                    .commit()
        }

        addOnsFragment = fragment
        fragment?.listener = this
    }

    /**
     * The activity is passed as both listeners. The tag follows the same simpleName rule as the
     * other fragments.
     */
    private fun setupContactFragment(savedInstanceState: Bundle?) {
        var fragment: EditContactFragment? = EditContactFragment()

        if (savedInstanceState != null) {
            fragment = supportFragmentManager
                    .findFragmentByTag(EditContactFragment::class.java.simpleName) as? EditContactFragment
        } else {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_layout_contact, fragment!!, EditContactFragment::class.simpleName)
                    .commit()
        }

        contactFragment = fragment
        fragment?.setListeners(this, this)
    }

    /**
     * The arguments reuse the launch extra keys, so the order fragment receives the same search
     * and flight models the presenter read from the intent.
     */
    private fun setupOrderFragment(savedInstanceState: Bundle?) {
        var fragment: FlightOrderFragment? = FlightOrderFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                        "flightmodel",
                        presenter.getSearchModel()
                )
                putSerializable(
                        "EXTRA_FLIGHT_MODEL_DEPART",
                        presenter.getDepartItem()
                )
                putSerializable(
                        "EXTRA_HISTORY_MODEL_RETURN",
                        presenter.getReturnItem()
                )
            }
        }

        if (savedInstanceState != null) {
            fragment = supportFragmentManager
                    .findFragmentByTag(FlightOrderFragment::class.java.simpleName) as? FlightOrderFragment
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.frame_layout_order,
                            fragment!!,
                            FlightOrderFragment::class.simpleName
                    )
                    .commit()
        }
        orderFragment = fragment
        fragment?.listener = this
    }

    /**
     * The fragment gets the order detail and the same complete-data key that the promo menu uses
     * as its screen name.
     */
    private fun setupInsuranceFragment(savedInstanceState: Bundle?) {
        var fragment: MultiInsuranceFragment? = MultiInsuranceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                        "transportationDetailData",
                        presenter.getOrderDetail())
                putString(
                        "screenName",
                        presenter.getCompleteDataKey())
            }
        }
        if (savedInstanceState != null) {
            fragment =
                    supportFragmentManager.findFragmentByTag(MultiInsuranceFragment::class.java.simpleName)
                            as? MultiInsuranceFragment
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.frame_layout_insurance,
                            fragment!!,
                            MultiInsuranceFragment::class.simpleName)
                    .commit()
        }
        insuranceFragment = fragment
        fragment?.setMultiInsuranceListener(this)
    }

    /**
     * A null passenger count from the presenter becomes 0 in the arguments. For example, one adult
     * and no children gives adultCount 1, childCount 0 and infantCount 0.
     */
    private fun setupPassengerFragment(savedInstanceState: Bundle?) {
        var fragment: PassengerFragment? = PassengerFragment().apply {
            arguments = Bundle().apply {
                putInt("adultCount", presenter.getAdultCount().intOrZero())
                putInt("infantCount", presenter.getInfantCount().intOrZero())
                putInt("childCount", presenter.getChildCount().intOrZero())
            }
        }
        if (savedInstanceState != null) {
            fragment = supportFragmentManager
                    .findFragmentByTag(PassengerFragment::class.java.simpleName) as? PassengerFragment
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.frame_layout_passenger,
                            fragment!!,
                            PassengerFragment::class.simpleName
                    )
                    .commit()
        }
        passengerFragment = fragment
        fragment?.listener = this
    }

    /**
     * Registers this activity in TermsTextHelper's shared listener, which onDestroy clears. It
     * also styles the terms text.
     */
    private fun setupTos() {
        TermsTextHelper.listener = this
        TermsTextHelper.applyBoldTosText(binding.textViewConfirmationTos)
    }

    /**
     * Anchored to the overflow menu item view with no extra delay. A back press while it shows
     * only dismisses it.
     */
    private fun showTutorial() {
        TutorialManager.show(
            activity = this,
            anchor = findViewById(R.id.action_container),
            type = TutorialManager.TutorialType.COMPLETE_DATA,
            delay = 0L
        )
    }

    /**
     * Both the price area and the payment button ignore repeat clicks within 1000 ms.
     */
    private fun setupClickListeners() {
        binding.constraintLayoutPrice.setOnClickListener(PriceDetailClickListener(1000, this))
        binding.buttonPayment.setOnClickListener(PaymentClickListener(1000, this))
    }

    /**
     * Reads the view's on-screen top and measured height. A null view leaves the location at 0 and
     * the height at 0. For example, a status bar of 72, a scroll of 400, a view top of 900 and a
     * height of 200 go to presenter.calculateScrollY, and a null result scrolls to 0.
     */
    private fun scrollToView(viewScrollTo: View?) {
        val statusBarHeight = DisplayHelper.statusBarHeight(this)
        val scrollY = binding.nestedScrollView.scrollY
        val viewHeight = viewScrollTo?.measuredHeight
        val location = IntArray(2)
        viewScrollTo?.getLocationOnScreen(location)
        binding.nestedScrollView.smoothScrollTo(
            0,
            presenter.calculateScrollY(statusBarHeight, scrollY.intOrZero(), location[1], viewHeight.intOrZero()).intOrZero()
        )
    }

    // Ignores clicks that come within [delay] ms of the last handled one.
    class PaymentClickListener(private val delay: Long, private val activity: FlightCompleteDataActivity) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes once the device has been up longer than the
         * delay. The time is recorded after continueBooking returns. With the last click at 5000
         * ms, a click at 5600 is ignored and one at 6100 is handled.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            activity.continueBooking()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that come within [delay] ms of the last handled one.
    class PriceDetailClickListener(private val delay: Long, private val activity: FlightCompleteDataActivity) : View.OnClickListener {
        /**
         * Same throttle as PaymentClickListener. As a nested class, it can reach the activity's
         * private presenter to open the price detail.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            activity.presenter.onPriceDetailClicked()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

}
