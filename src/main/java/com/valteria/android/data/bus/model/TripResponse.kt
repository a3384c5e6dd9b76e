/*
 * Holds one bus trip booking as Gson maps it from JSON, with each property bound to the JSON key
 * of the same name, and can be written with Java serialization. The same shape carries both the
 * booking details and the nullable errorCode, cause and message fields, so one response type
 * covers both success and error replies.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization writes every nested object, so DateTimeResponse, PointResponse,
 * OperatorRequest, TimeResponse and PassengerRequest must also be Serializable or writing this
 * object fails with NotSerializableException. The fares, paidDate and bookingStatus are kept as
 * the raw JSON strings, with no parsing done here.
 */
data class TripResponse (
        @SerializedName("vendorOrderNumber")
        val vendorOrderNumber: String,

        @SerializedName("expiredTime")
        val expiredTime: DateTimeResponse?,

        @SerializedName("from")
        val from: PointResponse?,

        @SerializedName("to")
        val to: PointResponse?,

        @SerializedName("routeID")
        val routeID: String,

        @SerializedName("tripID")
        val tripID: String,

        @SerializedName("fleetID")
        val fleetID: String,

        @SerializedName("operator")
        val operator: OperatorRequest?,

        @SerializedName("dateDepart")
        val dateDepart: DateTimeResponse?,

        @SerializedName("dateArrive")
        val dateArrive: DateTimeResponse?,

        @SerializedName("duration")
        val duration: TimeResponse?,

        @SerializedName("pickUp")
        val pickUp: String,

        @SerializedName("seatClass")
        val seatClass: String,

        @SerializedName("seatSubClass")
        val seatSubClass: String,

        @SerializedName("passengers")
        val passengers: List<PassengerRequest>,

        @SerializedName("charges")
        val charges: List<String>,

        @SerializedName("fare")
        val fare: String,

        @SerializedName("bookingFare")
        val bookingFare: String,

        @SerializedName("requestedFare")
        val requestedFare: String,

        @SerializedName("processedDate")
        val processedDate: DateTimeResponse?,

        @SerializedName("paidDate")
        val paidDate: String?,

        @SerializedName("vendor")
        val vendor: String,

        @SerializedName("availablePaymentMethods")
        val availablePaymentMethods: List<String>,

        @SerializedName("isSeatMapAvailable")
        val isSeatMapAvailable: Boolean,

        @SerializedName("bookingStatus")
        val bookingStatus: String,

        @SerializedName("schedule")
        val schedule: String?,

        @SerializedName("facilities")
        val facilities: String?,

        @SerializedName("errorCode")
        val errorCode: Int?,

        @SerializedName("cause")
        val cause: String?,

        @SerializedName("message")
        val message: String?


) : Serializable
