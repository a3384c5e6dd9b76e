/*
 * Serializable wrapper for a list of country responses read from the "data" key.
 */
package com.valteria.android.data.country.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list defaults to an empty one, so it is null only when null is passed or read.
 */
class CountryListResponse(
        @SerializedName("data")
        var data: List<CountryResponse>? = arrayListOf()
) : Serializable
