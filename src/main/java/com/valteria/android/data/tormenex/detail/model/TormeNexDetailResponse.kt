package com.valteria.android.data.tormenex.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted, so callers must still null-check.
 */
data class TormeNexDetailResponse(
        @c_2("status")
        val status: Int? = 0,

        @c_2("message")
        val message: String? = "",

        @c_2("data")
        val data: List<TormeNexDetailDataResponse>? = mutableListOf()
) : Serializable
