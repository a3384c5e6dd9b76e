/*
 * Loads banners by choosing a full URL and a header map from the numeric type, passing both to the
 * Retrofit API, and unwrapping the Response into its body type through the inherited base API
 * helper.
 */
package app.banner

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse

import io.reactivex.Single

import api.base.BaseServiceAPI

internal class BannerSourceImpl(private val API: BannerInfoApi) : BaseServiceAPI(), BannerSource{

    /**
     * Only types 1, 2 and 3 have an endpoint; any other type yields an empty string.
     */
    private fun buildUrl(type: Int) : String {
        return when (type) {
            1 -> "https://apix.travel.example/flight-search/flight/v2/banners"
            2 -> "https://apitrain.travel.example/train/v2/search/banner?type=1"
            3 -> "https://busapi.travel.example/bus/search/v1/banner/"
            else -> ""
        }
    }

    /**
     * The API sends this map as headers despite the parameter name; only type 2 adds the base
     * class's user-agent headers.
     */
    private fun buildQueryParams(type: Int): Map<String, String> {
        return if (type == 2) {
            getUserAgentHeaders()
        } else {
            HashMap()
        }
    }

    override fun loadBanners(type: Int): Single<BannerInfoMainResponse> {
        return API.fetchBanners(buildUrl(type), buildQueryParams(type)).unwrapResponse()
    }
}
