package com.valteria.android.data.train.booking.model

import ia.c_2
import java.io.Serializable

/**
 * The data class gives value equality and copy. pageSource has no default and must be passed.
 */
data class TrainBookingCancelRequest(
    @c_2("order_code")
    var orderCode: String? = "",

    @c_2("note")
    var pageSource: String

) : Serializable
