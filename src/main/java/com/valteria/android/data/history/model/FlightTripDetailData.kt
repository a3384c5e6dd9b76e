/*
 * Stores one flight leg in Realm: dates and times, airline, both airports, flight and transit
 * durations, included meal, tax and baggage, and online check-in data. Trips hold these legs in
 * their departs and returns lists.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class FlightTripDetailData: RealmObject() {
    var departDate: String? = null

    var departTime: String? = null

    var airline: com.valteria.android.data.history.model.AirlineData? = null

    var international: Boolean? = null

    var departAirport: com.valteria.android.data.history.model.AirportViewData? = null

    var arrivalAirport: com.valteria.android.data.history.model.AirportViewData? = null

    var arriveDate: String? = null

    var arriveTime: String? = null

    var duration: String? = null

    var transitDuration: String? = null

    var meal: Boolean? = null

    var tax: Boolean? = null

    var baggage: Int? = null

    var onlineCheckin: com.valteria.android.data.history.model.OnlineCheckinData? = null

    /**
     * departTime and arriveTime start non-null, unlike the dates, durations and linked objects;
     * meal, tax and international start false and baggage starts at 0.
     */
    init {
        departTime = ""
        arriveTime = ""
        meal = false
        tax = false
        baggage = 0
        international = false
    }
}
