package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import ia.c_2
import java.io.Serializable

@Keep
class HistoryFlightDetailPassengerResponse(
    @c_2("fullname") val fullName: String = "",
    @c_2("type") val type: String = "",
    @c_2("salutation") val salutation: String = "",
    @c_2("refundable") val isRefundable: Boolean? = false,
    @c_2("id") val id: Int = 0,
    val addOns: HistoryFlightDetailAddOns? = null
) : Serializable
