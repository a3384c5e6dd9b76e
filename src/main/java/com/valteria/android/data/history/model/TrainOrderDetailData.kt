/*
 * Holds the detail of one train order in Realm: counts, fees and prices, plus the passenger list,
 * contact, search and booked trip as linked objects.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Model for detail of [TRAIN] purchase history.
 */
open class TrainOrderDetailData : RealmObject() {

    var orderId: Int? = 0

    var orderDate: String? = null

    var bookingExpiredDate: String? = null

    var serverTime: String? = null

    var orderNumber: String? = null

    var totalIssued: Int? = 0

    var passengerCount: Int? = 0

    var adultCount: Int? = 0

    var infantCount: Int? = 0

    var roundTrip: Boolean? = false

    /**
     * Unlike the price fields, both fees default to null, so an absent fee stays distinct from
     * zero.
     */
    var convenienceFee: Long? = null

    var discountFee: Long? = null

    var trainDepartPrice: Double? = 0.0

    var trainReturnPrice: Double? = 0.0

    var totalPrice: Double? = 0.0

    var passenger: RealmList<PassengerData>? = null

    var contact: ContactData? = null

    var tripSearch: TripSearchData? = null

    var trip: TrainTripData? = null
}
