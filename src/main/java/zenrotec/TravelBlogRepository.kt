/*
 * Supplies the home travel blog items wrapped in a BaseDataResponse, delivered as a Single.
 */
package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.TravelBlogItemResponse
import io.reactivex.Single

interface TravelBlogRepository {
    fun getHomeContent(): Single<BaseDataResponse<List<TravelBlogItemResponse>>>
}
