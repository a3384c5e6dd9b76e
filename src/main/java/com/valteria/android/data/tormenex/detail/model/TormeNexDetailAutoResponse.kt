package com.valteria.android.data.tormenex.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Fields default to an empty string yet stay nullable. matchingScore and count are held as
 * strings, so numeric use requires parsing that copes with null or empty values.
 */
data class TormeNexDetailAutoResponse(
        @c_2("matchingScore")
        val matchingScore: String? = "",
        @c_2("url")
        val url: String? = "",
        @c_2("city")
        val city: String? = "",
        @c_2("attraction")
        val attraction: String? = "",
        @c_2("hotel_id")
        val hotelId: String? = "",
        @c_2("hotel_name")
        val hotelName: String? = "",
        @c_2("objectType")
        val objectType: String? = "",
        @c_2("area")
        val area: String? = "",
        @c_2("objectTypeDescription")
        val objectTypeDescription: String? = "",
        @c_2("count")
        val count: String? = ""
): Serializable
