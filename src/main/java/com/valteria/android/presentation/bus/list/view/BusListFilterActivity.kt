/*
 * Runs the bus list filter screen. Eight fixed time checkboxes are grouped into depart and arrival
 * lists, and the presenter fills in facility and operator checkboxes at runtime through
 * showFacilityFilter and showOperatorFilter. All four lists go to BusFilterPresenter once in
 * bindToggleViews, so later additions stay visible to it only because the same list objects are
 * cleared and refilled in place. Every checkbox change makes the presenter re-read the selections.
 * The submit button applies the filters and closes the screen, and the header text unchecks
 * everything.
 */
package com.valteria.android.presentation.bus.list.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import app.bus.list.BusFilterPresenter
import app.bus.list.BusOperatorFilterView
import app.core.BindingActivity
import app.databinding.PreferencesBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView

class BusListFilterActivity : BindingActivity<PreferencesBinding>(), BusOperatorFilterView {

    override fun getLayoutId(): Int = R.layout.activity_bus_filter

    private lateinit var presenter: BusFilterPresenter

    /**
     * Replaced in onCreate before the presenter sees them; only the lists built there reach
     * bindToggleViews.
     */
    private var departCheckBoxes: ArrayList<CheckBox>  = ArrayList()
    private var arrivalCheckBoxes: ArrayList<CheckBox>  = ArrayList()

    /**
     * These exact instances are shared with the presenter, so they must be cleared and refilled,
     * never reassigned.
     */
    private val facilityCheckBoxes = ArrayList<CheckBox>()
    private val operatorCheckBoxes = ArrayList<CheckBox>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(getString(R.string.action_filter))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        
        // The order here, not the view names, sets each box's index in the lists given to the
        // presenter.
        departCheckBoxes = arrayListOf(binding.checkSix, binding.checkFive, binding.checkEight, binding.checkSeven)
        arrivalCheckBoxes = arrayListOf(binding.checkTwo, binding.checkOne, binding.checkFour, binding.checkThree)

        // Runs once over the tree as inflated here, so checkboxes added later by
        // showFacilityFilter or showOperatorFilter get no touch listener.
        setupTouchToHideKeyboard(this, binding.root)

        presenter = BusFilterPresenter(this)
        // The facility and operator lists are still empty at this point and are filled by later
        // show calls.
        presenter.bindToggleViews(departCheckBoxes, arrivalCheckBoxes, facilityCheckBoxes, operatorCheckBoxes)

        // Listeners are attached only after the presenter exists, so a checked-change callback
        // never reaches an uninitialized presenter.
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slideup_anim, R.anim.no_change)
    }

    private fun bindListeners() {
        binding.checkSix.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkFive.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkEight.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkSeven.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkTwo.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkOne.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkFour.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        binding.checkThree.setOnCheckedChangeListener { _, _ -> notifyFilterChanged() }
        // Unchecking fires each changed box's listener, so the presenter re-reads the selections
        // during a reset.
        binding.headerText.setOnClickListener { resetFilters() }
        binding.submitButton.setOnClickListener { applyFilters() }
    }

    private fun resetFilters() {
        uncheckAll()
    }

    private fun applyFilters() {
        presenter.applyFilters()
        finish()
    }

    // Every view in the tree except text inputs hides the keyboard when touched
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchToHideKeyboard(context: Context, view: View) {
        // Text inputs are skipped so that tapping one keeps focus and the keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                v.clearFocus()
                hideKeyboard()
                v.performClick()
                // Important: return false so long press and other event can be processed as well!
                false
            }
        }

        // Descends depth-first into every child, so nested views get the listener too.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)

                setupTouchToHideKeyboard(context, innerView)
            }
        }
    }

    override fun showFacilityFilter(busFacility: List<String>) {
        // Clearing the views and the list together stops repeated calls from duplicating boxes.
        binding.rowOne.removeAllViews()
        facilityCheckBoxes.clear()

        val inflater = LayoutInflater.from(this)

        for (i in 0 until busFacility.size) {
            val layout = LinearLayout(this)
            val margin = 8
            val containerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // An 8dp gap converted to pixels; with density 2.0 it becomes 16px. The 5 in
            // setMargins below is used as raw pixels.
            containerParams.bottomMargin = (margin * layout.resources.displayMetrics.density).toInt()
            layout.layoutParams = containerParams

            val item = inflater.inflate(R.layout.view_checkbox_orange, null) as CheckBox
            item.text = busFacility[i]

            // Zero width with weight 1 makes the checkbox fill the row.
            val itemLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            itemLayoutParams.setMargins(5, 0, 5, 0)

            item.layoutParams = itemLayoutParams
            // Facility and operator boxes trigger only readSelections, while the fixed time boxes
            // also trigger readTimeFilters.
            item.setOnCheckedChangeListener { _, _ -> presenter.readSelections() }

            facilityCheckBoxes.add(item)
            layout.addView(item)

            binding.rowOne.addView(layout)
        }
    }

    override fun showOperatorFilter(list: List<BusOperatorFilterModelView>) {
        binding.rowTwo.removeAllViews()
        operatorCheckBoxes.clear()

        val inflater = LayoutInflater.from(this)

        // The parameter is non-null, so this block always runs.
        list?.let {
            for (i in list.indices) {
                val layout = LinearLayout(this)
                val margin = 8
                val containerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                containerParams.bottomMargin = (margin * layout.resources.displayMetrics.density).toInt()
                layout.layoutParams = containerParams

                val item = inflater.inflate(R.layout.view_checkbox_orange, null) as CheckBox
                item.text = list[i].name

                val itemLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                itemLayoutParams.setMargins(5, 0, 5, 0)

                item.layoutParams = itemLayoutParams
                item.setOnCheckedChangeListener { _, _ -> presenter.readSelections() }

                operatorCheckBoxes.add(item)
                layout.addView(item)

                binding.rowTwo.addView(layout)
            }
        }
    }

    override fun clearFacilityFilter() {
        // Shows rowThree, and closeFilter hides it again; neither touches the facility checkboxes.
        binding.rowThree.setVisible()
    }

    override fun closeFilter() {
        binding.rowThree.hide()
    }

    fun notifyFilterChanged() {
        presenter.readSelections()
        // Selections are read before time filters on every change of a time checkbox.
        presenter.readTimeFilters()
    }

    fun hideKeyboard() {
        val view = currentFocus
        // Nothing happens when no view has focus.
        view?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun uncheckAll() {
        operatorCheckBoxes.forEach { it.isChecked = false }
        facilityCheckBoxes.forEach { it.isChecked = false }
        arrivalCheckBoxes.forEach { it.isChecked = false }
        departCheckBoxes.forEach { it.isChecked = false }
    }

    override fun onBackPressed() {
        // Closes without calling presenter.applyFilters, unlike the submit button.
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BusListFilterActivity::class.java)
            // Brings an existing instance of this screen to the front instead of stacking a new
            // one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }
}
