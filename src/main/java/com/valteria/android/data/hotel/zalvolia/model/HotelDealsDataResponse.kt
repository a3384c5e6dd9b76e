/*
 * A quick filter's deal data: a flash-sale flag kept as a string, an end time, a label limit and
 * labels.
 */
package com.valteria.android.data.hotel.zalvolia.model

data class HotelDealsDataResponse(
    var quickFilterId : String?,
    var quickFilterName : String?,
    var quickFilterDescription : String?,
    var isFlashSale : String?,
    var endTime: Long?,
    var maxLabelLimit: Int?,
    var labels: List<HotelDealsLabelResponse>? = ArrayList()
)
