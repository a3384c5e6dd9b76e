package com.valteria.android.data.train.booking.model

import ia.c_2
import java.io.Serializable

/**
 * orderDetail holds TrainBookingResponse entries alongside the order-wide totals. Because this
 * class is Serializable, every object reachable from its fields must also be serializable, or
 * writing an instance throws NotSerializableException.
 */
class TrainBookingTwoWayResponse(

        var status: String? = "",
        @c_2("error_code")
        var errorCode: String? = "",
        var message: String? = "",
        @c_2("orderId")
        var orderId: Int? = 0,
        @c_2("total_extra_fee")
        var totalExtraFee: Int? = 0,
        @c_2("total_normal_Sales")
        var totalNormalSales: Int? = 0,
        @c_2("total_discount")
        var totalDiscount: Int? = 0,
        @c_2("total_book_balance")
        var totalBookBalance: Int? = 0,
        @c_2("order_detail")
        var orderDetail: List<TrainBookingResponse>? = emptyList(),
        @c_2("order_number")
        var orderNumber: String? = "",
        @c_2("server_time")
        var serverTime: String? = "",
        @c_2("booking_expired_date")
        var bookingExpiredDate: String? = "",
        @c_2("booking_expired_date_count")
        var bookingExpiredDateCount: String? = "",
        @c_2("total_issued")
        var totalIssued: Int? = 0,
        @c_2("token_url")
        var tokenUrl: String? = "",
        var covid: TrainBookingCovidResponse?
) : Serializable
