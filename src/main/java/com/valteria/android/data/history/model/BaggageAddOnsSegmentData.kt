package com.valteria.android.data.history.model

import io.realm.RealmObject

/**
 * Route of a cached baggage add-on, as laid out by AppRealmMigration.
 */
open class BaggageAddOnsSegmentData : RealmObject() {
    var departureAirport: String? = ""
    var arrivalAirport: String? = ""
}
