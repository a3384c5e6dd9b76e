/*
 * Holds one booked bus trip for order history, with nullable nested date, duration, operator and
 * route objects, and non-null defaults for fare and text fields.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class HistoryTripDetailResponse : Serializable {

    var dateArrive: HistoryBusDateResponse? = null

    var dateDepart: HistoryBusDateResponse? = null

    var duration: BusDetailTimeResponse? = null

    var fare: Int = 0

    var operator: OperatorBusResponse? = null

    /**
     * Gson fills this from the JSON key from, because the property name differs from it.
     */
    @SerializedName("from")
    var tripBusFrom: TripBusResponse? = null

    @SerializedName("to")
    var tripBusTo: TripBusResponse? = null

    var seatClass: String = ""

    /**
     * Starts as an empty list but stays nullable, so readers must still handle null.
     */
    var passengers: MutableList<PassengerBusResponse>? = ArrayList()

    var pnrCode: String = ""

    var refundWording: String = ""

    var rescheduleWording: String = ""
}
