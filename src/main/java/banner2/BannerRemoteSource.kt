/*
 * Contract for fetching promo banners, slider banners and banner tags as Single lists; the two
 * banner calls are built from a PromoBannerRequest.
 */
package banner2

import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.data.banner.promo.model.response.BannerResponse
import com.valteria.android.data.banner.promo.model.response.BannerTagResponse
import io.reactivex.Single

interface BannerRemoteSource {
    fun getBanners(requestPromo: PromoBannerRequest): Single<List<BannerResponse>>
    fun getBannerSlider(requestPromo: PromoBannerRequest): Single<List<BannerResponse>>
    fun getBannerTags(): Single<List<BannerTagResponse>>
}
