/*
 * Hosts the flight filter screen: it reads an input filter and a current filter from the launching
 * intent, loads two item lists saved as JSON in preferences, and passes all four to
 * FlightFilterPresenter. The presenter then drives the screen through the FilterPageView callbacks
 * below. Those callbacks build airline and transit rows, class chips and the price slider, and
 * restore checked states. User input goes back to the presenter through the checkbox listeners,
 * price watchers and debounced buttons, and refreshResults sends the current checkbox lists and
 * asks for a new count. The screen closes through bindFilter (RESULT_OK plus the filter) or
 * resetFilter (result code 2 with no data).
 */
package com.valteria.android.presentation.flight.list.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.app.Activity
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AmountTextWatcher
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.model.flight.FlightItemModelView
import app.databinding.CheckboxWithImageBinding
import app.databinding.FormScreenBinding
import app.databinding.PurpleCheckboxBinding
import app.databinding.ReviewFilterChipBinding
import app.filter.ui.FilterPageView
import app.filter.ui.FlightFilterPresenter
import com.bumptech.glide.request.target.ViewTarget
import imageload.GlideImageLoader
import app.flight.model2.FlightSearchFilter
import app.ui2.SystemUiHelper

class FlightFilterActivity : BindingActivity<FormScreenBinding>(), FilterPageView {
    companion object {
        /**
         * Opens the screen with request code 2, so the caller's onActivityResult gets that code.
         * Either filter may be null. The current filter travels under the same extra key that
         * bindFilter uses for its result.
         */
        fun start(activity: Activity, filterInput: FlightSearchFilter?, filter: FlightSearchFilter?) {
            val intent = Intent(activity, FlightFilterActivity::class.java)
            intent.putExtra("EXTRA_FLIGHT_FILTER_INPUT", filterInput)
            intent.putExtra("EXTRA_FLIGHT_FILTER", filter)
            activity.startActivityForResult(intent, 2)
        }
    }

    /**
     * Each of these holds only the most recently inflated row binding; earlier rows are reached
     * only through transitItems and airlineItems.
     */
    private var transitItemBinding: PurpleCheckboxBinding? = null
    private var airlineItemBinding: CheckboxWithImageBinding? = null
    private var priceRangeSlider: RangeSlider<Int>? = null
    private var airlineImageTargets: MutableList<ViewTarget<ImageView, Drawable>>? = null

    // UI list holders
    private val transitItems = mutableListOf<Pair<CheckBox, TextView>>()
    /**
     * Each pair is a row's checkbox and its label; showSelectedAirlines and setSelectedAirlines
     * match names against the label text, ignoring case.
     */
    private val airlineItems = mutableListOf<Pair<CheckBox, TextView>>()
    /**
     * Ordered by time slot, not by view name: index 0 is morning, 1 day, 2 noon and 3 night,
     * matching the labels set in setSortLabels.
     */
    private var departTimeCheckBoxes: List<CheckBox> = ArrayList()
    private var arrivalTimeCheckBoxes: List<CheckBox> = ArrayList()

    /**
     * Built at construction with this activity as its view, so it must not touch views before
     * onCreate has set up the binding.
     */
    private val presenter = FlightFilterPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_flight_filter

    /**
     * Order matters: the presenter gets its data before setupViews calls it, and the slider is
     * created before setupPriceInputs adds it to a container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupStatusBar()
        setupToolbar()
        initFilterState()
        setupPriceSlider()
        setupViews()
    }

    private fun setupStatusBar() {
        SystemUiHelper.applyStatusBarColor(
            R.color.orange_harmony,
            R.color.white,
            window
        )
    }

    private fun setupToolbar() {
        getToolbar()?.navigationIcon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.black_dark))

        binding.footerBinding.apply {
            toolbar.setTitleTextAppearance(root.context, R.style.Flight_White_Filter)
            titleView.visible()

            toolbar.setNavigationOnClickListener { onNavigationBack(it) }
        }
    }

    /**
     * The safe casts turn a missing or wrongly typed extra into null instead of throwing.
     */
    private fun initFilterState() {
        val filterInput: FlightSearchFilter? =
            intent.getSerializableExtra("EXTRA_FLIGHT_FILTER_INPUT") as? FlightSearchFilter
        val currentFilter: FlightSearchFilter? =
            intent.getSerializableExtra("EXTRA_FLIGHT_FILTER") as? FlightSearchFilter

        val allItems = loadItemList("EXTRA_ALL_ITEM")
        val recommendedItems = loadItemList("EXTRA_ALL_RECOMMENDATION_ITEM")

        presenter.setFilterData(filterInput, currentFilter, allItems, recommendedItems)
    }

    /**
     * Any exception while reading or parsing the stored JSON gives an empty list, so a bad
     * preference value cannot stop the screen from opening.
     */
    private fun loadItemList(key: String): ArrayList<FlightItemModelView> {
        return try {
            val json = PrefsHelper.getString(AppController.appContext, key)
            val type = object : TypeToken<ArrayList<FlightItemModelView>>() {}.type
            Gson().fromJson<ArrayList<FlightItemModelView>>(json, type)
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Setting notifyWhileDragging makes the listener installed by showOptions fire during a drag,
     * not only when it is released.
     */
    private fun setupPriceSlider() {
        priceRangeSlider = RangeSlider<Int>(this).apply {
            notifyWhileDragging = true
        }
    }

    /**
     * Listeners are attached before the presenter calls run. As a result, checkboxes that the
     * presenter restores fire their handlers the same way a user tap would.
     */
    private fun setupViews() {
        bindSortCheckBoxes()
        setSortLabels()
        setupCheckListeners()
        setupButtons()
        setupPriceInputs()
        presenter.refreshClassList()
        presenter.showSelectedFilterLabels()
        presenter.showFilterTags()
        presenter.restoreSavedFilter()
        presenter.notifyItemCount()
    }

    /**
     * setDepartTimes and setArrivalTimes index into these lists. For example, a stored slot of 3
     * checks index 2, which is seventhCheckBox for departures and thirdCheckBox for arrivals.
     */
    private fun bindSortCheckBoxes() {
        departTimeCheckBoxes = listOf(
            binding.eighthCheckBox,
            binding.tenthCheckBox,
            binding.seventhCheckBox,
            binding.ninthCheckBox,
        )


        arrivalTimeCheckBoxes = listOf(
            binding.fourthCheckBox,
            binding.sixthCheckBox,
            binding.thirdCheckBox,
            binding.fifthCheckBox,
        )
    }

    /**
     * Every time box starts with its unchecked label. The toggle handlers pass both the checked
     * and unchecked string IDs so the presenter can switch between them.
     */
    private fun setSortLabels() {
        binding.eighthCheckBox.text = getString(R.string.filter_morning_time_unchecked).fromHtmlSafe()
        binding.tenthCheckBox.text = getString(R.string.filter_day_time_unchecked).fromHtmlSafe()
        binding.seventhCheckBox.text = getString(R.string.filter_noon_time_unchecked).fromHtmlSafe()
        binding.ninthCheckBox.text = getString(R.string.filter_night_time_unchecked).fromHtmlSafe()

        binding.fourthCheckBox.text = getString(R.string.filter_morning_time_unchecked).fromHtmlSafe()
        binding.sixthCheckBox.text = getString(R.string.filter_day_time_unchecked).fromHtmlSafe()
        binding.thirdCheckBox.text = getString(R.string.filter_noon_time_unchecked).fromHtmlSafe()
        binding.fifthCheckBox.text = getString(R.string.filter_night_time_unchecked).fromHtmlSafe()
    }

    /**
     * None of the handlers use isChecked; the presenter reads the state from the button it is
     * given. The two container clicks flip a checkbox in code and then notify the presenter
     * themselves.
     */
    private fun setupCheckListeners() {
        binding.eighthCheckBox.setOnCheckedChangeListener { b, isChecked ->
            onDepartMorningChecked(
                b,
                isChecked
            )
        }
        binding.tenthCheckBox.setOnCheckedChangeListener { b, isChecked -> onDepartNoonChecked(b, isChecked) }
        binding.seventhCheckBox.setOnCheckedChangeListener { b, isChecked ->
            onDepartAfternoonChecked(
                b,
                isChecked
            )
        }
        binding.ninthCheckBox.setOnCheckedChangeListener { b, isChecked -> onDepartNightChecked(b, isChecked) }

        binding.fourthCheckBox.setOnCheckedChangeListener { b, isChecked ->
            onArrivalMorningChecked(
                b,
                isChecked
            )
        }
        binding.sixthCheckBox.setOnCheckedChangeListener { b, isChecked -> onArrivalNoonChecked(b, isChecked) }
        binding.thirdCheckBox.setOnCheckedChangeListener { b, isChecked ->
            onArrivalAfternoonChecked(
                b,
                isChecked
            )
        }
        binding.fifthCheckBox.setOnCheckedChangeListener { b, isChecked ->
            onArrivalNightChecked(
                b,
                isChecked
            )
        }

        binding.firstContainer.setOnClickListener { onCheckAllAirlinesClick(it) }
        binding.secondContainer.setOnClickListener { onCheckAllTransitClick(it) }
    }

    /**
     * Both buttons ignore a second tap within 1000 ms of the previous handled tap.
     */
    private fun setupButtons() {
        binding.submitButton.setOnClickListener(DebouncedApplyClickListener(1000L, this@FlightFilterActivity))
        binding.footerBinding.titleView.setOnClickListener(DebouncedResetClickListener(1000L, this@FlightFilterActivity))
    }

    /**
     * The price range is reset before the slider is attached. firstInput holds the maximum price
     * and secondInput the minimum, and both accept only the characters in number_digit_only.
     */
    private fun setupPriceInputs() {
        presenter.resetPriceRange()
        binding.fifthContainer.addView(priceRangeSlider)

        binding.firstInput.setOnEditorActionListener { view, actionId, event -> onMaxPriceEditorAction(view, actionId, event) }
        binding.secondInput.setOnEditorActionListener { view, actionId, event -> onMinPriceEditorAction(view, actionId, event) }

        binding.firstInput.keyListener = DigitsKeyListener.getInstance(getString(R.string.number_digit_only))
        binding.secondInput.keyListener = DigitsKeyListener.getInstance(getString(R.string.number_digit_only))

        binding.secondInput.addTextChangedListener(MinPriceWatcher(this, binding.secondInput))
        binding.firstInput.addTextChangedListener(MaxPriceWatcher(this, binding.firstInput))
    }

    // region Ui handlers
    private fun onNavigationBack(view: View) {
        finish()
    }

    /**
     * Returns false so the keyboard still runs its default Done handling. Moving focus to
     * relativeContainer takes focus off the field before the keyboard is hidden.
     */
    private fun onMinPriceEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.validateMinPrice()
            binding.relativeContainer.requestFocus()
            SnackbarHelper.hideKeyboardFromActivity(this)
        }
        return false
    }

    private fun onMaxPriceEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.validateMaxPrice()
            binding.relativeContainer.requestFocus()
            SnackbarHelper.hideKeyboardFromActivity(this)
        }
        return false
    }

    /**
     * No change listener is attached to firstCheckBox here, so the presenter is told directly
     * after the flip; secondCheckBox in the next method works the same way.
     */
    private fun onCheckAllAirlinesClick(view: View) {
        binding.firstCheckBox.isChecked = !binding.firstCheckBox.isChecked
        presenter.onTransitToggled(binding.firstCheckBox)
    }

    private fun onCheckAllTransitClick(view: View) {
        binding.secondCheckBox.isChecked = !binding.secondCheckBox.isChecked
        presenter.onDirectFlightToggled(binding.secondCheckBox)
    }

    private fun onDepartMorningChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_morning_time_checked,
            R.string.filter_morning_time_unchecked
        )
    }

    private fun onDepartNoonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_day_time_checked,
            R.string.filter_day_time_unchecked
        )
    }

    private fun onDepartAfternoonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_noon_time_checked,
            R.string.filter_noon_time_unchecked
        )
    }

    private fun onDepartNightChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_night_time_checked,
            R.string.filter_night_time_unchecked
        )
    }

    private fun onArrivalMorningChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_morning_time_checked,
            R.string.filter_morning_time_unchecked
        )
    }

    private fun onArrivalNoonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_day_time_checked,
            R.string.filter_day_time_unchecked
        )
    }

    private fun onArrivalAfternoonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_noon_time_checked,
            R.string.filter_noon_time_unchecked
        )
    }

    private fun onArrivalNightChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onTimeSlotToggled(
            buttonView,
            R.string.filter_night_time_checked,
            R.string.filter_night_time_unchecked
        )
    }

    /**
     * filterTag is the raw class name captured when the chip was built, not the display text shown
     * on the chip.
     */
    private fun onFilterChipChecked(filterTag: String, buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.onClassToggled(isChecked, filterTag)
    }

    /**
     * Only flips the checkbox; the checkbox's own listener then runs onTransitChecked.
     */
    private fun onTransitRowClick(itemBinding: PurpleCheckboxBinding, view: View) {
        itemBinding.checkBox.isChecked = !itemBinding.checkBox.isChecked
    }

    /**
     * Sends the state of every transit checkbox, not just the one that changed, and then refreshes
     * the count.
     */
    private fun onTransitChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.applyTransitToggleStates(transitItems.map { it.first })
        refreshResults()
    }

    private fun onAirlineRowClick(itemBinding: CheckboxWithImageBinding, view: View) {
        itemBinding.checkBox.isChecked = !itemBinding.checkBox.isChecked
    }

    private fun onAirlineChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        presenter.applyFlightToggleStates(airlineItems.map { it.first })
        refreshResults()
    }
    // endregion

    // region Contract implementation
    override fun showDatePicker() {
        // Unchecks every chip in the group. Each chip's listener then reports its change through
        // onClassToggled.
        binding.headerBinding.chipGroup.clearCheck()
    }

    override fun setPassengerCount(count: Int) {
        binding.submitButton.text = getString(R.string.list_flight_found_by_filter, count)
    }

    /**
     * Each call appends a new chip, so chips build up until clearFilters removes them. The
     * listener is attached after isChecked is set, so the initial state does not reach
     * onClassToggled.
     */
    override fun setLabelSelected(className: String, isChecked: Boolean) {
        binding.headerBinding.chipGroup.apply {
            val item = ReviewFilterChipBinding.inflate(LayoutInflater.from(this@FlightFilterActivity), this, false)
            item.apply {
                chip.text = presenter.getDisplayClassName(className)
                chip.isChecked = isChecked
                chip.setOnCheckedChangeListener { buttonView, checked -> onFilterChipChecked(className, buttonView, checked) }
                addView(root)
            }
        }
    }

    /**
     * Removes everything in fifthContainer, including the price slider added in setupPriceInputs.
     */
    override fun showEmptyState() {
        binding.fifthContainer.removeAllViews()
    }

    override fun setTransitEnabled(checked: Boolean) {
        binding.firstCheckBox.isChecked = checked
    }

    override fun setDirectOnly(checked: Boolean) {
        binding.secondCheckBox.isChecked = checked
    }

    /**
     * Clears the airline row views and their list together, so airlineItems never points at rows
     * that have been removed; dismissPage does the same for transit rows.
     */
    override fun showProgress() {
        binding.thirdContainer.removeAllViews()
        airlineItems.clear()
    }

    override fun dismissPage() {
        binding.fourthContainer.removeAllViews()
        transitItems.clear()
    }

    override fun setFlightVisible(checked: Boolean) {
        airlineItems.forEach { it.first.isChecked = checked }
    }

    override fun setTransitVisible(checked: Boolean) {
        transitItems.forEach { it.first.isChecked = checked }
    }

    /**
     * Only ever checks boxes, never unchecks them. Each box that changes fires onAirlineChecked,
     * which runs refreshResults once per match. A null list does nothing.
     */
    override fun showSelectedAirlines(names: List<String>?) {
        names?.forEach {
            airlineItems.forEach { v -> if (it.equals(v.second.text as String, true)) v.first.isChecked = true }
        }
    }

    /**
     * Matches the names against the transit rows (transitItems), and each change fires
     * onTransitChecked.
     */
    override fun setSelectedAirlines(names: List<String>?) {
        names?.forEach {
            transitItems.forEach { v -> if (it.equals(v.second.text as String, true)) v.first.isChecked = true }
        }
    }

    // time slots are numbered from 1
    override fun setDepartTimes(times: List<Int>) {
        // Values outside 1..4 match no index and are ignored. For example, [1, 4] checks
        // eighthCheckBox and ninthCheckBox, while 0 and 5 do nothing.
        times.forEach {
            for (i in departTimeCheckBoxes.indices) {
                if (it - 1 == i) {
                    departTimeCheckBoxes[i].isChecked = true
                }
            }
        }
    }

    override fun setArrivalTimes(times: List<Int>) {
        times.forEach {
            for (i in arrivalTimeCheckBoxes.indices) {
                if (it - 1 == i) {
                    arrivalTimeCheckBoxes[i].isChecked = true
                }
            }
        }
    }

    /**
     * Gives the box the purple background and the given label, then refreshes the results;
     * setFlightToggle below does the same with the grey bordered background. A null box does
     * nothing.
     */
    override fun setArrivalToggle(box: CheckBox?, msgResId: Int) {
        box?.run {
            background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_purple_8dp)
            text = getString(msgResId).fromHtmlSafe()
            refreshResults()
        }
    }

    override fun setFlightToggle(box: CheckBox?, msgResId: Int) {
        box?.run {
            background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_border_rounded_grey_8dp)
            text = getString(msgResId).fromHtmlSafe()
            refreshResults()
        }
    }

    /**
     * Shows the chip header and removes all chips, so setLabelSelected can rebuild them from
     * scratch.
     */
    override fun clearFilters() {
        binding.headerBinding.run {
            root.visible()
            chipGroup.removeAllViews()
        }
    }

    /**
     * Builds one airline row and loads its icon with Glide. The pair is recorded before the row's
     * listener is attached, and the label is set before any check change can be matched against
     * it.
     */
    override fun showPriceRange(name: String?, iconUrl: String?) {
        airlineItemBinding = CheckboxWithImageBinding.inflate(LayoutInflater.from(this), binding.thirdContainer, false)
        airlineItemBinding?.run {
            val target = GlideImageLoader.loadDrawable(iconUrl, binding.root.context).into(iconImage)
            airlineImageTargets?.add(target)

            airlineItems.add(Pair(checkBox, labelText))

            binding.thirdContainer.addView(root)

            labelText.text = name
            rootLayout.setOnClickListener { onAirlineRowClick(this, it) }
            checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onAirlineChecked(buttonView, isChecked) }
        }
    }

    /**
     * Builds one transit row. Setting its text and listeners happens after the pair is added to
     * transitItems, so onTransitChecked always sees the new row.
     */
    override fun showPriceLabel(name: String) {
        transitItemBinding = PurpleCheckboxBinding.inflate(LayoutInflater.from(this), binding.fourthContainer, false)
        transitItemBinding?.run {
            transitItems.add(Pair(checkBox, label))

            binding.fourthContainer.addView(root)

            label.text = name
            container.setOnClickListener { onTransitRowClick(this, it) }
            checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onTransitChecked(buttonView, isChecked) }
        }
    }

    /**
     * Writes into secondInput, the minimum price field, so the MinPriceWatcher attached to it
     * observes this text.
     */
    override fun setSortOrder(text: String) {
        binding.secondInput.setText(text)
    }

    /**
     * Writes into firstInput, the maximum price field observed by MaxPriceWatcher.
     */
    override fun showTitle(text: String) {
        binding.firstInput.setText(text)
    }

    /**
     * The slider works in whole numbers; toInt drops the fraction, so 1999.99 becomes 1999.
     */
    override fun setMinPriceSlider(value: Double) {
        priceRangeSlider?.selectedMinValue = value.toInt()
    }

    override fun setMaxPriceSlider(value: Double) {
        priceRangeSlider?.selectedMaxValue = value.toInt()
    }

    override fun setPriceRange(minLimit: Double, maxLimit: Double) {
        priceRangeSlider?.setRangeValues(minLimit.toInt(), maxLimit.toInt())
    }

    /**
     * Replaces any earlier listener; only one range listener is active at a time.
     */
    override fun showOptions(listener: RangeSlider.RangeChangeListener<Int>) {
        priceRangeSlider?.onRangeSeekBarChangeListener = listener
    }

    /**
     * The Int slider values are widened to Double, so any fraction given to setMinPriceSlider or
     * setMaxPriceSlider is not recovered.
     */
    override fun getMinPrice(): Double {
        return priceRangeSlider?.selectedMinValue?.toDouble().doubleOrZero()
    }

    override fun getMaxPrice(): Double {
        return priceRangeSlider?.selectedMaxValue?.toDouble().doubleOrZero()
    }

    override fun hideLoading() {
        refreshResults()
    }

    /**
     * Public because the nested watchers and toggle callbacks call it. Every row checkbox list is
     * sent before the count is requested, so the count reflects the current boxes.
     */
    fun refreshResults() {
        presenter.bindToggleButtons(transitItems, airlineItems, arrivalTimeCheckBoxes, departTimeCheckBoxes)
        presenter.notifyItemCount()
    }

    /**
     * Result code 2 with no data, distinct from RESULT_OK, which bindFilter uses.
     */
    override fun resetFilter() {
        setResult(2, null)
        finish()
    }

    /**
     * Returns the chosen filter under the same extra key that start used for the current filter.
     */
    override fun bindFilter(filter: FlightSearchFilter) {
        Intent().also {
            it.putExtra("EXTRA_FLIGHT_FILTER", filter)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }
    // endregion

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * A nested class that uses the activity's private presenter. Each parsed amount updates the
     * presenter's minimum price and then recounts.
     */
    class MinPriceWatcher(private val activity: FlightFilterActivity, text: EditText) : AmountTextWatcher(text) {
        override fun onAmountParsed(number: Number) {
            activity.presenter.setMinPriceInput(number)
            activity.refreshResults()
        }
    }

    class MaxPriceWatcher(private val activity: FlightFilterActivity, text: EditText) : AmountTextWatcher(text) {
        override fun onAmountParsed(number: Number) {
            activity.presenter.setMaxPriceInput(number)
            activity.refreshResults()
        }
    }

    /**
     * lastClickTime starts at 0, so the first tap passes. The time is recorded after the work is
     * done. For example, a tap handled at 5000 ms makes a tap at 5600 ms return early and one at
     * 6100 ms run.
     */
    class DebouncedApplyClickListener(private val debounceMillis: Long, private val activity: FlightFilterActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceMillis) {
                return
            }

            // Sends the current checkbox lists before refreshResetButton, so the presenter sees
            // the latest states.
            activity.presenter.bindToggleButtons(
                activity.transitItems,
                activity.airlineItems,
                activity.arrivalTimeCheckBoxes,
                activity.departTimeCheckBoxes
            )

            activity.presenter.refreshResetButton()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Uses the same debounce rule as the apply listener. The steps run in order: the price
     * selection is committed, the filter state is reset, and then the count is refreshed.
     */
    class DebouncedResetClickListener(private val debounceMillis: Long, private val activity: FlightFilterActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceMillis) {
                return
            }

            activity.presenter.commitPriceSelection()

            activity.resetFilterState()

            activity.refreshResults()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Clears every Glide target recorded in airlineImageTargets when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        val manager = Glide.with(this)
        airlineImageTargets?.forEach { manager.clear(it) }
    }

    /**
     * Resets the price labels and class selection, then rebuilds the chips and labels. Both top
     * checkboxes are cleared in code, which fires no listener here, and all checkbox lists are
     * then passed to bindToggleLists.
     */
    private fun resetFilterState() {
        presenter.updatePriceLabels()
        presenter.clearSelectedClasses()
        presenter.showFilterTags()
        presenter.showSelectedFilterLabels()

        binding.firstCheckBox.isChecked = false
        binding.secondCheckBox.isChecked = false

        presenter.bindToggleLists(
            transitItems.map { it.first },
            airlineItems.map { it.first },
            arrivalTimeCheckBoxes,
            departTimeCheckBoxes
        )
    }

}
