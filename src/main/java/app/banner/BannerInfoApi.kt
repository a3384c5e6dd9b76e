package app.banner

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse

import jy.t_2

import v10.f_2
import v10.j_2
import v10.y_2

/**
 * Callers supply the full endpoint address and its query map on every call, so this interface
 * holds no base address.
 */
interface BannerInfoApi {

    @f_2
    fun fetchBanners(
        @y_2 url: String,
        @j_2 queryParam: Map<String, String>
    ): t_2<s10.t_2<BannerInfoMainResponse>>

}
