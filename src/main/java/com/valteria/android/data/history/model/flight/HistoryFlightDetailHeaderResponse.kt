/*
 * Gson model for the header of a flight booking history detail. It carries order and customer
 * identity, booking and payment status, links for the invoice, e-ticket and payment page, and
 * refund flags. It also holds per-leg flight items, payment and price breakdowns, insurance
 * entries and issuance delay info. Because it implements Serializable, every nested type it holds
 * must be serializable too, or Java serialization fails.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryFlightDetailHeaderResponse(
    @SerializedName("orderID")
    val orderID: String? = "",

    @SerializedName("bookingDate")
    val bookingDate: String? = "",

    @SerializedName("bookingTime")
    val bookingTime: String? = "",

    @SerializedName("customerName")
    val customerName: String? = "",

    @SerializedName("email")
    val email: String? = "",

    @SerializedName("paymentCode")
    val paymentCode: Int? = 0,

    @SerializedName("paymentType")
    val paymentType: String? = "",

    @SerializedName("bookingStatus")
    val bookingStatus: String? = "",

    @SerializedName("paymentStatus")
    val paymentStatus: String? = "",

    @SerializedName("invoice")
    val invoice: String? = "",

    @SerializedName("eticket")
    val eticket: String? = "",

    @SerializedName("flightDetails")
    val flightDetails: List<HistoryFlightDetailItemResponse>? = ArrayList(),

    @SerializedName("paymentDetails")
    val paymentDetails: HistoryFlightDetailPaymentResponse? = null,

    @SerializedName("payment_page_url")
    val paymentPageUrl: String? = "",

    @SerializedName("token_url")
    val tokenUrl: String? = "",

    @SerializedName("time_to_live")
    val ttl: Long? = 0,

    @SerializedName("refundable")
    val isRefundable: Boolean? = false,

    @SerializedName("isRefunded")
    val isRefunded: Boolean? = false,

    @SerializedName("brariLix")
    var flightMultiInsuranceResponse: List<HistoryFlightDetailMultiInsuranceResponse>? = null,

    @SerializedName("cancellationDate")
    var cancellationDate: String? = "",

    @SerializedName("order_status")
    var orderStatus: String? = "",

    @SerializedName("order_status_message")
    var orderStatusMessage: String? = "",

    @SerializedName("order_status_desc")
    var orderStatusDescription: String? = "",

    @SerializedName("priceDetail")
    var priceDetail: HistoryFlightPriceDetailResponse? = null,

    var memberCode: String? = "",

    @SerializedName("issuanceDelayInfo")
    var issuanceDelayInfo: HistoryFlightIssuanceDelayInfoResponse? = null,

    ) : Serializable
