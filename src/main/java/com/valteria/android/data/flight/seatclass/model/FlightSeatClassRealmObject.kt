/*
 * Realm-stored seat class holding code, name and description, each starting as an empty string.
 */
package com.valteria.android.data.flight.seatclass.model

import io.realm.RealmObject

open class FlightSeatClassRealmObject : RealmObject() {

    var code: String? = ""

    var name: String? = ""
    var description: String? = ""
}
