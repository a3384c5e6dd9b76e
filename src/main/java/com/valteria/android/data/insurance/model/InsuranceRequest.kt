/*
 * Collects trip, carrier and passenger details in mutable fields; with no SerializedName
 * annotations, any Gson output uses these property names as written.
 */
package com.valteria.android.data.insurance.model

class InsuranceRequest {
    var merchantName : String? = null
    var trainClass : String ?= null
    var token : String ?= null
    var tripType : String ?= null
    var time: String?= null
    var tripOrigin: String?= null
    var tripDestination: String?= null
    var isInternational : Boolean = false
    var departureAirlineCodoe : String ?= null
    var returnAirlineCode : String ?= null
    /**
     * These counts are nullable yet start at 0, so they are null only when set that way.
     */
    var isTransit : Int ?= 0
    var numberOfPassenger : Int ?= 0
    var numberOfSegment : Int ?= 0
    var totalTripPrice : Int ?= 0
}
