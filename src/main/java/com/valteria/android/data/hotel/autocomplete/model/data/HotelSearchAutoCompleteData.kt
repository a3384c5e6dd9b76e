/*
 * Stores a hotel search autocomplete entry in Realm. It has the same text fields as the network
 * suggestion model, plus a default flag and a creation timestamp.
 */
package com.valteria.android.data.hotel.autocomplete.model.data

import io.realm.RealmObject

import java.util.Date

/**
 * Declared open because Realm subclasses model classes with generated proxies, and Kotlin classes
 * are final otherwise.
 */
open class HotelSearchAutoCompleteData : RealmObject() {

    var area: String? = null

    var attraction: String? = null

    var city: String? = null

    var count: String? = null

    var hotelId: String? = null

    var hotelName: String? = null

    var title: String? = null

    var originalName: String? = null

    var originalCode: String? = null

    var url: String? = null

    var image: String? = null

    var subtitle: String? = null

    var matchingScore: String? = null

    var objectType: String? = null

    var objectTypeDescription: String? = null

    var isDefault: Boolean? = null

    var createdDate: Date? = null

    init {
        // New entries are stamped with the current time and are not the default entry
        createdDate = Date()
        isDefault = false
    }
}
