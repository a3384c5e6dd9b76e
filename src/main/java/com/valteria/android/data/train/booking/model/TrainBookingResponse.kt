package com.valteria.android.data.train.booking.model

import com.valteria.android.data.common.model.response.CommonTrainResponse
import ia.c_2

/**
 * Every field is nullable, so a default of 0, "" or an empty list does not rule out null. Read
 * each value with a fallback. The defaults apply only when a Kotlin caller leaves the argument
 * out. covid has no default, so every caller must pass it, even as null.
 */
class TrainBookingResponse(
        @c_2("order_id") var orderId: Int? = 0,
        @c_2("departure_station") var departureStation: String? = "",
        @c_2("arrival_station") var arrivalStation: String? = "",
        @c_2("departure_date") var departureDate: String? = "",
        @c_2("arrival_date") var arrivalDate: String? = "",
        @c_2("train_no") var trainNo: String? = "",
        @c_2("main_class") var mainClass: String? = "",
        var subclass: String? = "",
        @c_2("wagonNo") var wagon_no: Int? = 0,
        @c_2("wagon_code") var wagonCode: String? = "",
        @c_2("pax_num") var paxNum: List<Int>? = emptyList(),
        @c_2("pax_name") var paxName: List<String>? = emptyList(),
        var seat: List<TrainSeat>? = emptyList(),
        @c_2("book_balance") var bookBalance: Int? = 0,
        @c_2("normal_sales") var normalSales: Int? = 0,
        @c_2("extra_fee") var extraFee: Int? = 0,
        var discount: Int? = 0,
        @c_2("order_number") var orderNumber: String? = "",
        @c_2("total_issued") var totalIssued: Int? = 0,
        @c_2("total_price_adult") var totalPriceAdult: Int? = 0,
        @c_2("total_price_infant") var totalPriceInfant: Int? = 0,
        @c_2("server_time") var serverTime: String? = "",
        @c_2("booking_expired_date") var bookingExpireDate: String? = "",
        @c_2("token_url") var tokenUrl: String? = "",
        var covid: TrainBookingCovidResponse?
) : CommonTrainResponse()
