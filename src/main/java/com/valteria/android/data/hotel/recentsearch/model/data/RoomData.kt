/*
 * Stores a room offer in Realm, tied to a HotelData, with its type, cancellation policy, amenity
 * flags, size, bed type and maximum capacity.
 */
package com.valteria.android.data.hotel.recentsearch.model.data

import com.valteria.android.data.history.model.CancellationPolicyData
import io.realm.RealmObject

open class RoomData: RealmObject() {
    var hotel: HotelData? = null
    var roomTypeCode: String? = null
    var roomTypeName: String? = null
    var cancellationPolicy: CancellationPolicyData? = null
    /**
     * These flags are nullable Booleans that default to false, so readers must handle null as well
     * as false.
     */
    var breakfast: Boolean? = false
    var wifi: Boolean? = false
    var roomSize: String? = null
    var roomSizeMetric: String? = null
    var bedType: String? = null
    var showWifi: Boolean? = false
    var roomCapacityMaximum: Int? = 0
}
