package app.flight.baggage

import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery.TripDirection

/**
 * Resolves which baggage option index is currently selected for a passenger.
 */
class BaggageIndexResolver {

    /**
     * Returns the position, within the catalogue add-on at index, of the option whose id matches
     * (ignoring case) the first option the passenger holds for that leg. Any null link or no match
     * gives 0.
     */
    fun findSelectedOptionIndex(
        passenger: PassengerModelView?,
        index: Int,
        flightType: TripDirection,
        baggageData: FlightBuyBaggageDataModelView?,
    ): Int {
        if (flightType == TripDirection.DEPART && baggageData != null) {
            val dataBaggageAddOns = baggageData.dataBaggageAddOns
            if (dataBaggageAddOns != null) {
                val findAddOn = dataBaggageAddOns.getOrNull(index)
                if (findAddOn != null) {
                    val baggageOptions = findAddOn.baggageOptions
                    if (baggageOptions != null) {
                        for ((optionIndex, option) in baggageOptions.withIndex()) {
                            // When the passenger holds no option here, the left side is null,
                            // which equals only a null option id.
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
        // This is a separate check rather than an else, and any other direction skips both blocks
        // and yields 0.
        if (flightType == TripDirection.RETURN && baggageData != null) {
            val dataBaggageAddOns2 = baggageData.dataBaggageAddOns
            if (dataBaggageAddOns2 != null) {
                val findAddOn2 = dataBaggageAddOns2.getOrNull(index)
                if (findAddOn2 != null) {
                    val baggageOptions2 = findAddOn2.baggageOptions
                    if (baggageOptions2 != null) {
                        for ((index3, option2) in baggageOptions2.withIndex()) {
                            if (passenger?.baggageAddOnsReturn
                                    ?.let { it.getOrNull(index) }
                                    ?.baggageOptions
                                    ?.let { it.getOrNull(0) }
                                    ?.id
                                    .equals(option2.id, true)
                            ) return index3
                        }
                    }
                }
            }
        }
        // 0 means both "no match" and "first option matched"; callers cannot tell these apart.
        return 0
    }
}
