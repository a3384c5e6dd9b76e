/*
 * Loads a hotel's hygiene details as one presentation model.
 */
package hotel.hygiene2

import com.valteria.android.presentation.model.hotel.HotelHygieneModelView
import io.reactivex.Single

interface HotelHygieneRepository {
    fun fetchHygiene(hotelId: String): Single<HotelHygieneModelView>
}
