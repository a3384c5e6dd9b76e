/*
 * Holds the train search input as mutable fields on top of the shared trip search model, with
 * every string empty and every flag false until a caller sets it.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.TripSearchModelView

class TrainSearchModelView : TripSearchModelView()
{
    /**
     * This flag and isTwoWay are separate fields, so both or neither may be set.
     */
    var isOneWay: Boolean = false
    var isTwoWay: Boolean = false
    var departId: String = ""
    var arrivalId: String = ""
    var depart: String = ""
    var arrival: String = ""
    var fromName: String = ""
    var toName: String = ""
    var departStation: String = ""
    var arrivalStation: String = ""
    var trainClass: String = ""
    var trainType: String = ""
    var fromCityId: String = ""
    var toCityId: String = ""
    var departType: String = ""
    var arrivalType: String = ""
}
