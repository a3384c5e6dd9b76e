/*
 * Wraps the suggestion items with paging fields. Outside code can read items but cannot assign it.
 */
package com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6

import java.io.Serializable

class HotelSearchModelDataResponse  : Serializable{

    var items: HotelSearchItemModelResponse? = null
        private set

    val currentItemCount = ""
    val itemsPerPage = ""
    val kind = ""
    val totalPages = ""
}
