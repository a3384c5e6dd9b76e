/*
 * Holds the trace id and the suggestion list, which Gson reads from the autocomplete key. Entries
 * in the list may be null.
 */
package com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HotelSearchItemModelResponse : Serializable{

    var traceId : String? = ""

    @SerializedName("autocomplete")
    var autoCompleteListHotelSearch : List<HotelSearchAutoCompleteModelResponse?> = ArrayList()
}
