/*
 * Contract for loading a hotel's highlight entries as a single asynchronous result.
 */
package hotel.highlight

import com.valteria.android.presentation.model.hotel.HotelHighlightModelView
import io.reactivex.Single

interface HotelHighlightRepository {
    fun fetchHighlights(hotelId: String): Single<List<HotelHighlightModelView>>
}
