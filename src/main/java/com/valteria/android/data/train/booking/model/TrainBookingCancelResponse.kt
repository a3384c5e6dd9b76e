/*
 * Result of cancelling a train booking: a status, an error code read from error_code, and a
 * message.
 */
package com.valteria.android.data.train.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainBookingCancelResponse(
    var status: String? = "",
    @SerializedName("error_code")
    var errorCode: String? = "",
    var message: String? = ""
) : Serializable
