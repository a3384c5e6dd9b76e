/*
 * Stores one flight order from history in Realm: the order total, subtotal and the split of
 * prices, taxes and stop counts between depart and return. It also links the contact, the
 * passenger list, the trip legs and the search that produced the order.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class FlightOrderDetailData: RealmObject() {
    var orderNumber: String? = null

    var passengerCount: Int? = null

    var totalPrice: Double? = null

    var orderDate: String? = null

    var roundTrip: Boolean? = null

    var isPriceChange: Boolean? = null

    var priceDepart: Double? = null

    var priceReturn: Double? = null

    var taxDepart: Double? = null

    var taxReturn: Double? = null

    var subtotal: Double? = null

    var contact: com.valteria.android.data.history.model.ContactData? = null

    var passenger: RealmList<PassengerData>? = null

    var trip: com.valteria.android.data.history.model.FlightTripData? = null

    var tripSearch: com.valteria.android.data.history.model.TripSearchData? = null

    var stopDepart: Int? = null

    var stopReturn: Int? = null

    /**
     * Numbers and flags start at 0 or false, so a new order reads as one-way, with no price
     * change, zero prices and no stops; strings and linked objects stay null.
     */
    init {
        passengerCount = 0
        totalPrice = 0.0
        roundTrip = false
        priceDepart = 0.0
        priceReturn = 0.0
        taxDepart = 0.0
        taxReturn = 0.0
        subtotal = 0.0
        stopDepart = 0
        stopReturn = 0
        isPriceChange = false
    }
}
