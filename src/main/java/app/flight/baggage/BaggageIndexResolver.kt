/*
 * Finds where a passenger's current baggage choice sits in an add-on's option list. For the given
 * direction, it takes the add-on at index from the baggage data. It then compares, ignoring case,
 * the id of the first option in the passenger's matching depart or return slot with each option
 * id, and returns the first matching position.
 */
package app.flight.baggage

import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery.TripDirection

/**
 * Resolves which baggage option index is currently selected for a passenger.
 */
class BaggageIndexResolver {

    fun findSelectedOptionIndex(
        passenger: PassengerModelView?,
        index: Int,
        flightType: TripDirection,
        baggageData: FlightBuyBaggageDataModelView?,
    ): Int {
        // The two direction blocks differ only in which passenger list they read; a missing list,
        // add-on, options list or slot falls through to 0.
        if (flightType == TripDirection.DEPART && baggageData != null) {
            val dataBaggageAddOns = baggageData.dataBaggageAddOns
            if (dataBaggageAddOns != null) {
                val addOn = dataBaggageAddOns.getOrNull(index)
                if (addOn != null) {
                    val baggageOptions = addOn.baggageOptions
                    if (baggageOptions != null) {
                        for ((optionIndex, option) in baggageOptions.withIndex()) {
                            // Kotlin's String?.equals treats two nulls as equal, so a passenger
                            // with no stored option matches an option whose id is null.
                            if (passenger?.baggageAddOnsDepart
                                    ?.let { it.getOrNull(index) }
                                    ?.baggageOptions
                                    ?.let { it.getOrNull(0) }
                                    ?.id
                                    .equals(option.id, true)
                            ) return optionIndex
                        }
                    }
                }
            }
        }
        if (flightType == TripDirection.RETURN && baggageData != null) {
            val dataBaggageAddOns = baggageData.dataBaggageAddOns
            if (dataBaggageAddOns != null) {
                val addOn = dataBaggageAddOns.getOrNull(index)
                if (addOn != null) {
                    val baggageOptions = addOn.baggageOptions
                    if (baggageOptions != null) {
                        for ((optionIndex, option) in baggageOptions.withIndex()) {
                            if (passenger?.baggageAddOnsReturn
                                    ?.let { it.getOrNull(index) }
                                    ?.baggageOptions
                                    ?.let { it.getOrNull(0) }
                                    ?.id
                                    .equals(option.id, true)
                            ) return optionIndex
                        }
                    }
                }
            }
        }
        // 0 is both the first option's position and the not-found result, so callers cannot tell
        // the two apart.
        return 0
    }
}
