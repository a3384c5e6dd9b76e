package hotel.adhoc

import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import jy.t_2

interface HotelAdhocService {

    /**
     * Returns the already mapped view model, not the raw source data.
     */
    fun getHotelAdhoc(): t_2<HotelAdhocModelView>

}
