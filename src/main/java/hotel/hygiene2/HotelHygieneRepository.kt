package hotel.hygiene2

import com.valteria.android.presentation.model.hotel.HotelHygieneModelView
import jy.t_2

interface HotelHygieneRepository {
    /**
     * Emits one hotel's hygiene data, already converted to view models.
     */
    fun fetchHygiene(hotelId: String): t_2<HotelHygieneModelView>
}
