package hotel.hygiene

import com.valteria.android.data.hotel.hygiene.model.HotelHygieneWrapperResponse
import v10.f_2
import v10.j_2
import v10.t_2

interface HotelHygieneApi {
    /**
     * Headers come from the caller on every request instead of being fixed here.
     */
    @f_2("https://api.example/HygieneAPI/v1/hotel/hygiene")
    fun fetchHygiene(
        @j_2 headers: Map<String, String>,
        @t_2("hotelId") hotelId: String
    ): jy.t_2<s10.t_2<HotelHygieneWrapperResponse>>
}
