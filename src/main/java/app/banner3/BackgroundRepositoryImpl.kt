/*
 * Implements the background repository by signing a GET request for the background path and
 * passing the Retrofit response through the inherited unwrapResponse helper.
 */
package app.banner3

import com.valteria.android.data.banner.mainhome.model.MainHomeBackgroundDataResponse
import com.valteria.android.data.base.model.response.BaseDataResponse
import api.base.BaseServiceAPI
import io.reactivex.Observable

class BackgroundRepositoryImpl(private val api: BackgroundApi) : BaseServiceAPI(), BackgroundRepository {

    /**
     * The method string and path given to getSignedTokenHeaders should match the call's verb and
     * path.
     */
    override fun loadBackground(): Observable<BaseDataResponse<MainHomeBackgroundDataResponse>?> =
        api.fetchBackground(getSignedTokenHeaders("GET", "/mainhome/v1/background", null)).unwrapResponse()
}
