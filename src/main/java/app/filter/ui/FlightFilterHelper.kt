/*
 * Prepares, filters and orders flight search results for the filter screen, and keeps the active
 * search in the shared FlightSearchStore singleton. Comparators rank flights by effective price,
 * departure or arrival time, trip duration or rank, falling back to later keys on ties. Filtering
 * chains predicates for stop labels, airlines, time-of-day slots, an inclusive price range, trip
 * class names and quick-filter ids. filterFlightList picks the pipeline from whether a selection
 * is active and whether quick filters exist. createFilterState builds the starting filter choices
 * from the result lists, using the same stop labels that matchesStop later compares against.
 */
package app.filter.ui

import app.base.FlightSearchStore
import flight2.DeviceQuery
import app.flight.model2.FlightSearchFilter
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightFilterModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.TreeMap

class FlightFilterHelper {

    /**
     * The adult smart price, read through intOrZero, wins whenever it is non-zero; otherwise the
     * plain price is used. For example, smartPriceAdult 0 with price 850000 gives 850000.0.
     * comparePrice sorts on this value, but isPriceInRange filters on the plain price.
     */
    fun getEffectivePrice(flightItem: FlightItemModelView?): Double {
        val smartAdult = flightItem?.smartInfoItemModelView?.smartPriceAdult

        return when {
            smartAdult.intOrZero() != 0 -> smartAdult.intOrZero().toDouble()
            else -> flightItem?.price.doubleOrZero()
        }
    }

    /**
     * Reads the same shared model that saveSearchModel replaces; isSameSearch is typically checked
     * against it.
     */
    fun getSingletonSearchModel(): FlightSearchModelView {
        return FlightSearchStore.getInstance().flightSearch
    }

    /**
     * Returns the trip index where each distinct, non-empty airline name first appears. For trips
     * with airlines [A, A, B, null, A] the result is [0, 2]. A null flight or null trip list gives
     * an empty list. matchesAirline uses the second entry to find a flight's second carrier.
     */
    fun getAirlineIndexes(flight: FlightItemModelView?): List<Int> {
        val seen = mutableListOf<String>()
        val indexes = mutableListOf<Int>()

        flight?.tripDetailModelViews?.let { trips ->
            if (trips.isEmpty()) return indexes

            trips.forEachIndexed { index, trip ->
                val name = trip.airline?.name
                if (!name.isNullOrEmpty() && !seen.contains(name)) {
                    seen.add(name)
                    indexes.add(index)
                }
            }
        }
        return indexes
    }

    /**
     * Unlike getEffectivePrice, SMART_RETURN with smart info present returns the smart adult price
     * even when it is zero. It does not fall back to the plain price.
     */
    fun getPriceForFlightType(flightType: DeviceQuery.TripDirection, flight: FlightItemModelView?): Double {
        if (flight == null) return 0.0

        val smartInfo = flight.smartInfoItemModelView

        return when {
            flightType == DeviceQuery.TripDirection.SMART_RETURN && smartInfo != null ->
                smartInfo.smartPriceAdult.intOrZero().toDouble()

            else -> flight.price.doubleOrZero()
        }
    }

    /**
     * The passenger total adds adults (via integerOrOne), children and infants. For example, 2
     * adults, 1 child and 0 infants shows 3. returnTrip selects the return date instead of the
     * departure date, and the date is rendered as "d MMM yyyy".
     */
    fun formatSearchSummary(view: FlightSearchModelView?, returnTrip: Boolean): String {
        val passengers = view?.numAdult.integerOrOne() +
                view?.numChild.intOrZero() +
                view?.numInfant.intOrZero()

        val rawDate = if (returnTrip) view?.returnDate else view?.departureDate
        val dateStr = DateHelper.dateParseToString(rawDate, "d MMM yyyy")

        return "$dateStr • $passengers ${
            AppController.instance.getString(R.string.transport_order_passenger_passenger)
        } • ${view?.seatClassName}"
    }

    /**
     * A missing code or name becomes an empty string, so the result keeps the "city (code) arrow
     * city (code)" shape with gaps. The arrow comes from a string resource.
     */
    fun formatRouteTitle(searchModel: FlightSearchModelView?): String {
        val from = searchModel?.from ?: ""
        val fromCity = searchModel?.fromName ?: ""

        val arrow = AppController.instance.getString(R.string.one_way_arrow)

        val to = searchModel?.to ?: ""
        val toCity = searchModel?.toName ?: ""

        return "$fromCity ($from) $arrow $toCity ($to)"
    }

    /**
     * This is true only when the applied flag is set, the list is non-empty and at least one of
     * the listed selections is present. The min and max price are not checked, so a price-only
     * selection returns false here.
     */
    fun hasAnyFilter(
        isFilterApplied: Boolean,
        filterSelected: FlightSearchFilter?,
        flightListData: List<FlightItemModelView>
    ): Boolean {
        if (isFilterApplied) {
            if (flightListData.isNotEmpty()) {
                val hasSelection =
                    filterSelected?.airlines?.isNotEmpty().isTrue() ||
                            filterSelected?.airports?.isNotEmpty().isTrue() ||
                            filterSelected?.arrivalHours?.isNotEmpty().isTrue() ||
                            filterSelected?.departureHours?.isNotEmpty().isTrue() ||
                            filterSelected?.transitAirports?.isNotEmpty().isTrue() ||
                            filterSelected?.directOnly.isTrue()

                return hasSelection
            }
        }
        return false
    }

    /**
     * A null searchModel gives false. Dates are compared with DateHelper.isSameDate; route codes
     * and names, passenger counts, flight type and seat class code must be equal. Seat class name
     * and best-price fields are not compared.
     */
    fun isSameSearch(
        searchModel: FlightSearchModelView?,
        singletonSearchModel: FlightSearchModelView
    ): Boolean {
        return searchModel != null &&
                searchModel.toName == singletonSearchModel.toName &&
                searchModel.to == singletonSearchModel.to &&
                searchModel.from == singletonSearchModel.from &&
                searchModel.fromName == singletonSearchModel.fromName &&
                DateHelper.isSameDate(searchModel.departureDate, singletonSearchModel.departureDate) &&
                DateHelper.isSameDate(searchModel.returnDate, singletonSearchModel.returnDate) &&
                searchModel.numAdult == singletonSearchModel.numAdult &&
                searchModel.numChild == singletonSearchModel.numChild &&
                searchModel.numInfant == singletonSearchModel.numInfant &&
                searchModel.flightType == singletonSearchModel.flightType &&
                searchModel.seatClassCode == singletonSearchModel.seatClassCode
    }

    /**
     * All three conditions must hold. The page marker must equal "SEARCH" exactly, including case.
     */
    fun isDiscountedSearchResult(flightItem: FlightItemModelView?): Boolean {
        return flightItem?.airline?.discountPrice.longOrZero() > 0 &&
                flightItem?.isShowOriginalPrice.isTrue() &&
                flightItem?.displayMarkdownPriceFromPage == "SEARCH"
    }

    /**
     * Replaces the shared model, so later calls to getSingletonSearchModel anywhere return this
     * instance.
     */
    fun saveSearchModel(searchModel: FlightSearchModelView) {
        FlightSearchStore.getInstance().flightSearch = searchModel
    }

    /**
     * Compares two flights by sort type: 0 default, 1-4 departure/arrival ascending or
     * descending, 5 rank; any other type leaves the order unchanged.
     */
    fun compareBySortType(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?,
        sortType: Int
    ): Int {
        // For the descending types 2 and 4, only a non-zero time comparison is reversed. Ties are
        // still broken by price and then duration in ascending order.
        return when (sortType) {
            0 -> compareDefault(flight1, flight2)
            1 -> compareWithOrder(flight1, flight2, true, true)
            2 -> compareWithOrder(flight1, flight2, true, false)
            3 -> compareWithOrder(flight1, flight2, false, true)
            4 -> compareWithOrder(flight1, flight2, false, false)
            5 -> compareByRank(flight1, flight2)
            else -> 0
        }
    }

    /**
     * Cheapest effective price first, then earlier departure, then shorter duration. For example,
     * two flights at 900000 are ordered by departure time.
     */
    private fun compareDefault(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        var result = comparePrice(flight1, flight2)
        if (result == 0) {
            result = compareDeparture(flight1, flight2)
            if (result == 0) {
                result = compareByDateTime(flight1, flight2)
            }
        }
        return result
    }

    /**
     * isDeparture picks departure or arrival time as the primary key, and isOrder false negates
     * that result. For example, 08:00 vs 09:00 compares negative, and with isOrder false it
     * becomes positive, so 09:00 sorts first. Tie-break results are never negated.
     */
    private fun compareWithOrder(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?,
        isDeparture: Boolean,
        isOrder: Boolean
    ): Int {
        var result = if (isDeparture) compareDeparture(flight1, flight2)
        else compareArrival(flight1, flight2)
        if (result == 0) {
            result = comparePrice(flight1, flight2)
            if (result == 0) {
                result = compareByDateTime(flight1, flight2)
            }
        } else if (!isOrder) {
            result = -result
        }
        return result
    }

    /**
     * Different ranks sort ascending. When ranks are equal, flight2's isOverrideRank is compared
     * with flight1's, so an overridden flight1 against a non-overridden flight2 gives
     * false.compareTo(true) = -1, placing the overridden flight first.
     */
    private fun compareByRank(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        return if (flight1?.rank == flight2?.rank) {
            flight2?.isOverrideRank?.compareTo(flight1?.isOverrideRank.isTrue()).intOrZero()
        } else {
            flight1?.rank?.compareTo(flight2?.rank.intOrZero()).intOrZero()
        }
    }

    /**
     * A flight passes if its flightFilterBy contains any one quick-filter id. An empty
     * quick-filter list makes any() false, which would drop every flight. applyQuickFilters
     * instead requires every id.
     */
    private fun hasMatchingFilter(
        flightItemModelView: FlightItemModelView,
        listQuickFilter: List<FlightFilterModelView>
    ): Boolean {
        val preferredVip = flightItemModelView.flightFilterBy
        return listQuickFilter.any { filterModelView ->
            preferredVip.contains(filterModelView.id).isTrue()
        }
    }

    /**
     * Each selected value is matched exactly, case included, against the flightClassName of every
     * trip in the flight. One hit on any trip is enough. An empty selection keeps every flight.
     */
    private fun hasFlightClass(
        listTransitAirport: List<String>,
        flightItemModelView: FlightItemModelView
    ): Boolean {
        if (listTransitAirport.isEmpty()) {
            return true
        }

        return listTransitAirport.any { transitAirport ->
            val tripClasses = flightItemModelView
                .tripDetailModelViews
                .map { it.flightClassName }

            tripClasses.contains(transitAirport)
        }
    }

    /**
     * Both bounds are inclusive. For example, with min 500000 and max 1200000, a price of 1200000
     * is kept. The flight's plain price is used, not the smart price.
     */
    private fun isPriceInRange(
        filterSelected: FlightSearchFilter,
        flightItemModelView: FlightItemModelView
    ): Boolean {
        val min = filterSelected.minPrice
        val max = filterSelected.maxPrice
        val price = flightItemModelView.price.doubleOrZero()
        return (min <= price && price <= max)
    }

    /**
     * Duration is arrival minus departure in milliseconds, and the shorter trip sorts first. For
     * example, 2 h against 3 h gives a negative result. If any of the four times is null, the pair
     * counts as equal.
     */
    private fun compareByDateTime(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        val a1 = flight1?.arrivalDateTime
        val d1 = flight1?.departureDateTime
        val a2 = flight2?.arrivalDateTime
        val d2 = flight2?.departureDateTime

        if (listOf(a1, d1, a2, d2).all { it != null }) {
            val duration1 = a1?.time.longOrZero() - d1?.time.longOrZero()
            val duration2 = a2?.time.longOrZero() - d2?.time.longOrZero()
            return duration1.compareTo(duration2)
        }

        return 0
    }

    private fun comparePrice(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        return getEffectivePrice(flight1).compareTo(getEffectivePrice(flight2))
    }

    /**
     * Runs the same predicate chain as filterFlights plus the any-id quick-filter check. Because
     * the sequence is lazy, each flight stops at its first failing predicate. An empty input gives
     * a new empty list. A null selection returns the input unchanged, without applying quick
     * filters.
     */
    private fun filterWithSelection(
        flightListDataFilter: List<FlightItemModelView>,
        filterSelected: FlightSearchFilter?,
        listQuickFilter: List<FlightFilterModelView>
    ): List<FlightItemModelView> {
        if (flightListDataFilter.isEmpty()) {
            return mutableListOf()
        }

        filterSelected ?: return flightListDataFilter

        return flightListDataFilter.asSequence()
            .filter { matchesStop(filterSelected, it) }
            .filter { matchesAirline(filterSelected, it) }
            .filter {
                matchesTimeSlot(
                    filterSelected.arrivalHours,
                    it.arrivalDateTime
                )
            }
            .filter {
                matchesTimeSlot(
                    filterSelected.departureHours,
                    it.departureDateTime
                )
            }
            .filter { isPriceInRange(filterSelected, it) }
            .filter { hasFlightClass(filterSelected.transitAirports, it) }
            .filter { hasMatchingFilter(it, listQuickFilter) }
            .toMutableList()
    }

    /**
     * A flight must carry every quick-filter id. An empty quick-filter list returns the input list
     * itself, not a copy.
     */
    private fun applyQuickFilters(
        flightListData: List<FlightItemModelView>,
        listQuickFilter: List<FlightFilterModelView>
    ): List<FlightItemModelView> {

        if (listQuickFilter.isEmpty()) {
            return flightListData
        }

        return flightListData.filter { flightItemModelView ->
            listQuickFilter.all { filterModelView ->
                flightItemModelView.flightFilterBy.contains(filterModelView.id).isTrue()
            }
        }
    }

    /**
     * Origin and destination codes and names are swapped, and passengers, seat class and price
     * fields are copied. Dates are copied without swapping, and the flight type is always set to
     * "return".
     */
    fun reverseSearchModel(searchModel: FlightSearchModelView): FlightSearchModelView {

        val from = searchModel.to
        val to = searchModel.from
        val fromName = searchModel.toName
        val toName = searchModel.fromName

        val reverseSearchModel = FlightSearchModelView()
        reverseSearchModel.from = from
        reverseSearchModel.fromName = fromName
        reverseSearchModel.to = to
        reverseSearchModel.toName = toName
        reverseSearchModel.locationModelView = searchModel.locationModelView
        reverseSearchModel.numAdult = searchModel.numAdult
        reverseSearchModel.numInfant = searchModel.numInfant
        reverseSearchModel.numChild = searchModel.numChild
        reverseSearchModel.returnDate = searchModel.returnDate
        reverseSearchModel.departureDate = searchModel.departureDate
        reverseSearchModel.flightType = "return"
        reverseSearchModel.seatClassCode = searchModel.seatClassCode
        reverseSearchModel.seatClassName = searchModel.seatClassName
        reverseSearchModel.seatClassDesc = searchModel.seatClassDesc
        reverseSearchModel.returnBestPrice = searchModel.returnBestPrice
        reverseSearchModel.departBestPrice = searchModel.departBestPrice
        reverseSearchModel.isSendBestPriceData = searchModel.isSendBestPriceData
        reverseSearchModel.actualDepartPrice = searchModel.actualDepartPrice

        return reverseSearchModel
    }

    /**
     * An empty airline selection passes every flight. The main airline is matched
     * case-insensitively first. If that fails, only the second distinct airline in the trip
     * details is tried. For example, trips [A, A, B, C] with main airline A and selection [C]
     * check only B, so the flight is rejected.
     */
    fun matchesAirline(
        filterSelected: FlightSearchFilter,
        flightItemModelView: FlightItemModelView
    ): Boolean {

        if (filterSelected.airlines.isNotEmpty()) {
            val airline1 = flightItemModelView.airline?.name

            val hasAirlineMatchAirline = airline1?.let { airline ->
                filterSelected.airlines.any { filterAirline ->
                    filterAirline.equals(airline, ignoreCase = true)
                }
            }

            if (!hasAirlineMatchAirline.isTrue()) {
                val airlineIndexes = getAirlineIndexes(flightItemModelView)

                // With fewer than two distinct trip airlines there is no second carrier to test,
                // so a flight that fails the main-airline check is rejected.
                if (airlineIndexes.size <= 1) {
                    return false
                }

                val airline2 =
                    flightItemModelView.tripDetailModelViews.getOrNull(airlineIndexes[1])?.airline?.name

                val hasAirlineMatchAirline2 = airline2?.let { airline ->
                    filterSelected.airlines.any { filterAirline ->
                        filterAirline.equals(airline, ignoreCase = true)
                    }
                }

                if (!hasAirlineMatchAirline2.isTrue()) {
                    return false
                }
            }
        }
        return true
    }

    fun matchesTimeSlot(listFilterTime: List<Int>, timeObject: Date?): Boolean {
        if (listFilterTime.isEmpty()) return true

        // Formatting to "HH:mm" and parsing back drops the date and seconds. The flight time then
        // shares a base date with the slot bounds parsed the same way, so only the time of day is
        // compared.
        val formattedTime = DateHelper.dateParseToString(timeObject, "HH:mm")
        val flightTime = DateHelper.dateParseToDate(formattedTime, "HH:mm")

        // Each slot id is a fixed HH:mm window; unknown ids fall back to the morning window
        return listFilterTime.any { slot ->
            val (start, end) = when (slot) {
                2 -> DateHelper.dateParseToDate("11:00", "HH:mm") to DateHelper.dateParseToDate("15:00", "HH:mm")
                3 -> DateHelper.dateParseToDate("15:00", "HH:mm") to DateHelper.dateParseToDate("18:30", "HH:mm")
                4 -> DateHelper.dateParseToDate("18:30", "HH:mm") to DateHelper.dateParseToDate("23:59", "HH:mm")
                else -> DateHelper.dateParseToDate("04:00", "HH:mm") to DateHelper.dateParseToDate("11:00", "HH:mm")
            }
            // Bounds are inclusive, so 11:00 falls in both the first and second windows. Times
            // from 00:00 to 03:59 fall in none. A time that fails to reparse, giving null, matches
            // no slot.
            isWithinTimeRange(flightTime, start, end)
        }
    }

    fun matchesStop(
        filterSelected: FlightSearchFilter,
        flightItemModelView: FlightItemModelView
    ): Boolean {
        // The airports selection holds stop labels produced by formatStops, as set up in
        // createFilterState.
        if (filterSelected.airports.isEmpty()) return true

        val formattedStops = formatStops(flightItemModelView.stop.intOrZero())

        return filterSelected.airports.any { airport ->
            when {
                formattedStops.equals(airport, ignoreCase = true) -> true
                airport == formatStops(3) -> {
                    // Only check extra stops if no exact match was found
                    val flightTripValue = formattedStops.take(1)
                    // The leading character of the flight's own label is read as the stop count.
                    // For example, stop 4 gives the label "4+ …", 4 > 2, so it matches a 3+
                    // selection. Stop 3 already matches through the exact-label branch.
                    val flightTripInt = flightTripValue.toIntOrNull().intOrZero()
                    flightTripInt > 2
                }
                else -> false
            }
        }
    }

    /**
     * 0 gives the direct label, 1 gives "1 " plus the transit text, and every other value gives
     * the count followed by "+ " and the transit text. For example, 3 becomes "3+ …".
     */
    private fun formatStops(stops: Int): String {
        return when (stops) {
            0 -> AppController.instance.getString(R.string.flight_trip_direct_tc)
            1 -> "$stops ${AppController.instance.getString(R.string.flight_trip_transit)}"
            else -> "${stops}+ ${AppController.instance.getString(R.string.flight_trip_transit)}"
        }
    }

    private fun isWithinTimeRange(
        flightTime: Date?,
        startTime: Date?,
        endTime: Date?
    ): Boolean {
        // A null on any side fails the check. Equality with either bound counts as inside, which
        // makes both ends of a slot inclusive.
        if (flightTime == null || startTime == null || endTime == null) return false
        return flightTime.compareTo(startTime) == 0 || flightTime.compareTo(endTime) == 0 ||
                (flightTime.after(startTime) && flightTime.before(endTime))
    }

    fun getAirportArea(
        airportModelViews: List<AirportModelView>?,
        code: String?,
    ): String {
        // Starts from a default-constructed model, so an unmatched code yields that model's area,
        // with null turned into "" by orEmpty.
        var areaNameShort: AirportModelView? = AirportModelView()
        if (!airportModelViews.isNullOrEmpty()) {
            // The loop does not stop at a match, so the last airport with a matching code wins.
            // Kotlin's nullable equals also lets a null code match an airport whose code is null.
            for (i in airportModelViews) {
                if (code.equals(i.code, ignoreCase = true)) {
                    areaNameShort = i
                }
            }
        }
        return areaNameShort?.area.orEmpty()
    }

    fun compareArrival(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        val arrival1 = flight1?.arrivalDateTime
        val arrival2 = flight2?.arrivalDateTime
        // Chronological order. If either arrival time is null, the pair is treated as equal.
        return if (listOf(arrival1, arrival2).all { it != null }) {
            arrival1?.compareTo(arrival2).intOrZero()
        } else {
            0
        }
    }

    fun compareDeparture(
        flight1: FlightItemModelView?,
        flight2: FlightItemModelView?
    ): Int {
        val departure1 = flight1?.departureDateTime
        val departure2 = flight2?.departureDateTime
        // Chronological order. If either departure time is null, the pair is treated as equal, so
        // the caller moves on to its next key.
        return if (listOf(departure1, departure2).all { it != null }) {
            departure1?.compareTo(departure2).intOrZero()
        } else {
            0
        }
    }

    /**
     * A flight must pass every predicate: stop label, airline, arrival slot, departure slot,
     * inclusive price range and trip class. Each predicate passes everything when its own
     * selection is empty. An empty input gives a new empty list, and a null selection returns the
     * input unchanged.
     */
    fun filterFlights(
        flightListData: List<FlightItemModelView>,
        filterSelected: FlightSearchFilter?
    ): List<FlightItemModelView> {

        if (flightListData.isEmpty()) {
            return mutableListOf()
        }

        filterSelected ?: return flightListData

        return flightListData.asSequence()
            .filter { matchesStop(filterSelected, it) }
            .filter { matchesAirline(filterSelected, it) }
            .filter { matchesTimeSlot(filterSelected.arrivalHours, it.arrivalDateTime) }
            .filter { matchesTimeSlot(filterSelected.departureHours, it.departureDateTime) }
            .filter { isPriceInRange(filterSelected, it) }
            .filter { hasFlightClass(filterSelected.transitAirports, it) }
            .toMutableList()
    }

    fun filterFlightList(
        isFilterApplied: Boolean,
        filterSelected: FlightSearchFilter?,
        flightQuickFilter: List<FlightFilterModelView>,
        flightListData: List<FlightItemModelView>,
        flightItemsFilter: List<FlightItemModelView>,
    ): List<FlightItemModelView> {

        // An active selection without quick filters filters flightListData. An active selection
        // with quick filters filters flightItemsFilter. Quick filters alone filter flightListData.
        // With neither, a new empty list is returned, not the input.
        return when {
            hasAnyFilter(
                isFilterApplied,
                filterSelected,
                flightListData
            ) && flightQuickFilter.isEmpty() -> filterFlights(
                flightListData,
                filterSelected
            )

            hasAnyFilter(
                isFilterApplied,
                filterSelected,
                flightListData
            ) && !flightQuickFilter.isEmpty() -> filterWithSelection(
                flightItemsFilter,
                filterSelected,
                flightQuickFilter
            )

            !flightQuickFilter.isEmpty() -> applyQuickFilters(
                flightListData,
                flightQuickFilter
            )

            else -> ArrayList<FlightItemModelView>()
        }
    }

    /**
     * Flights from both lists are combined, and the price bounds start at 1.0E9 and 0.0. For
     * example, prices 750000 and 500000 give min 500000 and max 750000, while empty lists leave
     * min 1.0E9 and max 0.0.
     */
    fun createFilterState(
        flightList: List<FlightItemModelView>,
        flightRecomList: List<FlightItemModelView>
    ): FlightSearchFilter {

        val availableFlights = mutableListOf<FlightItemModelView>().apply {
            addAll(flightList)
            addAll(flightRecomList)
        }

        val uniqueAirlines = TreeMap<String, String>()
        val uncheckedTerminalsAirports = HashSet<String>()
        val uncheckedClassesAirports = HashSet<String>()


        var minPrice = 1.0E9
        var maxPrice = 0.0

        for (item in availableFlights) {
            val airline = item.airline?.name.orEmpty()
            val airlineLogo = item.airline?.logo.orEmpty()

            // A repeated airline name keeps the logo of the last flight seen with it. A null name
            // is stored under the empty-string key.
            uniqueAirlines.put(airline, airlineLogo)

            uncheckedTerminalsAirports.add(airline)
            uncheckedClassesAirports.add(airlineLogo)

            if (maxPrice < item.price.doubleOrZero()) {
                maxPrice = item.price.doubleOrZero()
            }

            if (minPrice > item.price.doubleOrZero()) {
                minPrice = item.price.doubleOrZero()
            }
        }

        val filterState = FlightSearchFilter()
        filterState.minPrice = minPrice
        filterState.maxPrice = maxPrice
        // Both lists follow the TreeMap's ascending name order, so flightClasses[i] is the logo of
        // airlines[i].
        filterState.airlines = keysToList(uniqueAirlines)
        filterState.flightClasses = valuesToList(uniqueAirlines)
        // Labels for 0, 1, 2 and 3+ stops, in the exact form matchesStop compares against.
        filterState.airports =
            listOf(
                formatStops(0),
                formatStops(1),
                formatStops(2),
                formatStops(3),
            )
        return filterState
    }

    private fun keysToList(map: TreeMap<String, String>): List<String> {
        // Copies the keys in ascending order into a new list the caller may modify.
        return ArrayList(map.keys)
    }

    private fun valuesToList(map: TreeMap<String, String>): List<String> {
        // Values come out in key order, which keeps them aligned with keysToList.
        return ArrayList(map.values)
    }

    /**
     * Joins the distinct, non-blank airline names of a flight with " + ".
     */
    fun getAirlineNames(flightItemModelView: FlightItemModelView?): String {
        // Keeps first-seen order while dropping duplicates
        val uniqueAirline = LinkedHashSet<String>()

        // The main airline goes in first, followed by each trip's airline. Empty names added here
        // are dropped by the blank check below. For example, main A with trips [A, B] gives "A +
        // B".
        uniqueAirline.add(flightItemModelView?.airline?.name.orEmpty())
        flightItemModelView?.tripDetailModelViews?.forEach {
            uniqueAirline.add(it.airline?.name.orEmpty())
        }

        val airlineNames = ArrayList<String>()
        uniqueAirline.forEach {
            if (!it.isBlank()) {
                airlineNames.add(it)
            }
        }

        return airlineNames.joinToString(" + ").trim()
    }

    /**
     * Joins the quick-filter titles with "-".
     */
    fun joinFilterTitles(listQuickFilter: List<FlightFilterModelView>?): String {
        var text = ""
        listQuickFilter?.forEach {
            // Checking for empty text rather than the first position means leading null or empty
            // titles add no dash. For example, titles ["", "A", "B"] give "A-B".
            if (text.isEmpty()) {
                text = it.title.orEmpty()
            } else {
                text += "-${it.title}"
            }
        }
        return text
    }
}
