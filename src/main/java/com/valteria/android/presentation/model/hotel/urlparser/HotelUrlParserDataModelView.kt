/*
 * Converts one param/value entry of a hotel URL parser response into a view model that holds plain
 * strings.
 */
package com.valteria.android.presentation.model.hotel.urlparser

import com.valteria.android.data.hotel.urlparser.model.HotelUrlParserDataResponse

data class HotelUrlParserDataModelView(val param: String, val value: String) {
    companion object {
        /**
         * A missing param or value becomes an empty string, so the view model never holds null.
         */
        fun from(response: HotelUrlParserDataResponse) : HotelUrlParserDataModelView {
            return HotelUrlParserDataModelView(
                param = response?.param ?: "",
                value = response?.value ?: ""
            )
        }
    }
}
