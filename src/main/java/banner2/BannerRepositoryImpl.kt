/*
 * Fetches banners, slider banners and banner tags from BannerApi and unwraps each answer into a
 * plain list. For each call it builds a parameter map, passes it with the method and path to
 * getSignedHeaders, and sends the resulting headers. The banner calls also send a separate query
 * map that leaves out app_version and device_origin, while the tag call sends no query. The Single
 * then goes through unfold and a map that takes the data out of the wrapper.
 */
package banner2

import api.base.BaseServiceAPI
import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import com.valteria.android.data.base.model.response.BannerWrapperResponse
import com.valteria.android.helpers.DeviceInfo
import io.reactivex.Single

class BannerRepositoryImpl(
    private val api: BannerApi
) : BaseServiceAPI(), BannerRemoteSource {

    override fun getBanners(requestPromo: PromoBannerRequest): Single<List<BannerResponse>> {
        val params = buildRequestParams(requestPromo)
        // The path given here matches the path of the URL declared for getBanners in BannerApi;
        // the slider and tag calls follow the same pattern.
        val headers = getSignedHeaders("GET", "/v1/banner-list", params)
        val cacheParams = buildCacheParams(requestPromo)

        return api.getBanners(headers, cacheParams)
            .unfold()
            .map { unwrapBanners(it) }
    }


    override fun getBannerSlider(requestPromo: PromoBannerRequest): Single<List<BannerResponse>> {
        val params = buildRequestParams(requestPromo)
        val headers = getSignedHeaders("GET", "/v1/slider", params)
        val cacheParams = buildCacheParams(requestPromo)

        return api.getBannerSlider(headers, cacheParams)
            .unfold()
            .map { unwrapSlider(it) }
    }

    override fun getBannerTags(): Single<List<BannerTagResponse>> {
        val params = buildTagParams()
        val headers = getSignedHeaders("GET", "/v1/tag", params)

        return api.getBannerTag(headers)
            .unfold()
            .map { unwrapTags(it) }
    }

    private fun buildRequestParams(requestPromo: PromoBannerRequest): Map<String, String> {
        // LinkedHashMap keeps insertion order, so the map given to getSignedHeaders always lists
        // its keys in the order written here.
        val params = LinkedHashMap<String, String>()
        params["app_version"] = DeviceInfo.getVersionName()
        params["device_id"] = requestPromo.deviceId
        params["device_origin"] = "android"
        params["email"] = requestPromo.email
        params["latitude"] = requestPromo.latitude
        params["longitude"] = requestPromo.longitude
        params["member_id"] = requestPromo.memberId
        // tag is added only when it is non-null, and it goes through toInt() before being turned
        // into text.
        requestPromo.tag?.let { params["tag"] = it.toInt().toString() }
        return params
    }

    /**
     * Same member and location fields as buildRequestParams but without app_version and
     * device_origin; this is the map actually sent as the query.
     */
    private fun buildCacheParams(requestPromo: PromoBannerRequest): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["device_id"] = requestPromo.deviceId
        params["email"] = requestPromo.email
        params["latitude"] = requestPromo.latitude
        params["longitude"] = requestPromo.longitude
        params["member_id"] = requestPromo.memberId
        requestPromo.tag?.let { params["tag"] = it.toInt().toString() }
        return params
    }

    /**
     * Tag requests use only the app version and device origin for their headers.
     */
    private fun buildTagParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["app_version"] = DeviceInfo.getVersionName()
        params["device_origin"] = "android"
        return params
    }

    private fun unwrapBanners(response: BannerWrapperResponse<List<BannerResponse>>): List<BannerResponse> =
        response.data!!

    private fun unwrapSlider(response: BannerWrapperResponse<List<BannerResponse>>): List<BannerResponse> =
        response.data!!

    private fun unwrapTags(response: BannerWrapperResponse<List<BannerTagResponse>>): List<BannerTagResponse> =
        response.data!!
}
