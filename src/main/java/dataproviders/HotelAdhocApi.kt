package dataproviders

import com.valteria.android.data.hotel.adhoc.model.HotelAdhocWrapperResponse
import jy.t_2
import v10.f_2
import v10.j_2

/**
 * The endpoint URL is fixed here; only the headers vary per call.
 */
interface HotelAdhocApi {
    @f_2("https://apix.travelapp.example/htladhoc-api/AccomAdHoc/api/v1/spacehomepage")
    fun fetchHomepage(@j_2 headers: Map<String, String>): t_2<s10.t_2<HotelAdhocWrapperResponse>>
}
