/*
 * Lists the screen operations a calendar presenter drives: showing months and loading, the chosen
 * range and date texts, clearing best prices, enabling search and scrolling to a month by its
 * index in the presenter's month list.
 */
package app.calendar.day

import app.flight.model.SearchParams
import app.flight.model.SearchResultsState
import app.flight.model.TravelPeriod
import java.util.Date

interface TransportCalendarView {
    fun scrollToMonth(index: Int)

    fun clearBestPrice()

    fun showReturnDateText(dateString: String)

    fun showReturnDate(selectedDate: Date)

    fun showDepartureDateText(dateString: String)

    fun showDepartureDate(selectedDate: Date)

    fun showSelectionInfo(listCount: TravelPeriod)

    fun setRoundTripMode(roundTripMode: Boolean)

    fun disableSearch()

    fun enableSearch()

    fun showReturnRequired()

    /**
     * The flag receives the presenter's departureSelected value.
     */
    fun showSelectedRange(listCount: TravelPeriod, hasInitialSelection: Boolean)

    fun showMonths(listCount: List<SearchResultsState>, flightSearchParams: SearchParams)

    fun refreshSelection()

    fun showDefaultState()

    fun showSingleSelection()

    fun showPriceMap(priceMap: HashMap<Int, HashMap<Int, String>>, hasInitialSelection: Boolean, availabilityMap: HashMap<Int, HashMap<Int, Boolean>>)

    fun showLoading()
}
