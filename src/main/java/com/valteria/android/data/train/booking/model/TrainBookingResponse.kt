/*
 * Gson model for a train booking reply. Each JSON key is bound to a property by @SerializedName,
 * and bare properties use their own names. The class adds its fields to those of
 * CommonTrainResponse, and it nests TrainSeat entries and a TrainBookingCovidResponse.
 */
package com.valteria.android.data.train.booking.model

import com.valteria.android.data.common.model.response.CommonTrainResponse
import com.google.gson.annotations.SerializedName

/**
 * Most keys are snake_case, but the property wagon_no reads the camel-case key "wagonNo". Because
 * covid has no default, Kotlin generates no no-argument constructor. Gson then builds the object
 * without running one, so keys missing from the JSON stay null instead of taking the 0, "" or
 * empty-list defaults shown. Price, fee and balance amounts are whole Ints. Dates and server time
 * stay raw strings.
 */
class TrainBookingResponse(
        @SerializedName("order_id") var orderId: Int? = 0,
        @SerializedName("departure_station") var departureStation: String? = "",
        @SerializedName("arrival_station") var arrivalStation: String? = "",
        @SerializedName("departure_date") var departureDate: String? = "",
        @SerializedName("arrival_date") var arrivalDate: String? = "",
        @SerializedName("train_no") var trainNo: String? = "",
        @SerializedName("main_class") var mainClass: String? = "",
        var subclass: String? = "",
        @SerializedName("wagonNo") var wagon_no: Int? = 0,
        @SerializedName("wagon_code") var wagonCode: String? = "",
        @SerializedName("pax_num") var paxNum: List<Int>? = emptyList(),
        @SerializedName("pax_name") var paxName: List<String>? = emptyList(),
        var seat: List<TrainSeat>? = emptyList(),
        @SerializedName("book_balance") var bookBalance: Int? = 0,
        @SerializedName("normal_sales") var normalSales: Int? = 0,
        @SerializedName("extra_fee") var extraFee: Int? = 0,
        var discount: Int? = 0,
        @SerializedName("order_number") var orderNumber: String? = "",
        @SerializedName("total_issued") var totalIssued: Int? = 0,
        @SerializedName("total_price_adult") var totalPriceAdult: Int? = 0,
        @SerializedName("total_price_infant") var totalPriceInfant: Int? = 0,
        @SerializedName("server_time") var serverTime: String? = "",
        @SerializedName("booking_expired_date") var bookingExpireDate: String? = "",
        @SerializedName("token_url") var tokenUrl: String? = "",
        var covid: TrainBookingCovidResponse?
) : CommonTrainResponse()
