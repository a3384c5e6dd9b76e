/*
 * Gson model of a hotel stay inside a destination detail: room and guest counts, a subtitle, stay
 * dates, an autocomplete value and a night count.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The nested date and autocomplete objects default to new empty instances, so a reply without
 * those keys still gives non-null values.
 */
data class ExoticDestinationHotelResponse(
        @SerializedName("room")
        val room: Int? = 0,

        @SerializedName("num_guest")
        val numberGuest: Int? = 0,

        @SerializedName("subtitle")
        val subtitle: String? = "",

        @SerializedName("stay_date")
        val stayDate: ExoticDestinationDetailDateResponse? = ExoticDestinationDetailDateResponse(),

        @SerializedName("autocomplete")
        val autocomplete: ExoticDestinationDetailAutoResponse? = ExoticDestinationDetailAutoResponse(),

        @SerializedName("night")
        val night: Int? = 0
) : Serializable
