/*
 * Holds one mutable auto-complete suggestion and orders suggestions by createdDate, newest first.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.presentation.constant.HotelConstants

import java.io.Serializable
import java.util.Date

/**
 * Hotel auto complete view model, ordered by newest created date first
 */
class HotelAutoCompleteModelView : Serializable, Comparable<HotelAutoCompleteModelView> {
    var type: HotelConstants.SearchLocationType? = null

    var label: String? = null

    var subtitle: String? = null

    var urlImage: String? = null

    var id: String? = null

    var count: Int = 0

    var city: String? = null

    var attractionName: String? = null

    var objectType: String? = null

    var createdDate: Date? = null


    /**
     * Comparing other's date with this one reverses the natural order, so an entry created 2 days
     * ago sorts before one created 5 days ago.
     */
    override fun compareTo(other: HotelAutoCompleteModelView): Int {
        // A null createdDate on either side is set to the current time, so undated entries are
        // stamped as a side effect and sort as the newest.
        if (createdDate == null) createdDate = Date()
        if (other.createdDate == null) other.createdDate = Date()

        return other.createdDate?.compareTo(createdDate!!) ?: 0
    }
}
