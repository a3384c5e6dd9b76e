/*
 * Carries a banner's title, description and unicodePrefix under matching JSON keys, then hands
 * them to the presentation layer's banner model through convert.
 */
package com.valteria.android.data.flight.list.model

import com.valteria.android.presentation.model.flight.FlightScheduleAlternativeBannerModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlightScheduleAlternativeBannerResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("unicodePrefix")
        val unicodePrefix: String? = null
) : Serializable {
    /**
     * Copies each field one-to-one, so a null in the response stays null in the model.
     */
    fun convert(): FlightScheduleAlternativeBannerModel {
        return FlightScheduleAlternativeBannerModel(
                title = title,
                description = description,
                unicodePrefix = unicodePrefix
        )
    }
}
