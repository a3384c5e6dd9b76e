/*
 * Shows a passenger form that a presenter loads, validates, saves and deletes, with this fragment
 * serving as the presenter's view. Setup runs in onFragmentViewReady in a fixed order: the title
 * spinner and progress dialog are built, debounced click listeners are wired, and the form is
 * reset before the presenter starts and restores its state from the fragment arguments. Save,
 * delete and country-picker clicks go to the presenter, while the date pickers run locally and
 * write presenter-formatted text back into their fields. The presenter calls back through
 * PassengerFormView methods, which set or clear one TextInputLayout error, fill a field, or show
 * and hide the progress dialog. Results reach the PassengerSelectionListener given through
 * setListener.
 */
package app.passenger3

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.adapters.CountrySpinnerAdapter
import app.base.BindingFragment
import app.databinding.FormBinding4
import app.passenger.PassengerFormPresenter
import app.passenger.PassengerFormView
import com.google.android.material.textfield.TextInputLayout
import com.valteria.android.R
import com.valteria.android.helpers.CountrySelectListener
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DialogHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.util.Calendar
import java.util.Date

class PassengerDetailFragment : BindingFragment<FormBinding4>(), View.OnFocusChangeListener, PassengerFormView {

    /**
     * Built together with the fragment and bound to it as its view. Every use goes through ?., so
     * a null presenter turns each call into a no-op.
     */
    private var presenter: PassengerFormPresenter? = PassengerFormPresenter(this)
    /**
     * Created in setupTitleSpinner and null before then, so resetSelection and scrollToTop do
     * nothing if they are called earlier.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Receives the results forwarded by updatePassenger. It stays null until setListener is
     * called, and results are dropped while it is null.
     */
    private var listener: PassengerSelectionListener? = null
    /**
     * Holds the text of the title spinner's selected item, set by its selection listener and
     * passed first to buildPassenger in submitForm. It stays null until the spinner reports a
     * selection.
     */
    private var title: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_passenger_detail

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 35 is the request code used when picking a phone number from contacts
        if (resultCode == Activity.RESULT_OK && requestCode == 35) {
            // The contact's number is read from the returned intent by
            // TextFormatter.getContactPhone and replaces the text in inputEleven.
            setPhoneFromContact(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
        presenter?.onStop()
    }

    /**
     * Only a loss of focus acts. Each of the seven listed text ids hands its matching binding
     * input to SnackbarHelper.toggleKeyboard with false, and any other view id is ignored.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            with(binding) {
                when (v.id) {
                    R.id.edit_text_email -> SnackbarHelper.toggleKeyboard(root.context, inputThree, false)
                    R.id.edit_text_full_name -> SnackbarHelper.toggleKeyboard(root.context, inputFive, false)
                    R.id.edit_text_ktp -> SnackbarHelper.toggleKeyboard(root.context, inputSix, false)
                    R.id.edit_text_other_license -> SnackbarHelper.toggleKeyboard(root.context, inputSeven, false)
                    R.id.edit_text_passport_number -> SnackbarHelper.toggleKeyboard(root.context, inputNine, false)
                    R.id.edit_text_sim -> SnackbarHelper.toggleKeyboard(root.context, inputTen, false)
                    R.id.edit_text_telepon -> SnackbarHelper.toggleKeyboard(root.context, inputEleven, false)
                }
            }
        }
    }

    /**
     * The spinner setup creates progressDialog before the presenter starts, so presenter calls to
     * resetSelection or scrollToTop find a dialog. resetForm runs before restoreState, so values
     * the presenter pushes while restoring land after the placeholders and are not overwritten by
     * them.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        setupTitleSpinner()
        setupClickListeners()
        resetForm()
        presenter?.onStart()
        presenter?.restoreState(arguments)
        presenter?.trackScreen()
    }

    /**
     * Runs normalizeSpaces over all seven text inputs through setText. inputFive is then also
     * title-cased, working on the already normalized text.
     */
    override fun showEmptyState() {
        normalizeField(binding.inputThree)
        normalizeField(binding.inputFive)
        cleanField(binding.inputFive)
        normalizeField(binding.inputSix)
        normalizeField(binding.inputSeven)
        normalizeField(binding.inputTen)
        normalizeField(binding.inputNine)
        normalizeField(binding.inputEleven)
    }

    override fun showContent() {
        clearLayoutError(binding.layoutTwo)
    }

    /**
     * Sets the error on layoutOne. clearForm is the call that clears it again.
     */
    override fun showMonthError(messageResId: Int) {
        binding.layoutOne.error = getString(messageResId)
        binding.layoutOne.isErrorEnabled = true
    }

    /**
     * addSpecific picks the message family and errorCode picks the case. Family 0 with code 1
     * gives the add-failed text, and family 1 with code 1 or 3 gives the update-failed or
     * delete-failed text. Any other code in either family gives the system error, and any other
     * addSpecific gives the unknown-error text. For example, addSpecific 1 with errorCode 3 shows
     * the delete-failed message.
     */
    override fun showDateError(addSpecific: Int, errorCode: Int, msg: String) {
        val errorMessage = when (addSpecific) {
            0 -> if (errorCode == 1) {
                getString(R.string.passenger_add_failed)
            } else {
                getString(R.string.common_error_system_error_v6)
            }

            1 -> when (errorCode) {
                1 -> getString(R.string.passenger_upd_failed)
                3 -> getString(R.string.passenger_del_failed)
                else -> getString(R.string.common_error_system_error_v6)
            }

            else -> getString(R.string.common_error_unknown_error)
        }

        SnackbarHelper.showSnackbar(
            binding.root.context,
            binding.scroll,
            errorMessage
        )
    }

    /**
     * Sets the error on layoutNine. showSaveSuccess and clearAllErrors clear it.
     */
    override fun showBirthDayError(messageResId: Int) {
        binding.layoutNine.isErrorEnabled = true
        binding.layoutNine.error = getString(messageResId)
    }

    /**
     * Sets the error on layoutFour and also hides errorText. hideKeyboard and clearAllErrors clear
     * the layout error but do not show errorText again.
     */
    override fun showGenderError(messageResId: Int) {
        binding.layoutFour.isErrorEnabled = true
        binding.layoutFour.error = getString(messageResId)
        binding.errorText.visibility = View.GONE
    }

    override fun clearForm() {
        clearLayoutError(binding.layoutOne)
    }

    /**
     * Shows a delete confirmation that includes the given name. OK calls
     * presenter.deletePassenger, and cancel only dismisses the dialog.
     */
    override fun showFirstNameError(name: String) {
        DialogHelper.showDialog(
            getString(R.string.passenger_delete_confirmation, name),
            getString(R.string.common_action_ok),
            getString(R.string.common_action_cancel_abrv_uc),
            this.requireContext(),
            DialogInterface.OnClickListener { _, _ -> presenter?.deletePassenger() },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Sets the error on layoutSeven. showSubmitButton and clearAllErrors clear it.
     */
    override fun showSurnameError(messageResId: Int) {
        binding.layoutSeven.isErrorEnabled = true
        binding.layoutSeven.error = getString(messageResId)
    }

    /**
     * Sets the error on layoutThree. showLoading and clearAllErrors clear it.
     */
    override fun showAgeError(messageResId: Int) {
        binding.layoutThree.isErrorEnabled = true
        binding.layoutThree.error = getString(messageResId)
    }

    /**
     * Sets the error on layoutSix. navigateBack and clearAllErrors clear it.
     */
    override fun showDocumentError(messageResId: Int) {
        binding.layoutSix.isErrorEnabled = true
        binding.layoutSix.error = getString(messageResId)
    }

    /**
     * Sets the error on layoutTwo. showContent and clearAllErrors clear it.
     */
    override fun showIssueError(messageResId: Int) {
        binding.layoutTwo.isErrorEnabled = true
        binding.layoutTwo.error = getString(messageResId)
    }

    /**
     * Writes into inputEight, the field that resetForm fills with the choose-country text and
     * savePassenger reads as the passport country name.
     */
    override fun showNameError(passportNationality: String) {
        binding.inputEight.setText(passportNationality)
    }

    /**
     * Writes into inputFour, the date field opened by ExpiryDateClickListener and read by
     * submitForm.
     */
    override fun showTitleError(date: String) {
        binding.inputFour.setText(date)
    }

    /**
     * Writes into inputOne, the birth date field that showBirthDatePicker both reads and writes.
     */
    override fun showEmailError(date: String) {
        binding.inputOne.setText(date)
    }

    /**
     * Writes into inputTwo, which savePassenger reads as the issuing country name.
     */
    override fun showPhoneNumberError(nationality: String) {
        binding.inputTwo.setText(nationality)
    }

    /**
     * The value is passed straight to buttonOne, which setupClickListeners wires to the delete
     * click listener.
     */
    override fun showPhoneError(visibility: Int) {
        binding.buttonOne.visibility = visibility
    }

    /**
     * The position indexes the title spinner. A changed selection reaches the spinner's listener,
     * which updates title.
     */
    override fun showIdError(position: Int) {
        binding.spinner.setSelection(position)
    }

    /**
     * Sets the error on layoutEight. showCancelled and clearAllErrors clear it.
     */
    override fun showNationalityError(messageResId: Int) {
        binding.layoutEight.isErrorEnabled = true
        binding.layoutEight.error = getString(messageResId)
    }

    /**
     * A null property becomes an empty string, so a missing value clears the field instead of
     * leaving earlier text. Only the seven text inputs are set here; the pickers and the spinner
     * are filled by other calls.
     */
    override fun showPassengerDetail(model: PassengerModelView) {
        binding.inputFive.setText(if (model?.name == null) "" else model.name)
        binding.inputThree.setText(if (model?.email == null) "" else model.email)
        binding.inputEleven.setText(if (model?.phoneNumber == null) "" else model.phoneNumber)
        binding.inputSix.setText(if (model?.identityNumber == null) "" else model.identityNumber)
        binding.inputTen.setText(if (model?.drivingLicenseNumber == null) "" else model.drivingLicenseNumber)
        binding.inputNine.setText(if (model?.passportNumber == null) "" else model.passportNumber)
        binding.inputSeven.setText(if (model?.otherLicenseNumber == null) "" else model.otherLicenseNumber)
    }

    /**
     * Clears every error layout except layoutOne and layoutFive (birth date and nationality), which have their own clear
     * calls.
     */
    private fun clearAllErrors() {
        clearLayoutError(binding.layoutFour)
        clearLayoutError(binding.layoutThree)
        clearLayoutError(binding.layoutSeven)
        clearLayoutError(binding.layoutNine)
        clearLayoutError(binding.layoutTwo)
        clearLayoutError(binding.layoutEight)
        clearLayoutError(binding.layoutSix)
    }

    fun setListener(listener: PassengerSelectionListener?) {
        this.listener = listener
    }

    override fun showCancelled() {
        clearLayoutError(binding.layoutEight)
    }

    /**
     * Shows the progress dialog; scrollToTop dismisses it.
     */
    override fun resetSelection() {
        progressDialog?.show()
    }

    /**
     * Passes the presenter's result unchanged to the listener. Nothing happens when no listener is
     * set.
     */
    override fun updatePassenger(action: Int, updatedId: Int, data: PassengerModelView, message: String) {
        listener?.onPassengerSelected(action, updatedId, data, message)
    }

    /**
     * Collects the current field texts through submitForm and hands them to
     * presenter.buildPassenger.
     */
    override fun hideProgress() {
        submitForm()
    }

    /**
     * Opens a date picker whose start date comes from the field's current text, parsed with the
     * pattern d MMM yyyy. minAge and maxAge bound the selectable range, and a null bound leaves
     * that side open. The picked date is written back into outputText in the same pattern.
     */
    private fun showDatePicker(
        outputText: TextView,
        date: String,
        minAge: Date?,
        maxAge: Date?
    ) {
        val maxDate = Calendar.getInstance()
        val initalCal = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        val convertedDate = DateHelper.dateParseToDate(
            date, "d MMM yyyy"
        )

        if (convertedDate != null) {
            initalCal.setTime(convertedDate)
            // The full date is compared with today's. When the parsed date is today, the initial
            // date moves back one day.
            if (initalCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                initalCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)) {
                initalCal.add(Calendar.DAY_OF_MONTH, -1)
            }
            // The hour stays as parsed; only minutes, seconds and milliseconds are zeroed.
            initalCal.set(Calendar.MINUTE, 0)
            initalCal.set(Calendar.SECOND, 0)
            initalCal.set(Calendar.MILLISECOND, 0)
        } else {
            // When the text does not parse in that pattern, the picker starts 12 years before
            // today.
            initalCal.add(Calendar.YEAR, -12)
        }

        val year = initalCal.get(Calendar.YEAR)
        val month = initalCal.get(Calendar.MONTH)
        val day = initalCal.get(Calendar.DAY_OF_MONTH)


        // The callback zero-pads day and month to two digits, converting the month from its
        // 0-based index first.
        val datePickerDialog = DatePickerDialog(requireContext(),
            3, { _, yyyy, mm, dd ->

                var dayStr = "0$dd"
                // Prefixing 0 and keeping the last two characters pads either width. For example,
                // dd 5 gives 05, dd 12 gives 012 and then 12, and mm 2 gives month 03.
                dayStr = dayStr.substring(dayStr.length - 2, dayStr.length)
                var monthStr = "0" + (mm + 1)
                monthStr = monthStr.substring(monthStr.length - 2, monthStr.length)

                // The presenter turns MM/dd/yyyy into d MMM yyyy, the same pattern this method
                // parses, so reopening the picker starts at the chosen date.
                val s = "$monthStr/$dayStr/$yyyy"
                outputText.text = presenter?.convertDateFormat(s, "MM/dd/yyyy", "d MMM yyyy")
            }, year, month, day)

        maxDate.add(Calendar.YEAR, -12)

        if (minAge != null) {
            datePickerDialog.datePicker.minDate = minAge.time
        }

        if (maxAge != null) {
            datePickerDialog.datePicker.maxDate = maxAge.time
        }


        // Sets the dialog to the computed start date again after the bounds are applied, then
        // shows it.
        datePickerDialog.updateDate(year, month, day)
        datePickerDialog.show()
    }

    /**
     * Limits birth dates to between 200 years ago and now, then writes the choice into inputOne.
     */
    private fun showBirthDatePicker(date: String) {
        val findMinDate = Calendar.getInstance()

        // Birth dates more than 200 years back are not selectable
        findMinDate.add(Calendar.YEAR, -200)
        val minAge = findMinDate.time

        showDatePicker(binding.inputOne, date, minAge, Date())
    }

    override fun showChildCountError(messageResId: Int) {
        val output = binding.layoutFive
        output.isErrorEnabled = true
        output.error = getString(messageResId)
    }

    /**
     * Maps an index from 0 to 6 to one text input, scrolls toward it and gives it focus; other
     * values do nothing. The scroll offset comes from the field's own padding (bottom padding for
     * 0, top padding minus 10 otherwise).
     */
    override fun showAdultCountError(messageResId: Int) {
        when (messageResId) {
            0 -> {
                binding.scroll.scrollTo(0, binding.inputFive.paddingBottom)
                binding.inputFive.requestFocus()
            }
            1 -> {
                binding.scroll.scrollTo(0, binding.inputEleven.paddingTop - 10)
                binding.inputEleven.requestFocus()
            }
            2 -> {
                binding.scroll.scrollTo(0, binding.inputThree.paddingTop - 10)
                binding.inputThree.requestFocus()
            }
            3 -> {
                binding.scroll.scrollTo(0, binding.inputSix.paddingTop - 10)
                binding.inputSix.requestFocus()
            }
            4 -> {
                binding.scroll.scrollTo(0, binding.inputTen.paddingTop - 10)
                binding.inputTen.requestFocus()
            }
            5 -> {
                binding.scroll.scrollTo(0, binding.inputSeven.paddingTop - 10)
                binding.inputSeven.requestFocus()
            }
            6 -> {
                binding.scroll.scrollTo(0, binding.inputNine.paddingTop - 10)
                binding.inputNine.requestFocus()
            }
        }
    }

    private fun setupTitleSpinner() {
        // The adapter is built only inside runWhenAdded. The listener and progress dialog below
        // are set up regardless.
        runWhenAdded {
            val adapter = ArrayAdapter.createFromResource(
                binding.root.context,
                R.array.title_data_pemesanan, R.layout.view_spinner_country
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinner.adapter = adapter
        }
        // Each selection copies the selected item's string into title. Clearing the selection
        // leaves the last title in place.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                title = binding.spinner.selectedItem as String
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        progressDialog = ProgressDialog(activity)
        progressDialog?.setMessage(getString(R.string.common_message_loading))
    }

    /**
     * All six listeners use a 1000 ms threshold, and each keeps its own lastClickTime, so
     * different buttons do not block one another.
     */
    private fun setupClickListeners() {
        binding.inputOne.setOnClickListener(BirthDateClickListener(1000L, this))
        binding.inputFour.setOnClickListener(ExpiryDateClickListener(1000L, this))
        binding.inputTwo.setOnClickListener(CountryClickListener(1000L, this))
        binding.inputEight.setOnClickListener(PassportNationalityClickListener(1000L, this))
        binding.buttonTwo.setOnClickListener(SavePassengerClickListener(1000L, this))
        binding.buttonOne.setOnClickListener(DeletePassengerClickListener(1000L, this))
    }

    override fun hideKeyboard() {
        clearLayoutError(binding.layoutFour)
    }

    override fun dismissDialog() {
        clearLayoutError(binding.layoutFive)
    }

    override fun showSaveSuccess() {
        clearLayoutError(binding.layoutNine)
    }

    override fun showLoading() {
        clearLayoutError(binding.layoutThree)
    }

    override fun showSubmitButton() {
        clearLayoutError(binding.layoutSeven)
    }

    override fun navigateBack() {
        clearLayoutError(binding.layoutSix)
    }

    override fun scrollToTop() {
        progressDialog?.dismiss()
    }

    /**
     * Shows the countries in a themed list dialog with the entry at index marked in the adapter. A
     * tap hands the chosen model and its position to dialogCountryListener.
     */
    override fun showCountryList(title: String, dialogCountryListener: CountrySelectListener, index: Int, countries: List<CountryModelView>) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppThemeDialog)
        val adapter = CountrySpinnerAdapter(requireContext(), R.layout.select_dialog_item, countries, index, true)
        builder.setTitle(title)
        builder.setAdapter(adapter) { _, which ->
            dialogCountryListener.onCountrySelected(countries[which], which)
        }
        // show returns the dialog, and its list scrolls to index so the current choice is visible
        // when the dialog opens.
        builder.show().listView.smoothScrollToPosition(index)
    }

    /**
     * Passes the raw field strings with the spinner title, in the order the presenter's
     * buildPassenger expects. The name is not title-cased here, unlike in savePassenger.
     */
    private fun submitForm() {
        presenter?.buildPassenger(
            title,
            binding.inputFive.text.toString(),
            binding.inputOne.text.toString(),
            binding.inputSix.text.toString(),
            binding.inputTen.text.toString(),
            binding.inputThree.text.toString(),
            binding.inputEleven.text.toString(),
            binding.inputNine.text.toString(),
            binding.inputFour.text.toString(),
            binding.inputSeven.text.toString()
        )
    }

    /**
     * Reads the form into a PassengerModelView and passes it with the birth date text to
     * presenter.submit. The name is title-cased first. The issuing and passport countries carry
     * only the name text taken from their picker fields.
     */
    private fun savePassenger() {
        val name = TextFormatter.toTitleCase(binding.inputFive.text.toString())
        val email = binding.inputThree.text.toString()
        val phoneNumber = binding.inputEleven.text.toString()
        val ktp = binding.inputSix.text.toString()
        val sim = binding.inputTen.text.toString()
        val passportNumber = binding.inputNine.text.toString()
        val otherLic = binding.inputSeven.text.toString()
        val pIssue = binding.inputTwo.text.toString()
        val birthDate = binding.inputOne.text.toString()
        val pNation = binding.inputEight.text.toString()

        val passenger = PassengerModelView()
        passenger.name = name
        passenger.identityNumber = ktp
        passenger.drivingLicenseNumber = sim
        passenger.email = email
        passenger.phoneNumber = phoneNumber
        passenger.passportNumber = passportNumber
        passenger.otherLicenseNumber = otherLic
        val country = CountryModelView()
        country.name = pIssue
        passenger.country = country
        val nation = CountryModelView()
        nation.name = pNation
        passenger.passportCountry = nation
        presenter?.submit(passenger, birthDate)
    }

    /**
     * Selects the first title and empties the name, email, phone and inputSix fields before
     * clearing all errors.
     */
    private fun resetForm() {
        binding.spinner.setSelection(0)
        binding.inputFive.setText("")
        binding.inputThree.setText("")
        binding.inputEleven.setText("")
        binding.inputSix.setText("")
        // getString needs an attached activity, so the picker placeholders are set only while one
        // exists.
        if (activity != null) {
            binding.inputOne.setText(getString(R.string.choose_birth_date))
            binding.inputEight.setText(getString(R.string.choose_country))
            binding.inputFour.setText(getString(R.string.select_date_2))
            binding.inputTwo.setText(getString(R.string.choose_country))
        }
        clearAllErrors()
    }

    private fun setPhoneFromContact(data: Intent?) {
        val phoneNumber = TextFormatter.getContactPhone(activity, data)
        binding.inputEleven.setText(phoneNumber)
    }

    /**
     * Does nothing for a null layout. Otherwise it removes the message and turns off the error
     * state so the layout drops its error space.
     */
    private fun clearLayoutError(inputLayout: TextInputLayout?) {
        inputLayout?.setError(null)
        inputLayout?.isErrorEnabled = false
    }

    /**
     * Does nothing for a null field. Otherwise it replaces the text with its title-cased form.
     */
    private fun cleanField(field: EditText?) {
        field?.setText(TextFormatter.toTitleCase(field.text.toString()))
    }

    /**
     * Does nothing for a null field. Otherwise it replaces the text with its space-normalized
     * form.
     */
    private fun normalizeField(field: EditText?) {
        field?.setText(TextFormatter.normalizeSpaces(field.text.toString()))
    }

    /**
     * Debounces taps on the delete button before asking the presenter to prefill the name.
     */
    class DeletePassengerClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.presenter?.prefillName()

            // The time is stored only after an accepted click, so ignored taps do not extend the
            // window. With a threshold of 1000, taps at 5000, 5600 and 6100 ms run the first and
            // third.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Debounces taps on the save button, which run savePassenger.
     */
    class SavePassengerClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.savePassenger()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Debounces taps on inputFour and opens a date picker starting from its text. The earliest
     * selectable date is now, with no upper limit.
     */
    class ExpiryDateClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.showDatePicker(
                fragment.binding.inputFour,
                fragment.binding.inputFour.text.toString(),
                Date(),
                null
            )

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Debounces taps on inputOne and opens the birth date picker starting from its current text.
     */
    class BirthDateClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.showBirthDatePicker(fragment.binding.inputOne.text.toString())

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Debounces taps on inputTwo and asks the presenter to show the issuing country picker.
     */
    class CountryClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.presenter?.showCountryPicker()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Debounces taps on inputEight and asks the presenter to show the passport country picker.
     */
    class PassportNationalityClickListener(private val threshold: Long, private val fragment: PassengerDetailFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within the threshold
            if (SystemClock.elapsedRealtime() - lastClickTime < threshold) return

            fragment.presenter?.showPassportCountryPicker()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
