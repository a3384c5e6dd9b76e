package app.banner

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse

import jy.t_2

interface BannerSource {

    /**
     * Only type values 1, 2 and 3 map to an endpoint in BannerSourceImpl; any other value still
     * triggers a request.
     */
    fun loadBanners(type: Int) : t_2<BannerInfoMainResponse>

}
