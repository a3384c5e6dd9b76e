/*
 * Holds the cancellation details of a hotel booking as Gson reads them from JSON, each property
 * bound to its key by @SerializedName, and is Serializable for Java serialization.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No property has a default value, so every Kotlin caller must pass all ten values.
 */
class CancellationInfoResponse(
    @SerializedName("date_of_receipt")
    val receiptDate: String,
    @SerializedName("cancellation_fee")
    val cancellationFee: Int,
    @SerializedName("cancellation_fee_markup")
    val cancellationFeeMarkup: Int,
    @SerializedName("admin_fee")
    val adminFee: Int,
    @SerializedName("confirm_flg")
    val confirmationFlag: String,
    @SerializedName("can_type")
    val cancellationType: String,
    @SerializedName("can_description")
    val cancellationDescription: String,
    @SerializedName("can_time")
    val cancellationTime: String,
    @SerializedName("can_remarks")
    val cancellationRemarks: String,
    @SerializedName("total_refund_amount")
    val totalRefundAmount: Int
) : Serializable
