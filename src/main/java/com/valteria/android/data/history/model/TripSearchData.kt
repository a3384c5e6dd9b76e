/*
 * Realm record of search inputs: passenger counts per age band (each starting at zero), departure
 * and return date strings, and a round-trip flag that starts false.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class TripSearchData : RealmObject() {
        var adultNumber: Int? = 0
        var childNumber: Int? = 0
        var infantNumber: Int? = 0
        var dateDepart: String? = null
        var dateReturn: String? = null
        var roundTrip: Boolean? = false
}
