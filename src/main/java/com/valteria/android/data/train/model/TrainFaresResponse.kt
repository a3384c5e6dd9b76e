package com.valteria.android.data.train.model

import ia.c_2
import java.io.Serializable

/**
 * Amount is nullable, so a missing fare stays null instead of zero.
 */
data class TrainFaresResponse(
        val id: String?,
        @field:c_2("passengertype") val passengerType: String?,
        val amount: Int?
) : Serializable
