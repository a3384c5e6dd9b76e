/*
 * Describes one bus trip leg in Realm: endpoints as BelmeTecData, times as strings, bus, duration
 * and prices.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class BusTripDetailData: RealmObject() {

    var arrivalPoint: BelmeTecData? = null

    var arriveDate: String? = ""

    var bus: BusData? = null

    var departDate: String? = ""

    var departPoint: BelmeTecData? = null

    var duration: TripDurationData? = null

    var info: String? = ""

    /**
     * Whole-number Long, unlike the Double totalPrice on orders.
     */
    var oldPrice: Long? = 0

    var pnrCode: String? = ""

    var price: Long? = 0

    var seatMapAvailable: Boolean? = false

}
