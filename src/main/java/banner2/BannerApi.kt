package banner2

import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import com.valteria.android.data.base.model.response.BannerWrapperResponse
import jy.t_2
import v10.f_2
import v10.j_2
import v10.u_2

/**
 * Headers arrive already signed. Each path here must match the path string signed for it in
 * BannerRepositoryImpl.
 */
interface BannerApi {
    @f_2("https://bannerapi.company.example/v1/slider")
    fun getBannerSlider(
        @j_2 headers: Map<String, String>,
        @u_2 query: Map<String, String>
    ): t_2<s10.t_2<BannerWrapperResponse<List<BannerResponse>>>>

    @f_2("https://bannerapi.company.example/v1/banner-list")
    fun getBanners(
        @j_2 headers: Map<String, String>,
        @u_2 query: Map<String, String>
    ): t_2<s10.t_2<BannerWrapperResponse<List<BannerResponse>>>>

    /**
     * The tag endpoint takes headers only and has no query map.
     */
    @f_2("https://bannerapi.company.example/v1/tag")
    fun getBannerTag(
        @j_2 headers: Map<String, String>
    ): t_2<s10.t_2<BannerWrapperResponse<List<BannerTagResponse>>>>
}
