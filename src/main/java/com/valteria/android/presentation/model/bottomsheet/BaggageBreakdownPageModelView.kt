/*
 * Serializable mutable baggage row holding a label and a price.
 */
package com.valteria.android.presentation.model.bottomsheet

import java.io.Serializable

class BaggageBreakdownPageModelView : Serializable{
    var price: Long = 0
    var departArrivalCode: String = ""
}
