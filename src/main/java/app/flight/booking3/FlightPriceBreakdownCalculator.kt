/*
 * Builds the price breakdown model for a flight booking and computes the fare and add-on sums
 * behind it. buildPriceBreakdown is the entry point. It fills per-leg passenger fare rows from the
 * depart and return flight items, baggage rows from the first and last baggage data entries, and
 * rapid test and seat rows from the passengers, then adds up a grand total. For each item, fares
 * come from the smart-price totals or from the display fares, chosen by the smart-price flag and
 * whether that item has smart info. Add-on prices are read from strings and count as zero when
 * absent or unparseable.
 */
package app.flight.booking3

import app.flight.util.FlightUtils
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.bottomsheet.BaggageBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.BuySeatAddOnsPageModelView
import com.valteria.android.presentation.model.bottomsheet.CovidTestAddOnsPageModelView
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.PassengerBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Has no fields, so every result depends only on the arguments passed in.
 */
class FlightPriceBreakdownCalculator {

    /**
     * Reads the flag from the order's trip search, whereas buildPriceBreakdown reads isRoundTrip
     * directly from the order detail. A null order or null trip search gives false.
     */
    fun isRoundTrip(orderDetail: FlightOrderDetailModelView?): Boolean {
        return orderDetail?.tripSearch?.isRoundTrip ?: false
    }

    fun buildPriceBreakdown(
        departItem: FlightItemModelView?,
        returnItem: FlightItemModelView?,
        orderDetail: FlightOrderDetailModelView?,
        baggageDataList: List<FlightBuyBaggageDataModelView>?,
        isSmartPriceEnabled: Boolean,
        multiInsurances: HashMap<String, MultiInsurancePlanModelView>?
    ): FlightPriceBreakdownPageModelView {
        val roundTrip = orderDetail?.isRoundTrip.booleanOrFalse()
        val passengers = orderDetail?.passenger

        return FlightPriceBreakdownPageModelView().apply {
            isRoundTrip = roundTrip

            // Depart flight price
            departPassenger = buildPassengerBreakdown(
                item = departItem,
                isSmartPriceEnabled = isSmartPriceEnabled
            )

            // Return flight price
            returnPassenger = buildPassengerBreakdown(
                item = returnItem,
                isSmartPriceEnabled = isSmartPriceEnabled
            )

            departTransportationName = FlightUtils.joinAirlineNames(
                departItem?.tripDetailModelViews
            )
            returnTransportationName = FlightUtils.joinAirlineNames(
                returnItem?.tripDetailModelViews
            )

            // Depart baggage comes from the first entry and return baggage from the last, so a
            // one-entry list feeds the same data to both legs. A null or empty list leaves both
            // baggage fields null.
            val firstBaggage = baggageDataList?.firstOrNull()
            baggageDepart = buildDepartBaggageBreakdowns(passengers, firstBaggage)

            val lastBaggage = baggageDataList?.lastOrNull()
            baggageReturn = buildReturnBaggageBreakdowns(passengers, lastBaggage)

            covidTestDepartList = buildCovidTestAddOns(passengers, isDepart = true)
            covidTestReturnList = buildCovidTestAddOns(passengers, isDepart = false)

            // Seat rows are null for a leg on which no passenger selected a seat.
            buySeatDepart = createBuySeatAddOns(passengers, isDepart = true)
            buySeatReturn = createBuySeatAddOns(passengers, isDepart = false)

            this.multiInsurances = multiInsurances

            // The two fares are summed before truncation, but each other part is truncated to Long
            // on its own: depart 1500.7 plus return 800.6 gives 2301, and insurance 99.9 then adds
            // 99. The baggage inside the fares is each flight item's totalBaggage, not the
            // passenger baggage add-ons.
            totalPrice = (calculateTotalFare(
                flightItem = departItem,
                isSmartPriceEnabled = isSmartPriceEnabled
            ) + calculateTotalFare(
                flightItem = returnItem,
                isSmartPriceEnabled = isSmartPriceEnabled
            )).toLong() + sumInsurancePrices(multiInsurances).toLong() +
                sumRapidTestPrices(passengers).toLong() + sumSeatPrices(passengers).toLong()
        }
    }

    /**
     * Uses the sum of the smart adult, child and infant totals when the flag is on and the item
     * has smart info, otherwise the display fare, then adds the item's baggage total. For example,
     * smart totals 1000000, 500000 and 100000 plus baggage 200000 give 1800000.0. A null item
     * gives 0.0.
     */
    fun calculateTotalFare(
        flightItem: FlightItemModelView?,
        isSmartPriceEnabled: Boolean
    ): Double {
        val smartInfo = flightItem?.smartInfoItemModelView

        val flightFare = if (isSmartPriceEnabled && smartInfo != null) {
            smartInfo.totalSmartPriceAdult.intOrZero().toDouble()
                .plus(smartInfo.totalSmartPriceChild.intOrZero())
                .plus(smartInfo.totalSmartPriceInfant.intOrZero())
        } else {
            flightItem?.totalDisplayFare.doubleOrZero()
        }

        return flightFare.plus(flightItem?.totalBaggage.doubleOrZero())
    }

    /**
     * True only when a return item is present and both items carry smart info, so a null return
     * item always gives false.
     */
    fun isSmartInfoAvailable(
        departItem: FlightItemModelView?,
        returnItem: FlightItemModelView?,
    ): Boolean {
        val isDepartSmartInfo = departItem?.smartInfoItemModelView != null
        val isReturnSmartInfo = returnItem?.smartInfoItemModelView != null
        return returnItem != null && isDepartSmartInfo && isReturnSmartInfo
    }

    /**
     * Returns null whenever the booking rules carry no adult nik rule. Otherwise it returns the
     * identity number for passengers using it and the passport number for the rest, and either may
     * itself be null.
     */
    fun getIdentityOrPassportNumber(
        passengerModelView: PassengerModelView,
        bookingRules: FlightBookingRulesModelView?
    ): String? {
        return if (isNikRequired(bookingRules)) {
            if (passengerModelView.isUsingNik) {
                passengerModelView.identityNumber
            } else {
                passengerModelView.passportNumber
            }
        } else {
            null
        }
    }

    private fun isNikRequired(bookingRules: FlightBookingRulesModelView?): Boolean {
        return bookingRules?.adultModelView?.nik.isNotNull()
    }

    /**
     * This helper and the child and infant helpers below make the same smart-or-display choice as
     * calculateTotalFare for one passenger type, without adding baggage.
     */
    private fun calculateAdultFare(flight: FlightItemModelView?, isSmartPriceEnabled: Boolean): Double {
        val smartInfo = flight?.smartInfoItemModelView
        return if(isSmartPriceEnabled && smartInfo != null) {
            smartInfo.totalSmartPriceAdult.intOrZero().toDouble()
        } else {
            flight?.totalDisplayAdultFare.doubleOrZero()
        }
    }

    private fun calculateChildFare(flight: FlightItemModelView?, isSmartPriceEnabled: Boolean): Double {
        val smartInfo = flight?.smartInfoItemModelView
        return if(isSmartPriceEnabled && smartInfo != null) {
            smartInfo.totalSmartPriceChild.intOrZero().toDouble()
        } else {
            flight?.totalDisplayChildFare.doubleOrZero()
        }
    }

    private fun calculateInfantFare(flight: FlightItemModelView?, isSmartPriceEnabled: Boolean): Double {
        val smartInfo = flight?.smartInfoItemModelView
        return if(isSmartPriceEnabled && smartInfo != null) {
            smartInfo.totalSmartPriceInfant.intOrZero().toDouble()
        } else {
            flight?.totalDisplayInfantFare.doubleOrZero()
        }
    }

    /**
     * A null item yields zero counts and zero prices. Prices are truncated toward zero when
     * converted to Int.
     */
    private fun buildPassengerBreakdown(
        item: FlightItemModelView?,
        isSmartPriceEnabled: Boolean
    ): PassengerBreakdownPageModelView {
        return PassengerBreakdownPageModelView().apply {
            adultNum = item?.adultNum.intOrZero()
            childNum = item?.childNum.intOrZero()
            infantNum = item?.infantNum.intOrZero()
            adultPrice = calculateAdultFare(item, isSmartPriceEnabled).toInt()
            childPrice = calculateChildFare(item, isSmartPriceEnabled).toInt()
            infantPrice = calculateInfantFare(item, isSmartPriceEnabled).toInt()
        }
    }

    /**
     * A baggageAddOns value of exactly 1 gives the leg a single total row, while other values map
     * each dataBaggageAddOns entry to a row. A null baggage object or null entry list returns null
     * rather than an empty list.
     */
    private fun buildDepartBaggageBreakdowns(
        passengers: List<PassengerModelView>?,
        departBaggage: FlightBuyBaggageDataModelView?
    ): MutableList<BaggageBreakdownPageModelView>? {
        return if (departBaggage != null && departBaggage.baggageAddOns == 1) {
            mutableListOf(buildDepartBaggageTotal(passengers, departBaggage))
        } else {
            departBaggage?.dataBaggageAddOns?.map { addOns ->
                buildDepartBaggageBreakdown(
                    data = addOns,
                    baggageData = departBaggage,
                    passengers = passengers
                )
            }?.toMutableList()
        }
    }

    /**
     * Values above 1 give a per-segment row. A value of 0, null or below makes each entry produce
     * the leg total row instead.
     */
    private fun buildDepartBaggageBreakdown(
        passengers: List<PassengerModelView>?,
        data: FlightBuyBaggageDataAddOnsModelView,
        baggageData: FlightBuyBaggageDataModelView,
    ): BaggageBreakdownPageModelView {
        return if (baggageData.baggageAddOns.intOrZero() > 1) {
            buildDepartSegmentBaggage(passengers, data)
        } else {
            buildDepartBaggageTotal(passengers, baggageData)
        }
    }

    /**
     * Sums, across all passengers, the first option price of every depart add-on whose departure
     * and arrival airports both match this entry's segment. Kotlin's equals on a nullable String
     * treats two nulls as equal, so add-ons without segment airports match an entry without them.
     * Two passengers each holding a matching option priced "150000" give 300000.
     */
    private fun buildDepartSegmentBaggage(
        passengers: List<PassengerModelView>?,
        data: FlightBuyBaggageDataAddOnsModelView
    ): BaggageBreakdownPageModelView {
        return BaggageBreakdownPageModelView().apply {
            departArrivalCode = "${data.segment?.departureAirport}-${data.segment?.arrivalAirport}"

            var departPrice = 0.0
            passengers?.forEach { passenger ->
                passenger.baggageAddOnsDepart?.forEachIndexed { idx, dataAddOns ->
                    if (dataAddOns.segment?.departureAirport.equals(data.segment?.departureAirport)
                        && dataAddOns.segment?.arrivalAirport.equals(data.segment?.arrivalAirport)
                    ) {
                        // getOrNull(idx) returns the same add-on as dataAddOns, and a missing or
                        // unparseable price adds 0.
                        departPrice += passenger.baggageAddOnsDepart?.getOrNull(idx)?.baggageOptions?.firstOrNull()?.price?.toDoubleOrNull().doubleOrZero()
                    }
                }
            }

            // The sum is truncated to Long only after every passenger has been added.
            price = departPrice.toLong()
        }
    }

    /**
     * Counts only the first option of each passenger's first depart add-on. The row is labelled
     * with the baggage data's own airports rather than a segment's.
     */
    private fun buildDepartBaggageTotal(
        passengers: List<PassengerModelView>?,
        baggageData: FlightBuyBaggageDataModelView
    ): BaggageBreakdownPageModelView {
        return BaggageBreakdownPageModelView().apply {
            departArrivalCode = "${baggageData.departureAirport}-${baggageData.arrivalAirport}"
            price = passengers?.sumOf {
                val price = it.baggageAddOnsDepart?.firstOrNull()?.baggageOptions?.firstOrNull()?.price?.toDoubleOrNull().doubleOrZero()
                price
            }?.toLong() ?: 0L
        }
    }

    /**
     * Takes each passenger's booking for the chosen leg and drops passengers without one, as well
     * as bookings with a null or empty name. It then makes one row per distinct name with its
     * count, and a null passenger list gives an empty list.
     */
    private fun buildCovidTestAddOns(
        passengers: List<PassengerModelView>?,
        isDepart: Boolean
    ): List<CovidTestAddOnsPageModelView> {
        val safePassengers = passengers?.mapNotNull {
            if (isDepart) {
                it.flightBuyRapidTestBookingDepart
            } else {
                it.flightBuyRapidTestBookingReturn
            }
        }?.filter {
            it.name.isNullOrEmpty().not()
        } ?: emptyList()

        val groupedAddOns = safePassengers.groupingBy {
            it.name
        }.eachCount()

        // The unit price comes from the first booking with that name, so two "PCR" bookings at
        // "250000" give a row with count 2 and price 500000.0. Other prices under the same name
        // are not used.
        return groupedAddOns.map { entry ->
            val rapidTest = entry.run {
                safePassengers.find {
                    it.name == key
                }
            }

            CovidTestAddOnsPageModelView(
                rapidTest?.name.orEmpty(),
                entry.value,
                rapidTest?.price?.toDoubleOrNull().doubleOrZero().times(entry.value)
            )
        }
    }

    /**
     * Each entry in a passenger's per-segment seat map counts as one seat. When the leg has no
     * seats, the method returns null instead of a zero row.
     */
    private fun createBuySeatAddOns(passengers: List<PassengerModelView>?, isDepart: Boolean): BuySeatAddOnsPageModelView? {
        var quantity = 0
        var totalPrice = 0L

        passengers?.forEach { passenger ->
            when (isDepart) {
                true -> {
                    passenger.selectedSeatsDepartBySegment?.forEach { seat ->
                        quantity++
                        totalPrice += seat.value.priceSeat
                    }
                }
                else -> {
                    passenger.selectedSeatsReturnBySegment?.forEach { seat ->
                        quantity++
                        totalPrice += seat.value.priceSeat
                    }
                }
            }
        }

        return when (quantity > 0) {
            true -> {
                BuySeatAddOnsPageModelView(quantity, totalPrice)
            }
            else -> null
        }
    }

    private fun buildReturnBaggageBreakdowns(
        passengers: List<PassengerModelView>?,
        returnBaggage: FlightBuyBaggageDataModelView?
    ): MutableList<BaggageBreakdownPageModelView>? {
        // A baggageAddOns count of exactly 1 gives a single row holding the whole leg total. Any
        // other value gives one row per dataBaggageAddOns entry.
        return if (returnBaggage != null && returnBaggage.baggageAddOns == 1) {
            mutableListOf(buildReturnBaggageTotal(passengers, returnBaggage))
        } else {
            returnBaggage?.dataBaggageAddOns?.map { addOns ->
                buildReturnBaggageBreakdown(
                    data = addOns,
                    baggageData = returnBaggage,
                    passengers = passengers
                )
            }?.toMutableList()
        }
    }
    /**
     * Same rule as the depart side: only values above 1 give per-segment rows.
     */
    private fun buildReturnBaggageBreakdown(
        passengers: List<PassengerModelView>?,
        data: FlightBuyBaggageDataAddOnsModelView,
        baggageData: FlightBuyBaggageDataModelView
    ): BaggageBreakdownPageModelView {
        return if (baggageData.baggageAddOns.intOrZero() > 1) {
            buildReturnSegmentBaggage(passengers, data)
        } else {
            buildReturnBaggageTotal(passengers, baggageData)
        }
    }

    /**
     * Same matching and summing as the depart segment row, but reads baggageAddOnsReturn. The
     * label still goes into departArrivalCode.
     */
    private fun buildReturnSegmentBaggage(
        passengers: List<PassengerModelView>?,
        data: FlightBuyBaggageDataAddOnsModelView
    ): BaggageBreakdownPageModelView {
        return BaggageBreakdownPageModelView().apply {
            departArrivalCode = "${data.segment?.departureAirport}-${data.segment?.arrivalAirport}"

            var returnPrice = 0.0
            passengers?.forEach { passenger ->
                passenger.baggageAddOnsReturn?.forEachIndexed { idx, dataAddOns ->
                    if (dataAddOns.segment?.departureAirport.equals(data.segment?.departureAirport)
                        && dataAddOns.segment?.arrivalAirport.equals(data.segment?.arrivalAirport)
                    ) {
                        returnPrice += passenger.baggageAddOnsReturn?.getOrNull(idx)?.baggageOptions?.firstOrNull()?.price?.toDoubleOrNull().doubleOrZero()
                    }
                }
            }

            price = returnPrice.toLong()
        }
    }

    /**
     * As on the depart side, only the first option of each passenger's first return add-on counts.
     */
    private fun buildReturnBaggageTotal(
        passengers: List<PassengerModelView>?,
        baggageData: FlightBuyBaggageDataModelView
    ): BaggageBreakdownPageModelView {
        return BaggageBreakdownPageModelView().apply {
            departArrivalCode = "${baggageData.departureAirport}-${baggageData.arrivalAirport}"
            price = passengers?.sumOf {
                val price = it.baggageAddOnsReturn?.firstOrNull()?.baggageOptions?.firstOrNull()?.price?.toDoubleOrNull().doubleOrZero()
                price
            }?.toLong() ?: 0L
        }
    }

    /**
     * Splits on runs of whitespace and returns every word but the last, joined by single spaces,
     * so "Budi Santoso Putra" gives "Budi Santoso". A one-word name returns that word, which
     * getLastName also returns, and an empty name returns an empty string.
     */
    fun getFirstName(fullName: String): String {
        val split = fullName.split(Regex("\\s+"))
            .dropLastWhile { it.isEmpty() }
        val result: String
        if (split.size > 1) {
            val sb = StringBuilder()
            for (i in 0..<split.size - 1) {
                sb.append(" ").append(split[i])
            }
            result = sb.toString()
        } else {
            result = if (split.size == 0) "" else split[0]
        }
        return result.trim()
    }

    /**
     * Returns the last whitespace-separated word, or the whole name when it has one word. An empty
     * or all-blank name gives an empty string.
     */
    fun getLastName(fullName: String): String {
        val result = fullName.split(Regex("\\s+"))
            .dropLastWhile { it.isEmpty() }
        return if (result.isEmpty()) "" else result[result.size - 1]
    }

    /**
     * Adds each plan's price, with a null price counting as zero. A null map gives 0.0.
     */
    fun sumInsurancePrices(insurance: HashMap<String, MultiInsurancePlanModelView>?): Double {
        return insurance?.entries?.sumOf { it.value.price.doubleOrZero() } ?: 0.0
    }

    /**
     * Unlike the baggage total row, which uses only the first add-on, this sums the first option
     * price of every add-on a passenger holds for the leg. Passengers with no add-on list for that
     * leg add 0.0.
     */
    fun sumBaggagePrices(
        passengers: List<PassengerModelView>?,
        isDepart: Boolean
    ): Double {
        return passengers?.sumOf { passenger ->
            val baggageAddOns = if (isDepart) {
                passenger.baggageAddOnsDepart
            } else {
                passenger.baggageAddOnsReturn
            } ?: return@sumOf 0.0

            baggageAddOns.sumOf { baggageAddOn ->
                val price = baggageAddOn.baggageOptions?.firstOrNull()?.price?.let { it.stringToDoubleOrZero() }
                price.doubleOrZero()
            }
        } ?: 0.0
    }

    /**
     * Adds every selected seat on both legs for each passenger, and this is the seat part of
     * buildPriceBreakdown's total.
     */
    fun sumSeatPrices(
        passengers: List<PassengerModelView>?,
    ): Double {
        return passengers?.sumOf { passenger ->
            var totalPrice = 0.0
            passenger.selectedSeatsDepartBySegment?.let { departSeats ->
                departSeats.forEach { seat ->
                    totalPrice += seat.value.priceSeat
                }
            }
            passenger.selectedSeatsReturnBySegment?.let { returnSeats ->
                returnSeats.forEach { seat ->
                    totalPrice += seat.value.priceSeat
                }
            }

            return@sumOf totalPrice
        } ?: 0.0
    }

    /**
     * One-leg counterpart of sumSeatPrices. A passenger with no seat map for that leg adds 0.0.
     */
    fun sumSelectedSeatPrices(
        passengers: List<PassengerModelView>?,
        isDepart: Boolean
    ): Double {
        return passengers?.sumOf { passenger ->
            val seats: Map<String, FlightBuySeatOptionsModelView> = if (isDepart) {
                passenger.selectedSeatsDepartBySegment ?: return@sumOf 0.0
            } else {
                passenger.selectedSeatsReturnBySegment ?: return@sumOf 0.0
            }

            var totalPrice = 0.0
            seats.forEach { seat ->
                totalPrice += seat.value.priceSeat
            }
            totalPrice
        } ?: 0.0
    }

    /**
     * Adds each passenger's depart and return rapid test prices, and this is the rapid test part
     * of the grand total. A missing booking, null price or unparseable text counts as zero.
     */
    fun sumRapidTestPrices(passengers: List<PassengerModelView>?): Double {
        return passengers?.sumOf { passenger ->
            (passenger.flightBuyRapidTestBookingDepart?.price.orEmpty().run {
                    toDoubleOrNull()
                }).doubleOrZero().plus(
                (passenger.flightBuyRapidTestBookingReturn?.price.orEmpty().run {
                        toDoubleOrNull()
                    }).doubleOrZero()
            )
        } ?: 0.0
    }
}
