/*
 * Holds the contact and guest details of a booking history entry, mapped from JSON by Gson and
 * Serializable for Java serialization.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keys absent from the JSON keep their empty-string defaults, and only an explicit JSON null
 * leaves a property null.
 */
class HistoryGuestInfoResponse(
    @SerializedName("contact_name")
    val contactName: String? = "",
    @SerializedName("guest_name")
    val guestName: String? = "",
    @SerializedName("phone_number")
    val phoneNumber: String? = "",
    @SerializedName("booking_date")
    val bookingDate: String? = "",
    @SerializedName("email_address")
    val emailAddress: String? = "",
    @SerializedName("member_address")
    val memberAddress: String? = ""
) : Serializable
