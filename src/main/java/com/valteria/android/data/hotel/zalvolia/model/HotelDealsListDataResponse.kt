/*
 * Describes one labelled group of hotel cards in a deals list, with its quick filter ID, sold-out
 * wording and order value.
 */
package com.valteria.android.data.hotel.zalvolia.model

import com.valteria.android.data.hotel.list.model.HotelResponse
import com.valteria.android.data.hotel.list.model.HotelSoldOutWordingResponse

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class HotelDealsListDataResponse(
    val quickFilterId: String? = null,
    val labelCd: String? = null,
    val labelName: String? = null,
    val soldOutWording: HotelSoldOutWordingResponse? = null,
    val order: Int? = null,
    val hotelCards: List<HotelResponse>? = null,
)
