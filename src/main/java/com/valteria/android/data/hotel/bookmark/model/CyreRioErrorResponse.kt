package com.valteria.android.data.hotel.bookmark.model

import ia.c_2
import java.io.Serializable

/**
 * Unlike the other bookmark models, message and field are declared non-null.
 */
class CyreRioErrorResponse(
    @c_2("message")
    val message: String,
    @c_2("field")
    val field: String
) : Serializable
