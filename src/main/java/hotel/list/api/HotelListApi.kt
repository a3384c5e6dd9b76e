package hotel.list.api

import com.valteria.android.data.hotel.list.model.HotelListResponse
import jy.n_2
import v10.f_2
import v10.j_2
import v10.y_2

interface HotelListApi {

    /**
     * Callers pass the complete request URL, query string included, on every call.
     */
    @f_2
    fun fetchHotelList(
        @y_2 url: String?,
        @j_2 params: Map<String, String>
    ): n_2<HotelListResponse>


}
