/*
 * Persists one bus order in Realm, linking contact, passengers, total price, chosen trip and
 * search criteria together.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class BusOrderDetailData: RealmObject() {

    var contact: ContactData? = null

    var orderDate: String? = null

    var passenger: RealmList<PassengerData>? = null

    /**
     * Stored apart from the passenger list size.
     */
    var passengerCount: Int? = 0

    var roundTrip: Boolean? = false

    var totalPrice: Double? = 0.0

    var trip: BusTripData? = null

    var tripSearch: BusTripSearchData? = null

}
