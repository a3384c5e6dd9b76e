/*
 * Holds one bus booking from the history response as a Gson-mapped data class: order and contact
 * details, the operators, stops and dates for the outbound and return legs, payment data with its
 * links, and the booking and order statuses. Nested response types carry each part, and the whole
 * object is Serializable so it can be passed as one value.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Keep data class HistoryBusItemResponse(
    var orderNumber: String?,
    var contact: BusDetailContactResponse? = null,
    var departureDepartOperator: HistoryOperatorBusResponse? = null,
    var departureArriveOperator: HistoryOperatorBusResponse? = null,
    var arrivalDepartOperator: HistoryOperatorBusResponse? = null,
    var arrivalArriveOperator: HistoryOperatorBusResponse? = null,

    var tripDepartFrom: TripBusResponse? = null,
    var tripDepartTo: TripBusResponse? = null,
    var tripReturnFrom: TripBusResponse? = null,
    var tripReturnTo: TripBusResponse? = null,

    @field:SerializedName("depart")
    var departTrip: List<HistoryTripDetailResponse>? = ArrayList(),
    @field:SerializedName("return")
    var returnTrip: List<HistoryTripDetailResponse>? = ArrayList(),

    var departureDepartDate: HistoryBusDateResponse? = null,
    var arrivalDepartDate: HistoryBusDateResponse? = null,

    var departureReturnDate: HistoryBusDateResponse? = null,
    var arrivalReturnDate: HistoryBusDateResponse? = null,

    var payment: HistoryPaymentResponse? = null,
    var paidDate: HistoryBusDateResponse? = null,
    var expiredDate: HistoryBusDateResponse? = null,
    var bookingStatus: String?,
    var paymentInstructionURI: String?,
    val paymentListURI: String? = "",
    val invoiceUrl: String? = "",
    val ticketUrl: String? = "",
    var bookingStatusMessage: String?,
    var orderStatus: String?,
    var orderStatusMessage: String? = "",
    var orderStatusDesc: String? = "",
    val timeToLive: Long? = 0L,
    @field:SerializedName("expired_timestamp")
    val expiredPaymentPageTime: String? = "",
    @field:SerializedName("date")
    var bookingDateTime: HistoryBusDateResponse? = null,
    @field:SerializedName("timeServer")
    var serverTimeDate: HistoryBusDateResponse? = null,
    @field:SerializedName("lastModifiedDate")
    var lastModifiedDate: HistoryBusDateResponse? = null,
    var departDurationAvailable: Boolean? = false,
    var returnDurationAvailable: Boolean? = false
) : Serializable
