package com.valteria.android.data.history.model.hotel

import ia.c_2

import java.io.Serializable

/**
 * Every field is non-null with no default, so each value must be supplied on construction; amounts
 * are Int, unlike the Long adjusted prices.
 */
class CancellationInfoResponse(
    @c_2("date_of_receipt")
    val receiptDate: String,
    @c_2("cancellation_fee")
    val cancellationFee: Int,
    @c_2("cancellation_fee_markup")
    val cancellationFeeMarkup: Int,
    @c_2("admin_fee")
    val adminFee: Int,
    @c_2("confirm_flg")
    val confirmationFlag: String,
    @c_2("can_type")
    val cancellationType: String,
    @c_2("can_description")
    val cancellationDescription: String,
    @c_2("can_time")
    val cancellationTime: String,
    @c_2("can_remarks")
    val cancellationRemarks: String,
    @c_2("total_refund_amount")
    val totalRefundAmount: Int
) : Serializable
