/*
 * One filter type entry holding text, a parameter value and an analytics string, each mutable and
 * empty by default.
 */
package com.valteria.android.data.hotel.filter.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelFilterTypesFirebaseConfigResponse(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("param_value")
    var paramValue: String = "",
    @SerializedName("analytics")
    var analytics: String = ""
): Serializable
