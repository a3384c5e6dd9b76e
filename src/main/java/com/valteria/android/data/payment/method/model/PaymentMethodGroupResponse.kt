/*
 * Turns a payment-method response from JSON into one Serializable object through Gson, binding
 * each property to its snake_case key with @SerializedName. Nested fields use other response
 * classes, so one parse fills the whole tree, including the PaymentMethodResponse groups and the
 * PepePointResponse list.
 */
package com.valteria.android.data.payment.method.model

import com.valteria.android.data.hotel.payment.model.BedTypeResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and keys missing from the
 * JSON keep these defaults: 0, false, empty strings, empty lists or null. refund defaults to null,
 * unlike the other strings. refundableFlag is a String while isBreakfastFlag is a Boolean, so Gson
 * expects those JSON types.
 */
class PaymentMethodGroupResponse (
    @SerializedName("response_code")
    val responseCode: Int? = 0,
    @SerializedName("detail_transaction")
    var detailTransaction: DetailTransactionResponse? = null,
    @SerializedName("cancel_policy_wording")
    var cancelPolicyWording: CancelPolicyWordingResponse? = null,
    @SerializedName("cancel_policy")
    var cancelPolicyPayment: CancellationPolicyPaymentResponse? = null,
    @SerializedName("response_message")
    val responseMessage: String? = "",
    @SerializedName("payment_method")
    val paymentMethod: List<PaymentMethodResponse>? = ArrayList(),
    @SerializedName("pepe_point_list")
    val pepePointList: List<PepePointResponse>? = ArrayList(),
    @SerializedName("pepe_point")
    var pepePoint: String? = "",
    @SerializedName("cancellation_wording")
    val cancellationWording: String? = "",
    @SerializedName("hotel_picture_url")
    val hotelPictureUrl: String? = "",
    @SerializedName("room_picture_url")
    val roomPictureUrl: String? = "",
    @SerializedName("bed_types")
    val bedTypes: List<BedTypeResponse>? = ArrayList(),
    @SerializedName("order_code")
    var orderCode: String? = "",
    @SerializedName("hotel_booking_no_cum")
    var hotelNumberCum: String? = "",
    @SerializedName("modified_information_dto")
    val modifiedInformationDtoResponse: ModifiedInformationDtoResponse? = null,
    @SerializedName("breakfast_flg")
    val isBreakfastFlag: Boolean?  = false,
    @SerializedName("is_refundable_flg")
    val refundableFlag: String?  = "",
    @SerializedName("refundable_string")
    val refund: String? = null
    ) : Serializable
