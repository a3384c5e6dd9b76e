/*
 * Shows a form for one train passenger, with a name field that has a dropdown of suggestions, an
 * ID number field, two spinners and a "same as contact" checkbox, then returns the entered data to
 * the activity that opened it. The activity keeps almost no logic of its own.
 * TrainPassengerPresenter reads the launch intent and drives the screen through the
 * PassengerListView callbacks: it fills the adapters, switches the ID field between free text and
 * digits only, sets errors, and finally calls restoreState to hand back a result. A tap on save
 * sends both field texts and idType to the presenter. The lifecycle methods forward to the
 * presenter's onStart and onStop.
 */
package com.valteria.android.presentation.train.passenger.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.databinding.TrainPassengerBinding
import app.passengers.PassengerListView
import app.passengers.TrainPassengerPresenter
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setInvisible
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import java.util.ArrayList

class TrainPassengerActivity : BindingActivity<TrainPassengerBinding>(), PassengerListView, TextView.OnEditorActionListener {
	/**
	 * The presenter is built along with the activity and gets it as its view, but it does not see
	 * the intent until initData runs in onCreate.
	 */
	private val presenter = TrainPassengerPresenter(this)
	override fun getLayoutId(): Int = R.layout.activity_train_bus_add_passenger
	/**
	 * Holds the text of the item selected on `spinner` and is sent with each save. It stays empty
	 * until the listener set up in hideKeyboard fires.
	 */
	private var idType = ""
	/**
	 * onStart runs here and again in onResume, so on first launch the presenter gets it twice
	 * before any user input.
	 */
	private fun initData() {
		presenter.onStart()
		presenter.initData(intent)
		presenter.onTrackScreen()
	}

	/**
	 * Each watcher clears the error on its own field's layout at every keystroke: instantField
	 * goes with inputLayout2, and autoCompleteField with inputLayout1. An error set by
	 * showEmptyMessage, onFormValid or setTitleIndex therefore disappears as soon as the user
	 * edits that field.
	 */
	private fun setupListeners() {
		this.binding.instantField.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable?) {
			}

			override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
				val text = sequence.toString()
				this@TrainPassengerActivity.binding.inputLayout2.error = null
			}
		})
		this.binding.autoCompleteField.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable?) {
			}

			override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
				val text = sequence.toString()
				this@TrainPassengerActivity.binding.inputLayout1.error = null
			}
		})
		// Every debounced listener here uses a 1000 ms window.
		this.binding.inputLayout2.setOnClickListener(TrainPassengerActivity.NameDropdownClickListener(
			1000, binding))
		this.binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
			onSameAsContactChanged(button, isChecked)
		}
		this.binding.saveButton.setOnClickListener(TrainPassengerActivity.SaveClickListener(1000, binding, this))
	}

	private fun onSameAsContactChanged(button: CompoundButton?, isChecked: Boolean) {
		presenter.persistData(isChecked)
	}

	private fun setupToolbar() {
		getToolbar()?.setNavigationIcon(R.drawable.abc_ic_clear_material)
	}

	/**
	 * hasFocus is not checked, so the dropdown opens both when the field gains focus and when it
	 * loses it.
	 */
	private fun onNameFocusChange(binding: TrainPassengerBinding, view: View?, hasFocus: Boolean) {
		if (view != null) {
			binding.instantField.showDropDown()
		}
	}

	/**
	 * The presenter resolves the chosen name from the row view and its position. The keyboard is
	 * then hidden so the rest of the form is visible.
	 */
	private fun onNameItemClick(binding: TrainPassengerBinding, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
		presenter.selectPassengerName(view, position)

		Helper.hideKeyboard(this, binding.instantField, false)
	}


	/**
	 * hideProgress, finishScreen, clearForm and showSaveSuccess each reconfigure autoCompleteField
	 * as an ID input. This one allows free text with the passport hint. The other three allow only
	 * the number_digit_only characters and differ only in their hint.
	 */
	override fun hideProgress() {
		this.binding.autoCompleteField.inputType = InputType.TYPE_CLASS_TEXT
		this.binding.autoCompleteField.keyListener = TextKeyListener.getInstance()
		this.binding.inputLayout1.hint = this.getString(R.string.passenger_hint_passport)
	}

	/**
	 * The click and focus listeners on the name field are also attached here, so the dropdown only
	 * reacts to taps once the presenter has supplied names.
	 */
	override fun showNames(listName: List<String>) {
		val namaadapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, listName)
		this.binding.instantField.setAdapter(namaadapter)
		this.binding.instantField.setOnItemClickListener { parent, view, position, id ->
			onNameItemClick(binding, parent, view, position, id)
		}
		this.binding.instantField.setOnClickListener(TrainPassengerActivity.DropdownClickListener(
			1000, binding))
		this.binding.instantField.setOnFocusChangeListener { view, hasFocus ->
			onNameFocusChange(binding, view, hasFocus)
		}
	}

	override fun showEmptyMessage() {
		binding.inputLayout2.error = getString(R.string.passenger_error_empty_name)
	}

	override fun showTitleResource(resourcetitle: Int) {
		binding.titleText.text = getString(resourcetitle)
	}

	/**
	 * Despite the name, this writes the given name into the name field and shows no toast.
	 */
	override fun showToast(name: String) {
		binding.instantField.setText(name)
	}

	override fun finishScreen() {
		binding.autoCompleteField.inputType = InputType.TYPE_CLASS_PHONE
		binding.autoCompleteField.keyListener = DigitsKeyListener.getInstance(
			this.getString(R.string.number_digit_only))
		binding.inputLayout1.hint = this.getString(R.string.id_no)
	}

	/**
	 * The parameter is an array resource id. Its entries become the items of `spinner`, which in
	 * turn feed idType.
	 */
	override fun showErrorResource(errorArray: Int) {
		val spinnerAdapter = ArrayAdapter.createFromResource(
			this, errorArray, android.R.layout.simple_spinner_item)
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		this.binding.spinner.adapter = spinnerAdapter
	}

	/**
	 * Locks the ID-type spinner: it is disabled, its container is greyed and its arrow icon is
	 * hidden, so ArrowClickListener cannot be tapped.
	 */
	override fun showProgress() {
		this.binding.openSpinner.isEnabled = false
		this.binding.linear3.background = ContextCompat.getDrawable(
			this.binding.root.context, R.drawable.rounded_background_light_greenish_grey_4)
		binding.iconText.setInvisible()
	}

	override fun showNameError(value: String) {
		this.binding.openSpinner.setSelectionIgnoreCase(value)
	}

	override fun clearForm() {
		binding.autoCompleteField.inputType = InputType.TYPE_CLASS_PHONE
		binding.autoCompleteField.keyListener = DigitsKeyListener.getInstance(this.getString(R.string.number_digit_only))

		binding.inputLayout1.hint = this.getString(R.string.passenger_hint_sim)
	}

	/**
	 * This replaces any existing filters. For example, with cons = 16 a 17th character is
	 * rejected.
	 */
	override fun setMaxPassengers(cons: Int) {
		this.binding.autoCompleteField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cons))
	}

	override fun onFormValid() {
		binding.inputLayout2.error = getString(R.string.passenger_name_format_error)
	}

	override fun showSuggestions(idList: List<String>) {
		val idAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, idList)
		idAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		this.binding.openSpinner.adapter = idAdapter
	}

	override fun showAddButton() {
		hide(this.binding.checkBox)
	}


	/**
	 * The selection listeners for both spinners and the arrow tap are attached only when the
	 * presenter calls this, so idType is not tracked before then.
	 */
	override fun hideKeyboard() {
		binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				this@TrainPassengerActivity.idType = binding.spinner.selectedItem as String
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
			}
		}
		this.binding.openSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// If parent is null, the presenter receives the string "null".
				presenter.changeSelectedId(parent?.getItemAtPosition(position).toString())
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
			}
		}

		binding.iconText.setOnClickListener(ArrowClickListener(1000, binding))
	}

	override fun setName(idValue: String) {
		binding.autoCompleteField.setText(idValue)
	}

	override fun showDatePicker() {
		hide(this.binding.titleText)
		hide(this.binding.linear1)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initData()
		setupToolbar()
		setupListeners()
		binding.bindActivity(this)
		this.binding.autoCompleteField.setOnEditorActionListener(this)
	}

	override fun onDestroy() {
		this.presenter.untrack()
		super.onDestroy()
	}

	/**
	 * Only IME_ACTION_DONE is consumed. For any other action false is returned, so the system
	 * default runs.
	 */
	override fun onEditorAction(textView: TextView?, result: Int, event: KeyEvent?): Boolean {
		var handled = false 
		if (result == EditorInfo.IME_ACTION_DONE) {
			Helper.hideKeyboard(this, binding.autoCompleteField, false)
			handled = true
		}
		return handled
	}

	// The click listeners below ignore clicks that come within delayMillis of the last handled one.
	class NameDropdownClickListener(private val delayMillis: Long, private val binding: TrainPassengerBinding) : View.OnClickListener {
		private var lastClickTime: Long = 0

		override fun onClick(view: View?) {
			// lastClickTime starts at 0, and elapsedRealtime counts from boot, so the first tap
			// nearly always passes. For example, a tap at 5000 ms is handled, one at 5600 ms is
			// dropped, and one at 6100 ms is handled.
			if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
				return
			}

			binding.instantField.apply {
				// A threshold of 0 lets the dropdown list every suggestion even while the field is
				// empty.
				threshold = 0
				requestFocus()
				showDropDown()
				lastClickTime = SystemClock.elapsedRealtime()
			}
		}
	}

	class DropdownClickListener(private val delayMillis: Long, private val binding: TrainPassengerBinding) : View.OnClickListener {
		private var lastClickTime = 0L

		override fun onClick(view: View?) {
			if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) return
			// A null view skips the dropdown, but the timestamp is still updated below.
			view?.let {
				binding.instantField.showDropDown()
			}
			lastClickTime = SystemClock.elapsedRealtime()
		}
	}

	class SaveClickListener(private val delayMillis: Long, private val binding: TrainPassengerBinding, private val activity: TrainPassengerActivity) : View.OnClickListener {
		private var lastClickTime: Long = 0

		override fun onClick(v: View?) {
			if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) return
			val instantField = binding.instantField.text.toString()
			val autoCompleteField = binding.autoCompleteField.text.toString()
			// The timestamp is set only after the presenter returns. If createDataInfant throws,
			// the next tap is not debounced.
			activity.presenter.createDataInfant(instantField, autoCompleteField, activity.idType)
			lastClickTime = SystemClock.elapsedRealtime()
		}
	}

	class ArrowClickListener(val delayMillis: Long, val binding: TrainPassengerBinding): View.OnClickListener {
		private var lastClickTime: Long = 0
		override fun onClick(v: View?) {
			if ((SystemClock.elapsedRealtime() - lastClickTime) < delayMillis) return
			// Opens the openSpinner popup as if it had been tapped directly.
			binding.openSpinner.performClick()
			lastClickTime = SystemClock.elapsedRealtime()
		}

	}

	override fun setTitleIndex(passengers: Int) {
		// The argument is used as a string resource id, not as a count.
		binding.inputLayout1.error = this.resources.getString(passengers)
	}

	/**
	 * The bundle is merged into the launch intent, so the original extras go back along with the
	 * new ones under RESULT_OK.
	 */
	override fun restoreState(bundle: Bundle) {
		val intent = this.intent
		intent.putExtras(bundle)
		this.setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun onPause() {
		super.onPause()
		this.presenter.onStop()
		this.binding.instantField.clearFocus()
		this.binding.autoCompleteField.clearFocus()
	}

	override fun onResume() {
		super.onResume()
		this.presenter.onStart()
	}


	override fun showSaveSuccess() {
		binding.autoCompleteField.inputType = InputType.TYPE_CLASS_PHONE
		binding.autoCompleteField.keyListener = DigitsKeyListener.getInstance(this.getString(R.string.number_digit_only))
		binding.inputLayout1.hint = this.getString(R.string.passenger_hint_nik_label)
	}

	/**
	 * The argument is a position in `spinner`, and it must be within that spinner's adapter range.
	 */
	override fun showFieldError(emptyString: Int) {
		this.binding.spinner.setSelection(emptyString)
	}

	companion object {
		/**
		 * The caller gets the result in onActivityResult under request code 115. passengerModel,
		 * contactModel and orderPassenger may be null, which is how the caller signals that there
		 * is no existing data.
		 */
		fun start(context: Activity, index: Int, passengerModel: PassengerModelView?, contactModel: ContactModelView?, orderPassenger: ArrayList<String>?, trainOrderDetailModelView: TrainOrderDetailModelView) {
			val intent = Intent(context, TrainPassengerActivity::class.java)
			intent.putExtra("EXTRA_PASSENGER_MODEL", passengerModel)
			intent.putExtra("EXTRA_CONTACT_DATA", contactModel)
			intent.putExtra("EXTRA_INDEX_PASSENGER", index)
			intent.putExtra("trainOrderDetailModelView", trainOrderDetailModelView)
			intent.putStringArrayListExtra("orderPassenger", orderPassenger)
			context.startActivityForResult(intent, 115)
		}
	}
}
