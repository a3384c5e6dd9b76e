package com.valteria.android.data.history.model.hotel

import ia.c_2

import java.io.Serializable

/**
 * Fields default to empty strings yet stay nullable; callers must treat null and empty alike.
 */
class HistoryGuestInfoResponse(
    @c_2("contact_name")
    val contactName: String? = "",
    @c_2("guest_name")
    val guestName: String? = "",
    @c_2("phone_number")
    val phoneNumber: String? = "",
    @c_2("booking_date")
    val bookingDate: String? = "",
    @c_2("email_address")
    val emailAddress: String? = "",
    @c_2("member_address")
    val memberAddress: String? = ""
) : Serializable
