package bus.search

import com.valteria.android.data.bus.model.BusGetNearbyLocationResponse
import v10.y_2

/**
 * The endpoint address is supplied by the caller on every call.
 */
interface BusNearbyApi {

    @v10.f_2
    fun searchNearby(
            @y_2 url: String,
            @v10.t_2("latitude") latitude: Double,
            @v10.t_2("longitude") longitude: Double
    ): jy.t_2<s10.t_2<BusGetNearbyLocationResponse>>
}
