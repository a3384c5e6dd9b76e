/*
 * Serves the home page blog list from one fixed address, and each getHomeContent call builds a new
 * Single from the api.
 */
package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.TravelBlogItemResponse
import api.base.BaseServiceAPI
import io.reactivex.Single

class TravelBlogRepositoryImpl constructor(api: TravelBlogApi) : BaseServiceAPI(), TravelBlogRepository {

    private var contentUrl: String = "https://travelblogapi.example/get-content-home"
    private val api: TravelBlogApi = api

    override fun getHomeContent(): Single<BaseDataResponse<List<TravelBlogItemResponse>>> {
        // The fixed content URL goes through getContent's locale parameter; callApi comes from
        // BaseServiceAPI.
        return api.getContent(contentUrl).callApi()
    }
}
