/*
 * Turns flight booking responses from the data layer into presentation model views through
 * extension functions that call one another. The chain starts at toFlightBookingModelView, which
 * maps hypermedia links and the booking detail. The detail in turn maps price, schedule and add-on
 * changes, and price details split into inbound and outbound trip changes with baggage and
 * passenger info. Nullable strings become empty strings, nullable lists become empty lists, and
 * nested objects stay null when absent. No state is shared, so the functions can be called in any
 * order.
 */
package app.flight.booking2

import app.core.PromptType
import flight2.DeviceQuery
import com.valteria.android.data.base.model.response.HypermediaResponse
import com.valteria.android.data.flight.booking.model.FlightBookingAddOnsChangeResponse
import com.valteria.android.data.flight.booking.model.FlightBookingDetailResponse
import com.valteria.android.data.flight.booking.model.FlightBookingResponse
import com.valteria.android.data.flight.booking.model.FlightBookingScheduleChangeDetailResponse
import com.valteria.android.data.flight.booking.model.FlightBookingSeatChangeResponse
import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingBaggageResponse
import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPassengerResponse
import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPriceChangeDetailResponse
import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPriceDetailItemResponse
import com.valteria.android.data.flight.booking.model.flightPriceChange.FlightBookingPriceDetailResponse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.toScheduleChange
import com.valteria.android.presentation.model.common.HypermediaModelView
import com.valteria.android.presentation.model.flight.FlightBookingDetailModelView
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.flightbooking.AddOnsChangeDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.AddOnsSegmentModelView
import com.valteria.android.presentation.model.flight.flightbooking.BaggageInfoModelView
import com.valteria.android.presentation.model.flight.flightbooking.PassengerInfoModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.ScheduleChangeDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.TripChangeModelView

/**
 * alertType is found by comparing each PromptType's type with alert, and a null alert counts as an
 * empty string; first throws NoSuchElementException when no entry matches, so an unknown alert
 * value makes the whole mapping throw.
 */
fun FlightBookingDetailResponse.toFlightBookingDetailModelView(): FlightBookingDetailModelView = with(this) {
    FlightBookingDetailModelView(
        orderNumber = orderNumber ?: "",
        alertType = PromptType.values().first { (alert ?: "") == it.type },
        warning = warning ?: "",
        image = image ?: "",
        priceChangeDetail = priceChangeDetail?.toPriceChangeDetailModelView(),
        scheduleChangeDetail = scheduleChangeDetail?.map { it.toScheduleChangeDetailModelView() }.orEmpty(),
        addOnsChangeDetail = addOnsDetail?.toAddOnsChangeDetailModelView()
    )
}

/**
 * Each null field becomes an empty string, so callers never get null link parts.
 */
fun HypermediaResponse.toHypermediaModelView(): HypermediaModelView = with(this) {
    HypermediaModelView(
        tag = tag ?: "",
        baseUri = baseURI ?: "",
        uri = uri ?: "",
        label = label ?: ""
    )
}

fun FlightBookingResponse.toFlightBookingModelView(): FlightBookingModelView = with(this) {
    // The response code goes through intOrZero and is matched against each DeviceQuery.ErrorCode
    // value; as with alertType, first throws NoSuchElementException if no value matches.
    FlightBookingModelView(
        orderNumber = orderNumber ?: "",
        hypermedia = hypermedia?.map { it.toHypermediaModelView() }.orEmpty(),
        code = DeviceQuery.ErrorCode.values().first { code.intOrZero() == it.value },
        message = message ?: "",
        description = description ?: "",
        detail = detail?.toFlightBookingDetailModelView()
    )
}

// Uses the first seat error entry and, when there is more than one, the last entry as well
fun FlightBookingAddOnsChangeResponse.toAddOnsChangeDetailModelView(): AddOnsChangeDetailModelView? {
    // Null and empty seatsError both give null. With one entry only the depart map is set and
    // return is null; with three entries, index 0 becomes depart, index 2 becomes return and index
    // 1 is dropped.
    return if (!this.seatsError.isNullOrEmpty()) {
        AddOnsChangeDetailModelView(
            departSeatNumbersBySegment = this.seatsError.first().toSeatSegmentMap(),
            returnSeatNumbersBySegment = if (this.seatsError.size > 1) this.seatsError.last().toSeatSegmentMap() else null
        )
    } else {
        null
    }
}

fun FlightBookingBaggageResponse.toBaggageInfoModelView(): BaggageInfoModelView = with(this) {
    BaggageInfoModelView(
        adultPrice = adultBagagePrice,
        childPrice = childBagagePrice,
        infantPrice = infantBagagePrice
    )
}

fun FlightBookingPassengerResponse.toPassengerInfoModelView(): PassengerInfoModelView = with(this) {
    PassengerInfoModelView(
        adultNum = adultNum,
        childNum = childNum,
        infantNum = infantNum,
        totalAmount = totalAmount,
        adultPrice = adultPrice,
        childPrice = childPrice,
        infantPrice = infantPrice
    )
}

/**
 * Only priceDetail is mapped further; priceOld and priceNew are passed on as they are.
 */
fun FlightBookingPriceChangeDetailResponse.toPriceChangeDetailModelView(): PriceChangeDetailModelView = with(this) {
    PriceChangeDetailModelView(
        priceOld = priceOld,
        priceNew = priceNew,
        priceDetail = priceDetail?.toPriceDetailModelView()
    )
}

/**
 * inbound and outbound are mapped independently, so either may stay null while the other is
 * filled.
 */
fun FlightBookingPriceDetailResponse.toPriceDetailModelView(): PriceDetailModelView = with(this) {
    PriceDetailModelView(
        inbound = inbound?.toTripChangeModelView(),
        outbound = outbound?.toTripChangeModelView()
    )
}

fun FlightBookingScheduleChangeDetailResponse.toScheduleChangeDetailModelView(): ScheduleChangeDetailModelView = with(this) {
    ScheduleChangeDetailModelView(
        scheduleChange = scheduleChange.toScheduleChange(),
        departureBefore = departureBefore ?: "",
        departureAfter = departureAfter ?: "",
        arrivalBefore = arrivalBefore ?: "",
        arrivalAfter = arrivalAfter ?: ""
    )
}

/**
 * Baggage and passenger are mapped only when present; the amounts, vendor and airlineCode are
 * passed on as they are.
 */
fun FlightBookingPriceDetailItemResponse.toTripChangeModelView(): TripChangeModelView = with(this) {
    TripChangeModelView(
        baggage = baggage?.toBaggageInfoModelView(),
        passenger = passenger?.toPassengerInfoModelView(),
        totalAmountBefore = totalAmountBefore,
        totalAmountAfter = totalAmountAfter,
        vendor = vendor,
        airlineCode = airlineCode
    )
}

/**
 * Returns null when segments is null. Each segment becomes an airport-pair key whose value lists
 * its sold-out seat numbers; if two segments give equal keys, associate keeps the later one, so a
 * route listed twice keeps only its last seat list.
 */
fun FlightBookingSeatChangeResponse.toSeatSegmentMap(): Map<AddOnsSegmentModelView, List<String>>? {
    return segments?.associate {
        AddOnsSegmentModelView(departureAirport = it.departureAirport, arrivalAirport = it.arrivalAirport) to it.soldOutSeats.map { soldOut -> soldOut.seatNo }
    }
}
