/*
 * Names one passenger of a trip leg with salutation, type and seat, all parsed by Gson into
 * nullable strings that default to empty.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryTrainDetailPassangerResponse(
    @SerializedName("salutation")
    val salutation: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("seat")
    val seat: String? = ""
) : Serializable
