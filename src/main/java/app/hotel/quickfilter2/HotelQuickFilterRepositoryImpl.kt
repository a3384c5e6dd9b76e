/*
 * Loads hotel quick filters for a given largeCd and converts each service item into a
 * HotelQuickFilterItemModelView. No scheduler is set here, so the returned Single runs wherever
 * the caller subscribes it.
 */
package app.hotel.quickfilter2

import com.valteria.android.data.hotel.quickfilter.model.HotelBannerQuickFilterResponse
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterBannerModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import welnenor.HotelListQuickFilterAccommodationService
import io.reactivex.Single

class HotelQuickFilterRepositoryImpl(
    private val hotelListQuickFilterAccommodationService: HotelListQuickFilterAccommodationService
) : HotelQuickFilterRepository {

    private fun toBannerModel(
        response: HotelBannerQuickFilterResponse?
    ): HotelQuickFilterBannerModelView? =
        response?.let { HotelQuickFilterBannerModelView.from(it) }

    override fun getQuickFilters(largeCd: String): Single<List<HotelQuickFilterItemModelView>> =
        hotelListQuickFilterAccommodationService
            .getQuickFilters(largeCd)
            .map { list ->
                list.map {
                    // A null id or name becomes an empty string, and a null banner stays null. For
                    // example, id null, name "Pool" and no banner gives ("", "Pool", null).
                    HotelQuickFilterItemModelView(
                        it.id ?: "",
                        it.name ?: "",
                        toBannerModel(it.banner)
                    )
                }.toMutableList()
            }
}
