/*
 * Holds prices and totals for each passenger type, default baggage, a pre-markdown fare, the
 * flight key and id, and baggage options, with every number starting at zero.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class SmartInfoItemModelView : Serializable {

    var smartPriceAdult: Int = 0
    var smartPriceChild: Int = 0
    var smartPriceInfant: Int = 0
    var smartDefaultBaggage: Int = 0
    var totalSmartPriceAdult: Int = 0
    var totalSmartPriceChild: Int = 0
    var totalSmartPriceInfant: Int = 0
    var displayFareBfrMarkdown: Int = 0
    var smartFlightKey: String = ""
    var smartFlightId: String = ""
    var smartBaggage: List<BaggageSmartModelView> = arrayListOf()
}
