/*
 * Gson model of a bus booking returned by the server. It holds the order number, status, total,
 * contact, depart and return trips with their endpoints, operators, dates and durations, plus
 * payment links and hypermedia entries. Every field is a var with a default, and the class keeps
 * its no-argument constructor, so Gson leaves the default in place when a key is absent.
 * Return-trip fields and most dates are nullable and must be null-checked. The depart trip, order
 * number, total and status default to empty values instead. The operator and contact fields reuse
 * the request-side OperatorRequest and ContactRequest types.
 */
package com.valteria.android.data.bus.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valteria.android.data.bus.model.ContactRequest
import com.valteria.android.data.bus.model.DateTimeResponse
import com.valteria.android.data.bus.model.HypermediaResponse
import com.valteria.android.data.bus.model.OperatorRequest
import com.valteria.android.data.bus.model.PointResponse
import com.valteria.android.data.bus.model.TimeResponse
import com.valteria.android.data.bus.model.TripResponse
import java.io.Serializable

@Keep
class BusBookingResponse : Serializable {

    @SerializedName("arrivalArriveOperator")
    var arrivalArriveOperator: OperatorRequest? = null

    @SerializedName("arrivalDepartDate")
    var arrivalDepartDate: DateTimeResponse? = null

    @SerializedName("arrivalDepartOperator")
    var arrivalDepartOperator: OperatorRequest? = null

    @SerializedName("arrivalReturnDate")
    var arrivalReturnDate: DateTimeResponse? = null

    @SerializedName("contact")
    var contact: ContactRequest? = null

    @SerializedName("date")
    var date: DateTimeResponse? = null

    @SerializedName("departDuration")
    var departDuration: TimeResponse? = null

    @SerializedName("departureArriveOperator")
    var departureArriveOperator: OperatorRequest? = null

    @SerializedName("departureDepartDate")
    var departureDepartDate: DateTimeResponse? = null

    @SerializedName("departureDepartOperator")
    var departureDepartOperator: OperatorRequest? = null

    @SerializedName("departureReturnDate")
    var departureReturnDate: DateTimeResponse? = null

    @SerializedName("expiredDate")
    var expiredDate: DateTimeResponse? = null

    @SerializedName("lastModifiedDate")
    var lastModifiedDate: DateTimeResponse? = null

    @SerializedName("paidDate")
    var paidDate: DateTimeResponse? = null

    @SerializedName("payment")
    var payment: String? = null

    @SerializedName("paymentInstructionURI")
    var paymentInstructionURI: String? = null

    @SerializedName("paymentListURI")
    var paymentListURI: String? = null

    @SerializedName("relatedOrderNumber")
    var relatedOrderNumber: String? = null

    @SerializedName("returnDuration")
    var returnDuration: TimeResponse? = null

    /**
     * Unlike departTrip, this list is null when its key is absent, so check it before iterating.
     */
    @SerializedName("return")
    var returnTrip: List<TripResponse>? = null

    @SerializedName("tripDepartFrom")
    var tripDepartFrom: PointResponse? = null

    @SerializedName("tripDepartTo")
    var tripDepartTo: PointResponse? = null

    @SerializedName("tripReturnFrom")
    var tripReturnFrom: PointResponse? = null

    @SerializedName("tripReturnTo")
    var tripReturnTo: PointResponse? = null

    /**
     * Defaults to an empty list when the key is missing. An explicit JSON null would still set it
     * to null despite the non-null type.
     */
    @SerializedName("hypermedia")
    var hypermedia: List<HypermediaResponse> = ArrayList()

    @SerializedName("orderNumber")
    var orderNumber: String = ""

    @SerializedName("depart")
    var departTrip: List<TripResponse> = emptyList()

    /**
     * The total arrives as a string, not as a numeric type.
     */
    @SerializedName("total")
    var total: String = ""

    @SerializedName("bookingStatus")
    var bookingStatus: String = ""

    @SerializedName("device")
    var device: String = ""

    @SerializedName("deviceId")
    var deviceId: String = ""

    @SerializedName("appVersion")
    var appVersion: String = ""

    @SerializedName("token")
    var token: String = ""
}
