/*
 * Describes one train booking from history as Gson reads it: contact and order data, payment and
 * fee amounts, status strings, a list of trip items that each carry their own passengers, optional
 * terms and optional insurance. Nested JSON objects map onto HistoryTrainDetailItemResponse,
 * HistoryTrainDetailInsuranceResponse and TrainPolicyResponse through the annotated keys. Every
 * field is nullable, so readers must handle null even where a default is given.
 */
package com.valteria.android.data.history.model.train

import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Keys
 * missing from the JSON keep these defaults, but an explicit JSON null still gives null. Several
 * keys differ from the property names: token_url fills paymentInstructionUrl and download_invoice
 * fills invoice. Only paymentMethodNameDesc and paymentInstructionUrl are var, so they alone can
 * be replaced after parsing.
 */
class HistoryTrainDetailHeaderResponse(
    @SerializedName("con_fullname")
    val contactFullname: String? = "",

    @SerializedName("con_email")
    val contactEmail: String? = "",

    @SerializedName("created")
    val created: String? = "",

    @SerializedName("order_number")
    val orderNumber: String? = "",

    @SerializedName("payment_method_code")
    val paymentMethodCode: Int? = 0,

    @SerializedName("payment_method_name_desc")
    var paymentMethodNameDesc: String? = "",

    @SerializedName("payment_type")
    val paymentType: String? = "",

    @SerializedName("payment_page_url")
    val paymentPageUrl: String? = "",

    @SerializedName("token_url")
    var paymentInstructionUrl: String? = "",

    @SerializedName("payment_status")
    val paymentStatus: String? = "",

    @SerializedName("booking_message")
    val bookingMessage: String? = "",

    @SerializedName("booking_desc")
    val bookingDescription: String? = "",

    @SerializedName("download")
    val download: String? = "",

    @SerializedName("download_invoice")
    val invoice: String? = "",

    @SerializedName("card_type")
    val cardType: String? = "",

    @SerializedName("time_server")
    val timeServer: String? = "",

    @SerializedName("order_status")
    val orderStatus: String? = "",

    @SerializedName("time_to_live")
    val timeToLive: Long? = 0,

    @SerializedName("modified_date")
    val modifiedDate: String? = "",

    @SerializedName("total_book_balance")
    val totalBookBalance: Double? = 0.0,

    @SerializedName("total_cust_paid")
    val totalCustomerPaid: Double? = 0.0,

    @SerializedName("terms")
    val bookingTerms: TrainPolicyResponse? = null,

    @SerializedName("unique_amount")
    val uniqueAmount: Double? = 0.0,

    @SerializedName("convenience_fee")
    val convenienceFee: Double? = 0.0,

    @SerializedName("handling_fee")
    val handlingFee: Double? = 0.0,

    @SerializedName("voucher_amount")
    val voucherAmount: Double? = 0.0,

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("detail")
    val detail: List<HistoryTrainDetailItemResponse>? = ArrayList(),

    @SerializedName("insurance")
    val insuranceResponse: HistoryTrainDetailInsuranceResponse? = null
) : Serializable
