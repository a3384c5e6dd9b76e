/*
 * Drives the train search results screen: it takes the search form from a saved Bundle or an
 * activity result, asks the injected data sources for trains, markdown text and maintenance
 * status, and turns their observer callbacks into view calls. A search is usually started
 * indirectly: resetMaintenance asks for the maintenance status, and a false status runs
 * reloadResult, which calls submitSearch. Results fill oldTrains, the full list, and newTrains,
 * the working copy that is sorted in place and displayed. tripType is 200 when a depart train is
 * already selected, and that makes the search, header, promo and analytics use the return leg.
 * restoreState should run before onStart registers the observers, and onStop must remove them
 * again.
 */
package app.train.search

import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.TrainSearchState
import app.core.BaseComponent
import app.maintenance.MaintenanceDataSource
import trainlist3.TrainListContract
import app.train.model.RouteFilter
import train.TrainListModelView as TrainListModel
import train.TrainDetailModelView
import trainsearch2.TrainRecentSearch
import app.ixroto.TrainMarkDownDataSource
import app.util.getErrorMessage
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNetworkError
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView
import com.valteria.android.presentation.model.train.StationModelView
import com.valteria.android.presentation.model.train.TrainModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripModelView
import com.valteria.android.presentation.train.list.model.TrainListFilterModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject

/**
 * view is nullable and every call on it uses a safe call, so after releaseCancel clears it, late
 * callbacks change presenter state but draw nothing.
 */
class TrainListPresenter(private var view: TrainSearchView?) : BaseComponent() {

    @Inject
    lateinit var trainListFactory: TrainListContract

    @Inject
    lateinit var maintenanceFactory: MaintenanceDataSource

    @Inject
    lateinit var trainRecentSearchFactory: TrainRecentSearch

    @Inject
    lateinit var trainMarkDownFactory: TrainMarkDownDataSource

    @Inject
    lateinit var trainListLogic: TrainSearchHelper

    /**
     * The current search form. restoreState and updateSearchForm replace it. Deeplink results
     * mutate it in place, and searchObserver publishes the same object to TrainSearchState.
     */
    private var trainSearchModel: TrainSearchModelView? = null

    /**
     * Created on the first train click. One-way picks fill departs, and picks made with a
     * selectedTrain fill returns.
     */
    private var trainTrip: TrainTripModelView? = null

    private var trainMarkDown: TrainMarkDownModelView? = null

    /**
     * Carries city ids and the leg's departure date to applyFilter. The departure date is
     * dateDepart for tripType 100 and dateReturn otherwise.
     */
    private var trainFilterModel: TrainListFilterModel = TrainListFilterModel()

    /**
     * A SystemClock.elapsedRealtime value in milliseconds, used to ignore double taps on the
     * search form.
     */
    private var lastClickTime: Long = 0

    /**
     * The count from the filter screen. A value above zero makes an empty result count as filtered
     * out rather than as an error.
     */
    private var filterCount: Int = 0

    /**
     * Passed to compareForSort and getSortLabel. Activity results reset it to 0, and clearFilter
     * sets it to -1.
     */
    private var sortType: Int = 0

    /**
     * 0 until updateTripType runs, then 100 or 200. Code that tests only for 100 treats 0 like a
     * return leg.
     */
    private var tripType: Int = 0

    /**
     * Null until updateTrainSource or the filter screen sets it. While it is null, refreshTrainsUI
     * may fall back to oldTrains.
     */
    private var trainFilter: RouteFilter? = null

    /**
     * The depart train carried in from the saved state. A non-null value means this screen lists
     * return trains.
     */
    private var selectedTrain: TrainDetailModelView? = null

    private var busReference: BusReferenceModelView? = null

    private var isFromDeeplink: Boolean = false

    /**
     * Recomputed by every refreshTrainsUI call. It is true only when no list was shown.
     */
    private var isEmpty: Boolean = false

    /**
     * Set by showError and by a result with no filter and no trains. While true, sortMenu and
     * updateFilterList do nothing.
     */
    private var isError: Boolean = false

    /**
     * The unfiltered result. setAllTrains replaces it with a fresh copy, so sorting newTrains does
     * not reorder it.
     */
    private var oldTrains: MutableList<TrainDetailModelView> = mutableListOf()

    private val newTrains: MutableList<TrainDetailModelView> = mutableListOf()

    init {
        // Fills the lateinit factories. Every method that touches them depends on this having run.
        AppController.appComponent.inject(this)
    }

    /**
     * Receives the answer to checkProduct("train"). A true value shows the form instead of
     * results, and a false value starts the search.
     */
    private val maintenanceObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {}
        // true shows the search form instead of results; false runs the search again with the
        // current form. Errors are shown as the search shows them.
        override fun onNext(value: Boolean) {
            if (value) {
                view?.showPromoBanner()
                view?.showSearchForm()
            } else {
                reloadResult()
            }
        }
        // Network failures call showReturnPicker. Other failures go through showError, which sets
        // isError.
        override fun onError(e: Throwable) {
            view?.showPromoBanner()
            if (e.isNetworkError()) view?.showReturnPicker()
            else showError(e.getErrorMessage())
        }
        override fun onComplete() {}
    }

    /**
     * Order matters in onNext: the form is published first, deeplink data then overwrites form
     * fields before history is saved, and only then is the list processed.
     */
    private val searchObserver: Observer<TrainListModel> = object : Observer<TrainListModel> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(value: TrainListModel) {
            TrainSearchState.trainSearch = trainSearchModel
            view?.hideRouteInfo()
            view?.showAdultCount(View.VISIBLE)
            updateTrainSearchCriteria(value)
            showSelectedTrainInfo()
            updateSearchResult(value)
        }

        override fun onError(e: Throwable) {
            view?.showPromoBanner()
            if (e.isNetworkError()) view?.showReturnPicker()
            else showError(e.getErrorMessage())
        }
        override fun onComplete() {}
    }

    /**
     * Caches the markdown text and shows it. Its errors are dropped, so a failed markdown load
     * never affects the results.
     */
    private val markDownObserver: Observer<TrainMarkDownModelView> = object : Observer<TrainMarkDownModelView> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(value: TrainMarkDownModelView) {
            trainMarkDown = value
            view?.showMarkDown(value)
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Method to handle newly received search result
     */
    private fun updateSearchResult(value : TrainListModel) {
        // A null list is treated like an empty one.
        val trainList = value.listTrain

        if (!trainList.isNullOrEmpty()) {
            // setAllTrains runs refreshTrainsUI, which sets isEmpty to false here because
            // newTrains now holds this non-empty list, so the block below runs.
            setAllTrains(trainList)
            saveLowestPrice(trainList)
            trackTrainSearch(trainList)
            trackSearch(trainList)
            if (!isEmpty) {
                isError = false
                view?.showLoginPrompt()
                view?.showDatePicker()
                checkResultCount(trainList)
            }
        } else {
            // Both lists are cleared, so a later restoreAllTrains or updateFilterList sees no
            // trains.
            oldTrains.clear()
            newTrains.clear()
            // When filterCount is above 0, the filter removed every train. The date picker is only
            // hidden, and the sort menu and filter stay usable.
            if (filterCount > 0) {
                isError = false
                view?.hideDatePicker()
            } else {
                isError = true
                // Kept so openDatePicker can pass it to the calendar.
                busReference = value.busReference
                showSearchError(value)
            }
            saveLowestPrice(null)
        }
    }

    /**
     * Method to update train search according to search model from search result
     */
    private fun updateTrainSearchCriteria(value : TrainListModel){
        // Only deeplinked searches take station names and codes from the server reply, because the
        // form may not have had them.
        if (isFromDeeplink) {
            updateTrainSearchFields(value)
            updateSearchHeader()
            saveSearchHistory()
            // Each code is added only to a list that already exists, so a filter without those
            // lists is left unchanged.
            trainFilter?.let { trainFilter ->
                trainFilter.firstOtherCodes?.let { trainFilter.firstOtherCodes?.add(trainSearchModel?.depart ?: "") }
            }
            trainFilter?.let { trainFilter ->
                trainFilter.secondOtherCodes?.let { trainFilter.secondOtherCodes?.add(trainSearchModel?.arrival ?: "") }
            }
        }
    }

    /**
     * Method to replace train list with new search result
     */
    private fun setAllTrains(list: List<TrainDetailModelView>?) {
        // toMutableList copies the input, so the caller's list is not sorted by refreshTrainsUI.
        oldTrains.clear()
        oldTrains = (list ?: emptyList()).toMutableList()
        newTrains.clear()
        newTrains.addAll(oldTrains)
        refreshTrainsUI()
    }

    /**
     * Method to restore train list without filter
     */
    private fun restoreAllTrains() {
        newTrains.clear()
        newTrains.addAll(oldTrains)
        refreshTrainsUI()
    }

    /**
     * Method to sort and display train list if exist
     */
    private fun refreshTrainsUI() {
        // Picks what to show. First choice is the working list, sorted by sortType. Second is the
        // full list, but only with no route filter at all. Otherwise nothing is shown and the date
        // picker is hidden.
        val trainList: List<TrainDetailModelView>?
        isError = false
        when {
            newTrains.isNotEmpty() -> {
                sortResult(newTrains)
                view?.showTrainItems(newTrains)
                checkResultCount(newTrains)
                trainList = newTrains
            }
            oldTrains.isNotEmpty() && trainFilter == null -> {
                sortResult(oldTrains)
                view?.showTrainItems(oldTrains)
                checkResultCount(oldTrains)
                trainList = oldTrains
            }
            else -> {
                trainList = null
                view?.hideDatePicker()
            }
        }
        isEmpty = trainList.isNullOrEmpty()
    }

    /**
     * A null list counts as size 0. When isLimitedCount accepts the size, the search progress view
     * is shown.
     */
    private fun checkResultCount(trainList: List<TrainDetailModelView>?) {
        if (trainListLogic.isLimitedCount(trainList?.size.intOrZero())) {
            view?.showSearchProgress()
        }
    }

    /**
     * Method to load data from saved state if exist
     */
    fun restoreState(data: Bundle?) {
        // A null bundle does nothing, not even the maintenance check that starts a search.
        data?.let {
            TrainSearchState.trainSearch?.let { trainSearch ->
                if (!trainSearch.depart.isNullOrEmpty()) trainSearchModel = trainSearch
            }
            isFromDeeplink = it.getBoolean("isFromDeeplink", false)
            // selectedTrain must be read before updateTripType, because it decides between 100 and
            // 200.
            selectedTrain = it.getSerializable("selectedTrain") as? TrainDetailModelView
            trainTrip = it.getSerializable("dataTrainTrip") as? TrainTripModelView
            // This bundle value is assigned after the TrainSearchState check above, so it is the
            // form that the steps below use.
            trainSearchModel = it.getSerializable("trainModel") as? TrainSearchModelView
            updateTripType()
            updateTrainSource()
            view?.showSortOptions()
            // For deeplinks, the header and history wait for the server reply in
            // updateTrainSearchCriteria.
            if (!isFromDeeplink) {
                updateSearchHeader()
                saveSearchHistory()
            }
            // Starts the first search through maintenanceObserver.
            resetMaintenance()
        }
    }

    /**
     * Method to re search with existing search form data
     */
    private fun reloadResult() {
        trainMarkDownFactory.getData()
        submitSearch()
    }

    /**
     * Method to validate selected return train against selected depart train
     */
    private fun handleReturnNotAvailable(value: TrainDetailModelView) {
        // Missing dates and times are passed as empty strings. isReturnAfterArrival compares the
        // chosen depart train's arrival with this train's departure.
        val arriveDate = selectedTrain?.arrivalDate ?: ""
        val arriveTime = selectedTrain?.arrivalTime ?: ""
        val departDate = value.departureDate ?: ""
        val departTime = value.departureTime ?: ""
        val returnAfterArrival =
            trainListLogic.isReturnAfterArrival(arriveDate, arriveTime, departDate, departTime)
        // A return that departs after the depart train arrives makes the trip round-trip and shows
        // both trains. Any other outcome hides the search button.
        if (returnAfterArrival.isTrue()) {
            trainTrip?.isRoundTrip = true
            view?.showTripSummary(value, selectedTrain, trainTrip)
        } else {
            view?.hideSearchButton()
        }
    }

    /**
     * Method to handle one way train
     */
    private fun handleOneWaySelection(value: TrainDetailModelView) {
        trainTrip?.isRoundTrip = false
        view?.showTripSummary(value, null, trainTrip)
    }

    /**
     * Method to select train if seat availability exist
     */
    fun onTrainItemClick(trainItem: TrainDetailModelView) {
        // Seats are checked against adults only. Clicks on trains without enough seats are
        // silently ignored.
        val passengerCount = trainSearchModel?.adultNumber.intOrZero()
        if (trainListLogic.hasSeatsAtLeast(trainItem, passengerCount)) {
            updateTrainTrip(trainItem)
            when {
                // The comparison ignores case, and a null trainType does not equal "oneway", so it
                // takes the return path.
                trainSearchModel?.trainType.equals("oneway", true) ->
                    handleOneWaySelection(trainItem)
                else -> handleReturnSelection(trainItem)
            }
        }
    }

    /**
     * Method to handle selected return train
     */
    private fun handleReturnSelection(value: TrainDetailModelView) {
        when {
            // With no depart train chosen yet, this click picks the depart leg, and the view is
            // handed the form and the trip for the next step.
            selectedTrain == null -> view?.showSearchResult(trainSearchModel, value, trainTrip)
            else -> handleReturnNotAvailable(value)
        }
    }

    /**
     * Method to open train schedule
     */
    fun openTrainSchedule(scheduleId: String) {
        trainSearchModel?.let {
            view?.showSearchTitle(scheduleId, it)
        }
    }

    /**
     * Method to create new trip with selected train
     */
    private fun updateTrainTrip(trainSelected: TrainDetailModelView) {
        // Each call replaces departs or returns with a list of at most one trip detail. It uses
        // the same selectedTrain test as handleReturnSelection.
        val departTrain: MutableList<TrainTripDetailModelView> = ArrayList()
        if (trainTrip == null) trainTrip = TrainTripModelView()
        if (selectedTrain == null) {
            buildTripDetail(trainSelected)?.let {
                departTrain.add(it)
            }
            trainTrip?.departs = departTrain.toList()
        } else {
            buildTripDetail(trainSelected)?.let {
                departTrain.add(it)
            }
            trainTrip?.returns = departTrain.toList()
        }
    }

    /**
     * Method to prepare train item for new model
     */
    private fun buildTripDetail(trainSelected: TrainDetailModelView?): TrainTripDetailModelView? {
        // totalPassengers counts adults and infants only. Children are not included here.
        if (trainSelected == null) {
            return null
        }

        val originStation = buildStation(trainSelected, true)
        val destinationStation = buildStation(trainSelected, false)
        val totalPassengers =
            trainSearchModel?.adultNumber.intOrZero() + trainSearchModel?.infantNumber.intOrZero()
        // Date and time strings are joined with a space and parsed with the pattern dd-MM-yyyy
        // HH:mm.
        val dateDeparture =
            DateHelper.dateParseToDate("${trainSelected.departureDate} ${trainSelected.departureTime}", "dd-MM-yyyy HH:mm")
        val dateArrival =
            DateHelper.dateParseToDate("${trainSelected.arrivalDate} ${trainSelected.arrivalTime}", "dd-MM-yyyy HH:mm")

        val train = TrainModelView().apply {
            id = trainSelected.id
            number = trainSelected.trainId ?: ""
            name = trainSelected.trainName ?: ""
            subClass = trainSelected.subClass ?: ""
            mainClass = trainSelected.mainClass ?: ""
            seatAvailability = trainSelected.availabilitySeat.intOrZero()
            // Prices are truncated to whole numbers by toLong, and a null price becomes 0.
            priceAdult = trainSelected.adultPrice?.toLong().longOrZero()
            priceInfant = trainSelected.infantPrice?.toLong().longOrZero()
        }

        val trainItem = TrainTripDetailModelView(
            train,
            originStation,
            destinationStation,
            trainSelected.duration,
            totalPassengers,
            trainSearchModel?.adultNumber.intOrZero(),
            trainSearchModel?.infantNumber.intOrZero()
        )
        trainItem.arriveDate = dateArrival
        trainItem.departDate = dateDeparture

        return trainItem
    }

    /**
     * Method to prepare search form data for new model
     */
    private fun updateTrainSearchFields(searchModel: TrainListModel) {
        // The station names also become the form's display names fromName and toName.
        trainSearchModel?.departStation = searchModel.departStation
        trainSearchModel?.arrivalStation = searchModel.arrivalStation
        trainSearchModel?.fromName = searchModel.departStation
        trainSearchModel?.toName = searchModel.arrivalStation
        trainSearchModel?.depart = searchModel.departCode
        trainSearchModel?.arrival = searchModel.arrivalCode
    }

    /**
     * Method to save search history for further references
     */
    private fun saveSearchHistory() {
        // Nothing is saved without a form.
        trainSearchModel?.let { trainRecentSearchFactory.saveRecent(it) }
    }

    /**
     * Method to prepare filter model
     */
    private fun updateTrainSource() {
        // Rebuilds the route filter from the form's ids, codes and types, so any choices from the
        // filter screen are discarded.
        trainFilter = RouteFilter.create(
            trainSearchModel?.departId, trainSearchModel?.arrivalId,
            trainSearchModel?.depart, trainSearchModel?.arrival,
            trainSearchModel?.departType, trainSearchModel?.arrivalType,
        )
        trainFilterModel.fromCityId = trainSearchModel?.fromCityId ?: ""
        trainFilterModel.toCityId = trainSearchModel?.toCityId ?: ""
        trainFilterModel.departure = if (trainListLogic.isCodeOneHundred(tripType)) {
            trainSearchModel?.dateDepart.dateOrNow()
        } else {
            trainSearchModel?.dateReturn.dateOrNow()
        }
    }

    /**
     * Method to request train list with current search form and filter
     */
    private fun submitSearch() {
        // Without a form no request is made. The promo bar is updated first for the current leg.
        trainSearchModel?.let { trainSearch ->
            updateSearchSourcePromo(tripType)
            // For the return leg, origin and destination are swapped: city ids, station lists
            // (false before true) and the two time-slot lists (sizes before counts). dateReturn is
            // used instead of dateDepart.
            if (trainListLogic.isCodeTwoHundred(tripType)) {
                trainListFactory.searchTrains(
                    trainSearch.toCityId,
                    trainSearch.fromCityId,
                    trainSearch.dateReturn,
                    trainListLogic.getStationList(trainSearch, trainFilter, false)?.toMutableList(),
                    trainListLogic.getStationList(trainSearch, trainFilter, true)?.toMutableList(),
                    trainFilter?.ids,
                    trainListLogic.abbreviateClasses(trainFilter?.labels)?.toMutableList(),
                    trainSearch.adultNumber,
                    trainSearch.infantNumber,
                    trainListLogic.toTimeSlotNames(trainFilter?.sizes)?.toMutableList(),
                    trainListLogic.toTimeSlotNames(trainFilter?.counts)?.toMutableList(),
                    trainFilter?.minDuration,
                    trainFilter?.maxDuration
                )
            } else {
                trainListFactory.searchTrains(
                    trainSearch.fromCityId,
                    trainSearch.toCityId,
                    trainSearch.dateDepart,
                    trainListLogic.getStationList(trainSearch, trainFilter, true)?.toMutableList(),
                    trainListLogic.getStationList(trainSearch, trainFilter, false)?.toMutableList(),
                    trainFilter?.ids,
                    trainListLogic.abbreviateClasses(trainFilter?.labels)?.toMutableList(),
                    trainSearch.adultNumber,
                    trainSearch.infantNumber,
                    trainListLogic.toTimeSlotNames(trainFilter?.counts)?.toMutableList(),
                    trainListLogic.toTimeSlotNames(trainFilter?.sizes)?.toMutableList(),
                    trainFilter?.minDuration,
                    trainFilter?.maxDuration
                )
            }
        }
    }

    /**
     * Method to build trip type based on user selection
     */
    private fun updateTripType() {
        // A depart train carried in means this search is for the return leg.
        tripType = if (selectedTrain != null) 200 else 100
    }

    /**
     * Method to track train search result items
     */
    private fun trackTrainSearch(trainList: List<TrainDetailModelView>?) {
        // Sends one analytics item per train with its route, name, name plus id, leg type, adult
        // price and the currency IDR. This passenger count includes children.
        val trainSearchValue = trainSearchModel
        if (trainSearchValue != null) {
            val tripText = trainListLogic.buildRoundTripPath(trainSearchValue)
            val tripTypeCode = if (trainSearchValue.trainType.equals("oneway", true)) "0" else "1"
            val routeType = if (trainListLogic.isCodeTwoHundred(tripType)) "return" else "direct"
            val items: MutableList<Bundle> = ArrayList()
            val routeText = trainSearchValue.depart + "-" + trainSearchValue.arrival
            val numTourist =
                trainSearchValue.adultNumber + trainSearchValue.childNumber + trainSearchValue.infantNumber

            if (trainList != null) {
                for (trainItem in trainList) {
                    items.add(AnalyticsTracker.buildPriceItemBundle(
                        trainItem.fromStation + "-" + trainItem.destinationStation,
                        trainItem.trainName,
                        trainItem.trainName + " " + trainItem.trainId,
                        routeType,
                        trainItem.adultPrice.numberOrZero().toDouble(),
                        "IDR"
                    ))
                }
            }

            // The departure date, formatted as yyyy-MM-dd, is passed twice.
            val departText = DateHelper.dateParseToString(trainSearchValue.dateDepart, "yyyy-MM-dd")
            AnalyticsTracker.logItemsListEventAlt(
                "train",
                items,
                routeText,
                departText,
                departText,
                numTourist.toLong(),
                trainSearchValue.depart,
                trainSearchValue.arrival,
                tripText,
                tripTypeCode
            )
        }
    }

    /**
     * Method to prepare train station for new model
     */
    private fun buildStation(selectedTrain: TrainDetailModelView, isOrigin: Boolean): StationModelView {
        // Only the station code is defaulted to an empty string. The name and area may stay null.
        val trainStation = StationModelView()
        val code: String?
        val title: String?
        val zone: String?
        if (isOrigin) {
            code = selectedTrain.fromStation
            title = selectedTrain.fromStationName
            zone = selectedTrain.fromAreaName
        } else {
            code = selectedTrain.destinationStation
            title = selectedTrain.destinationStationName
            zone = selectedTrain.destinationAreaName
        }
        trainStation.code = code ?: ""
        trainStation.name = title
        trainStation.area = zone
        return trainStation
    }

    /**
     * Method to start train list observer
     */
    override fun onStart() {
        // Paired with onStop. Between onStop and the next onStart, this presenter is not
        // registered with any of the three sources.
        trainListFactory.addObserver(searchObserver)
        trainMarkDownFactory.addObserver(markDownObserver)
        maintenanceFactory.addObserver(maintenanceObserver)
    }

    fun openDatePicker() {
        // A trainType of "return" (any case) asks for a range, and both dates are passed either
        // way. For tripType 100 the bus reference is passed unchanged, and otherwise it goes
        // through forReturnTrip.
        val isReturnTrip = trainSearchModel?.trainType.equals("return", true)
        val lastDate = Pair(
            trainSearchModel?.dateDepart.dateOrNow(),
            trainSearchModel?.dateReturn.dateOrNow()
        )
        val totalPassenger = trainSearchModel?.adultNumber.intOrZero()
        view?.showCalendarRange(
            lastDate, totalPassenger, isReturnTrip,
            if (trainListLogic.isCodeOneHundred(tripType)) busReference else BusReferenceModelView.forReturnTrip(busReference)
        )
    }

    /**
     * Method to stop train list observer
     */
    override fun onStop() {
        trainListFactory.removeObserver(searchObserver)
        trainMarkDownFactory.removeObserver(markDownObserver)
        maintenanceFactory.removeObserver(maintenanceObserver)
    }

    /**
     * Re-sorts and redraws the current list with the new order, then shows its label.
     */
    fun setSortType(type: Int) {
        sortType = type
        refreshTrainsUI()
        showSortOptions(type)
    }

    private fun showSortOptions(type: Int) {
        val sortLabel = trainListLogic.getSortLabel(type)
        // The sort label is displayed through showError.
        view?.showError(sortLabel)
    }

    fun sortMenu() {
        // The sort menu is not offered while an error is on screen.
        if (!isError) view?.showChildCount(sortType)
    }

    fun releaseCancel() {
        // Observers are not removed here. That happens in onStop.
        trainRecentSearchFactory.dispose()
        view = null
    }

    /**
     * Method to display expiration promo bar
     */
    private fun updateSearchSourcePromo(type: Int) {
        // tripType 100 gets the depart expiration, and any other value gets the return expiration.
        if (trainListLogic.isCodeOneHundred(type)) view?.showPromo(CacheExpiration.TRAIN_DEPART_EXPIRATION)
        else view?.showPromo(CacheExpiration.TRAIN_RETURN_EXPIRATION)
    }

    /**
     * Method to update search form value
     */
    fun updateSearchForm(data: Intent) {
        // A missing extra or one of another type leaves everything unchanged.
        val trainSearch = data.extras?.getSerializable("TRAIN_SEARCH") as? TrainSearchModelView
        trainSearch?.let {
            trainSearchModel = it
            // tripType is not recomputed here, so the departure date follows the leg already in
            // use.
            trainFilterModel.departure = if (trainListLogic.isCodeOneHundred(tripType)) {
                trainSearchModel?.dateDepart.dateOrNow()
            } else {
                trainSearchModel?.dateReturn.dateOrNow()
            }
            view?.showNoTrains()
            updateSearchHeader()
            saveSearchHistory()
            // Searches directly, with no maintenance check.
            reloadResult()
        }
    }

    fun onRetryClick() {
        view?.showPassengerPicker()
        // The retry is routed through the maintenance check, which searches again on a false
        // result.
        resetMaintenance()
    }

    fun onSearchFormClick() {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        // Only accepted clicks update the timestamp. For clicks at 0, 600 and 1100 ms, the second
        // is ignored and the third passes, because 1100 − 0 ≥ 1000.
        lastClickTime = SystemClock.elapsedRealtime()
        trainSearchModel?.let {
            view?.showDepartTrains(it, selectedTrain)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Requests 1 and 2 return a new search form, 35 returns the filter.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // With RESULT_OK and data, any request other than 1, 2 or 35 only resets the sort.
            if (requestCode != 1 && requestCode != 2) {
                if (requestCode == 35) {
                    trainFilter = data.getSerializableExtra("trainFilterModelView") as? RouteFilter
                    filterCount = data.getIntExtra("trainFilterCount", 0)
                    // A non-zero count searches with the returned filter and shows the count. A
                    // zero count rebuilds the filter from the form instead.
                    if (filterCount != 0) {
                        submitSearch()
                        view?.showInfantCount(filterCount)
                    } else {
                        resetTrainList()
                    }
                }
            } else {
                updateSearchForm(data)
            }
            // Every accepted result, whatever its request code, returns to sort type 0.
            setSortType(0)
        } else if (resultCode == 3 && requestCode == 35) {
            resetTrainList()
            setSortType(0)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 44) {
            // A cancelled request 44 only shows a message when the intent carries a Message
            // string.
            data?.getStringExtra("Message")?.let {
                view?.showDestinationName(it)
            }
        }
    }

    fun onListScrolled(layoutManager: LinearLayoutManager?) {
        // A null layoutManager gives null, which is not 0, so the retry button is shown. Position
        // -1 for an empty list also shows it.
        val visibleItem = layoutManager?.findFirstVisibleItemPosition()
        if (visibleItem != 0) view?.showRetryButton()
    }

    fun onFilterClick() {
        val filterType = tripType
        // Only the depart leg clears the filter. On the return leg the search progress view is
        // hidden instead.
        if (trainListLogic.isCodeOneHundred(filterType)) clearFilter()
        else view?.hideSearchProgress()
    }

    fun closeFormSearch() {
        view?.hideSearchProgress()
    }

    /**
     * Method to show depart train list again without filter
     */
    private fun clearFilter() {
        // Shows the unfiltered list again and passes -1 as the sort type. It then runs the
        // maintenance check, which searches again on a false result.
        if (trainListLogic.isCodeOneHundred(tripType)) {
            view?.showNoTrains()
            restoreAllTrains()
            view?.showReturnDate()
            setSortType(-1)
            view?.showAdultCount(View.GONE)
            view?.showSearchProgress()
            resetMaintenance()
        } else {
            view?.resetSearchForm()
        }
    }

    private fun showError(error: String) {
        // isError blocks the sort menu and the filter screen until a later redraw or result clears
        // it.
        isError = true
        view?.showSeatCount(R.string.train_error_not_available)
        view?.showOriginName(error)
    }

    private fun updateSearchHeader() {
        // The header needs a form. With tripType neither 100 nor 200, the header is left
        // unchanged.
        val trainSearch = trainSearchModel ?: return
        val depart = trainListLogic.getStationLabel(trainSearch, true)
        val arrival = trainListLogic.getStationLabel(trainSearch, false)
        // The return leg shows the route reversed (to before from) with the return date.
        if (trainListLogic.isCodeTwoHundred(tripType)) updateStationInfo(trainSearch.toName, arrival, trainSearch.fromName, depart, trainSearch.dateReturn)
        else if (trainListLogic.isCodeOneHundred(tripType)) updateStationInfo(trainSearch.fromName, depart, trainSearch.toName, arrival, trainSearch.dateDepart)
    }

    private fun updateStationInfo(origin: String?, originSubtitle: String?, destination: String?,
                                  destinationSubtitle: String?, date: Date?) {
        // Null names become empty strings. The passenger count is adults plus infants, and the
        // date uses the pattern d MMM yyyy.
        val rooText = trainListLogic.formatRouteLabel(origin.orEmpty(), originSubtitle.orEmpty(), destination.orEmpty(), destinationSubtitle.orEmpty())
        val dateText = DateHelper.dateParseToString(date, "d MMM yyyy")
        val passengers = (trainSearchModel?.adultNumber.intOrZero()) + trainSearchModel?.infantNumber.intOrZero()

        val infoText = trainListLogic.formatPassengerSummary(dateText, passengers)
        view?.showDateRange(rooText, infoText)
    }

    private fun sortResult(trainList: MutableList<TrainDetailModelView>) {
        // Sorts in place, so the list passed in is itself reordered.
        trainList.sortWith(Comparator { lastObject, recentObject -> compare(lastObject, recentObject) })
    }

    /**
     * Method to check sort direction for each train items
     */
    private fun compare(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView): Int {
        // A result of 2 from compareSeatAvailability hands the order to compareForSort with the
        // current sortType. Any other value is returned as the comparator result unchanged.
        val dataAvailable = trainListLogic.compareSeatAvailability(lastObject, recentObject, trainSearchModel?.adultNumber.intOrZero())
        val sortValue = if (dataAvailable == 2) {
            trainListLogic.compareForSort(lastObject, recentObject, sortType)
        } else {
            dataAvailable
        }
        return sortValue
    }

    private fun showSearchError(value: TrainListModel) {
        // The error code is compared without regard to case. "sold_out" shows the empty-seat
        // title, and every other code shows the general not-available text.
        if (value.errorCode.equals("sold_out", true)) {
            view?.showSeatCount(R.string.train_error_empty_seat_title)
        } else {
            view?.showSeatCount(R.string.train_error_not_available)
        }
    }

    private fun resetTrainList() {
        // Clears the filter count, rebuilds the filter from the form, searches again and shows the
        // return date.
        filterCount = 0
        updateTrainSource()
        submitSearch()
        view?.showReturnDate()
    }

    private fun resetMaintenance() {
        // The answer arrives in maintenanceObserver, not here.
        maintenanceFactory.checkProduct("train")
    }

    private fun showSelectedTrainInfo() {
        // Shown only when a depart train was carried in. Its adult price is formatted per
        // passenger.
        selectedTrain?.let { trainSelected ->
            val priceText = trainListLogic.formatPricePerPassenger(trainSelected.adultPrice?.toDouble().doubleOrZero())
            view?.showRouteInfo(trainSelected.trainName ?: "", trainSelected.trainId ?: "", priceText)
        }
    }

    private fun saveLowestPrice(trainList: List<TrainDetailModelView>?) {
        // An empty or null list logs nothing.
        if (!trainList.isNullOrEmpty()) {
            trainSearchModel?.let { trainSearch ->
                val trainItem = trainList.firstOrNull()
                val priceValue = trainItem?.adultPrice.numberOrZero().toInt()
                // The return leg reverses the route in the id, arrival before depart, after the
                // "TRN_" prefix.
                if (trainListLogic.isCodeTwoHundred(tripType)) {
                    val returnId = FacebookEvents.formatRoute(
                        "TRN_", trainSearch.arrival, trainSearch.depart)
                    FacebookEvents.logProductView(AppController.appContext, returnId, priceValue)
                } else {
                    val departId = FacebookEvents.formatRoute(
                        "TRN_", trainSearch.depart, trainSearch.arrival)
                    FacebookEvents.logProductView(AppController.appContext, departId, priceValue)
                }
            }
        }
    }

    private fun trackSearch(trainList: List<TrainDetailModelView>?) {
        // Two parallel lists in the same order, holding name plus id and the adult price as text.
        val trainItem = arrayListOf<String>()
        val trainPrice = arrayListOf<String>()
        trainSearchModel?.let { trainSearch ->
            val airportText = trainSearch.depart + "-" + trainSearch.arrival
            trainList?.mapIndexedTo(trainItem) { _, item ->
                "${item.trainName} ${item.trainId}"
            }
            trainList?.mapIndexedTo(trainPrice) { _, item -> "${item.adultPrice}" }
            val dateDepart = DateHelper.dateParseToString(trainSearch.dateDepart, "yyyy-MM-dd")
            val dateReturn = DateHelper.dateParseToString(trainListLogic.resolveReturnDate(trainSearch), "yyyy-MM-dd")
            // Each date is passed twice, and the return date comes from resolveReturnDate.
            AppsFlyerEventLogger.logTrainSearch("Train", airportText, dateDepart, dateReturn, dateDepart, dateReturn, trainItem, trainPrice,
                trainSearch.depart, trainSearch.arrival, trainSearch.adultNumber, trainSearch.infantNumber, "af_search_train")
        }
    }

    fun trackScreenView() {
        val dateDepart = DateHelper.dateParseToString(trainSearchModel?.dateDepart, "dd-MM-yyyy")
        // The screen name is built even without a form, but it is sent only when a form exists.
        // The round-trip name adds the return date.
        val screenName = if (tripType == 200) {
            val dateReturn = DateHelper.dateParseToString(trainSearchModel?.dateReturn, "dd-MM-yyyy")
            "TrainListRoundTrip/${trainSearchModel?.depart}/${trainSearchModel?.arrival}/$dateDepart/$dateReturn/" +
                "${trainSearchModel?.adultNumber}/${trainSearchModel?.infantNumber}/EBK"
        } else {
            "TrainList/${trainSearchModel?.depart}/${trainSearchModel?.arrival}/$dateDepart/" +
                "${trainSearchModel?.adultNumber}/${trainSearchModel?.infantNumber}/EBK"
        }
        trainSearchModel?.let { trainSearch ->
            val passengers = "${trainSearch.adultNumber}/${trainSearch.childNumber}/${trainSearch.infantNumber}"
            AnalyticsTracker.setScreenName(screenName)
            AnalyticsTracker.logScreenView(
                "Train", screenName, "", "",
                trainSearch.depart + "-" + trainSearch.arrival,
                if (trainSearch.trainType.equals("return", true)) trainSearch.arrival + "-" + trainSearch.depart else "",
                "", "",
                DateHelper.dateParseToString(trainSearch.dateDepart, "yyyy-MM-dd"),
                DateHelper.dateParseToString(trainSearch.dateReturn, "yyyy-MM-dd"),
                "", "", passengers, "", "", ""
            )
        }
    }

    /**
     * Method to fill empty price range from train list and open price filter
     */
    fun updateFilterList() {
        // Nothing happens while an error is shown.
        if (isError) return
        // If either bound is 0 or missing, both bounds are refilled from the unfiltered list. For
        // adult prices 150000 and 320000 the bounds become 150000 and 320000.
        if (trainFilter?.minPrice.doubleOrZero() == 0.0 || trainFilter?.maxPrice.doubleOrZero() == 0.0) {
            trainFilter?.let { filter ->
                filter.minPrice = oldTrains.minOfOrNull { it.adultPrice?.toDouble().doubleOrZero() }.doubleOrZero()
            }
            trainFilter?.let { filter ->
                filter.maxPrice = oldTrains.maxOfOrNull { it.adultPrice?.toDouble() ?: 99999999.0 }
            }
        }
        view?.applyFilter(trainFilterModel, trainFilter, trainSearchModel)
    }

}
