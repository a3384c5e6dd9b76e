package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * Cached airline of a flight trip detail, as laid out by AppRealmMigration.
 */
open class AirlineData : RealmObject() {
    var number: String? = ""
    var name: String? = ""
    var logo: String? = ""
    var flightFacilityModelViews: FlightFacilityData? = null
}
