/*
 * Builds the hotel URL parser view model from a response and converts each data entry through
 * HotelUrlParserDataModelView.from.
 */
package com.valteria.android.presentation.model.hotel.urlparser

import com.valteria.android.data.hotel.urlparser.model.HotelUrlParserResponse

data class HotelUrlParserModelView(
    val id: String,
    val error: String,
    val type: String,
    val data: List<HotelUrlParserDataModelView>
) {
    companion object {
        /**
         * A null response, or any null field, gives empty strings and an empty data list rather
         * than null.
         */
        fun from(response: HotelUrlParserResponse?): HotelUrlParserModelView {
            return HotelUrlParserModelView(
                id = response?.id ?: "",
                error = response?.error ?: "",
                type = response?.type ?: "",
                data = response?.data?.map { l ->
                    HotelUrlParserDataModelView.from(l)
                } ?: emptyList()
            )
        }
    }
}
