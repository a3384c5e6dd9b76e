/*
 * Describes one autocomplete suggestion parsed by Gson from the search response. Its fields match
 * the Realm entry model, and the text fields start as empty strings rather than null.
 */
package com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class HotelSearchAutoCompleteModelResponse : Serializable {

    var area: String? = ""
    var attraction: String? = ""
    var city: String? = ""
    var count: String? = ""
    /**
     * Gson fills this field from either the snake_case key or its camelCase alternate, and the
     * hotel name below works the same way.
     */
    @SerializedName(value = "hotel_id", alternate = ["hotelId"])
    var hotelId: String? = ""

    @SerializedName(value = "hotel_name", alternate = ["hotelName"])
    var hotelName: String? = ""
    var matchingScore: String? = ""
    var objectType: String? = ""
    var objectTypeDescription: String? = ""
    var title: String? = ""
    var subtitle: String? = ""
    var url: String? = ""
    var image: String? = ""
    var originalCode: String? = ""
    var originalName: String? = ""

    var createdDate: Date = Date()
}
