/*
 * Converts a hotel award response into a serializable view model holding a title, content and
 * three image sizes, and puts an empty string in place of each missing field.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.HotelAwardResponse

import java.io.Serializable

data class HotelAwardModelView(val title: String,
                               val content: String,
                               val imageSmall: String,
                               val imageMedium: String,
                               val imageLarge: String) : Serializable {

    companion object {

        /**
         * A null response is accepted and yields a model whose five fields are all empty strings.
         */
        fun from(response: HotelAwardResponse?): HotelAwardModelView {
            return HotelAwardModelView(response?.title ?: "",
                    response?.content ?: "",
                    response?.awardImageSmall ?: "",
                    response?.awardImageMedium ?: "",
                    response?.awardImageLarge ?: ""
            )

        }
    }
}
