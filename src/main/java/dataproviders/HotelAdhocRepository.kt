package dataproviders

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.adhoc.model.HotelAdhocResponse
import jy.t_2

class HotelAdhocRepository(private val api: HotelAdhocApi) : BaseServiceAPI(), HotelAdhocSource {

    override fun load(): t_2<HotelAdhocResponse> {
        // This endpoint takes the API key header, not the signed token headers.
        val headers = getApiKeyHeader()
        return callApi(api.fetchHomepage(headers)).h { it.data }
    }

}
