package hotel.adhoc

import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import dataproviders.HotelAdhocSource
import jy.t_2

class HotelAdhocRepository(private val hotelAdhocServiceAPI: HotelAdhocSource) : HotelAdhocService {

    override fun getHotelAdhoc(): t_2<HotelAdhocModelView> {
        // The h step converts each loaded source value with HotelAdhocModelView.from.
        return hotelAdhocServiceAPI.load().h {
            HotelAdhocModelView.from(it)
        }
    }
}
