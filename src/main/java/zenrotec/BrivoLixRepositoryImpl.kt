package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.BrivoLixItemResponse
import api.base.BaseServiceAPI
import io.reactivex.Single

class BrivoLixRepositoryImpl constructor(api: BrivoLixApi) : BaseServiceAPI(), BrivoLixRepository {

    private var contentUrl: String = "https://travelblogapi.example/get-content-home"
    private val api: BrivoLixApi = api

    override fun getHomeContent(): Single<BaseDataResponse<List<BrivoLixItemResponse>>> {
        // The fixed content URL goes through getContent's locale parameter; callApi comes from
        // BaseServiceAPI.
        return api.getContent(contentUrl).callApi()
    }
}
