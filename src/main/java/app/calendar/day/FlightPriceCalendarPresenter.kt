/*
 * Drives a flight calendar that shows best fares per day for the outbound leg (start maps) and the
 * return leg (end maps). Fares are fetched one month at a time through the injected
 * BestPriceCalendarSource, and the reply arrives through bestPriceObserver while the presenter is
 * between onStart and onStop. Replies are turned into maps on a background dispatcher, merged into
 * the cache of whichever leg is active, and then shown in the view. Cached months are not fetched
 * again. Selection changes look up the fare for the chosen day and put it into the shared
 * selection shown by the view.
 */
package app.calendar.day

import android.os.Bundle
import app.flight.model.BestPriceCalendarItem
import app.flight.model.SearchParams
import bestprice.BestPriceCalendarSource
import com.valteria.android.AppController
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class FlightPriceCalendarPresenter(view : TransportCalendarView?) : BaseCalendarPresenter(view) {

    @Inject
    lateinit var calendarLogic: CalendarBuilder

    @Inject
    lateinit var flightBestPriceCalendarFactory: BestPriceCalendarSource

    private var calendarView: TransportCalendarView? = view
    private var selectedIndex = 0

    /**
     * Outer key is a month-year number, such as 32024 for March 2024. Inner key is the day of the
     * month.
     */
    private val startPrices = hashMapOf<Int, HashMap<Int, String>>()
    private val endPrices = hashMapOf<Int, HashMap<Int, String>>()
    private val startAvailability = hashMapOf<Int, HashMap<Int, Boolean>>()
    private val endAvailability = hashMapOf<Int, HashMap<Int, Boolean>>()
    private var bestPriceEnabled: Boolean = true
    private var bestPriceObserver: Observer<List<BestPriceCalendarItem>>

    /**
     * True when the day differs from the leg's current selection or when a price string is
     * present. It is false only for the selected day with no price.
     */
    private fun isPriceMissing(calendar: Calendar, isStart: Boolean, price: String?): Boolean {
        val isSameDay = isSameDay(calendar, if (isStart) startCalendar else endCalendar)
        val isPriceEmpty = price == null || price.isEmpty()
        return !isSameDay || !isPriceEmpty
    }

    private fun applyBestPrice(calendar: Calendar, prices: HashMap<Int, HashMap<Int, String>>, isStart: Boolean) {
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from zero. For 5 March 2024 this gives month 3, key 32024, and
        // then day 5 is looked up in that month's map.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        // months are keyed by the month number followed by the year
        val hashMap = prices["$month$year".toInt()]
        val price = hashMap?.get(day)
        if (isPriceMissing(calendar, isStart, price)) {
            updateBestPrice(price ?: "", isStart)
        }
    }

    /**
     * The month and year sent are the pageIndex and totalResults of the month entry, the same pair
     * loadBestPriceForIndex uses for its cache key. Results come back through bestPriceObserver,
     * not as a return value.
     */
    private fun requestBestPrice(to: String?, from: String?, index: Int) {
        val params = FlightBestPriceCalendarRequest().apply {
            this.from = from ?: ""
            this.to = to ?: ""
            this.month = monthList[index].pageIndex
            this.year = monthList[index].totalResults
            this.flightClass = seatClass?.code ?: ""
        }

        flightBestPriceCalendarFactory.loadBestPrices(params)
    }

    /**
     * Only onNext acts, by passing the list to setHashMap. The other callbacks do nothing.
     */
    private fun createBestPriceObserver(): Observer<List<BestPriceCalendarItem>> {
        return object : Observer<List<BestPriceCalendarItem>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: List<BestPriceCalendarItem>) {
                setHashMap(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Maps are built on the caller's background dispatcher. The work then moves to Main, so the
     * merge into the cache fields and the view call happen on the main thread. putAll replaces any
     * cached month that has the same key.
     */
    private suspend fun insertBestPrice(list: List<BestPriceCalendarItem>, roundTripSelected: Boolean) {
        val priceMap = HashMap<Int, HashMap<Int, String>>()
        val availabilityMap = HashMap<Int, HashMap<Int, Boolean>>()
        // the day maps are shared by every month key of the response
        val dayPrices = HashMap<Int, String>()
        val dayAvailability = HashMap<Int, Boolean>()
        list.forEach { day ->
            dayPrices[day.day.intOrZero()] = day.fare ?: ""
            dayAvailability[day.day.intOrZero()] = day.isCheapest.orFalse()
            priceMap["${day.month}${day.year}".toInt()] = dayPrices
            availabilityMap["${day.month}${day.year}".toInt()] = dayAvailability
        }
        withContext(Dispatchers.Main) {
            if (roundTripSelected) {
                endAvailability.putAll(availabilityMap)
                endPrices.putAll(priceMap)
                calendarView?.showPriceMap(endPrices, !roundTripSelected, endAvailability)
            } else {
                startAvailability.putAll(availabilityMap)
                startPrices.putAll(priceMap)
                calendarView?.showPriceMap(startPrices, !roundTripSelected, startAvailability)
            }
        }
    }

    private fun setHashMap(list: List<BestPriceCalendarItem>) {
        // roundTripSelected is read here, when the response arrives, so the data is stored under
        // the leg that was active then.
        CoroutineScope(Dispatchers.Default).launch {
            insertBestPrice(list, roundTripSelected)
        }
    }

    /**
     * Fills the selection labels with the outbound and return best prices from the saved search.
     * The labels are null when no search model was restored.
     */
    private fun applySearchPrices(search: FlightSearchModelView?) {
        selection.startLabel = search?.departBestPrice
        selection.endLabel = search?.returnBestPrice
    }

    fun trackScreen() = AnalyticsTracker.logScreenOnlyEvent("FlightCalendar")

    fun cancelBestPriceRequest() = flightBestPriceCalendarFactory.cancel()



    /**
     * Nothing happens without a saved start date. The cached price is applied only when that date
     * falls on the same day as startCalendar, compared after clearTime.
     */
    fun updateStartBestPrice() {
        startSelectedDate?.let {
            val start = Calendar.getInstance()
            start.time = it
            val startClear = clearTime(start)
            if (isSameDay(startClear, startCalendar)) {
                applyBestPrice(startClear, startPrices, true)
                calendarView?.showSelectionInfo(selection)
            }
        }
    }

    /**
     * Same as updateStartBestPrice for the return leg, using endSelectedDate, endCalendar and
     * endPrices.
     */
    fun updateEndBestPrice() {
        endSelectedDate?.let {
            val end = Calendar.getInstance()
            end.time = it
            val endClear = clearTime(end)
            if (isSameDay(endClear, endCalendar)) {
                applyBestPrice(endClear, endPrices, false)
                calendarView?.showSelectionInfo(selection)
            }
        }
    }

    fun clearView() {
        // Later callbacks use calendarView?., so after this they do nothing.
        this.calendarView = null
    }

    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            // The configuration cast throws if the key is absent. The search model below uses as?,
            // so a missing model only leaves the prices null.
            configuration = bundle.getSerializable("calendar_configuration_style") as SearchParams
            maxDays = bundle.getInt("maximum_days", 0)

            rangeStart.time = DateHelper.dateParseToDate(bundle.getString("start_date"), "yyyy-MM-dd")
            startSelectedDate = DateHelper.dateParseToDate(bundle.getString("start_selected_date"), "yyyy-MM-dd")
            endSelectedDate = DateHelper.dateParseToDate(bundle.getString("end_selected_date"), "yyyy-MM-dd")

            startSelected = bundle.getBoolean("start_selected", true)
            roundTrip = bundle.getBoolean("round_trip", false)
            calendarTitle = bundle.getString("calendar_title")
            seatClass = bundle.getSerializable("calendar_flight_seat_class") as? FlightSeatClassModelView
            // headerLabel holds the origin code and footerLabel the destination. Outbound requests
            // send them as from and to, and return requests swap them.
            headerLabel = bundle.getString("fromCode")
            footerLabel = bundle.getString("toCode")

            // Defaults to false when the key is missing, which turns off every best-price request.
            bestPriceEnabled = bundle.getBoolean("IS_BEST_PRICE_ENABLED")

            calendarView?.setRoundTripMode(roundTrip)
            applySearchPrices(bundle.getSerializable("flight_search_model") as? FlightSearchModelView)
        }
    }

    /**
     * Falls back to the default seat class when none was restored.
     */
    val seatClass2: FlightSeatClassModelView
        get() = seatClass ?: FlightSeatClassModelView.defaultFlightSeatClass

    fun isBestPriceEnabled(): Boolean {
        return bestPriceEnabled
    }

    /**
     * Cancels any pending fare request first, so a late reply is not stored under the outbound leg
     * this method switches to. It then loads the month last shown.
     */
    override fun prepareCalendar() {

        cancelBestPriceRequest()
        calendarView?.showLoading()
        roundTripSelected = false
        startSelected = true
        loadBestPriceForIndex(selectedIndex, true)

    }

    override fun updateCalendarView() {
        cancelBestPriceRequest()
        roundTrip = true
        startSelected = false
        calendarView?.showDefaultState()

        // The third branch is reached only when endCalendar is set, so its cases do not overlap
        // with the second.
        when {
            roundTripSelected && endCalendar != null -> calendarView?.showReturnRequired()
            roundTripSelected && endCalendar == null -> {
                val calendar = Calendar.getInstance()
                calendar.time = startCalendar?.time ?: Calendar.getInstance().time
                // A start of 10 March gives an end of 11 March. With no start, tomorrow is used.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                endSelectedDate = calendar.time
                startSelectedDate = startCalendar?.time
                onDateSelected(calendar, selection.startLabel ?: "")
            }
            !roundTripSelected && endCalendar == null -> {
                roundTripSelected = true
                calendarView?.clearBestPrice()
            }
            !roundTripSelected -> {
                calendarView?.showReturnRequired()
                roundTripSelected = true
            }
        }

        // Runs after the branches, so the load uses the leg they selected, which is the return leg
        // in both outbound cases.
        loadBestPriceForIndex(selectedIndex, true)
    }

    override fun buildMonthList() {
        monthList = calendarLogic.buildCalendar(maxDays, rangeStart, calendarConfiguration)
        calendarView?.showMonths(monthList, calendarConfiguration)
    }

    /**
     * Fetches fares only when the active leg has no cache for that month and best price is
     * enabled. Otherwise, if reloadDate is true, it shows the cached maps again. The index must be
     * within monthList.
     */
    fun loadBestPriceForIndex(index: Int, reloadDate: Boolean) {
        selectedIndex = index
        val monthKey = "${monthList[index].pageIndex}${monthList[index].totalResults}".toInt()
        if (!roundTripSelected && startPrices[monthKey] == null && bestPriceEnabled) {
            requestBestPrice(footerLabel ?: "", headerLabel ?: "", index)
        } else if (roundTripSelected && endPrices[monthKey] == null && bestPriceEnabled) {
            requestBestPrice(headerLabel ?: "", footerLabel ?: "", index)
        } else if (roundTripSelected && reloadDate) {
            calendarView?.showPriceMap(endPrices, !roundTripSelected, endAvailability)
        } else if (!roundTripSelected && reloadDate) {
            calendarView?.showPriceMap(startPrices, !roundTripSelected, startAvailability)
        }
    }

    /**
     * The observer stays attached only between these two calls.
     */
    override fun onStart() {
        flightBestPriceCalendarFactory.addObserver(bestPriceObserver)
    }

    override fun onStop() {
        flightBestPriceCalendarFactory.removeObserver(bestPriceObserver)
    }

    /**
     * After the base class records the new day, the fare cached for that day on the chosen leg is
     * pushed into the selection.
     */
    override fun onSelectionChanged(calendar: Calendar, isStart: Boolean) {
        super.onSelectionChanged(calendar, isStart)
        calendar?.let {
            applyBestPrice(it, if (isStart) startPrices else endPrices, isStart)
        }
    }

    /**
     * bestPriceObserver is a non-null property with no initializer, so it must be assigned here.
     * Injection runs first.
     */
    init {
        AppController.appComponent.inject(this)
        bestPriceObserver = createBestPriceObserver()
    }
}
