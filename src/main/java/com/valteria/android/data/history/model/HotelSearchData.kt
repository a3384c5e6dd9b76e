/*
 * Keeps only the room count of a hotel search as a Realm object linked from HotelOrderDetailData.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

@Suppress("UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
open class HotelSearchData constructor() : RealmObject() {
    var roomCount: Int? = 0
}
