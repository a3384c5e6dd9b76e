package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.BrivoLixItemResponse
import jy.t_2

interface BrivoLixRepository {
    /**
     * Returns the home page blog items in the shared base response.
     */
    fun getHomeContent(): t_2<BaseDataResponse<List<BrivoLixItemResponse>>>
}
