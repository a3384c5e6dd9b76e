/*
 * Drives a train-search filter screen: it holds the user's price range and station, time and train
 * choices, and pushes each change to a TrainListView. bindModels must run first, because
 * loadFilterData and initPriceRange read the filter and search models it stores. loadFilterData
 * starts two repository requests whose callbacks fill the station, class and train lists. The
 * toggle and slider handlers then edit the shared RouteFilter lists and the selected prices.
 * applyFilter counts the active criteria and writes them back into counts, sizes, minDuration and
 * maxDuration, which syncFiltersToView reads on the next load to restore the screen.
 */
package app.train.search

import android.widget.CheckBox
import android.widget.CompoundButton
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.train.list.model.TrainListFilterModel
import app.train.model.RouteFilter
import javax.inject.Inject
import train.station2.TrainStationRepository
import trainsearch.TrainRoutesRepository

/**
 * Presenter whose state lives partly in its own fields (price limits, selected prices, the
 * CITY/STATION modes) and partly in the mutable lists of the bound RouteFilter. Every view call
 * goes through a safe call, so a null view turns all output into no-ops while the state updates
 * still happen.
 */
class TrainFilterPresenter(private val view: TrainListView?) : BaseComponent() {

    /**
     * Supplies the city ids and departure date for the two repository requests; set only by
     * bindModels.
     */
    private var filterModel: TrainListFilterModel? = null
    /**
     * Shared mutable filter that the toggle handlers edit in place; when it is null, every handler
     * and applyFilter do nothing.
     */
    private var searchModel: RouteFilter? = null
    /**
     * Whole-number slider bounds, truncated from the model's maxPrice and minPrice in
     * initPriceRange; for example 499.9 becomes 499.
     */
    private var maxPriceLimit: Int = 0
    private var minPriceLimit: Int = 0
    /**
     * The user's current slider selection; the slider listener and the setters change it, and
     * applyFilter copies it into the model.
     */
    private var selectedMinPrice: Double? = null
    private var selectedMaxPrice: Double? = null
    /**
     * Set only by bindModels; setDepartType and setArrivalType write the model's firstType and
     * secondType, not these fields.
     */
    private var departType: String? = null
    private var arrivalType: String? = null

    /**
     * Filled by the inject call in init; reading it before that would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var trainStationFromToFactory: TrainStationRepository

    @Inject
    lateinit var trainAndClassFactory: TrainRoutesRepository

    init {
        // Runs at construction, so both lateinit repositories are ready before any public method
        // can be called.
        AppController.appComponent.inject(this)
    }

    private fun syncFiltersToView() {
        // For the low handle, the saved selection (minDuration) is shown when it lies within
        // minPrice..maxPrice, and otherwise minPrice is shown; with bounds 100..500 and
        // minDuration 50, the label shows 100. The value goes to showMaxPrice, the same view call
        // the slider listener uses for its low value.
        val modelMax: Double = searchModel?.minPrice.doubleOrZero()
        val modelMin: Double = searchModel?.maxPrice.doubleOrZero()
        val modelLower: Double = searchModel?.minDuration.doubleOrZero()

        if (modelMax <= modelLower && modelLower <= modelMin) {
            view?.showMaxPrice(CurrencyFormatter.formatNumber(searchModel?.minDuration.doubleOrZero()), searchModel?.minDuration.doubleOrZero())
        } else {
            view?.showMaxPrice(CurrencyFormatter.formatNumber(searchModel?.minPrice.doubleOrZero()), searchModel?.minPrice.doubleOrZero())
        }
        // Same test for the high handle: maxDuration is shown when it lies within the bounds, and
        // otherwise maxPrice is; with bounds 100..500 and maxDuration 300, the label shows 300.
        val upperBound: Double = searchModel?.minPrice.doubleOrZero()
        val lowerBound: Double = searchModel?.maxPrice.doubleOrZero()
        val midpoint: Double = searchModel?.maxDuration.doubleOrZero()

        if (upperBound <= midpoint && midpoint <= lowerBound) {
            view?.showMinPrice(CurrencyFormatter.formatNumber(searchModel?.maxDuration.doubleOrZero()), searchModel?.maxDuration.doubleOrZero())
        } else {
            view?.showMinPrice(CurrencyFormatter.formatNumber(searchModel?.maxPrice.doubleOrZero()), searchModel?.maxPrice.doubleOrZero())
        }
        // Restores the checkbox selections that applyFilter saved, but only when the lists are
        // non-empty, so an empty list leaves the view as it is.
        searchModel?.counts?.takeIf { it.isNotEmpty() }?.let {
            view?.updateSelection(it)
        }
        searchModel?.sizes?.takeIf { it.isNotEmpty() }?.let {
            view?.showSelectedIndexes(it)
        }
    }

    /**
     * Removes every equal entry, not just the first; ["A","B","A"] minus "A" leaves ["B"], which
     * also clears duplicates left by the handlers that add without checking.
     */
    private fun removeFromList(item: String, list: MutableList<String>) {
        list.removeAll { it == item }
    }

    /**
     * Only the CheckBox in each Triple is touched. Setting isChecked fires any attached
     * OnCheckedChangeListener for boxes whose state actually changes.
     */
    private fun resetCheckBoxes(
            buttonToggleDeparts: List<CheckBox>,
            buttonToggleArrival: List<CheckBox>,
            buttonToggleClass: List<CheckBox>,
            buttonToggleTrain: List<CheckBox>,
            buttonToggleStationDeparture: List<Triple<CheckBox, String, String>>,
            buttonToggleStationArrival: List<Triple<CheckBox, String, String>>) {

        buttonToggleDeparts.forEach { it.isChecked = false }
        buttonToggleArrival.forEach { it.isChecked = false }
        buttonToggleClass.forEach { it.isChecked = false }
        buttonToggleTrain.forEach { it.isChecked = false }
        buttonToggleStationDeparture.forEach { it.first.isChecked = false }
        buttonToggleStationArrival.forEach { it.first.isChecked = false }
    }

    /**
     * Returns the comma-joined codes only while that side is in STATION mode, for example [X, Y]
     * gives "X,Y". In CITY mode it returns null, and it also returns null when the model or its
     * code list is null.
     */
    private fun buildStationQuery(input: RouteFilter?, isOrigin: Boolean): String? = when {
        isOrigin && input?.firstType == "STATION" -> {
            input.firstOtherCodes?.joinToString(",")
        }

        !isOrigin && input?.secondType == "STATION" -> {
            input.secondOtherCodes?.joinToString(",")
        }

        else -> null
    }

    /**
     * Loads the boarding and destination stations for a city pair; the first lambda handles
     * success and the second handles failure.
     */
    private fun loadTrainSearch(from: String, to: String) {
        // Each station list is de-duplicated by stationId and sorted by name. It is listed one by
        // one only when more than one station remains and that side's mode field is CITY;
        // otherwise the matching reset call runs.
        trainStationFromToFactory.loadBoardingStations(from, to,
                { item ->
                    item.originStation.distinctBy { it.stationId }
                            .sortedWith { left, right -> compareValues(left.stationName, right.stationName) }
                            .apply {
                                if (size > 1 && departType == "CITY") {
                                    view?.hideFilterPanel()

                                    forEach {
                                        view?.showTrainList(it)
                                    }
                                } else {
                                    view?.resetFilters()
                                }
                            }

                    item.stationDestination.distinctBy { it.stationId }
                            .sortedWith { left, right -> compareValues(left.stationName, right.stationName) }
                            .apply {
                                if (size > 1 && arrivalType == "CITY") {
                                    view?.showLoadingList()

                                    forEach {
                                        view?.showTrainDetail(it)
                                    }
                                } else {
                                    view?.clearSort()
                                }
                            }

                    // Feeds back the names of the stations already chosen, departure names through
                    // showTimeLabel and arrival names through showErrorMessage.
                    searchModel?.firstOtherNames?.takeIf { it.isNotEmpty() }?.forEach {
                        view?.showTimeLabel(it)
                    }

                    searchModel?.secondOtherNames?.takeIf { it.isNotEmpty() }?.forEach {
                        view?.showErrorMessage(it)
                    }
                },
                {
                    // On failure both station sections fall back to their reset state.
                    view?.resetFilters()
                    view?.clearSort()
                }
        )
    }

    /**
     * Requests the classes and trains for the date, narrowed to specific station codes only on
     * sides that are in STATION mode.
     */
    private fun loadTrainClasses(from: String, to: String, departure: String) {
        trainAndClassFactory.fetchRoutes(
                from, to, departure,
                buildStationQuery(searchModel, true),
                buildStationQuery(searchModel, false),
                { modelView ->
                    if (!modelView.trainClasses.isNullOrEmpty()) {
                        view?.showNoSeatMessage()
                        view?.showOperatorList(modelView.trainClasses ?: emptyList())
                    } else {
                        view?.showFilterDialog()
                    }

                    if (!modelView.trainList.isNullOrEmpty()) {
                        view?.showFilterEmpty()
                        modelView.trainList.toMutableList().sort()

                        for (index in 0 until modelView.trainList.size) {
                            view?.showNotice(modelView.trainList[index])
                        }
                    } else {
                        view?.hideLoadingList()
                    }

                    // Replays the saved train ids and the saved departure-time labels to the view,
                    // skipping null entries.
                    searchModel?.ids?.takeIf { it.isNotEmpty() }?.let {
                        val count = it.size.intOrZero()
                        for (index in 0 until count) {
                            it[index]?.let { label -> view?.showSortLabel(label) }
                        }
                    }

                    searchModel?.labels?.takeIf { it.isNotEmpty() }?.let {
                        val count = it.size.intOrZero()
                        for (index in 0 until count) {
                            it[index]?.let { label -> view?.showStationName(label) }
                        }
                    }
                },
                {
                    // On failure the class and train sections get the same calls as an empty
                    // success result.
                    view?.showFilterDialog()
                    view?.hideLoadingList()
                }
        )
    }

    /**
     * The locals refer to the same live lists as the model, so the contains checks see earlier
     * changes. Adding skips duplicates, and removing clears every copy. Afterwards the side
     * switches to STATION while any arrival code remains and back to CITY when none do.
     */
    fun onArrivalStationToggled(stationCode: String, stationId: String, checked: Boolean) {
        val stationIds = searchModel?.secondOtherNames
        val stationCodes = searchModel?.secondOtherCodes

        if (checked) {
            if (!stationCodes?.contains(stationCode).isTrue()) {
                searchModel?.secondOtherCodes?.add(stationCode)
            }

            if (!stationIds?.contains(stationId).isTrue()) {
                searchModel?.secondOtherNames?.add(stationId)
            }
        } else {
            if (stationCodes?.contains(stationCode).isTrue()) {
                searchModel?.secondOtherCodes?.let { removeFromList(stationCode, it) }
            }

            if (stationIds?.contains(stationId).isTrue()) {
                searchModel?.secondOtherNames?.let { removeFromList(stationId, it) }
            }
        }

        if (searchModel?.secondOtherCodes?.isNotEmpty().isTrue()) {
            setArrivalType("STATION")
        } else {
            setArrivalType("CITY")
        }
    }

    /**
     * The unchecked cast throws ClassCastException for any CompoundButton that is not a CheckBox.
     * The checked state picks which view call and which of the two int arguments is passed.
     */
    fun onClassCheckedChanged(buttonView: CompoundButton, checkBoxHighLight: Int, checkBoxDisable: Int) {
        if ((buttonView as CheckBox).isChecked) {
            view?.setCheckBoxEnabled(buttonView, checkBoxHighLight)
        } else {
            view?.setCheckBoxState(buttonView, checkBoxDisable)
        }
    }

    /**
     * Unlike the station handlers, adding does not check for duplicates, so two checks add the
     * label twice and one uncheck removes both.
     */
    fun onDepartureTimeToggled(text: String, checked: Boolean) {
        if (checked) {
            searchModel?.labels?.add(text)
        } else {
            searchModel?.labels?.let { removeFromList(text, it) }
        }
    }

    /**
     * Mirror of onArrivalStationToggled for the departure side, with the model's first lists and
     * firstType.
     */
    fun onDepartStationToggled(stationCode: String, stationId: String, checked: Boolean) {
        val stationIds = searchModel?.firstOtherNames
        val stationCodes = searchModel?.firstOtherCodes

        if (checked) {
            if (stationCodes?.contains(stationCode).isTrue().not()) {
                searchModel?.firstOtherCodes?.add(stationCode)
            }

            if (stationIds?.contains(stationId).isTrue().not()) {
                searchModel?.firstOtherNames?.add(stationId)
            }
        } else {
            if (stationCodes?.contains(stationCode).isTrue()) {
                searchModel?.firstOtherCodes?.let { removeFromList(stationCode, it) }
            }

            if (stationIds?.contains(stationId).isTrue()) {
                searchModel?.firstOtherNames?.let { removeFromList(stationId, it) }
            }
        }

        if (searchModel?.firstOtherCodes?.isNotEmpty().isTrue()) {
            setDepartType("STATION")
        } else {
            setDepartType("CITY")
        }
    }

    /**
     * Counts one point for each non-empty criterion: departure labels, each of the two index
     * lists, train ids, and each side that is CITY-mode with both its name and code lists filled.
     * For example, labels set, listDepartFilter [1,3], a narrowed price and nothing else gives 3.
     * Station sides are read from the departType and arrivalType fields, not from the model's
     * type.
     */
    fun applyFilter(listDepartFilter: List<Int>, listArrivalFilter: List<Int>) {
        val departSelected: Boolean = searchModel?.labels?.isNotEmpty().isTrue()
        val arrivalSelected: Boolean = listDepartFilter.isNotEmpty().isTrue()
        val classSelected: Boolean = listArrivalFilter.isNotEmpty().isTrue()
        val trainSelected: Boolean = searchModel?.ids?.isNotEmpty().isTrue()
        val firstSelected: Boolean = departType == "CITY"
                && searchModel?.firstOtherNames?.isNotEmpty().isTrue()
                && searchModel?.firstOtherCodes?.isNotEmpty().isTrue()
        val secondSelected: Boolean = arrivalType == "CITY"
                && searchModel?.secondOtherNames?.isNotEmpty().isTrue()
                && searchModel?.secondOtherCodes?.isNotEmpty().isTrue()
        var selectedCount = if (departSelected) 1 else 0

        if (arrivalSelected) selectedCount += 1
        if (classSelected) selectedCount += 1
        if (trainSelected) selectedCount += 1
        if (firstSelected) selectedCount += 1
        if (secondSelected) selectedCount += 1

        // The price range counts as a filter once it is narrower than the full range
        if (selectedMinPrice?.toInt().intOrZero() > minPriceLimit
                || selectedMaxPrice?.toInt().intOrZero() < maxPriceLimit) {
            selectedCount += 1
        }

        // With at least one criterion, the index lists are replaced rather than merged, and the
        // price selection is stored in minDuration and maxDuration for syncFiltersToView. A null
        // model sends no output even when the count is positive.
        if (selectedCount > 0) {
            searchModel?.let {
                it.counts?.apply {
                    clear()
                    addAll(listDepartFilter)
                }

                it.sizes?.apply {
                    clear()
                    addAll(listArrivalFilter)
                }

                it.minDuration = selectedMinPrice
                it.maxDuration = selectedMaxPrice

                view?.showTrainClass(it, selectedCount)
            }
        } else {
            view?.showEmptyResult()
        }
    }

    /**
     * Adds without a duplicate check, and removing clears every copy of the name.
     */
    fun onTrainToggled(trainName: String, checked: Boolean) {
        if (checked) {
            searchModel?.ids?.add(trainName)
        } else {
            searchModel?.ids?.let { removeFromList(trainName, it) }
        }
    }

    /**
     * Stops both repository requests so their callbacks do not reach a screen that is being torn
     * down.
     */
    fun cancelPendingRequests() {
        trainStationFromToFactory.dispose()
        trainAndClassFactory.cancel()
    }

    /**
     * Resets only the labels and the checkboxes. selectedMinPrice, selectedMaxPrice and the model
     * lists keep their values until the next toggles or applyFilter.
     */
    fun resetFilterSelection(
            btnToggleDeparts: List<CheckBox>,
            btnToggleArrival: List<CheckBox>,
            btnToggleClass: List<CheckBox>,
            btnToggleTrain: List<CheckBox>,
            buttonToggleStationDeparture: List<Triple<CheckBox, String, String>>,
            buttonToggleStationArrival: List<Triple<CheckBox, String, String>>) {
        // The low limit goes to showMaxPrice and the high limit to showMinPrice, which matches how
        // the slider listener uses these calls.
        view?.showMaxPrice(CurrencyFormatter.formatNumber(minPriceLimit.toDouble()), minPriceLimit.toDouble())
        view?.showMinPrice(CurrencyFormatter.formatNumber(maxPriceLimit.toDouble()), maxPriceLimit.toDouble())

        resetCheckBoxes(btnToggleDeparts, btnToggleArrival, btnToggleClass, btnToggleTrain, buttonToggleStationDeparture, buttonToggleStationArrival)
    }

    fun setArrivalType(arrivalType: String) {
        searchModel?.secondType = arrivalType
    }

    fun setDepartType(departType: String) {
        searchModel?.firstType = departType
    }

    fun setMaxPriceFilter(filterMaxPrice: Number) {
        selectedMaxPrice = filterMaxPrice.toDouble()
    }

    fun setMinPriceFilter(filterMinPrice: Number) {
        selectedMinPrice = filterMinPrice.toDouble()
    }

    /**
     * Clamps the upper selection for display only; selectedMaxPrice itself is left unchanged. With
     * limit 500 and a low of 200, an upper of 650 shows "500" through formatWholeNumber, an upper
     * of 150 shows the low of 200, and an upper of 300 shows 300.
     */
    fun applyMaxPriceFilter() {
        val maxPrice: String
        val price: Double
        when {
            selectedMaxPrice.doubleOrZero() > maxPriceLimit -> {
                maxPrice = CurrencyFormatter.formatWholeNumber(maxPriceLimit.toLong())
                price = maxPriceLimit.toDouble()
            }

            selectedMaxPrice.doubleOrZero() <= selectedMinPrice.doubleOrZero() -> {
                maxPrice = CurrencyFormatter.formatNumber(selectedMinPrice.doubleOrZero())
                price = selectedMinPrice.doubleOrZero()
            }

            else -> {
                maxPrice = CurrencyFormatter.formatNumber(selectedMaxPrice.doubleOrZero())
                price = selectedMaxPrice.doubleOrZero()
            }
        }

        view?.showMinPrice(maxPrice, price)
    }

    /**
     * Clamps the lower selection in the same way: it rises to minPriceLimit, or drops to the upper
     * selection when it meets or passes it, and selectedMinPrice stays unchanged.
     */
    fun applyMinPriceFilter() {
        val maxPrice: String
        val price: Double
        when {
            selectedMinPrice.doubleOrZero() < minPriceLimit -> {
                maxPrice = CurrencyFormatter.formatWholeNumber(minPriceLimit.toLong())
                price = minPriceLimit.toDouble()
            }

            selectedMinPrice.doubleOrZero() >= selectedMaxPrice.doubleOrZero() -> {
                maxPrice = CurrencyFormatter.formatNumber(selectedMaxPrice.doubleOrZero())
                price = selectedMaxPrice.doubleOrZero()
            }

            else -> {
                maxPrice = CurrencyFormatter.formatNumber(selectedMinPrice.doubleOrZero())
                price = selectedMinPrice.doubleOrZero()
            }
        }

        view?.showMaxPrice(maxPrice, price)
    }

    /**
     * Matches the prefix ignoring case, so "bisnis A" gives "Bisnis". Any other text, including an
     * empty string, gives "Eksekutif".
     */
    fun toTrainClassLabel(trainClass: String): String = when {
        trainClass.startsWith("Eko", true) -> "Ekonomi"
        trainClass.startsWith("Bis", true) -> "Bisnis"
        else -> "Eksekutif"
    }

    fun updateTrainIconSize(numSize: Int) {
        // 0 gives 0f, 1 to 7 give 4f, and anything else, negatives included, gives 8f; for example
        // 12 and -3 both give 8f.
        val size = when (numSize) {
            0 -> 0.0f
            in 1..7 -> 4.0f
            else -> 8.0f
        }

        view?.setRatingBar(size)
    }

    /**
     * For example, "Central" and "abc" give "Central (ABC)"; uppercase() uses the invariant
     * locale.
     */
    fun formatStationLabel(name: String, code: String): String
            = "$name (${code.uppercase()})"

    /**
     * Stores the models without copying them, so the handlers later edit the caller's RouteFilter
     * in place.
     */
    fun bindModels(trainListFilter: TrainListFilterModel?, demo: RouteFilter?, message: TrainSearchModelView?) {
        filterModel = trainListFilter
        searchModel = demo

        departType = message?.departType
        arrivalType = message?.arrivalType
    }

    /**
     * Both requests are only started here. syncFiltersToView runs right away and does not wait for
     * either callback, so the restored selections can appear before the lists arrive. A null
     * filterModel sends empty ids and a null departure to DateHelper.
     */
    fun loadFilterData() {

        loadTrainSearch(
                filterModel?.fromCityId ?: "",
                filterModel?.toCityId ?: ""
        )

        loadTrainClasses(
                filterModel?.fromCityId ?: "",
                filterModel?.toCityId ?: "",
                DateHelper.dateParseToString(filterModel?.departure, "yyyy-MM-dd")
        )
        searchModel?.let {
            syncFiltersToView()
        }
    }

    /**
     * Must follow bindModels. The limits are truncated to Int before any comparison, and the
     * previous selection comes from minDuration and maxDuration.
     */
    fun initPriceRange() {
        minPriceLimit = searchModel?.minPrice.doubleOrZero().toInt()
        maxPriceLimit = searchModel?.maxPrice.doubleOrZero().toInt()
        selectedMinPrice = searchModel?.minDuration.doubleOrZero()
        selectedMaxPrice = searchModel?.maxDuration.doubleOrZero()

        view?.showPriceBounds(searchModel?.minPrice.doubleOrZero(),
                searchModel?.maxPrice.doubleOrZero())
        view?.showSeatOptions(object : RangeSlider.RangeChangeListener<Int> {
            override fun onRangeChanged(slider: RangeSlider<*>, low: Number?, high: Number?) {

                // Pins the low value to the limit when the handle reaches or passes it; with
                // limits 100..500, a drag to 80..520 stores and shows 100..500. Nothing here keeps
                // the low value below the high one.
                val minPrice: Double? = when {
                    low?.toDouble().doubleOrZero() <= minPriceLimit -> minPriceLimit.toDouble()
                    else -> low?.toDouble()
                }

                val maxPrice: Double? = when {
                    high?.toDouble().doubleOrZero() >= maxPriceLimit -> maxPriceLimit.toDouble()
                    else -> high?.toDouble()
                }

                selectedMaxPrice = maxPrice
                selectedMinPrice = minPrice

                minPrice?.let {
                    view?.showMaxPrice(CurrencyFormatter.formatNumber(minPrice), minPrice)
                }


                maxPrice?.let {
                    view?.showMinPrice(CurrencyFormatter.formatNumber(maxPrice), maxPrice)
                }
            }
        })
    }
}
