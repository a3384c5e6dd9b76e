/*
 * Turns a HotelAdhocResponse into a card model of background color, icon, title and link.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.adhoc.model.HotelAdhocResponse

data class HotelAdhocModelView(var cardBackgroundColor: String? = "",
                               var icon: String? = "",
                               var title: String? = "",
                               var link: String? = "") {

    companion object {
        /**
         * Nulls in the response become empty strings, so although the properties are nullable, a
         * model built here holds no null when created.
         */
        fun from(response: HotelAdhocResponse): HotelAdhocModelView =
                HotelAdhocModelView(response.cardBackgroundColor ?: "",
                        response.icon ?: "",
                        response.title ?: "",
                        response.link ?: "")
    }
}
