/*
 * Holds one page of hotel list results read from JSON: the result count and paging as strings, the
 * price range, city and area text, and the main and recommended hotel lists. Every property has a
 * default, so a no-arg constructor exists and keys missing from the response keep those defaults.
 */
package com.valteria.android.data.hotel.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * totalResults is read from whichever of valTotalResults, totalResults or totalResult the JSON
 * carries, and discountToggleOff stays 0 when its key is absent.
 */
class HotelListResponse(

        @SerializedName(value = "valTotalResults", alternate = ["totalResults", "totalResult"])
        var totalResults: String? = null,
        var barometer: HotelBarometerResponse? = null,
        var currentPage: String? = null,
        var totalPage: String? = null,
        var priceMin: Double? = null,
        var priceMax: Double? = null,
        var cityName: String? = null,
        var cityImg: String? = null,
        var cityDesc: String? = null,
        var discountToggleOff: Int = 0,
        var areaName: String? = null,
        var titleInArea: String? = null,
        var hotelData: List<HotelResponse>? = null,
        var recommendedHotels: List<HotelResponse>? = null,
        var message: String? = null,
        var bannerType: String? = null,
        var soldOutWording: HotelSoldOutWordingResponse? = null

) : Serializable
