/*
 * Stores a trip in Realm, with a booking code and a list of legs for each direction.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class FlightTripData: RealmObject() {
    var pnrCodeDepart: String? = null

    var pnrCodeReturn: String? = null

    var departs: RealmList<com.valteria.android.data.history.model.FlightTripDetailData>? = null

    var returns: RealmList<com.valteria.android.data.history.model.FlightTripDetailData>? = null

    var roundTrip: Boolean? = null

    /**
     * A trip starts as one-way, while both leg lists and both codes stay null.
     */
    init {
        roundTrip = false
    }
}
