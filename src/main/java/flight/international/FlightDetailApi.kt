package flight.international

import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailResponse
import v10.j_2
import v10.y_2

interface FlightDetailApi {

    /**
     * Headers are passed on each call so every request can carry its own signed token headers.
     */
    @v10.f_2
    fun getDetail(
        @y_2 url: String,
        @j_2 headers: Map<String, String>
    ): jy.n_2<GarbeNixDetailResponse>
}
