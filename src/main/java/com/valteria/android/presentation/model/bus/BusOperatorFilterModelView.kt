/*
 * Maps an operator search result to a serializable code-and-name pair, keyed "code" and "name" for
 * Gson, with null response fields becoming empty strings.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusOperatorFilterModelView(
                @SerializedName("code") val code: String,
                @SerializedName("name") val name: String
) : Serializable {

    companion object {
        fun convertFrom(response: BusSearchOperatorResponse): BusOperatorFilterModelView {
            return BusOperatorFilterModelView(response.code ?: "", response.name ?: "")
        }
    }
}
