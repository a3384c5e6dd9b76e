/*
 * Records a bus search in Realm: endpoints, date strings, adult, child and infant counts, and a
 * round-trip flag.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class BusTripSearchData: RealmObject() {

    var adultNumber: Int? = 0

    var childNumber: Int? = 0

    var dateDepart: String? = null

    var dateReturn: String? = null

    var fromPoint: BelmeTecData? = null

    var infantNumber: Int? = 0

    var roundTrip: Boolean? = false

    var toPoint: BelmeTecData? = null

}
