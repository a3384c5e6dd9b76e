/*
 * Holds refund reason lists separately for the depart and return flights, each empty until
 * assigned.
 */
package com.valteria.android.presentation.model.refund

import java.io.Serializable

class ReasonModelView: Serializable {

    var departFlight: List<ReasonDataModelView> = arrayListOf()

    var returnFlight: List<ReasonDataModelView> = arrayListOf()

}
