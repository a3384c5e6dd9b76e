/*
 * Holds the stay details of a hotel order as a Realm object, reached through
 * HotelOrderData.orderDetail. Check-in and check-out dates are kept as strings, and guests, room
 * and contact are held as linked objects or RealmLists.
 */
package com.valteria.android.data.history.model

import com.valteria.android.data.hotel.recentsearch.model.data.RoomData
import io.realm.RealmList
import io.realm.RealmObject

@Suppress("UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
open class HotelOrderDetailData constructor() : RealmObject() {

    var checkIn: String? = null
    var checkOut: String? = null
    var hotelSearch: HotelSearchData? = null
    var passengerCount: Int? = 0
    var orderDate: String? = null
    var guestName: String? = null
    var accountHolderName: String? = null
    /**
     * Holds plain strings, and stays null until one is assigned, which is not the same as an empty
     * list.
     */
    var specialRequests: RealmList<String>? = null
    var room: RoomData? = null
    var passenger: RealmList<PassengerData>? = null
    var contact: ContactData? = null
    var totalPrice: Double? = 0.0

    var trip: TripData? = null
    var tripSearch: TripSearchData? = null
}
