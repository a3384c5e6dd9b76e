/*
 * Contract for fetching one HotelAdhocModelView asynchronously as an RxJava Single.
 */
package hotel.adhoc

import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import io.reactivex.Single

interface HotelAdhocService {

    fun getHotelAdhoc(): Single<HotelAdhocModelView>

}
