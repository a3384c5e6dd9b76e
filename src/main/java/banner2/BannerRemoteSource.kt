package banner2

import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import jy.t_2

/**
 * Each call yields the unwrapped list rather than the response envelope.
 */
interface BannerRemoteSource {
    fun getBanners(requestPromo: PromoBannerRequest): t_2<List<BannerResponse>>
    fun getBannerSlider(requestPromo: PromoBannerRequest): t_2<List<BannerResponse>>
    fun getBannerTags(): t_2<List<BannerTagResponse>>
}
