/*
 * Serializable bed type id and description, read by Gson from same-named JSON keys.
 */
package com.valteria.android.data.hotel.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BedTypeResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("description")
    val description: String = ""
) : Serializable
