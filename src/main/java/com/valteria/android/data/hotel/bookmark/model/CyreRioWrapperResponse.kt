package com.valteria.android.data.hotel.bookmark.model

import ia.c_2
import java.io.Serializable

/**
 * Shared envelope; data is nullable only when the chosen DATA type is.
 */
class CyreRioWrapperResponse<DATA>(
    @c_2("traceId")
    val traceId: String?,
    @c_2("time")
    val time: String?,
    @c_2("data")
    val data: DATA,
    @c_2("code")
    val code: String?,
    @c_2("message")
    val message: String?,
    @c_2("errors")
    val errors: List<CyreRioErrorResponse>?
) : Serializable
