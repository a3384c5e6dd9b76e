/*
 * Wraps a title and subtitle pair as a serializable view model.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.list.model.HotelSoldOutWordingResponse
import java.io.Serializable

data class HotelSoldOutWordingModelView(
    val title: String,
    val subtitle: String
) : Serializable {
    companion object {
        /**
         * The response itself may be null; a null response or a null title or subtitle gives an
         * empty string for that field.
         */
        fun from(response: HotelSoldOutWordingResponse?): HotelSoldOutWordingModelView {
            val title = response?.title ?: ""
            val subtitle = response?.subtitle ?: ""
            return HotelSoldOutWordingModelView(title, subtitle)
        }
    }
}
