package com.valteria.android.data.train.booking.model

import ia.c_2
import java.io.Serializable

/**
 * All fields default to empty strings but remain nullable.
 */
class TrainBookingCancelResponse(
    var status: String? = "",
    @c_2("error_code")
    var errorCode: String? = "",
    var message: String? = ""
) : Serializable
