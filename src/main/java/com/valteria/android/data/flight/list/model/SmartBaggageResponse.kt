package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import ia.c_2
import java.io.Serializable

/**
 * All three counts default to zero when a value is omitted.
 */
@Keep
class SmartBaggageResponse(
    @c_2("luggage")
    val luggage: Int? = 0,
    @c_2("pieces")
    val pieces: Int? = 0,
    @c_2("piecesWeight")
    val piecesWeight: Int? = 0
) : Serializable
