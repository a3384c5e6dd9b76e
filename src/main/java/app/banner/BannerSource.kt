/*
 * Loads banner data for a numeric type as one asynchronous result.
 */
package app.banner

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse

import io.reactivex.Single

interface BannerSource {

    fun loadBanners(type: Int) : Single<BannerInfoMainResponse>

}
