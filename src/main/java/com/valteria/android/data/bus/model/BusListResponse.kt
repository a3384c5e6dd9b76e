/*
 * Wraps a Gson-mapped "data" payload, nullable and null by default, as a Serializable value.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusListResponse(
    @SerializedName("data")
    val data: BusListDataResponse? = null
) : Serializable
