package com.valteria.android.data.tormenex.list.model

import ia.c_2
import java.io.Serializable

/**
 * Omitted data becomes an empty list, exposed only as read-only List.
 */
data class TormeNexListResponse(
        @c_2("status")
        val status: Int? = 0,

        @c_2("message")
        val message: String? = "",

        @c_2("data")
        val data: List<TormeNexListDataResponse>? = mutableListOf()
) : Serializable
