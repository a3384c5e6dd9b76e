/*
 * Restores passengers and their trip details from a saved Bundle and sends one view call per
 * passenger with display name, type wording, per-route baggage text, seat numbers and rapid test
 * data. Route strings such as "AAA - BBB" come from the trip details. Baggage and seat maps are
 * keyed by that same route format so the view can line them up. A passenger gets the one-way call
 * when no return trip details were given, otherwise the round-trip call. After detach, view calls
 * do nothing.
 */
package app.booking.view2

import android.annotation.SuppressLint
import android.os.Bundle
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Presenter for the passengers page.
 * Binds passenger data and add-ons (baggage, seat, etc.) to the view.
 */
class PassengerAddOnsPresenter(
        private var view: CovidTestCallback?
) : BaseComponent() {

  /**
   * Routes are built once here and shared by every passenger, because trip details are the same
   * for the whole booking.
   */
  private fun bindPassengers(
          passengers: List<PassengerModelView>,
          departTripDetails: List<FlightTripDetailModelView>?,
          returnTripDetails: List<FlightTripDetailModelView>?
  ) {
    val departRoutes: List<String>? = buildRoutes(departTripDetails)
    // A null return list makes returnRoutes null, which selects the one-way path for all
    // passengers below.
    val returnRoutes: List<String>? = returnTripDetails?.let { buildRoutes(it) }

    passengers.forEach { passenger ->
      if (returnRoutes == null) {
        bindPassengerDepart(passenger, departRoutes)
      } else {
        bindPassengerBothTrips(passenger, departRoutes, returnRoutes)
      }
    }
  }

  /**
   * Does nothing when the Bundle is null.
   */
  fun restorePassengers(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
      // A missing "passengers" list binds no passengers; the trip detail lists are optional and
      // fall back to null.
      val restorePassengers =
              savedInstanceState.getSerializable("passengers") as List<PassengerModelView>?
      val restoreDepartTripDetails =
              savedInstanceState.getSerializable("departTripDetails") as?
                      List<FlightTripDetailModelView>
      val restoreReturnTripDetails =
              savedInstanceState.getSerializable("returnTripDetails") as?
                      List<FlightTripDetailModelView>
      // Even with no passengers, a malformed trip-detail entry only becomes null through the safe
      // casts and does not throw.
      bindPassengers(restorePassengers.orEmpty(), restoreDepartTripDetails, restoreReturnTripDetails)
    }
  }
  /**
   * Turns each trip into "depart - arrival" from airport codes, with a missing code left blank, so
   * one without an arrival code gives "AAA - ". A null list stays null.
   */
  private fun buildRoutes(trips: List<FlightTripDetailModelView>?): List<String>? =
          trips?.map { "${it.departAirport?.code ?: ""} - ${it.arrivalAirport?.code ?: ""}" }

  /**
   * Builds the one-way payload from depart-only data.
   */
  private fun bindPassengerDepart(passenger: PassengerModelView, departRoutes: List<String>?) {
    val displayName =
            "${passenger.title?.expandSalutation(AppController.appContext)} ${passenger.name ?: ""}"
    val baggageAddOnsMap =
            buildBaggageAddOns(departRoutes, passenger.baggageAddOnsDepart)
    val selectedSeatsDepartMap =
            buildSeatMap(passenger.selectedSeatsDepartBySegment)
    // More than one depart route marks the flight as multi-segment.
    val hasMultipleSegments = (departRoutes?.size.intOrZero() > 1)

    view?.showCovidTestChange(
            name = displayName,
            passengerTypeStr = passenger.passengerType?.wording ?: "",
    isMultipleSegmentFlight = hasMultipleSegments,
            baggageAddOnsMap = baggageAddOnsMap ?: emptyMap(),
    seatMap = selectedSeatsDepartMap,
    rapidTestModelView = passenger.flightBuyRapidTestDepartModelView
    )
  }

  /**
   * Same as the one-way binding, but also builds return baggage, seats and segment flags.
   */
  private fun bindPassengerBothTrips(
          passenger: PassengerModelView,
          departRoutes: List<String>?,
          returnRoutes: List<String>
  ) {
    val displayName =
            "${passenger.title?.expandSalutation(AppController.appContext)} ${passenger.name ?: ""}"
    val baggageAddOnsDepartMap =
            buildBaggageAddOns(departRoutes, passenger.baggageAddOnsDepart)
    val baggageAddOnsReturnMap =
            buildBaggageAddOns(returnRoutes, passenger.baggageAddOnsReturn)
    val selectedSeatsDepartMap =
            buildSeatMap(passenger.selectedSeatsDepartBySegment)
    val selectedSeatsReturnMap =
            buildSeatMap(passenger.selectedSeatsReturnBySegment)
    val hasMultipleDepartSegments = (departRoutes?.size.intOrZero() > 1)
    // returnRoutes is non-null here, so its size is read directly.
    val hasMultipleReturnSegments = (returnRoutes.size > 1)

    view?.showCovidTestSelection(
            name = displayName,
            passengerTypeStr = passenger.passengerType?.wording ?: "",
    isMultipleSegmentFlightDepart = hasMultipleDepartSegments,
    isMultipleSegmentFlightReturn = hasMultipleReturnSegments,
            baggageAddOnsDepartMap = baggageAddOnsDepartMap ?: emptyMap(),
            baggageAddOnsReturnMap = baggageAddOnsReturnMap ?: emptyMap(),
            selectedSeatsDepartMap = selectedSeatsDepartMap,
            selectedSeatsReturnMap = selectedSeatsReturnMap,
            flightBuyRapidTestDepartModelView = passenger.flightBuyRapidTestDepartModelView,
            flightBuyRapidTestReturnModelView = passenger.flightBuyRapidTestReturnModelView
    )
  }

  /**
   * Maps each route to baggage text, for example "2 x 20 kg" for quantity "2", weight "20" and
   * type "KG". It returns null when routes is null.
   */
  @SuppressLint("DefaultLocale")
  private fun buildBaggageAddOns(
          routes: List<String>?,
          baggageAddOns: List<FlightBuyBaggageDataAddOnsModelView>?
  ): Map<String, String>? {
    return when {
      // Only the first add-on is checked for a segment, and that choice applies to the whole list.
      baggageAddOns?.firstOrNull()?.segment != null -> {
        baggageAddOns
                .associate {
                  // Keys use the same "X - Y" spacing as buildRoutes so the lookup below can
                  // match. If two add-ons share a route, the later one wins.
                  val key = "${it.segment?.departureAirport} - ${it.segment?.arrivalAirport}"
                  val value = it
                  Pair(key, value)
                }
                .let { baggageByRoute ->
                  routes
                          ?.mapIndexed { _, routeKey ->
                            val baggage = baggageByRoute[routeKey]
                            // Only the first baggage option of the matched add-on is described. A
                            // route with no matching add-on still gets an entry.
                            val baggageText =
                                    "${baggage?.baggageOptions?.firstOrNull().formatBaggage()} ${baggage?.baggageOptions?.firstOrNull()?.type?.lowercase() ?: ""}"
                            routeKey to baggageText
                          }
                          ?.toMap()
                }
      }
      // With no segment info and no routes there is nothing to key by.
      routes == null -> {
        null
      }
      else -> {
        // Without segment info, the last add-on entry is used for every route.
        routes
                .mapIndexed { _, route ->
                  val baggageText =
                          "${baggageAddOns?.lastOrNull()?.baggageOptions?.firstOrNull().formatBaggage()}  ${baggageAddOns?.lastOrNull()?.baggageOptions?.firstOrNull()?.type?.lowercase() ?: ""}"
                  route to baggageText
                }
                .toMap()
      }
    }
  }

  /**
   * Seat keys written as "AAA-BBB" become "AAA - BBB" to match the route strings. Each value is
   * the seat number. A null map gives an empty map.
   */
  private fun buildSeatMap(
          seats: Map<String, FlightBuySeatOptionsModelView>?
  ): Map<String, String> {
    return seats
            ?.mapKeys { it.key.split("-").joinToString(" - ") }
            ?.mapValues { it.value.seatNo }
            ?: emptyMap()
  }

  /**
   * Quantity and weight are numeric strings. Text that does not parse gives a null from
   * toIntOrNull before intOrZero. Only a quantity above 1 adds the "N x " prefix, so quantity "1"
   * with weight "20" gives "20".
   */
  private fun FlightBuyBaggageOptionsModelView?.formatBaggage(): String {
    return if (this?.quantity?.toIntOrNull().intOrZero() > 1) {
      "${this?.quantity?.toIntOrNull().intOrZero()} x ${this?.weight?.toIntOrNull().intOrZero()}"
    } else {
      "${this?.weight?.toIntOrNull().intOrZero()}"
    }
  }

  /**
   * Drops the view, so later bind calls reach no view through the safe calls.
   */
  fun detach() {
    view = null
  }
}
