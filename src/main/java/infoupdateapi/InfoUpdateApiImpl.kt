package infoupdateapi

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.informationupdate.model.InfoUpdateItemResponse
import io.reactivex.Observable
import app.informationupdate.InfoUpdateApi as InfoUpdateRetrofitApi

class InfoUpdateApiImpl(
    private val api: InfoUpdateRetrofitApi
) : BaseServiceAPI(), InfoUpdateApi {

    private val baseUrl =
        "https://homepagecontent.travelapp.example/mainhome/v2/information-updates/"

    /**
     * A new signed request on each read, signed with GET, the path part of baseUrl and the query
     * parameters like the campaign list. The caller picks the schedulers.
     */
    override val informationUpdates: Observable<BaseDataResponse<List<InfoUpdateItemResponse>>>
        get() = api.getInformationUpdates(
            buildQueryString(baseUrl, defaultParams()),
            getSignedTokenHeaders(
                "GET",
                "/mainhome/v2/information-updates/",
                defaultParams()
            )
        )

    private fun defaultParams(): LinkedHashMap<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            put("isActive", true)
        }
}
