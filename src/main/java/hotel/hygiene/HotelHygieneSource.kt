package hotel.hygiene

import com.valteria.android.data.hotel.hygiene.model.HotelHygieneResponse
import io.reactivex.Single

/**
 *
 * HotelHygieneSource - source of hotel hygiene information.
 */
interface HotelHygieneSource {

    /**
     * Function to fetch hotel hygiene information.
     *
     * @param hotelId hotel ID used to fetch hotel hygiene information.
     * @return [Single] of [HotelHygieneResponse].
     */
    fun getHotelHygiene(hotelId: String) : Single<HotelHygieneResponse>
}
