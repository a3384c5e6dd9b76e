package com.valteria.android.data.tormenex.list.model

import ia.c_2
import java.io.Serializable

/**
 * Omitted fields default to empty strings; destination id is kept as text.
 */
data class TormeNexListDataResponse(
        @c_2("destination_id")
        val destinationId: String? = "",

        @c_2("destination_name")
        val destinationName: String? = "",

        @c_2("destination_photo")
        val destinationPhoto: String? = ""
) : Serializable
