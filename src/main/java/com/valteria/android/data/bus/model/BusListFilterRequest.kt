/*
 * Holds optional bus-list filter values as nullable fields, all defaulting to null.
 */
package com.valteria.android.data.bus.model

/**
 * Properties are mutable vars, so an instance can be adjusted after construction.
 */
data class BusListFilterRequest(
    var operator: String? = null,
    var departMorning: Int? = null,
    var departAfternoon: Int? = null,
    var departEvening: Int? = null,
    var departNight: Int? = null,
    var arriveMorning: Int? = null,
    var arriveAfternoon: Int? = null,
    var arriveEvening: Int? = null,
    var arriveNight: Int? = null,
    var ac: Int? = null,
    var recliningSeat: Int? = null,
    var usbPlug: Int? = null,
    var wifi: Int? = null
)
