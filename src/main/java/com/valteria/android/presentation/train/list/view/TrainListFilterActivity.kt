/*
 * Lets the user narrow a train list by price, time, station, class and train, with
 * TrainFilterPresenter keeping the selection and driving the screen through the TrainListView
 * callbacks. start() packs the filter model, route filter and search model as extras. onCreate
 * hands them to the presenter, then asks it for the price range and the filter data, which come
 * back as calls that show rows, add check boxes, re-check earlier choices and set up the slider.
 * Saving sends the checked time slots to presenter.applyFilter, which closes the screen through
 * showTrainClass or showEmptyResult.
 */
package com.valteria.android.presentation.train.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.BaseTrainSearchActivity
import app.databinding.CheckoutFormBinding
import app.train.TrainStationModelView
import app.train.model.RouteFilter
import app.train.search.TrainFilterPresenter
import app.train.search.TrainListView
import com.valteria.android.R
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.train.list.model.TrainListFilterModel

/**
 * Filter of the train list: price range, departure and arrival times, stations of the origin and
 * destination cities, classes and trains. Saving returns the filter and the number of filter groups
 * in use under request code 35; resetting returns result code 3.
 */
class TrainListFilterActivity : BaseTrainSearchActivity<CheckoutFormBinding>(), TrainListView {

    companion object {
        fun start(
            activity: Activity,
            model: TrainListFilterModel?,
            routeFilter: RouteFilter?,
            searchModel: TrainSearchModelView?
        ) {
            // The keys here must match the ones onCreate reads; a null model, filter or search
            // model is put as a null extra and read back as null by the as? casts.
            val intent = Intent(activity, TrainListFilterActivity::class.java).apply {
                putExtra("trainListFilterModel", model)
                putExtra("trainFilterModelView", routeFilter)
                putExtra("trainSearchModel", searchModel)
            }
            // Closing through the toolbar's close icon sets no result, so the caller sees the
            // default canceled code rather than 35's OK answer or 3.
            activity.startActivityForResult(intent, 35)
        }
    }

    /**
     * Built with the activity itself as its view, so each presenter callback lands on the
     * overrides below.
     */
    private val presenter = TrainFilterPresenter(this)

    /**
     * Kept after onCreate because showPriceBounds reads its saved ends when the slider is set up.
     */
    private var routeFilter: RouteFilter? = null

    /**
     * List position is the slot order: index 0 is slot 1, so checking checkFive and checkSeven
     * gives slots [2, 4] in checkedSlots, and updateSelection(listOf(3)) checks checkEight. Lazy,
     * so binding is first read when the list is used, not when the activity is constructed.
     */
    private val departTimeBoxes: List<CheckBox> by lazy {
        listOf(binding.checkSix, binding.checkFive, binding.checkEight, binding.checkSeven)
    }

    /**
     * Same slot order for arrivals: index 0 (checkTwo) is slot 1 and index 3 (checkThree) is slot
     * 4.
     */
    private val arrivalTimeBoxes: List<CheckBox> by lazy {
        listOf(binding.checkTwo, binding.checkOne, binding.checkFour, binding.checkThree)
    }

    /**
     * Filled as the presenter offers classes and trains; the reset button hands these lists to the
     * presenter, so a box must be added here to be reached by a reset.
     */
    private val classBoxes = mutableListOf<CheckBox>()
    private val trainBoxes = mutableListOf<CheckBox>()
    /**
     * Each entry pairs a station box with its station code and station id; earlier choices are
     * found again by the id in third.
     */
    private val departStationBoxes = mutableListOf<Triple<CheckBox, String, String>>()
    private val arrivalStationBoxes = mutableListOf<Triple<CheckBox, String, String>>()

    /**
     * Null until the first showPriceBounds, which creates and adds it once; showSeatOptions has no
     * effect before then.
     */
    private var priceSlider: RangeSlider<Int>? = null

    override fun getLayoutId(): Int = R.layout.activity_train_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includedTerms.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.includedTerms.toolbar.setNavigationOnClickListener { finish() }

        // Read into the field as well as passed on, since showPriceBounds needs it later; a
        // missing extra or one of another type becomes null through as?.
        routeFilter = intent.getSerializableExtra("trainFilterModelView") as? RouteFilter
        presenter.bindModels(
            intent.getSerializableExtra("trainListFilterModel") as? TrainListFilterModel,
            routeFilter,
            intent.getSerializableExtra("trainSearchModel") as? TrainSearchModelView
        )

        // Listeners go on the fixed time boxes before the presenter starts loading, so any box it
        // checks afterwards already gets its text colour updated.
        bindTimeBoxes()
        presenter.initPriceRange()
        presenter.loadFilterData()

        binding.secondaryButton.setOnClickListener {
            // Only the time slots are read from the view here; station, class and train choices
            // reach the presenter through the box listeners as they change.
            presenter.applyFilter(checkedSlots(departTimeBoxes), checkedSlots(arrivalTimeBoxes))
        }
        binding.primaryButton.setOnClickListener {
            // The reset result is set right after the presenter call, whatever the presenter does
            // with the boxes.
            presenter.resetFilterSelection(
                departTimeBoxes, arrivalTimeBoxes, classBoxes, trainBoxes,
                departStationBoxes, arrivalStationBoxes
            )
            setResult(3)
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the presenter's outstanding requests before the activity is torn down.
        presenter.cancelPendingRequests()
        super.onDestroy()
    }

    /**
     * Time boxes are numbered from 1 (morning) to 4 (night), the slot ids the search expects.
     */
    private fun checkedSlots(boxes: List<CheckBox>): List<Int> =
        boxes.mapIndexedNotNull { index, box -> if (box.isChecked) index + 1 else null }

    /**
     * Time boxes only recolour on change; they report nothing to the presenter until saving reads
     * them.
     */
    private fun bindTimeBoxes() {
        (departTimeBoxes + arrivalTimeBoxes).forEach { box ->
            box.setOnCheckedChangeListener { buttonView, _ ->
                presenter.onClassCheckedChanged(buttonView, R.color.orange, R.color.black_text_default)
            }
        }
    }

    /**
     * Builds a labelled box, wires the caller's action plus recolouring, then appends it to
     * parent. The listener is set before the box is ever checked, so re-checking an earlier choice
     * runs onChecked and the presenter records that choice again.
     */
    private fun addCheckBox(parent: LinearLayout, label: String, onChecked: (Boolean) -> Unit): CheckBox {
        val box = CheckBox(this).apply { text = label }
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            onChecked(isChecked)
            presenter.onClassCheckedChanged(buttonView, R.color.orange, R.color.black_text_default)
        }
        parent.addView(box)
        return box
    }

    /**
     * Compares the displayed text exactly, so a label differing in case or spacing checks nothing;
     * only the first matching box is checked.
     */
    private fun checkByLabel(boxes: List<CheckBox>, label: String) {
        boxes.firstOrNull { it.text.toString() == label }?.isChecked = true
    }

    override fun setCheckBoxState(viewBinding: CheckBox, classType: Int) {
        // classType is used as a colour resource id, which ContextCompat turns into the colour
        // value.
        viewBinding.setTextColor(ContextCompat.getColor(this, classType))
    }

    override fun setCheckBoxEnabled(viewBinding: CheckBox, classType: Int) {
        // Same effect as setCheckBoxState: only the text colour changes, and the box's enabled
        // state is left as it is.
        viewBinding.setTextColor(ContextCompat.getColor(this, classType))
    }

    /**
     * Departure stations are offered.
     */
    override fun hideFilterPanel() {
        binding.rowSix.setVisible()
    }

    override fun showTrainList(depart: TrainStationModelView) {
        // The label is the presenter's formatting of name and code; toggling reports code, id and
        // the new state to the presenter.
        val box = addCheckBox(binding.rowOne, presenter.formatStationLabel(depart.stationName, depart.stationCode)) {
            presenter.onDepartStationToggled(depart.stationCode, depart.stationId, it)
        }
        // Stored with code and id so showTimeLabel can find the box by id and a reset can reach
        // it.
        departStationBoxes.add(Triple(box, depart.stationCode, depart.stationId))
    }

    override fun resetFilters() {
        // Hides the departure-station row that hideFilterPanel shows.
        binding.rowSix.hide()
    }

    /**
     * Destination stations are offered.
     */
    override fun showLoadingList() {
        binding.rowSeven.setVisible()
    }

    override fun showTrainDetail(depart: TrainStationModelView) {
        val box = addCheckBox(binding.rowTwo, presenter.formatStationLabel(depart.stationName, depart.stationCode)) {
            presenter.onArrivalStationToggled(depart.stationCode, depart.stationId, it)
        }
        arrivalStationBoxes.add(Triple(box, depart.stationCode, depart.stationId))
    }

    override fun clearSort() {
        binding.rowSeven.hide()
    }

    /**
     * A departure station chosen earlier, by id.
     */
    override fun showTimeLabel(label: String) {
        // Matches on the station id, not the code; an id with no box changes nothing.
        departStationBoxes.firstOrNull { it.third == label }?.first?.isChecked = true
    }

    /**
     * An arrival station chosen earlier, by id.
     */
    override fun showErrorMessage(error: String) {
        // Same id match for arrival stations; an unknown id changes nothing.
        arrivalStationBoxes.firstOrNull { it.third == error }?.first?.isChecked = true
    }

    /**
     * Classes are offered.
     */
    override fun showNoSeatMessage() {
        binding.rowEight.setVisible()
    }

    override fun showOperatorList(names: List<String>) {
        names.forEach { name ->
            classBoxes.add(addCheckBox(binding.rowFour, presenter.toTrainClassLabel(name)) {
                presenter.onDepartureTimeToggled(name, it)
            })
        }
    }

    override fun showFilterDialog() {
        binding.rowEight.hide()
    }

    /**
     * Trains are offered.
     */
    override fun showFilterEmpty() {
        binding.rowNine.setVisible()
    }

    override fun showNotice(message: String) {
        // The train name is both label and value; after each add the presenter is told the new
        // count of train boxes.
        trainBoxes.add(addCheckBox(binding.rowFive, message) { presenter.onTrainToggled(message, it) })
        presenter.updateTrainIconSize(trainBoxes.size)
    }

    override fun hideLoadingList() {
        binding.rowNine.hide()
    }

    /**
     * A train chosen earlier.
     */
    override fun showSortLabel(label: String) {
        checkByLabel(trainBoxes, label)
    }

    /**
     * A class chosen earlier.
     */
    override fun showStationName(s: String) {
        // The raw class name goes through the same toTrainClassLabel as in showOperatorList, so it
        // matches the box text.
        checkByLabel(classBoxes, presenter.toTrainClassLabel(s))
    }

    /**
     * Departure time slots chosen earlier.
     */
    override fun updateSelection(indexes: List<Int>) {
        // Slot numbers start at 1, hence it - 1; any slot outside 1 to 4 is skipped by getOrNull.
        indexes.forEach { departTimeBoxes.getOrNull(it - 1)?.isChecked = true }
    }

    /**
     * Arrival time slots chosen earlier.
     */
    override fun showSelectedIndexes(indexes: List<Int>) {
        // Same mapping as updateSelection: slot 4 checks checkThree.
        indexes.forEach { arrivalTimeBoxes.getOrNull(it - 1)?.isChecked = true }
    }

    override fun showPriceBounds(price: Double, price2: Double) {
        // The slider is built and added to rowThree only on the first call; later calls reuse it,
        // so repeated bounds never stack two sliders.
        val slider = priceSlider ?: RangeSlider<Int>(this).also {
            priceSlider = it
            binding.rowThree.addView(it)
        }
        // Prices are truncated to whole numbers: bounds of 99500.9 and 250000.0 give a range of
        // 99500 to 250000.
        slider.setRangeValues(price.toInt(), price2.toInt())
        // The selected ends come from the route filter's minDuration and maxDuration when set,
        // truncated the same way; otherwise the slider keeps its own selection.
        routeFilter?.minDuration?.let { slider.selectedMinValue = it.toInt() }
        routeFilter?.maxDuration?.let { slider.selectedMaxValue = it.toInt() }
    }

    override fun showSeatOptions(seatLabel: RangeSlider.RangeChangeListener<Int>) {
        // With no slider yet, both assignments are skipped.
        priceSlider?.notifyWhileDragging = true
        priceSlider?.onRangeSeekBarChangeListener = seatLabel
    }

    /**
     * Lower end of the price range.
     */
    override fun showMaxPrice(label: String, value: Double) {
        binding.emailInput.setText(label)
    }

    /**
     * Upper end of the price range.
     */
    override fun showMinPrice(label: String, value: Double) {
        binding.nameInput.setText(label)
    }

    /**
     * Height of the train list, from the number of trains offered.
     */
    override fun setRatingBar(rating: Float) {
        // The value is taken as dp: 120 at a density of 2.0 gives a minimum height of 240 px.
        binding.rowFive.minimumHeight = (rating * resources.displayMetrics.density).toInt()
    }

    override fun showTrainClass(filter: RouteFilter, itemType: Int) {
        // The filter goes back under the same key start() uses, so the returned filter can be
        // passed straight into the next start().
        val data = Intent().apply {
            putExtra("trainFilterModelView", filter)
            putExtra("trainFilterCount", itemType)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Nothing is selected: the list goes back to no filter.
     */
    override fun showEmptyResult() {
        setResult(3)
        finish()
    }
}
