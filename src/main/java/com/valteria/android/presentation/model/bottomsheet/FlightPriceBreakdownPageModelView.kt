/*
 * Maps a flight booking history record into a price breakdown model. from copies totals onto the
 * inherited fields, then fills each depart/return section from the first and last entries of
 * tripData.trips through private helpers. With a single trip entry, both sides read that same
 * entry. Missing input is handled per helper: baggage stays null, COVID tests become an empty
 * list, seats become null when none were bought, and insurance sums to 0.0.
 */
package com.valteria.android.presentation.model.bottomsheet

import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import app.booking.state.HistoryFlightBuyerModelView
import app.booking.state.HistoryFlightItineraryModelView
import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightMedicalKitModelView
import app.booking.state.HistoryFlightPriceModelView
import app.booking.state.HistoryFlightViewModel
import java.util.HashMap

class FlightPriceBreakdownPageModelView : TransportationPriceBreakdownPageModelView() {

    /**
     * Null when the trip or its buyers list is absent, unlike the COVID test lists, which become
     * empty.
     */
    var baggageDepart: List<BaggageBreakdownPageModelView>? = null
    var baggageReturn: List<BaggageBreakdownPageModelView>? = null
    var covidTestDepartList: List<CovidTestAddOnsPageModelView>? = null
    var covidTestReturnList: List<CovidTestAddOnsPageModelView>? = null
    /**
     * Null unless the chosen trip reports a seat total above zero.
     */
    var buySeatDepart: BuySeatAddOnsPageModelView? = null
    var buySeatReturn: BuySeatAddOnsPageModelView? = null
    var totalMultiInsurance: Double = 0.0
    var multiInsurances: HashMap<String, MultiInsurancePlanModelView>? = null

    companion object {

        private fun calculateMultiInsuranceTotalPrice(insurances: HistoryFlightListMultiInsuranceModelView?): Double {
            // A null wrapper or a null list both give 0.0; otherwise each item's price goes
            // through doubleOrZero and is added, starting from 0.0.
            return insurances?.listMultiInsuranceModelView?.fold(0.0) { acc, item ->
                acc + item.price.doubleOrZero()
            } ?: 0.0
        }

        private fun generateBaggage(data: HistoryFlightBuyerModelView) =
            BaggageBreakdownPageModelView().apply {
                // Label is phone number and full name joined by a dash; with a null contact both
                // sides become the text "null" through Kotlin's null toString, giving "null-null".
                departArrivalCode = data.contact?.phoneNumber.toString() + "-" + data.contact?.fullName
                price = (data.count?.toLong()).longOrZero()
            }

        private fun generatePassenger(data: HistoryFlightPriceModelView?) = PassengerBreakdownPageModelView().apply {
            // Counts come from each fare's amount and prices from its total; a null price record
            // leaves every field as intOrZero of null.
            adultNum = data?.adultPrice?.amount.intOrZero()
            childNum = data?.childPrice?.amount.intOrZero()
            infantNum = data?.infantPrice?.amount.intOrZero()
            adultPrice = data?.adultPrice?.total.intOrZero()
            childPrice = data?.childPrice?.total.intOrZero()
            infantPrice = data?.infantPrice?.total.intOrZero()
        }

        private fun generateTransportationName(flightTrip: List<FlightTripDetailModelView>?): String {
            var transportationName = ""
            flightTrip?.forEach {
                // Skips a name already present anywhere in the built string, so airlines A, B, A
                // give "A + B + ", which is then trimmed to "A + B". A null name becomes "", and
                // since any string contains "", it is never appended.
                if (!transportationName.contains(it.airline?.name ?: "")) {
                    transportationName += (it.airline?.name ?: "") + " + "
                }
            }
            return transportationName.removeSuffix(" + ")
        }

        private fun generateListBaggage(dataList: List<HistoryFlightBuyerModelView>?): List<BaggageBreakdownPageModelView>? {
            // Returns null, not an empty list, when the buyers list is null; otherwise one row per
            // buyer in the same order.
            return dataList?.map(::generateBaggage)?.toList()
        }

        private fun generateCovidTestPrice(dataList: List<HistoryFlightMedicalKitModelView>?): List<CovidTestAddOnsPageModelView> {
            val covidTestPriceList = mutableListOf<CovidTestAddOnsPageModelView>()

            dataList?.forEach {
                // A null kit list yields an empty list, so callers always receive a non-null list.
                covidTestPriceList.add(CovidTestAddOnsPageModelView(it.medicalKitName, it.count, it.price))
            }

            return covidTestPriceList
        }

        private fun generateBuySeat(
            dataList: List<HistoryFlightItineraryModelView>?,
            isDepart: Boolean
        ): BuySeatAddOnsPageModelView? {
            // Depart reads the first itinerary and return reads the last; a null list gives null
            // seat data, a zero count and so no seat row.
            val seatData = if (isDepart) dataList?.first() else dataList?.last()
            val countSeat = seatData?.seatInfo?.totalSeat.intOrZero()
            val priceBuySeat = (seatData?.seatInfo?.price).longOrZero()
            // A count of zero or below means no seat purchase, so null is returned instead of a
            // row with zero seats.
            return if (countSeat > 0) {
                BuySeatAddOnsPageModelView(countSeat, priceBuySeat)
            } else null
        }

        fun from(data: HistoryFlightViewModel?) = FlightPriceBreakdownPageModelView().apply {
            // Same draft fields as TransportationPriceBreakdownPageModelView reads; one trip entry
            // per leg, so two entries mean a round trip.
            isRoundTrip = (data?.tripData?.trips?.size ?: 0) > 1
            uniqueAmount = data?.childCount.longOrZero()
            discount = data?.infantCount.longOrZero()
            handlingFee = data?.seatCount.longOrZero()
            totalPrice = data?.adultCount.longOrZero()

            // firstOrNull and lastOrNull give null when trips is missing or empty, and
            // generatePassenger then fills zeros.
            departPassenger = generatePassenger(data?.tripData?.trips?.firstOrNull()?.priceInfo)
            returnPassenger = generatePassenger(data?.tripData?.trips?.lastOrNull()?.priceInfo)

            // The safe cast yields null when departs is not a List, which
            // generateTransportationName turns into an empty name.
            departTransportationName = generateTransportationName(data?.trip?.departs as? List<FlightTripDetailModelView>)
            returnTransportationName = generateTransportationName(data?.trip?.returns as? List<FlightTripDetailModelView>)

            baggageDepart = generateListBaggage(data?.tripData?.trips?.firstOrNull()?.buyers)
            baggageReturn = generateListBaggage(data?.tripData?.trips?.lastOrNull()?.buyers)

            covidTestDepartList = generateCovidTestPrice(data?.tripData?.trips?.firstOrNull()?.medicalKits)
            covidTestReturnList = generateCovidTestPrice(data?.tripData?.trips?.lastOrNull()?.medicalKits)

            // Depart and return both scan the full trips list, differing only in taking the first
            // or last entry.
            buySeatDepart = generateBuySeat(data?.tripData?.trips, true)
            buySeatReturn = generateBuySeat(data?.tripData?.trips, false)

            totalMultiInsurance = calculateMultiInsuranceTotalPrice(data?.multiInsuranceList)
        }
    }
}
