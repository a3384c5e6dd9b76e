/*
 * Stores a hotel record in Realm, which both recent searches and rooms link to; the class stays
 * open so Realm can subclass it.
 */
package com.valteria.android.data.hotel.recentsearch.model.data

import io.realm.RealmObject

open class HotelData: RealmObject() {
    var id: String? = ""
    var eanId: String? = ""
    var name: String? = null
    var code: String? = null
    var area: String? = null
    var city: String? = null
    var type: String? = null
    var searchType: String? = ""
}
