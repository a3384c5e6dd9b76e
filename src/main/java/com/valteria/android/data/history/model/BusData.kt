/*
 * Realm-persisted bus record for a booking, linking one operator object and a list of facility
 * objects alongside plain text and flag fields.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class BusData : RealmObject() {
    var number: String? = ""
    var name: String? = ""
    var logo: String? = ""
    var seatClass: String? = ""
    var busType: String? = ""
    var busOperator: BusOperatorData? = null
    /**
     * Stays null unless assigned, so readers must null-check before iterating.
     */
    var facilities: RealmList<BusFacilityData>? = null
    var seatSubClass: String? = ""
    var status: Boolean? = false
    var requiresPassengerId: Boolean? = false
    var template: String? = ""
}
