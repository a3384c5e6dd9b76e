/*
 * Gson model for a booking reply that wraps several TrainBookingResponse entries in orderDetail.
 * It also carries order-wide totals, status and expiry data, and it is Serializable so it can be
 * passed as a whole.
 */
package com.valteria.android.data.train.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike TrainBookingResponse, this reply declares status, errorCode and message itself. Key
 * casing is mixed, for example "orderId" and "total_normal_Sales", so each one must match the
 * server exactly. As with covid elsewhere, the missing default leaves Gson without a constructor
 * to run.
 */
class TrainBookingTwoWayResponse(

        var status: String? = "",
        @SerializedName("error_code")
        var errorCode: String? = "",
        var message: String? = "",
        @SerializedName("orderId")
        var orderId: Int? = 0,
        @SerializedName("total_extra_fee")
        var totalExtraFee: Int? = 0,
        @SerializedName("total_normal_Sales")
        var totalNormalSales: Int? = 0,
        @SerializedName("total_discount")
        var totalDiscount: Int? = 0,
        @SerializedName("total_book_balance")
        var totalBookBalance: Int? = 0,
        @SerializedName("order_detail")
        var orderDetail: List<TrainBookingResponse>? = emptyList(),
        @SerializedName("order_number")
        var orderNumber: String? = "",
        @SerializedName("server_time")
        var serverTime: String? = "",
        @SerializedName("booking_expired_date")
        var bookingExpiredDate: String? = "",
        @SerializedName("booking_expired_date_count")
        var bookingExpiredDateCount: String? = "",
        @SerializedName("total_issued")
        var totalIssued: Int? = 0,
        @SerializedName("token_url")
        var tokenUrl: String? = "",
        var covid: TrainBookingCovidResponse?
) : Serializable
