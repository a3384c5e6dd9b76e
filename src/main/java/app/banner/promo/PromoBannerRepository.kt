/*
 * Declares callback-based loading of promotional banners, banner lists and banner tags, plus
 * dispose() for ending work. Results are never returned directly. Each call reports through
 * exactly one of its onSuccess or onError callbacks.
 */
package app.banner.promo

import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.common.BannerTagModelView

interface PromoBannerRepository {

    fun fetchPromoBanners(
        requestPromo: PromoBannerRequest,
        onSuccess: (List<BannerModelView>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun fetchPromoBannerTags(
        onSuccess: (List<BannerTagModelView>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun dispose()

    fun fetchPromoBannerList(
        requestPromo: PromoBannerRequest,
        onSuccess: (List<BannerModelView>) -> Unit,
        onError: (Throwable) -> Unit
    )
}
