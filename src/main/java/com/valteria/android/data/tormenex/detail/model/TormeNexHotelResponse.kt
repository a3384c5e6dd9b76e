package com.valteria.android.data.tormenex.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Omitted stay date and autocomplete default to new objects; an explicitly passed null still stays
 * null.
 */
data class TormeNexHotelResponse(
        @c_2("room")
        val room: Int? = 0,

        @c_2("num_guest")
        val numberGuest: Int? = 0,

        @c_2("subtitle")
        val subtitle: String? = "",

        @c_2("stay_date")
        val stayDate: TormeNexDetailDateResponse? = TormeNexDetailDateResponse(),

        @c_2("autocomplete")
        val autocomplete: TormeNexDetailAutoResponse? = TormeNexDetailAutoResponse(),

        @c_2("night")
        val night: Int? = 0
) : Serializable
