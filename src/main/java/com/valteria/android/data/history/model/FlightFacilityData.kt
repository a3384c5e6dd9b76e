/*
 * Realm-persisted pieces and piecesWeight integers, both defaulting to zero; there is no primary
 * key.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class FlightFacilityData: RealmObject() {
    var pieces: Int? = 0
    var piecesWeight: Int? = 0
}
