/*
 * Fetches the hotel ad hoc homepage through HotelAdhocApi with API key headers, passes the call
 * through the inherited callApi, then keeps only the wrapper's data.
 */
package dataproviders

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.adhoc.model.HotelAdhocResponse
import io.reactivex.Single

class HotelAdhocRepository(private val api: HotelAdhocApi) : BaseServiceAPI(), HotelAdhocSource {

    override fun load(): Single<HotelAdhocResponse> {
        val headers = getApiKeyHeader()
        return callApi(api.fetchHomepage(headers)).map { it.data }
    }

}
