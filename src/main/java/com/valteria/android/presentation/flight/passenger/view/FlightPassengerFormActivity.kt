/*
 * Shows the flight passenger form and acts as the passive view of FlightPassengerFormPresenter,
 * which drives it through the show, hide, set, scroll and error methods here. User edits, title
 * chip taps, saves and picker results all flow back to the presenter, which answers by calling
 * these view methods again. onCreate must start the presenter and load the intent before binding
 * the listeners, and onDestroy stops and detaches it. The screen ends through finishWithPassenger
 * or finishWithoutPassenger, which set the result read by whoever called open.
 */
package com.valteria.android.presentation.flight.passenger.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.core.BindingActivity
import app.databinding.FormBinding
import app.passenger6.FlightPassengerFormPresenter
import app.passenger6.PassengerFormView

import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.show
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class FlightPassengerFormActivity : BindingActivity<FormBinding>(), PassengerFormView, TextView.OnEditorActionListener {

    override fun getLayoutId(): Int = R.layout.activity_add_edit_flight_passenger

    /**
     * Created with this activity as its view; its lifecycle runs from onStart in onCreate to
     * onStop and detach in onDestroy.
     */
    private val presenter = FlightPassengerFormPresenter(this)

    /**
     * The example text is shown only while the field has focus and cleared on blur.
     */
    private fun updateHintOnFocus(editText: EditText, hasFocus: Boolean, entryExample: String) {
        if (hasFocus) {
            editText.hint = entryExample
        } else {
            editText.hint = ""
        }
    }

    /**
     * Each watcher clears its own field's error as soon as the text changes, so an error lasts
     * only until the next edit; some also pass the final text to the presenter.
     */
    private fun bindTextWatchers() {
        binding.apply {
            cityEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // This fires for setText calls too, such as showName, so the presenter
                        // sees programmatic text as well as typed text.
                        presenter.updateNameCounter(s)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearNameError()
                }
            })
            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // formatBirthDate gets the live Editable; any change it makes to it runs
                        // this watcher again, so it has to leave already formatted text unchanged
                        // to stop the loop.
                        presenter.formatBirthDate(s)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearBirthDateError()
                }
            })
            phoneEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearIdentityError()
                }
            })
            zipEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearPasporError()
                }
            })
            noteEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        presenter.formatBirthDate(s)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    clearValidityError()
                }
            })
            // The arguments go in field order cityEdit, nameEdit, phoneEdit, zipEdit, noteEdit;
            // only the first and fourth are trimmed, so leading or trailing spaces reach the
            // presenter for the others.
            saveButton.setOnClickListener { view ->
                presenter.submitPassenger(
                        cityEdit.text.toString().trim(),
                        nameEdit.text.toString(),
                        phoneEdit.text.toString(),
                        zipEdit.text.toString().trim(),
                        noteEdit.text.toString()
                )
            }
            // Both pickers are limited to one launch per 1000 ms; their result comes back through
            // onActivityResult to the presenter.
            addressEdit.setOnClickListener(NationalityPickerClickListener(1000L, this@FlightPassengerFormActivity))
            emailEdit.setOnClickListener(CountryPickerClickListener(1000L, this@FlightPassengerFormActivity))
        }
    }

    private fun bindFocusListeners() {
        binding.apply {
            nameEdit.setOnFocusChangeListener { v, hasFocus ->
                updateHintOnFocus(nameEdit, hasFocus, "DD / MM / YYYY")
            }
            noteEdit.setOnFocusChangeListener { v, hasFocus ->
                updateHintOnFocus(noteEdit, hasFocus, "DD / MM / YYYY")
            }
            // Next or Done on zipEdit moves focus to noteEdit and consumes the action; any other
            // action falls through to the default handling.
            zipEdit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    noteEdit.requestFocus()
                    true
                } else false
            }
        }
    }

    private fun setupTitleContainer() {
        binding.apply {
            // sectionTwo holds the title chips added by addTitleOption and read back by index in
            // markTitleSelected.
            presenter.setPassengerContainer(sectionTwo)
        }
    }

    /**
     * Setting an error hides the helper text, so helper text is switched back on here to show the
     * format label from showBirthDateField again.
     */
    private fun clearBirthDateError() {
        binding.nameLayout.apply {
            error = null
            isHelperTextEnabled = true
        }
    }

    private fun clearIdentityError() {
        binding.phoneLayout.apply {
            error = null
            isHelperTextEnabled = true
        }
    }

    /**
     * Unlike the birth date and identity fields, only the error is cleared here; helper text is
     * left as it is.
     */
    private fun clearPasporError() {
        binding.zipLayout.apply {
            error = null
        }
    }

    private fun clearNameError() {
        binding.cityLayout.apply {
            error = null
        }
    }

    /**
     * Besides re-enabling helper text, which showPassportExpiry turns off, this restores the format
     * label.
     */
    private fun clearValidityError() {
        binding.noteLayout.apply {
            error = null
            isHelperTextEnabled = true
            helperText = getString(R.string.passenger_passport_date_format_label)
        }
    }

    /**
     * Scrolls to the bottom edge of noteEdit, while the other scroll methods use a field's top
     * edge.
     */
    override fun scrollToPassportExpiry() {
        binding.scrollView.smoothScrollTo(0, binding.noteEdit.bottom.intOrZero())
    }

    private fun hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing is done when no view has focus.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken, 0
            )
        }
    }

    override fun showNameEmptyError() {
        binding.cityLayout.apply {
            error = getString(R.string.name_empty_error)
        }
    }

    override fun showFormTitle(title: String) {
        // This sets its own navigation icon and click handler, overriding any icon set earlier on
        // the same toolbar.
        binding.toolbarInclude.toolbar.apply {
            setTitle(title)
            setNavigationIcon(R.drawable.abc_ic_clear_material)

            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    override fun showNameSuggestions(listName: List<String>) {
        // The adapter is attached only while isVisibleState returns true; otherwise the
        // suggestions are dropped.
        if (isVisibleState()) {
            ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    listName
            ).run {
                binding.cityEdit.apply {
                    setAdapter(this@run)
                    // The presenter gets the parent and position and reads the chosen item itself;
                    // the keyboard is hidden afterwards.
                    onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                        presenter.onNameItemSelected(parent, position)
                        hideSoftKeyboard()
                    }
                    // Forwards touches as clicks so the dropdown opens on first tap
                    setOnTouchListener { v, event ->
                        v?.takeIf {
                            it.isAttachedToWindow
                        }?.performClick()

                        // The event still goes to the view's own onTouchEvent so cursor placement
                        // and editing keep working; a null view is reported as handled.
                        v?.onTouchEvent(event) ?: true
                    }
                    // Opens the suggestion list on any click while attached, not only after typing
                    // reaches the completion threshold.
                    setOnClickListener { v ->
                        v?.takeIf { it.isAttachedToWindow }?.let {
                            showDropDown()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open over the next screen.
        hideSoftKeyboard()
    }

    /**
     * Builds one tappable title chip of at least 50 by 30 dp, lets the presenter style it as
     * unselected, and appends it to sectionTwo. markTitleSelected relies on this shape: a RelativeLayout
     * whose first child is the TextView.
     */
    override fun addTitleOption(title: String) {
        val metrics = DisplayHelper
        val container = binding.sectionTwo
        val layout = RelativeLayout(this).also {
            it.minimumWidth = metrics.dpToPx(this, 50)
            it.minimumHeight = metrics.dpToPx(this, 30)
        }
        val label = TextView(this).also {
            it.text = title
            it.setSingleLine(true)
            it.typeface = Typeface.DEFAULT_BOLD
            it.gravity = Gravity.CENTER
            it.minimumWidth = metrics.dpToPx(this, 50)
            it.minimumHeight = metrics.dpToPx(this, 30)
        }
        // The chip is styled as unselected before it gets its click handler and is added to the
        // container.
        presenter.styleTitleUnselected(label, layout)

        layout.setOnClickListener {
            // The tapped chip layout and its title go to the presenter, which decides the
            // selection.
            presenter.onTitleSelected(it, title)
        }
        layout.addView(label)
        container.addView(layout)
    }

    override fun showIdentityNumber(identityNumber: String) {
        binding.apply {
            phoneEdit.setText(identityNumber)
        }
    }

    override fun showName(name: String) {
        binding.apply {
            cityEdit.setText(name)
        }
    }

    override fun showNationality(name: String) {
        binding.apply {
            addressEdit.setText(name)
        }
    }

    /**
     * Replaces the whole filter array, so any other input filter on phoneEdit is dropped.
     */
    override fun setIdentityMaxLength(maxLength: Int) {
        binding.phoneEdit.apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun showIdentityError(messageRes: Int, minLengthIdentity: String, maxLengthIdentity: String) {
        binding.phoneLayout.apply {
            // The format arguments are maxLengthIdentity then minLengthIdentity, the same order as
            // the helper text in showIdentityField.
            error = getString(messageRes, maxLengthIdentity, minLengthIdentity)
        }
    }

    /**
     * setText triggers the noteEdit watcher, which calls clearValidityError and turns helper text
     * back on; disabling it after setText is what keeps it off.
     */
    override fun showPassportExpiry(validPeriod: String) {
        binding.apply {
            noteEdit.setText(validPeriod)
            noteLayout.isHelperTextEnabled = false
        }
    }

    override fun setPassportMaxLength(maxLength: Int) {
        binding.zipEdit.apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * sectionOne is shown but the divider and the zip, email and note layouts are hidden;
     * showInternationalSection shows the divider again but not those three layouts.
     */
    override fun showNationalityField(visibility: Int) {
        binding.apply {
            sectionOne.show()
            // visibility is written straight to addressLayout, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            addressLayout.visibility = visibility
            divider.hide()
            zipLayout.hide()
            emailLayout.hide()
            noteLayout.hide()
        }
    }

    override fun showBirthDate(birthDate: String) {
        binding.apply {
            nameEdit.setText(birthDate)
        }
    }

    override fun showPassportNumberError(messageRes: Int, minLength: String, maxLength: String) {
        binding.zipLayout.apply {
            // Here minLength comes before maxLength, the reverse of showIdentityError.
            error = getString(messageRes, minLength, maxLength)
            // Focus moves to the layout holding the error so the user lands on it.
            requestFocus()
        }
    }

    /**
     * Only the Done action is handled: the keyboard is hidden through cityEdit and the action is
     * consumed; every other action returns false for default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Helper.hideKeyboard(this, binding.cityEdit, false)
            return true
        }

        return false
    }

    override fun showPassportCountry(name: String) {
        binding.apply {
            emailEdit.setText(name)
        }
    }

    override fun showBirthDateError(messageRes: Int) {
        binding.apply {
            nameLayout.error = getString(messageRes)
            nameLayout.requestFocus()
        }
    }

    override fun showPassportExpiryError(message: Int) {
        binding.noteLayout.apply {
            error = getString(message)
            requestFocus()
        }
    }

    override fun markTitleSelected(currentIndex: Int) {
        // Assumes the child at currentIndex was built by addTitleOption. A missing index or
        // another view type throws here.
        binding.sectionTwo.getChildAt(currentIndex).also {
            (it as RelativeLayout).getChildAt(0).also { child ->
                (child as TextView).let { text ->
                    presenter.styleTitleSelected(text, text.parent as RelativeLayout)
                }
            }
        }
    }

    override fun hideBirthDateField() {
        binding.nameLayout.hide()
    }

    override fun showIdentityField(title: String, minLengthIdentity: String, maxLengthIdentity: String) {
        binding.apply {
            phoneLayout.run {
                show()
                hint = title
                // Helper text takes the same argument order, max then min, as showIdentityError.
                helperText = getString(R.string.passenger_nik_passport_message, maxLengthIdentity, minLengthIdentity)
            }
        }
    }

    override fun scrollToBirthDate() {
        binding.apply {
            scrollView.smoothScrollTo(0, nameEdit.top.intOrZero())
        }
    }

    override fun scrollToIdentityNumber() {
        binding.apply {
            scrollView.smoothScrollTo(0, phoneEdit.top.intOrZero())
        }
    }

    /**
     * EXTRA_INDEX_PASSENGER is the same key open uses to pass the index in, so the caller can
     * match the returned passenger to its slot.
     */
    override fun finishWithPassenger(passengerModelView: PassengerModelView, indexPassenger: Int) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("ACTIVITY_RESULT_PASSENGER_EXTRA", passengerModelView)
            putExtra("EXTRA_INDEX_PASSENGER", indexPassenger)
        })
        finish()
    }

    override fun setNameMaxLength(maxLength: Int) {
        binding.cityEdit.apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun scrollToName() {
        binding.apply {
            scrollView.smoothScrollTo(0, cityEdit.top.intOrZero())
        }
    }

    override fun showNameHelperText(messageRes: Int, remainText: String) {
        val view = binding.cityLayout
        view.isHelperTextEnabled = true
        view.helperText = getString(messageRes, remainText)
    }

    override fun hideIdentityField() {
        binding.apply {
            phoneLayout.hide()
        }
    }

    override fun styleTitleChip(
            textView: TextView,
            relativeLayout: RelativeLayout,
            textColorRes: Int,
            textPadding: List<Int>,
            backgroundRes: Int,
            layoutMargin: List<Int>
    ) {
        // The chip gets LinearLayout params, so its parent, sectionTwo, has to be a LinearLayout
        // for the margins to take effect.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each list is read by Edge index as left, top, right, bottom and needs at least four
        // entries; for example margins of 8, 4, 8, 4 give 8 left and right and 4 top and bottom.
        params.setMargins(
                layoutMargin[Edge.LEFT.value],
                layoutMargin[Edge.TOP.value],
                layoutMargin[Edge.RIGHT.value],
                layoutMargin[Edge.BOTTOM.value]
        )
        relativeLayout.layoutParams = params
        // backgroundRes is a background resource; textColorRes goes through Helper.getColorSafe
        // as a text color.
        relativeLayout.setBackgroundResource(backgroundRes)
        textView.setTextColor(Helper.getColorSafe(this, textColorRes))
        textView.setPadding(
                textPadding[Edge.LEFT.value],
                textPadding[Edge.TOP.value],
                textPadding[Edge.RIGHT.value],
                textPadding[Edge.BOTTOM.value]
        )
    }

    override fun showInternationalSection() {
        binding.apply {
            sectionOne.show()
            divider.show()
        }
    }

    override fun showBirthDateField(formatLabelRes: Int) {
        binding.apply {
            nameLayout.apply {
                show()
                helperText = getString(formatLabelRes)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the country and nationality picker results, goes to the
        // presenter after the base class has seen it.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs before any watcher or click listener is bound, so setText calls made while
        // loading do not clear errors or reach updateNameCounter or formatBirthDate.
        presenter.apply {
            onStart()
            loadFromIntent(intent)
        }
        // getToolbar may return null, in which case no icon is set.
        getToolbar()?.setNavigationIcon(R.drawable.cancelled_history)
        setupTitleContainer()
        bindTextWatchers()
        bindFocusListeners()
    }

    override fun showPassportNumber(number: String) {
        binding.zipEdit.setText(number)
    }

    override fun hideTitleError() {
        binding.apply {
            // These two views together make up the title error, shown and hidden as a pair.
            photoImage.hide()
            errorText.hide()
        }
    }

    override fun showTitleError() {
        binding.apply {
            photoImage.show()
            errorText.show()
            // This jumps without animation, unlike the smoothScrollTo calls in the other scroll
            // methods.
            scrollView.scrollTo(0, scrollView.top.intOrZero())
        }
    }

    override fun onDestroy() {
        // The presenter is stopped and detached before the base class tears down the activity.
        presenter.onStop()
        presenter.detach()
        super.onDestroy()
    }

    override fun finishWithoutPassenger() {
        // No data intent is set.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showNameInvalidError(message: String) {
        binding.cityLayout.apply {
            error = message
        }
    }

    override fun scrollToPassportNumber() {
        binding.apply {
            scrollView.smoothScrollTo(0, zipEdit.top.intOrZero())
        }
    }

    companion object {

        /**
         * The extras go into the intent that onCreate hands to presenter.loadFromIntent;
         * sameWithContact defaults to false.
         */
        fun open(
                context: Activity,
                passengerIndex: Int,
                orderDetail: FlightOrderDetailModelView?,
                bookingRules: FlightBookingRulesModelView?,
                autoCompletePassengers: ArrayList<PassengerModelView>,
                sameWithContact: Boolean = false
        ) {
            // Request code 115 comes back to the caller's onActivityResult with RESULT_OK and the
            // passenger extras, or RESULT_CANCELED and no data.
            context.startActivityForResult(
                    Intent(context, FlightPassengerFormActivity::class.java).apply {
                        putExtra("FLIGHT_ORDER_DETAIL_EXTRA", orderDetail)
                        putExtra("EXTRA_INDEX_PASSENGER", passengerIndex)
                        putExtra("EXTRA_SAME_WITH_CONTACT", sameWithContact)
                        putExtra("EXTRA_BOOKING_RULES", bookingRules)
                        putExtra("EXTRA_LIST_PASSENGER", autoCompletePassengers)
                    },
                    115
            )
        }
    }

    /**
     * Maps each side to its position in the padding and margin lists passed to styleTitleChip.
     */
    private enum class Edge(val value: Int) {

        LEFT(0),
        TOP(1),
        RIGHT(2),
        BOTTOM(3)
    }

}
