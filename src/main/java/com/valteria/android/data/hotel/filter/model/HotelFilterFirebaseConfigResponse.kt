/*
 * Pairs a list of filter type entries with a price range; built in Kotlin without arguments, it
 * holds an empty list and the range's own defaults.
 */
package com.valteria.android.data.hotel.filter.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelFilterFirebaseConfigResponse(
    @SerializedName("hotel_filter_types")
    val hotelFilterTypes: List<HotelFilterTypesFirebaseConfigResponse>? = ArrayList(),
    @SerializedName("price")
    val hotelFilterPrice: HotelFilterPriceFirebaseConfigResponse? = HotelFilterPriceFirebaseConfigResponse()
): Serializable
