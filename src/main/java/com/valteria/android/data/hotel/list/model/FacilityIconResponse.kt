/*
 * Serializable model of one facility icon, read by Gson from order, icoImageUrl and icoWording and
 * kept whole by the @Keep annotation.
 */
package com.valteria.android.data.hotel.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FacilityIconResponse(
        @SerializedName("order")
        val order: Int,
        @SerializedName("icoImageUrl")
        val imageUrl: String,
        @SerializedName("icoWording")
        val wording: String
) : Serializable
