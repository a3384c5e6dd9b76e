/*
 * Serializable holder of optional price amounts for adult, child and infant passengers, each null
 * until set.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightPriceModelView : Serializable
{
    var adultPrice: HistoryFlightPriceAmountModelView? = null
    var childPrice: HistoryFlightPriceAmountModelView? = null
    var infantPrice: HistoryFlightPriceAmountModelView? = null
}
