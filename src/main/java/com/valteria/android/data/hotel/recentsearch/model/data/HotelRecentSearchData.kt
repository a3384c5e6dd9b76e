/*
 * Stores one past hotel search in Realm, linking a HotelData to attraction codes, guest, room and
 * night counts, and the stay dates.
 */
package com.valteria.android.data.hotel.recentsearch.model.data

import io.realm.RealmObject
import java.util.Date

open class HotelRecentSearchData: RealmObject() {
    var hotel: HotelData? = null
    var attractionCode: String? = null
    var attractionName: String? = null
    var lrgCd: String? = null
    /**
     * The counts are plain Ints, so an unset value reads as 0 rather than null.
     */
    var guessNumber: Int = 0
    var roomCount: Int = 0
    var nightCount: Int = 0
    var stayDate: Date? = null
    var checkInDate: Date? = null
    var checkOutDate: Date? = null
    var createdAt: Date? = null
}
