package hotelsearch

import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchModelResponse
import jy.n_2
import v10.f_2
import v10.j_2
import v10.y_2

interface HotelSearchApi {

    /**
     * Callers pass the request url and a query map whose values may be null.
     */
    @f_2
    fun searchHotels(
        @y_2 url: String,
        @j_2 query: Map<String, String?>
    ): n_2<HotelSearchModelResponse>
}
