package welnenor

import com.valteria.android.data.hotel.quickfilter.model.WelneNorItemResponse
import io.reactivex.Single

/**
 * Accommodation quick filters of an area (largeCd), read by
 * app.hotel.quickfilter2.WelneNorRepositoryImpl.
 */
interface HotelListQuickFilterAccommodationService {

    fun getQuickFilters(largeCd: String): Single<List<WelneNorItemResponse>>
}
