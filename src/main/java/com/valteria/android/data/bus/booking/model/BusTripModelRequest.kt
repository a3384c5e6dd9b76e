/*
 * Carries one bus trip's schedule, route, seat and passenger details in a mutable object that Gson
 * writes as booking request JSON under each @SerializedName key. Callers fill it property by
 * property after the no-argument constructor. Unset text fields stay empty strings, and the dates
 * and operator stay null.
 */
package com.valteria.android.data.bus.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valteria.android.data.bus.model.DateTimeResponse
import com.valteria.android.data.bus.model.OperatorRequest
import com.valteria.android.data.bus.model.PassengerRequest
import java.io.Serializable

/**
 * Keeps R8 from renaming or removing the class, since Gson reads its fields by reflection.
 */
@Keep
class BusTripModelRequest : Serializable {
    @SerializedName("dateArrive")
    var dateArrive: DateTimeResponse? = null
    @SerializedName("dateDepart")
    var dateDepart: DateTimeResponse? = null
    @SerializedName("operator")
    var operator: OperatorRequest? = null
    @SerializedName("scheduleID")
    var scheduleID: String = ""
    @SerializedName("fromID")
    var fromID: String = ""
    @SerializedName("toID")
    var toID: String = ""
    @SerializedName("fromAddress")
    var fromAddress: String = ""
    @SerializedName("toAddress")
    var toAddress: String = ""
    @SerializedName("routeID")
    var routeID: String = ""
    @SerializedName("tripID")
    var tripID: String = ""
    @SerializedName("fleetID")
    var fleetID: String = ""
    @SerializedName("pickUp")
    var pickUp: String = ""
    @SerializedName("seatMapAvailable")
    var seatMapAvailable: String = ""
    @SerializedName("seatClass")
    var seatClass: String = ""
    @SerializedName("seatSubClass")
    var seatSubClass: String = ""
    /**
     * Written as a JSON array of passenger objects, and as an empty array if never assigned.
     */
    @SerializedName("passengers")
    var passengers: List<PassengerRequest> = emptyList()
    @SerializedName("vendor")
    var vendor: String = ""
    @SerializedName("price")
    var price: String = ""
}
