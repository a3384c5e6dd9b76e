/*
 * Holds one fare's id, passenger type and nullable integer amount.
 */
package com.valteria.android.data.train.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainFaresResponse(
        val id: String?,
        @field:SerializedName("passengertype") val passengerType: String?,
        val amount: Int?
) : Serializable
