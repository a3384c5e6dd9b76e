package welnenor

import com.valteria.android.data.hotel.quickfilter.model.HotelQuickFilterItemResponse
import io.reactivex.Single

/**
 * Accommodation quick filters of an area (largeCd), read by
 * app.hotel.quickfilter2.HotelQuickFilterRepositoryImpl.
 */
interface HotelListQuickFilterAccommodationService {

    fun getQuickFilters(largeCd: String): Single<List<HotelQuickFilterItemResponse>>
}
