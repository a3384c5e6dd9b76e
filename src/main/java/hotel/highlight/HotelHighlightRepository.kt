package hotel.highlight

import com.valteria.android.presentation.model.hotel.HotelHighlightModelView
import jy.t_2

interface HotelHighlightRepository {
    /**
     * Returns the given hotel's highlights sorted by ascending order.
     */
    fun fetchHighlights(hotelId: String): t_2<List<HotelHighlightModelView>>
}
