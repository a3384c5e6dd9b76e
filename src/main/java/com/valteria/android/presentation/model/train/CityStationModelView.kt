/*
 * Flattens a location City into a serializable train-station city view, keeping priority as text.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.helpers.booleanOrFalse
import app.location.City
import java.io.Serializable

class CityStationModelView(
    val id: String,
    val cityCode: String,
    val cityName: String,
    val province: String,
    val priority: String,
    val isNew: Boolean,
    val isPopular: Boolean
) : Serializable {

    companion object {

        /**
         * A null city still yields a view: every string becomes empty text, and both flags go
         * through booleanOrFalse.
         */
        fun from(city: City?): CityStationModelView {
            return CityStationModelView(
                city?.id ?: "",
                city?.cityCode ?: "",
                city?.cityName ?: "",
                city?.province ?: "",
                city?.priority ?: "",
                city?.new.booleanOrFalse(),
                city?.popular.booleanOrFalse()
            )
        }
    }
}
