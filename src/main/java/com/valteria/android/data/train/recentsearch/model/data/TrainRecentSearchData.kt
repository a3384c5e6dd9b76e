/*
 * Stores one saved train search in Realm, holding the station and city details, travel dates,
 * trip-type flags, passenger counts and train type and class.
 */
package com.valteria.android.data.train.recentsearch.model.data

import io.realm.RealmObject
import java.util.Date

/**
 * Left open because Realm builds proxy subclasses of its model classes.
 */
open class TrainRecentSearchData : RealmObject() {

    var createdAt: Date? = null

    var departStation: String? = null

    var departId: String? = null

    var arrivalStation: String? = null

    var arrivalId: String? = null

    var dateDepart: Date? = null

    var dateReturn: Date? = null

    /**
     * Each trip flag is a separate Boolean that starts false, and nothing here keeps them mutually
     * exclusive.
     */
    var oneWay: Boolean = false

    var roundTrip: Boolean = false

    var twooWay: Boolean = false

    var depart: String? = null

    var departType: String? = null

    var arrival: String? = null

    var arrivalType: String? = null

    /**
     * Passenger counts start at zero, and nothing here bounds them.
     */
    var adultNumber: Int = 0

    var childNumber: Int = 0

    var infantNumber: Int = 0

    var fromCityId: String? = null

    var toCityId: String? = null

    var fromName: String? = null

    var toName: String? = null

    var trainType: String? = null

    var trainClass: String? = null
}
