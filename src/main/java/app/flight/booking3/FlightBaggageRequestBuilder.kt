/*
 * Builds baggage purchase request payloads from an order's depart and return legs, and answers
 * small questions about piece allowances and chosen add-ons. buildJourneyRequests turns each leg
 * into one journey request through buildJourneyRequest, which fills per-segment flight info
 * through buildFlightInfo. getPieceCount and getPieceType follow the same chain to read an
 * allowance: leg, then segment, then airline, then facility. The add-on checks scan the purchase
 * data list and stop at the first match. The class has no fields, so calls can be made in any
 * order.
 */
package app.flight.booking3

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageFlightInfoRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageJourneysRequest
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isOne
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import app.util.isOne

class FlightBaggageRequestBuilder {

    /**
     * Returns an empty list for a null order. The depart leg comes first and the return leg
     * second. A return leg is only added inside the depart branch, so an order with a return leg
     * but no depart leg also yields an empty list.
     */
    fun buildJourneyRequests(flightOrderDetailModelView: FlightOrderDetailModelView?): List<FlightBuyBaggageJourneysRequest> {
        val journeys = mutableListOf<FlightBuyBaggageJourneysRequest>()

        if (flightOrderDetailModelView == null) return journeys

        val departItem = flightOrderDetailModelView.itemPageModelViewDepart
        val returnItem = flightOrderDetailModelView.itemPageModelViewReturn

        departItem?.let {
            journeys.add(buildJourneyRequest(it))

            if (returnItem != null) {
                journeys.add(buildJourneyRequest(returnItem))
            }
        }

        return journeys
    }

    /**
     * Origin comes from the first segment and destination from the last, so a leg A to B to C is
     * sent as A to C. With no segments, both airport codes become empty strings.
     */
    private fun buildJourneyRequest(item: FlightItemModelView): FlightBuyBaggageJourneysRequest {
        val request = FlightBuyBaggageJourneysRequest()

        val firstFlight = item.tripDetailModelViews.firstOrNull()
        val lastFlight = item.tripDetailModelViews.lastOrNull()

        request.departureAirport = firstFlight?.departAirport?.code ?: ""
        request.arrivalAirport = lastFlight?.arrivalAirport?.code ?: ""

        // Date and time are formatted from two separate item fields, so each must be filled for
        // its part of the request.
        request.departureDate = DateHelper.dateParseToString(item.departureDate, "yyyy-MM-dd")
        request.departureTime = DateHelper.dateParseToString(item.departureDateTime, "HH:mm")

        request.flightId = item.flightID
        request.flightKey = item.flightKey
        request.vendorCode = item.vendorCode

        // One flight info entry is built per segment, in segment order.
        request.flightInfo = buildFlightInfo(item.tripDetailModelViews.toList())

        request.addOnsAirlineParams = item.addOnsAirlineParams.orEmpty()

        return request
    }

    /**
     * A null list yields an empty result. A missing airline gives an empty airline code rather
     * than null; the other fields are copied as they are.
     */
    private fun buildFlightInfo(modelViews: List<FlightTripDetailModelView>?): List<FlightBuyBaggageFlightInfoRequest> {
        val flightInfoList = mutableListOf<FlightBuyBaggageFlightInfoRequest>()

        modelViews?.forEach { view ->
            flightInfoList.add(
                FlightBuyBaggageFlightInfoRequest().apply {
                    airlineCode = view.airline?.airlineCode.orEmpty()
                    flightNumber = view.flightNumber
                    airlineClass = view.airlineClass
                    cabinClassKey = view.cabinClassKey
                }
            )
        }

        return flightInfoList
    }

    /**
     * A flight value of 0 selects the depart leg, and any other value selects the return leg.
     * count is the segment index within that leg. If the order, leg, segment, airline or facility
     * is missing, or the index is out of range, the result stays "0". For example, flight 1 with
     * count 2 on a two-segment return leg gives "0".
     */
    fun getPieceCount(
        flight: Int,
        count: Int,
        list: FlightOrderDetailModelView?
    ): String {
        // Nullable so that facility.pieces can be stored as is. The final intOrZero call converts
        // it before formatting.
        var pieceCount: Int? = 0

        if (flight == 0) {
            if (list != null) {
                val departItem = list.itemPageModelViewDepart
                if (departItem != null) {
                    val flight1 =
                        departItem.tripDetailModelViews?.getOrNull(count)
                    if (flight1 != null) {
                        val airlineModelView = flight1.airline
                        if (airlineModelView != null) {
                            val facility = airlineModelView.flightFacilityModelViews
                            if (facility != null) {
                                pieceCount =
                                    facility.pieces
                            }
                        }
                    }
                }
            }
        } else {
            if (list != null) {
                val returnItem = list.itemPageModelViewReturn
                if (returnItem != null) {
                    val flight1 =
                        returnItem.tripDetailModelViews?.getOrNull(count)
                    if (flight1 != null) {
                        val airlineModelView = flight1.airline
                        if (airlineModelView != null) {
                            val facility = airlineModelView.flightFacilityModelViews
                            if (facility != null) {
                                pieceCount =
                                    facility.pieces
                            }
                        }
                    }
                }
            }
        }
        return pieceCount.intOrZero().toString()
    }

    /**
     * Reads the same allowance as getPieceCount and returns "PIECE" only when it is above one. An
     * allowance of 2 gives "PIECE", while 1, 0 or any missing link gives an empty string.
     */
    fun getPieceType(
        flight: Int,
        count: Int,
        list: FlightOrderDetailModelView?
    ): String {
        var pieceCount: Int? = 0
        if (flight == 0) {
            if (list != null) {
                val departItem = list.itemPageModelViewDepart
                if (departItem != null) {
                    val flight1 =
                        departItem.tripDetailModelViews?.getOrNull(count)
                    if (flight1 != null) {
                        val airlineModelView = flight1.airline
                        if (airlineModelView != null) {
                            val facility = airlineModelView.flightFacilityModelViews
                            if (facility != null) {
                                pieceCount =
                                    facility.pieces
                            }
                        }
                    }
                }
            }
            if (pieceCount.intOrZero() > 1) {
                return "PIECE"
            }
        } else {
            if (list != null) {
                val returnItem = list.itemPageModelViewReturn
                if (returnItem != null) {
                    val flight1 =
                        returnItem.tripDetailModelViews?.getOrNull(count)
                    if (flight1 != null) {
                        val airlineModelView = flight1.airline
                        if (airlineModelView != null) {
                            val facility = airlineModelView.flightFacilityModelViews
                            if (facility != null) {
                                pieceCount =
                                    facility.pieces
                            }
                        }
                    }
                }
            }
            if (pieceCount.intOrZero() > 1) {
                return "PIECE"
            }
        }
        return ""
    }

    /**
     * The checks run baggage, then seat, then rapid test, and stop at the first one that is true.
     */
    fun hasAnyAddOns(flightBuyBaggageModelView: FlightBuyBaggageModelView): Boolean {
        return hasBaggageAddOns(flightBuyBaggageModelView.data) || hasSeatAddOns(flightBuyBaggageModelView) || hasRapidTestAddOns(flightBuyBaggageModelView)
    }

    fun hasSeatAddOns(flightBuyBaggageModelView: FlightBuyBaggageModelView): Boolean {
        flightBuyBaggageModelView.data?.forEach {
            // Only a seat add-on value of exactly 2 counts, so 1 or other values are passed over.
            // A null data list returns false.
            if (it.buySeatAddOns != null && it.buySeatAddOns.intOrZero() == 2) {
                return true
            }
        }

        return false
    }

    fun hasRapidTestAddOns(flightBuyBaggageModelView: FlightBuyBaggageModelView): Boolean {
        flightBuyBaggageModelView.data?.forEach {
            // Null flags are skipped. The first entry whose flag passes isOne ends the scan with
            // true.
            if (it.rapidTestAddOns != null && it.rapidTestAddOns?.isOne() == true) {
                return true
            }
        }

        return false
    }

    fun hasBaggageAddOns(data: List<FlightBuyBaggageDataModelView>?): Boolean {
        data?.forEach {
            // Any positive baggage add-on value on any entry is enough. A null list returns false.
            if (it.baggageAddOns.intOrZero() > 0) {
                return true
            }
        }

        return false
    }

    /**
     * Gives "SMART_RETURN" only when isTrip is true and both info items are present. Any missing
     * item falls back to "ONE_WAY".
     */
    fun getTripType(isTrip: Boolean, smartOrderMesAirline: SmartInfoItemModelView?, smartOrderDeptInfo: SmartInfoItemModelView?): String {
        return if (isTrip && smartOrderMesAirline != null && smartOrderDeptInfo != null) {
            "SMART_RETURN"
        } else {
            "ONE_WAY"
        }
    }
}
