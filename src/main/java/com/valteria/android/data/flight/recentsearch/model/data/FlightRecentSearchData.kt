/*
 * Realm-stored record of one flight search: route codes and names, dates, passenger counts, trip
 * type and seat class. The class is open with mutable properties so Realm can proxy it, and @Keep
 * stops shrinking from removing it.
 */
package com.valteria.android.data.flight.recentsearch.model.data

import androidx.annotation.Keep
import io.realm.RealmObject
import java.util.Date

@Keep
open class FlightRecentSearchData : RealmObject() {

    var from: String? = ""
    var to: String? = ""
    var createdAt: Date? = null
    var departureDate: Date? = null
    var returnDate: Date? = null
    var toName: String? = ""
    var fromName: String? = ""
    /**
     * Passenger counts are non-null and start at zero, unlike the nullable fields around them.
     */
    var numAdult: Int = 0
    var numChild: Int = 0
    var numInfant: Int = 0
    var flightType: String? = ""
    var isInternationalTrip: Boolean? = false
    var seatClassCode: String? = ""
    var seatClassName: String? = ""
    var seatClassDesc: String? = ""
}
