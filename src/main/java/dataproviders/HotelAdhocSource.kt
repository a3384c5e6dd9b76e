package dataproviders

import com.valteria.android.data.hotel.adhoc.model.HotelAdhocResponse
import jy.t_2

/**
 * Loads the hotel ad-hoc homepage content.
 */
interface HotelAdhocSource {
    fun load(): t_2<HotelAdhocResponse>
}
