/*
 * Sends hotel deal and quick filter requests through HotelDealsApi, using fixed endpoint URLs and
 * legacy auth headers, and wraps each Single with response() from BaseServiceAPI. The deal calls
 * merge parameter maps built from a HotelDealsListRequest. Homepage deals send the filter and
 * search parameters, and search-result deals add the pricing parameters. The two quick filter
 * calls take no request and pass only the "android" device value. The three builders use distinct
 * keys, so the order of putAll never overwrites a value.
 */
package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.HotelDealsListResponse
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsResponse
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero

import io.reactivex.Single

import api.base.BaseServiceAPI

class HotelDealsRepositoryImpl(
        private val api: HotelDealsApi
) : BaseServiceAPI(),
    HotelDealsRepository {

    // Coordinates are only sent when both latitude and longitude are present.
    private fun buildSearchParams(request: HotelDealsListRequest): Map<String, String> {
        // Null string fields are sent as "". The numeric fields go through intOrZero() and are
        // sent as decimal strings. "device_origin" is always "android". "email" is added only when
        // it is non-empty. For coordinates, lat "35.6" with a null lon sends neither key.
        return mapOf(
                "stayDay" to (request.stayDay ?: ""),
                "night" to request.night.intOrZero().toString(),
                "room" to request.room.intOrZero().toString(),
                "adultNumMax" to request.adultNumMax.intOrZero().toString(),
                "memberCd" to (request.memberCd ?: ""),
                "device_origin" to "android",
                *if (request.email.isNullOrEmpty()) {
                    arrayOf()
                } else {
                    arrayOf(
                            "email" to (request.email ?: "")
                    )
                },
                *if (request.lat.isNullOrEmpty() || request.lon.isNullOrEmpty()) {
                    arrayOf()
                } else {
                    arrayOf(
                            "latitude" to (request.lat ?: ""),
                            "longitude" to (request.lon ?: "")
                    )
                }
        )
    }

    /**
     * The values are Double.toString results, so 35.6895 is sent as "35.6895" and a whole number
     * like 35 is sent as "35.0".
     */
    private fun buildPricingParams(request: HotelDealsListRequest): Map<String, String> {
        return mapOf(
                "pricingLat" to request.pricingLat.doubleOrZero().toString(),
                "pricingLong" to request.pricingLong.doubleOrZero().toString()
        )
    }

    /**
     * All four keys are always sent, as "" when the value is null. quickFilterCds is sent under
     * the key "quickFilterIds".
     */
    private fun buildFilterParams(request: HotelDealsListRequest): Map<String, String> {
        return mapOf(
                "quickFilterIds" to (request.quickFilterCds ?: ""),
                "flashSaleFlags" to (request.flashSaleFlags ?: ""),
                "labelCds" to (request.labelCds ?: ""),
                "labelNames" to (request.labelNames ?: "")
        )
    }

    /**
     * No pricing coordinates are sent here, only the filter and search parameters.
     */
    override fun getHomepageDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse> {
        val params = mutableMapOf<String, String>().apply {
            putAll(buildFilterParams(request))
            putAll(buildSearchParams(request))
        }

        return response(
                api.getHotelDealsList(
                        "https://hotel-search.travel.example/HotelSearchAPI/v1/hotel/homepage/main",
                        getLegacyAuthHeaders(),
                        params
                ))
    }

    /**
     * Same as the homepage call, plus pricingLat and pricingLong, for the search-result endpoint.
     */
    override fun getSearchResultDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse> {
        val params = mutableMapOf<String, String>().apply {
            putAll(buildFilterParams(request))
            putAll(buildSearchParams(request))
            putAll(buildPricingParams(request))
        }

        return response(
                api.getHotelDealsList(
                        "https://hotel-search.travel.example/HotelSearchAPI/v1/hotel/homepage/search-result",
                        getLegacyAuthHeaders(),
                        params
                ))
    }

    /**
     * Uses a different host from the deal calls, and the device string "android" is the only
     * parameter sent.
     */
    override fun getQuickFilters(): Single<HotelDealsResponse> {
        return response(
                api.getHotelDeals(
                        "https://api.travel.example/quickfilter/QuickfilterAPI/v1/hotel/homepage/main",
                        getLegacyAuthHeaders(),
                        "android"
                )
        )
    }

    /**
     * Same call shape as getQuickFilters, aimed at the promo quick filter path.
     */
    override fun getPromoQuickFilters(): Single<HotelDealsResponse> {
        return response(
                api.getHotelDeals(
                        "https://api.travel.example/quickfilter/QuickfilterAPI/v1/hotel/quickfilter/promo",
                        getLegacyAuthHeaders(),
                        "android"
                )
        )
    }
}
