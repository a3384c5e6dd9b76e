package com.valteria.android.data.flight.list.model

import com.valteria.android.presentation.model.flight.FlightScheduleAlternativeBannerModel
import ia.c_2

/**
 * All three fields default to null, so an instance built without arguments is valid.
 */
data class FlightScheduleAlternativeBannerResponse(
        @c_2("title")
        val title: String? = null,
        @c_2("description")
        val description: String? = null,
        @c_2("unicodePrefix")
        val unicodePrefix: String? = null
) {
    /**
     * Copies the three fields one to one; a missing value stays null in the model.
     */
    fun convert(): FlightScheduleAlternativeBannerModel {
        return FlightScheduleAlternativeBannerModel(
                title = title,
                description = description,
                unicodePrefix = unicodePrefix
        )
    }
}
