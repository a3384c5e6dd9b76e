/*
 * Contract for loading the hotel ad hoc homepage data as a Single.
 */
package dataproviders

import com.valteria.android.data.hotel.adhoc.model.HotelAdhocResponse
import io.reactivex.Single

interface HotelAdhocSource {
    fun load(): Single<HotelAdhocResponse>
}
