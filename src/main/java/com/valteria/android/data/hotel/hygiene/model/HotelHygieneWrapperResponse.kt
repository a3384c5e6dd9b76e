package com.valteria.android.data.hotel.hygiene.model

import ia.c_2
import java.io.Serializable

/**
 * Not a data class, so equals and hashCode compare identity, not field values.
 */
class HotelHygieneWrapperResponse(
    @c_2("traceId")
    val traceId: String?,
    @c_2("time")
    val time: String?,
    @c_2("data")
    val data: HotelHygieneResponse?,
    @c_2("message")
    val message: String?,
) : Serializable
