/*
 * Serializable pair of nullable title and subtitle strings, both defaulting empty.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable

data class HotelSoldOutWordingResponse(
    val title: String? = "",
    val subtitle: String? = ""
) : Serializable
