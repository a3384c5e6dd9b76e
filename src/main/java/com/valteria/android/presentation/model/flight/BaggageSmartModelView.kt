/*
 * Serializable holder of three baggage integers, each defaulting to 0.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class BaggageSmartModelView : Serializable {
    var luggage: Int = 0
    var pieces: Int = 0
    var piecesWeight: Int = 0
}
