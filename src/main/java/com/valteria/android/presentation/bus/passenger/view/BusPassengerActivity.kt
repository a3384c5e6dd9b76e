/*
 * Hosts the screen for adding or editing a bus passenger, with PassengerFormPresenter as the
 * driver: the activity sends it user input and lifecycle events, and the presenter calls back
 * through PassengerView to fill, select or mark fields. The passenger, its index and the
 * ID-required flag come in as intent extras from start, and the edited passenger goes back to the
 * caller through setResult. The order model is kept in the saved-state bundle across recreation.
 * The save, arrow, dropdown and name-field click listeners each drop repeat clicks within
 * ONE_SECOND.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import app.core.BindingActivity
import app.databinding.TrainPassengerBinding
import app.passenger.form.PassengerFormPresenter
import app.passenger.form.PassengerView
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class BusPassengerActivity : BindingActivity<TrainPassengerBinding>(), PassengerView {

    private val presenter = PassengerFormPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_train_bus_add_passenger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved order goes into the presenter before onStart and loadPassenger, so both see it
        // after a recreation.
        restoreState(savedInstanceState)

        presenter.onStart()

        // A missing or wrongly typed passenger extra becomes null, a missing index becomes -1, and
        // a missing ID flag defaults to true.
        presenter.loadPassenger(intent
                .getSerializableExtra(BusPassengerActivity.EXTRA_PASSENGER_MODEL) as? PassengerModelView,
                intent.getIntExtra(BusPassengerActivity.EXTRA_INDEX_PASSENGER, -1),
                intent.getBooleanExtra(BusPassengerActivity.EXTRA_IS_REQUIRE_PASSENGER_ID, true))

        presenter.onPassengerDataSent()
        getToolbar()?.setNavigationIcon(R.drawable.abc_ic_clear_material)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only when the presenter holds an order, so restoreState gets this key only after
        // the presenter had an order model.
        presenter.orderModel?.let {
            outState.putSerializable(KEY_BUS_ORDER_MODEL_VIEW, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun showEmptyState() {
        setupTitleSpinner()
        setupIdTypeSpinner()
    }

    override fun showProgress() {
        // Shows the name-format error under the name field; it goes away on the next edit through
        // NameErrorClearWatcher.
        binding.inputLayout2.error = getString(R.string.passenger_name_format_error)
    }

    override fun hideLoading() {
        binding.inputLayout2.error = getString(R.string.passenger_error_empty_name)
    }

    override fun showInfoDialog(title: String) {
        // getPosition gives -1 for a title that is not in title_data_pemesanan, and then the
        // current selection stays as it is.
        val adapter = binding.spinner.adapter as ArrayAdapter<String>

        val spinnerPosition = adapter.getPosition(title)

        if (spinnerPosition > -1) binding.spinner.setSelection(spinnerPosition)
    }

    override fun clearForm() {
        binding.linear1.hide()
        binding.titleText.hide()
    }

    override fun selectTitle(message: Int) {
        // Puts the error on the ID field's layout; IdErrorClearWatcher removes it when
        // autoCompleteField changes.
        binding.inputLayout1.error = getString(message)
    }

    override fun resetFields() {
        binding.checkBox.hide()
    }

    override fun showPassengerDetail(passenger: PassengerModelView, index: Int) {
        // Reuses the launching intent, so the result still holds the original extras, with index
        // and passenger replaced by the edited values.
        val returnIntent = intent
        returnIntent.putExtra(BusPassengerActivity.EXTRA_INDEX_PASSENGER, index)
        returnIntent.putExtra(BusPassengerActivity.EXTRA_PASSENGER_MODEL, passenger)

        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun showErrorMessage(position: Int, value: String) {
        // position indexes arr_id_type, the same order setDocumentType receives. Selected only when
        // it changes: the spinner's listener calls back here with the selection it reports.
        if (binding.openSpinner.selectedItemPosition != position) binding.openSpinner.setSelection(position)
        // Setting this text fires IdErrorClearWatcher, so any ID error shown before is cleared.
        binding.autoCompleteField.setText(value)
    }

    override fun showWarning(value: String) {
        // Setting this text fires NameErrorClearWatcher, which clears inputLayout2's error.
        binding.instantField.setText(value)
    }

    override fun showFieldError(message: Int) {
        // The int is used directly as a position in the title spinner.
        binding.spinner.setSelection(message)
    }

    override fun showPassengerNames(listName: List<String>) {
        val adapter = ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, listName)

        binding.instantField.apply {
            setAdapter(adapter)

            setOnItemClickListener { _, view, position, _ ->
                val name = (view as TextView).text.toString()
                presenter.selectPassengerByName(name, position)
                Helper.hideKeyboard(this@BusPassengerActivity, this, false)
            }

            setOnClickListener(AutoCompleteClickListener(ONE_SECOND, this))

            // The focus flag is ignored, so the list opens when the field gains focus and also
            // when it loses it.
            setOnFocusChangeListener { _, _ ->
                this.showDropDown()
            }
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val orderModel = savedInstanceState.getSerializable(KEY_BUS_ORDER_MODEL_VIEW)

            presenter.saveOrder(orderModel as BusOrderModelView)
        }
    }

    private fun bindListeners() {
        binding.apply {
            // Each watcher clears its field's error as soon as the user types there.
            instantField.addTextChangedListener(NameErrorClearWatcher(this))
            autoCompleteField.addTextChangedListener(IdErrorClearWatcher(this))

            autoCompleteField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Helper.hideKeyboard(this@BusPassengerActivity, autoCompleteField, false)
                    // Only IME_ACTION_DONE is consumed here; any other action returns false and
                    // gets the default handling.
                    true
                } else {
                    false
                }
            }

            saveButton.setOnClickListener(SaveClickListener(ONE_SECOND, this, this@BusPassengerActivity))

            // Tapping the name field's layout opens the suggestions for instantField, not for the
            // layout itself.
            inputLayout2.setOnClickListener(DropdownClickListener(ONE_SECOND, this))

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                presenter.setFillFromContact(isChecked)
            }
        }
    }

    private fun setupIdTypeSpinner() {
        val spinner = binding.openSpinner

        ArrayAdapter.createFromResource(
                this,
                R.array.arr_id_type,
                android.R.layout.simple_spinner_item
        ).apply {

            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spinner.adapter = this
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is the index into arr_id_type, the same order that
                // showErrorMessage uses to select an entry.
                presenter.setDocumentType(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // The arrow icon opens the ID-type spinner; it uses the same one-second throttle as the
        // other listeners.
        binding.iconText.setOnClickListener(ArrowClickListener(ONE_SECOND, spinner))
    }

    private fun setupTitleSpinner() {
        val spinner = binding.spinner

        ArrayAdapter.createFromResource(this, R.array.title_data_pemesanan
                , android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = this
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The entries come from a string-array resource, so the selected item is a String.
                presenter.title = spinner.selectedItem as String
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    companion object {
        const val EXTRA_PASSENGER_MODEL = "EXTRA_PASSENGER_MODEL"
        const val EXTRA_INDEX_PASSENGER = "EXTRA_INDEX_PASSENGER"
        const val EXTRA_IS_REQUIRE_PASSENGER_ID = "EXTRA_IS_REQUIRE_PASSENGER_ID"
        private const val KEY_BUS_ORDER_MODEL_VIEW = "bus_order_model_view_state"
        private const val ONE_SECOND = 1000L
        private const val REQUEST_PASSENGER_DETAIL = 115
        /**
         * Results come back to the caller's onActivityResult under request code 115, with
         * EXTRA_INDEX_PASSENGER and EXTRA_PASSENGER_MODEL set by showPassengerDetail.
         */
        fun start(activity: Activity, index: Int, passenger: PassengerModelView, isRequirePassengerId: Boolean) {
            val intent = Intent(activity, BusPassengerActivity::class.java)
            intent.putExtra(EXTRA_PASSENGER_MODEL, passenger)
            intent.putExtra(EXTRA_INDEX_PASSENGER, index)
            intent.putExtra(EXTRA_IS_REQUIRE_PASSENGER_ID, isRequirePassengerId)
            activity.startActivityForResult(intent, REQUEST_PASSENGER_DETAIL)
        }

        // Gives the click listeners access to the private presenter
        fun getPresenter(activity: BusPassengerActivity): PassengerFormPresenter = activity.presenter
    }

}
