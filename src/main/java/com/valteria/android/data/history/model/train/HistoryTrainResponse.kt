/*
 * Holds one train booking from history as it is read from JSON, where each snake_case key maps to
 * a property and the detail list carries the entries nested under the booking.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and has a default, so a constructor call can leave out any of them;
 * created is typed Any, so its shape is not fixed here, and the round-trip flag is a string.
 */
class HistoryTrainResponse(

        @SerializedName("booking_message")
        val bookingMessage: String? = "",

        @SerializedName("payment_status")
        val paymentStatus: String? = "",

        @SerializedName("is_roundtrip")
        val roundtrip: String? = "",

        @SerializedName("order_number")
        val orderNumber: String? = "",

        @SerializedName("total_passenger")
        val totalPassenger: String? = "",

        @SerializedName("created")
        val created: Any? = null,

        @SerializedName("time_limit")
        val timeLimit: String? = "",

        @SerializedName("time_server")
        val timeServer: String? = "",

        @SerializedName("detail")
        val detail: List<HistoryTrainDetailResponse>? = arrayListOf()

): Serializable
