/*
 * Hosts the hotel booking step where the guest enters their details, picks a trip purpose, adds
 * special requests, fills the contact form and starts payment. Clicks and form events are passed
 * to a single HotelOrderPresenter, and the presenter calls back through the
 * HotelCompleteDataDetailView methods to toggle row selection, fill the summary, open dialogs and
 * navigate. Contact entry lives in an EditContactFragment placed in layout_contact. Its callbacks
 * (showContact, onValidateContactFailed) send the title-cased guest name and the checkbox state to
 * presenter.submitPassengerInfo. The shared HotelBookingState object is written to the
 * saved-instance bundle and copied back on restore. The presenter is started in onCreate and
 * onResume and stopped in onPause.
 */
package com.valteria.android.presentation.hotel.booking.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.base.HotelBookingState
import app.hotel.booking.HotelCompleteDataDetailView
import app.hotel.booking.HotelOrderPresenter
import app.hotel.dialog.DoubleBookDialog
import app.hotel.confirmation.HotelRoomFacilitiesFragment
import app.hotel.confirmation.HotelOrderConfirmationDialog
import app.hotel.confirmation.HotelNoRoomAvailableDialog
import app.hotel.confirmation.ConfirmationBottomSheet
import app.contact.presenter.ContactLifecycle
import app.contact.presenter.ContactValidationView
import app.contact.presenter.EditContactFragment
import app.core.BindingActivity
import app.databinding.ButtonSectionBinding
import app.search.model.RoomFilter
import app.search.model.SearchFilter
import app.search.model.SearchQuery
import app.flight.pricealert.HotelOrderDetail
import app.hotel.pricedetail.HotelPriceDetailDialog
import app.hotel.state.HotelDetailState
import app.util.getStatusBarHeight
import app.util.replaceFragment

import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.TermsTextHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.views.InstantAutoComplete
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity
import com.valteria.android.presentation.promo.view.PromoListActivity
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity

import imageload.GlideImageLoader

class HotelCompleteDataActivity :
    BindingActivity<ButtonSectionBinding>(),
    HotelCompleteDataDetailView,
    ContactValidationView,
    ContactLifecycle,
    TermsTextHelper.UrlClickListener {

    override fun getLayoutId(): Int = R.layout.activity_hotel_complete_data

    private var contactFragment: EditContactFragment? = null
    /**
     * Built when the activity is constructed, with this activity as its view. One presenter
     * therefore serves the whole activity instance, and onResume and onPause only call onStart and
     * onStop on it rather than replacing it.
     */
    private val presenter: HotelOrderPresenter = HotelOrderPresenter(this)

    /**
     * Kept as a field so the same listener instance is handed to the name field in
     * bindTextWatcher.
     */
    private val editorActionListener = TextView.OnEditorActionListener { view, actionId, event ->
        onEditorAction(view, actionId, event)
    }
    /**
     * Clears the name field's error on every keystroke, so an error set by showError or
     * showNameFormatError goes away as soon as the guest edits the name.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.counterView.inputLayout.error = null
        }

        override fun afterTextChanged(s: Editable) = Unit
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    }
    /**
     * The numbers follow the order of declaration, not the rows they are attached to. For example,
     * bindClickListeners puts the first listener on rowTwo and the second on rowOne.
     */
    private var onFirstClickListener = View.OnClickListener { onBackClick(it) }
    private var onSecondClickListener = View.OnClickListener { onSubmitClick(it) }
    private var onThirdClickListener = View.OnClickListener { onSaveClick(it) }
    private var onFourthClickListener = View.OnClickListener { onPickupClick(it) }
    private var onFifthClickListener = View.OnClickListener { onDetailClick(it) }
    private var onSixthClickListener = View.OnClickListener { onCheckboxRowClick(it) }
    private var onSeventhClickListener = View.OnClickListener { onChooseRoomClick(it) }
    private var onEighthClickListener = View.OnClickListener { onCallClick(it) }

    /**
     * Precondition: the inflated root must be a LinearLayout and parentView must produce
     * MarginLayoutParams, otherwise the casts throw ClassCastException. The symbol and the text
     * get the same colour.
     */
    private fun addSymbolTextRow(parentView: ViewGroup, text: String, color: Int) {
        val inflater = LayoutInflater.from(this)
        // attachToRoot is false, so the row gets layout params from parentView without being added
        // yet; that lets the margins be reset before addView at the end.
        val view = inflater.inflate(R.layout.row_symbol_text, parentView, false)

        val targetRow: LinearLayout = view as LinearLayout
        val textViewSymbol: TextView = view.requireViewById(R.id.text_view_symbol)
        val textView: TextView = view.requireViewById(R.id.text_view_text)

        val marginLayoutParams = targetRow.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(0, 0, 0, 0)
        targetRow.layoutParams = marginLayoutParams

        textViewSymbol.setTextColor(color)
        textView.setTextColor(color)

        textViewSymbol.text = "-"
        textView.text = text

        parentView.addView(view)
    }

    /**
     * Reached from rowOne through onSecondClickListener and selects the business trip purpose.
     */
    private fun onSubmitClick(view: View) {
        presenter.selectBusinessTrip()
    }

    /**
     * Consumes only IME_ACTION_DONE, after hiding the keyboard. Any other action returns false so
     * the framework's default handling still runs.
     */
    private fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Helper.hideKeyboardFromActivity(this)
            return true
        }
        return false
    }

    /**
     * Reached from rowTwo through onFirstClickListener and selects the holiday trip purpose.
     */
    private fun onBackClick(view: View) {
        presenter.selectHolidayTrip()
    }

    /**
     * Wiring: rowOne goes to business trip, rowTwo to holiday trip, rowThree to other trip,
     * rowFour to special requests and rowFive toggles the checkbox. actionButton runs the
     * passenger check, linearLayoutFirst opens the price detail and textViewSixth opens the order
     * detail.
     */
    private fun bindClickListeners() {
        with(binding.counterView) {
            rowTwo.setOnClickListener(onFirstClickListener)
            rowOne.setOnClickListener(onSecondClickListener)
            rowThree.setOnClickListener(onThirdClickListener)
            rowFour.setOnClickListener(onFourthClickListener)
            rowFive.setOnClickListener(onSixthClickListener)
        }
        binding.actionButton.setOnClickListener(onEighthClickListener)
        binding.sectionView.linearLayoutFirst.setOnClickListener(onFifthClickListener)
        binding.sectionView.textViewSixth.setOnClickListener(onSeventhClickListener)
    }

    private fun bindTextWatcher() {
        binding.counterView.autoCompleteField.apply {
            addTextChangedListener(textWatcher)
            setOnEditorActionListener(editorActionListener)
        }
    }

    /**
     * The main action button lands here; the passenger check itself runs in the presenter.
     */
    private fun onCallClick(view: View) {
        presenter.checkPassengerData()
    }

    private fun onDetailClick(view: View) {
        presenter.showPriceDetail()
    }

    /**
     * Toggling isChecked fires the listener from bindCheckedChange, so a tap on the row reaches
     * the presenter the same way as a tap on the box.
     */
    private fun onCheckboxRowClick(view: View) {
        binding.counterView.checkBox.run {
            isChecked = !isChecked
        }
    }

    private fun onPickupClick(view: View) {
        presenter.showSpecialRequest()
    }

    private fun onChooseRoomClick(view: View) {
        presenter.openOrderDetail()
    }

    private fun onSaveClick(view: View) {
        presenter.selectOtherTrip()
    }

    /**
     * Called once in onCreate so the form starts with no error and no keyboard.
     */
    private fun clearContactError() {
        binding.counterView.inputLayout.error = null
        Helper.hideKeyboardFromActivity(this)
    }

    /**
     * Collects the status bar height, the current scroll offset, the view's top on screen and its
     * height, and lets the presenter turn them into a target scroll Y. If view is null,
     * viewLocation stays {0, 0} and itemHeight is null before intOrZero.
     */
    private fun scrollToView(view: View?) {
        val statusBarHeight: Int = getStatusBarHeight()
        val scrollY: Int = binding.scrollView.scrollY
        val itemHeight: Int? = view?.measuredHeight
        val viewLocation = IntArray(2)
        // Index 1 is the view's top in screen coordinates, which count from the top of the display
        // and not from the scroll content. This is why the current scrollY and the status bar
        // height are passed along with it.
        view?.getLocationOnScreen(viewLocation)
        binding.scrollView.smoothScrollTo(
            0,
            presenter.calculateScrollY(
                statusBarHeight,
                scrollY.intOrZero(),
                viewLocation[1],
                itemHeight.intOrZero()
            ).intOrZero()
        )
    }

    /**
     * Opens the suggestion list on a plain click, so saved guest names appear without typing.
     */
    private fun showDropDownOnClick(autoCompleteTextView: InstantAutoComplete, view: View?) {
        autoCompleteTextView.showDropDown()
    }

    /**
     * Registered near the end of onCreate, after the presenter's first calls, so only later
     * checkbox changes reach onSameAsGuestChecked.
     */
    private fun bindCheckedChange() {
        binding.counterView.checkBox.setOnCheckedChangeListener { button, checked ->
            onSameAsGuestChecked(button, checked)
        }
    }

    /**
     * Unchecking does not show the guest list again here; it reappears only through showGuestList.
     */
    private fun onSameAsGuestChecked(button: CompoundButton?, checked: Boolean) {
        presenter.handleConsentChange(checked)
        if (checked) hideGuestList()
    }

    private fun setupContactFragment(savedInstanceState: Bundle?) {
        var fragment = EditContactFragment()
        // the contact fragment is tagged with its class name
        var tag: String? = ""
        if (tag.isNullOrEmpty()) {
            tag = EditContactFragment::class.simpleName
        }
        val existingFragment = supportFragmentManager.findFragmentByTag(tag) as? EditContactFragment
        // Both conditions are required: the restored fragment is reused only when the activity is
        // being recreated, and a fresh start always adds a new one. This avoids stacking two
        // contact fragments after recreation.
        if (savedInstanceState != null && existingFragment != null) {
            fragment = existingFragment
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_contact, fragment, tag)
                .commit()
        }
        this.contactFragment = fragment
        // Runs in both branches, so the fragment, whether new or restored, reports to this
        // activity instance.
        fragment.setListeners(this, this)
    }

    private fun setupTos() {
        // TermsTextHelper keeps the listener in a shared field, so onDestroy clears it. Link
        // clicks in text1 arrive at onUrlClicked.
        TermsTextHelper.listener = this
        TermsTextHelper.applyBoldTosText(binding.text1)
    }

    private fun startTutorial() {
        // Anchored on the view with id action_container, looked up at the moment the tutorial
        // starts.
        TutorialManager.show(
            this,
            findViewById<View>(R.id.action_container),
            TutorialManager.TutorialType.COMPLETE_DATA,
            0L
        )
    }

    /** Called when a request starts. */
    override fun showLoading() {
        showLoadingDialog()
    }

    /** Shown once the login credentials are complete. */
    override fun hideLoadingState() {
        binding.layout3.setVisible()
    }

    /**
     * Scrolls the guest panel into view, hides labelThree and shows the error under the name
     * input; textWatcher clears it on the next edit.
     */
    override fun showError() {
        with(binding.counterView) {
            scrollToView(firstPanel)
            labelThree.visibility = View.GONE
            inputLayout.error = getString(R.string.guest_data_error)
        }
    }

    override fun enableActions() = Unit

    /** Editing the contact finished: the saved contact is applied to the order again. */
    override fun disableActions() {
        presenter.applyLoginInfo()
    }

    /** The contact form's "log in or register" (ContactValidationView.openLoginPage, as the train form has it). */
    override fun openLoginPage() = openLogin()

    override fun onContactSaved() {
        Helper.hideKeyboardFromActivity(this)
    }

    /**
     * On cancel this screen finishes and HotelDetailActivity opens again for the same hotelSearch,
     * with the flag set to true.
     */
    override fun showNoRoomAvailable(hotelOrderDetail: HotelOrderDetailModelView, message: String) {
        HotelNoRoomAvailableDialog.create().show(
            supportFragmentManager,
            hotelOrderDetail,
            message,
            object : HotelNoRoomAvailableDialog.Listener {
                override fun onCancel() {
                    finish()
                    HotelDetailActivity.start(this@HotelCompleteDataActivity, hotelOrderDetail.hotelSearch, true)
                }
            }
        )
    }

    /**
     * Each call installs a new adapter, replacing any earlier list. The position sent to
     * selectPassenger is the adapter position of the item reported by the listener.
     */
    override fun showPassengerNames(listName: List<String>) {
        binding.counterView.autoCompleteField.run {
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                binding.root.context,
                android.R.layout.simple_spinner_dropdown_item,
                listName
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            setAdapter(adapter)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View,
                    position: Int,
                    id: Long
                ) {
                    presenter.selectPassenger(position)
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
            // Opens the drop-down on a click even when the field already holds text.
            setOnClickListener { showDropDownOnClick(this, it) }
        }
    }

    override fun showGuestName(name: String) {
        binding.counterView.autoCompleteField.setText(name)
    }

    /** A session error from the contact form logs the user out. */
    override fun showMessage(message: String?) {
        // A null message is passed as an empty string.
        presenter.logout(message.orEmpty())
    }

    /** A notice that does not stop the flow (payment option code 990). */
    override fun showStatusMessage(text: String) {
        Helper.showStatusSnackbar(this, binding.root, text)
    }

    override fun showErrorMessage(message: String) {
        Helper.showSnackbarWithDuration(this, binding.root, message)
    }

    /**
     * Returns RESULT_OK to the caller that used start, with the text under the "Message" extra.
     */
    fun finishWithMessage(message: String) {
        val intent = Intent()
        intent.putExtra("Message", message)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showLoginSuccess() {
        Helper.showSuccessSnackbar(this, binding.root, getString(R.string.msg_success_login))
    }

    override fun showCompleteDataTutorial() {
        showTutorial()
    }

    private fun showTutorial() {
        // Posting to the main looper defers the tutorial until the current message has finished,
        // for example after the bottom sheet's onContinue callback returns.
        Handler(Looper.getMainLooper()).post { startTutorial() }
    }

    /**
     * Each trip-purpose state sets isSelected on its row, isActivated on its label, and the colour
     * orangish when selected or grayish when not. Holiday uses rowTwo/labelOne, business uses
     * rowOne/labelFour and other uses rowThree/labelTwo.
     */
    override fun showOtherTripSelected() {
        with(binding.counterView) {
            rowThree.isSelected = true
            labelTwo.isActivated = true
            labelTwo.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orangish))
        }
    }

    /**
     * Must run before a new batch of addSpecialRequest calls, otherwise the earlier rows in rowSix
     * stay and the list shows duplicates.
     */
    override fun resetSpecialRequestList() {
        with(binding.counterView) {
            rowSix.removeAllViews()
            rowSeven.setVisible()
        }
    }

    override fun onUrlClicked(url: String) {
        TOSActivity.launchWithAnalytics(this, url)
    }

    fun closePage() {
        finish()
    }

    override fun showOtherTripUnselected() {
        with(binding.counterView) {
            rowThree.isSelected = false
            labelTwo.isActivated = false
            labelTwo.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grayish))
        }
    }

    /** Called once a response arrived. */
    override fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * Same layout as showError but with the name-format message, and focus moves to the name field
     * so the guest can correct it.
     */
    override fun showNameFormatError() {
        with(binding.counterView) {
            scrollToView(firstPanel)
            labelThree.visibility = View.GONE
            inputLayout.error = getString(R.string.payment_bank_transfer_error_wrong_format_name)
            autoCompleteField.requestFocus()
        }
    }

    /**
     * The badge image is chosen here, while its visibility comes from showSummary.
     */
    override fun showComfortBadge() {
        binding.sectionView.imageViewFirst.setImageResource(R.drawable.badge_comfort)
    }

    override fun showPaymentMethod(
        paymentMethod: GroupPaymentMethodModelView?,
        hotelOrderDetail: HotelOrderDetailModelView,
        primaryFlag: Boolean,
        secondaryFlag: Boolean
    ) {
        // onContinue only replays the tutorial. onChangeSearch sets result code 22 and closes the
        // screen, sending that code to the caller's onActivityResult.
        ConfirmationBottomSheet.newInstance(paymentMethod, hotelOrderDetail, primaryFlag, secondaryFlag)
            .show(supportFragmentManager, object : ConfirmationBottomSheet.ConfirmationListener {
                override fun onContinue() {
                    showTutorial()
                }

                override fun onChangeSearch() {
                    // custom result code read by the calling screen
                    setResult(22)
                    finish()
                }
            })
    }

    override fun showSpecialRequestCount(requestCount: String, specialRequests: List<String>) {
        // Only the count text is shown here; the rows themselves come from addSpecialRequest.
        binding.counterView.labelFive.text = requestCount
    }

    override fun hideTripPurposePanel() {
        binding.counterView.secondPanel.hide()
    }

    override fun showHolidayTripSelected() {
        with(binding.counterView) {
            rowTwo.isSelected = true
            labelOne.isActivated = true
            labelOne.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orangish))
        }
    }

    override fun showNoFacility() {
        binding.layout3.hide()
    }

    /**
     * The opposite of hideGuestList. The name field loses focus before the panel becomes visible.
     */
    override fun showGuestList() {
        with(binding.counterView) {
            autoCompleteField.clearFocus()
            firstPanel.setVisible()
        }
    }

    override fun navigateBack() {
        // Calls super directly: the onBackPressed override calls navigateBack, so going through
        // that override here would recurse without end.
        super.onBackPressed()
    }

    override fun resetFormsAndShowMessage(message: String) {
        // Does nothing when the contact fragment was never set up; otherwise it resets the
        // fragment to an empty login form before the message is shown.
        contactFragment?.run {
            resetState()
            showLoginForm()
            clearInputs()
        }
        Helper.showStatusSnackbar(this, binding.root, message)
    }

    override fun showDoubleBookDialog(message: String) {
        // "Check order" goes to MainActivity and "continue" sends the payment info again through
        // the presenter.
        DoubleBookDialog(this).showWithMessage(message, object : DoubleBookDialog.Listener {
            override fun onCheckOrder() {
                MainActivity.start(this@HotelCompleteDataActivity)
            }

            override fun onContinue() {
                presenter.submitPaymentInfo()
            }
        })
    }

    override fun openOrderDetail(hotelOrderDetail: HotelOrderDetailModelView) {
        HotelCompleteDataDetailActivity.start(this, hotelOrderDetail)
    }

    override fun showOrderConfirmation(
        hotelConfirmationPageModelView: SearchQuery,
        hotelOrderDetail: HotelOrderDetailModelView
    ) {
        // On confirm the order is retried and the hotel name (or "" when null) is remembered; the
        // second callback is empty, so dismissing does nothing.
        HotelOrderConfirmationDialog.newInstance(hotelConfirmationPageModelView, hotelOrderDetail)
            .show(supportFragmentManager, {
                presenter.retryOrder()
                presenter.rememberEmail(hotelConfirmationPageModelView.hotelName.orEmpty())
            }, {})
    }

    override fun openPaymentPage(url: String, hotelSearchModelView: HotelOrderDetailModelView) {
        // The view model is converted with HotelOrderDetail.fromOrderDetail before being passed to
        // the payment web view.
        PaymentWebViewActivity.launch(
            this,
            url,
            getString(R.string.title_payment_webview),
            HotelOrderDetail.fromOrderDetail(hotelSearchModelView)
        )
    }

    override fun showNoSpecialRequest() {
        with(binding.counterView) {
            labelFive.text = getString(R.string.hotel_order_specialrequest_add_special_request)
            rowSeven.hide()
        }
    }

    override fun showBusinessTripUnselected() {
        with(binding.counterView) {
            rowOne.isSelected = false
            labelFour.isActivated = false
            labelFour.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grayish))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showSummary(
        hotelContactPageModelView: SearchFilter,
        stayDate: String,
        imageUrl: String
    ) {
        // The presenter uses SearchFilter as a carrier of display values: region is the hotel
        // name, checkInDate the room title, checkOutDate/guestType the formatted check-in and
        // check-out, hotelName the total price, subtitle the guests per room, nightCount the
        // badge visibility and keyword the HTML point-reward text.
        with(binding.sectionView) {
            // The image load is guarded by isVisibleState(), while the text fields below are
            // always filled.
            if (isVisibleState()) {
                GlideImageLoader.loadDrawable(imageUrl, binding.root.context, 0.5F).into(imageViewFifth)
            }
            textViewSeventh.text = hotelContactPageModelView.region
            textViewFirst.text = hotelContactPageModelView.checkInDate
            textViewSecond.text = hotelContactPageModelView.checkOutDate
            textViewThird.text = hotelContactPageModelView.guestType
            // The same stayDate string goes into both textViewFourth and textViewFifth.
            textViewFourth.text = stayDate
            textViewFifth.text = stayDate
            textViewEighth.text = hotelContactPageModelView.hotelName
            textViewNinth.text = hotelContactPageModelView.subtitle
            // nightCount is assigned directly as a visibility value, so it must be View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            imageViewFirst.visibility = hotelContactPageModelView.nightCount
        }
        // keyword holds HTML markup, which is rendered through HtmlHelper.fromHtmlSafe.
        binding.text2.text = HtmlHelper.fromHtmlSafe(hotelContactPageModelView.keyword)
    }

    fun openLogin() {
        LoginActivity.start(this)
    }

    override fun showButtonText(buttonText: String) {
        binding.actionButton.text = buttonText
    }

    override fun showLuxeBadge() {
        binding.sectionView.imageViewFirst.setImageResource(R.drawable.badge_luxe)
    }

    override fun enableActionButton() {
        // isEnabled and isClickable are always switched together, both here and in
        // disableActionButton.
        with(binding.actionButton) {
            isEnabled = true
            isClickable = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The contact fragment sees the result before the presenter does.
        contactFragment?.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While the tutorial is showing, Back only dismisses it and does not leave the screen.
        if (TutorialManager.isShowing()) {
            TutorialManager.dismiss()
        } else {
            navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contact fragment is set up before any presenter call, so contactFragment is already
        // assigned when the presenter asks the view to reset or submit the form.
        setupContactFragment(savedInstanceState)
        bindClickListeners()
        bindTextWatcher()
        clearContactError()
        // presenter.onStart runs here and again in onResume, so on first launch it runs twice
        // before any onStop; it must tolerate repeated calls.
        presenter.onStart()
        // The key matches the one used in start. A missing or mistyped extra makes the as? cast
        // yield null, and that null is what setSearchData receives.
        presenter.setSearchData(intent.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL") as? HotelSearchModelView)
        presenter.applyLoginInfo()
        bindCheckedChange()
        setupTos()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hotel_complete_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The shared listener is cleared so TermsTextHelper no longer holds a reference to this
        // destroyed activity.
        TermsTextHelper.clearListener()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_help -> {
                TOSActivity.openHelpCenter(this)
                return true
            }

            R.id.item_promo -> {
                // The string passed to PromoListActivity names this screen as the source.
                PromoListActivity.start(this, "HotelBookingCompleteData")
                return true
            }

            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved state is stored under the class name, as in onSaveInstanceState; if it is
        // absent, copyFrom receives null.
        HotelBookingState.copyFrom(
            savedInstanceState.getSerializable(HotelBookingState::class.java.name) as? HotelBookingState
        )
    }

    override fun onResume() {
        super.onResume()

        presenter.onStart()
        // Runs on every resume, so returning from login, special requests or payment tracks the
        // review again and refreshes the title.
        presenter.trackOrderReview()
        presenter.showOrderTitle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(HotelBookingState::class.java.name, HotelBookingState)
    }

    override fun onValidateContactFailed(viewScrollTo: View) {
        val name = TextFormatter.toTitleCase(binding.counterView.autoCompleteField.text.toString())
        // Even when validation fails, the guest name and checkbox are still sent, with a null
        // contact, before the screen scrolls to frameLayout and shows the error.
        presenter.submitPassengerInfo(name, binding.counterView.checkBox.isChecked, null)
        scrollToView(binding.frameLayout)
        Helper.showSnackbarWithDuration(this, binding.root, getString(R.string.contact_data_error))
    }

    override fun showBusinessTripSelected() {
        with(binding.counterView) {
            rowOne.isSelected = true
            labelFour.isActivated = true
            labelFour.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orangish))
        }
    }

    override fun addSpecialRequest(specialRequest: String) {
        // Each request becomes one grey "-" row appended to rowSix in call order.
        addSymbolTextRow(
            binding.counterView.rowSix,
            specialRequest,
            ContextCompat.getColor(this, R.color.grayish)
        )
    }

    override fun showTripPurposePanel() {
        binding.counterView.secondPanel.setVisible()
    }

    override fun disableActionButton() {
        with(binding.actionButton) {
            isEnabled = false
            isClickable = false
        }
    }

    private fun hideGuestList() {
        binding.counterView.firstPanel.hide()
    }

    override fun showHolidayTripUnselected() {
        with(binding.counterView) {
            rowTwo.isSelected = false
            labelOne.isActivated = false
            labelOne.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grayish))
        }
    }

    override fun submitContactForm() {
        // Does nothing if the contact fragment has not been set up.
        contactFragment?.submitContact()
    }

    fun onRefresh() {
        presenter.reloadData()
    }

    override fun showPriceDetailDialog(item: HotelDetailState) {
        HotelPriceDetailDialog.create(item).showIn(supportFragmentManager)
    }

    override fun showHotelDetail(hotelContactPageModelView: SearchFilter) {
        // Same visibility guard as the summary image; if it fails, the facilities fragment is not
        // placed in frame_layout_hotel_facilities.
        if (isVisibleState()) {
            replaceFragment(
                R.id.frame_layout_hotel_facilities,
                HotelRoomFacilitiesFragment.newInstance(hotelContactPageModelView)
            )
        }
    }

    override fun openSpecialRequest(specialRequest: RoomFilter?, search: HotelSearchModelView?) {
        HotelSpecialRequestActivity.start(this, specialRequest, search)
    }

    override fun showContact(contact: ContactModelView?) {
        // The name is title-cased before submission, for example "jane doe" becomes "Jane Doe",
        // and it is sent with the checkbox state and the contact.
        val fullName = TextFormatter.toTitleCase(binding.counterView.autoCompleteField.text.toString())
        presenter.submitPassengerInfo(fullName, binding.counterView.checkBox.isChecked, contact)
    }

    companion object {
        fun start(context: Activity, hotelSearchModel: HotelSearchModelView) {
            val intent = Intent(context, HotelCompleteDataActivity::class.java)
            intent.putExtra("EXTRA_HOTEL_SEARCH_MODEL", hotelSearchModel)
            // Started for a result with request code 44; the caller receives either RESULT_OK from
            // finishWithMessage or code 22 from onChangeSearch.
            context.startActivityForResult(intent, 44)
        }
    }
}
