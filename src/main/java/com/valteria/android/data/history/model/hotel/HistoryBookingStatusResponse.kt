package com.valteria.android.data.history.model.hotel

import ia.c_2

import java.io.Serializable

/**
 * Fields default to empty strings but stay nullable, so readers must handle null too.
 */
class HistoryBookingStatusResponse(
    @c_2("order_status")
    val status: String? = "",
    @c_2("status_message")
    val statusMessage: String? = "",
    @c_2("inventory")
    val inventory: String? = "",
    @c_2("status_message_second")
    val statusMessageSecond: String? = ""
) : Serializable
