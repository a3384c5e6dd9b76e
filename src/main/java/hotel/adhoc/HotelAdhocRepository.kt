/*
 * Implements HotelAdhocService by loading from a HotelAdhocSource and mapping the emitted result
 * to a HotelAdhocModelView through HotelAdhocModelView.from.
 */
package hotel.adhoc

import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import dataproviders.HotelAdhocSource
import io.reactivex.Single

class HotelAdhocRepository(private val hotelAdhocServiceAPI: HotelAdhocSource) : HotelAdhocService {

    override fun getHotelAdhoc(): Single<HotelAdhocModelView> {
        return hotelAdhocServiceAPI.load().map {
            HotelAdhocModelView.from(it)
        }
    }
}
