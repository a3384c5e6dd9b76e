/*
 * Top-level hotel search response: the BaseResponse fields plus a data payload that outside code
 * can read but not assign.
 */
package com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6

import com.valteria.android.data.base.model.response.BaseResponse

class HotelSearchModelResponse : BaseResponse() {

    var data: HotelSearchModelDataResponse? = null
        private set
}
