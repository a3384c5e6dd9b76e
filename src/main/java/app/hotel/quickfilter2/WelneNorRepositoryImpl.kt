package app.hotel.quickfilter2

import com.valteria.android.data.hotel.quickfilter.model.HotelBannerQuickFilterResponse
import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorBannerModelView
import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorItemModelView
import welnenor.HotelListQuickFilterAccommodationService
import io.reactivex.Single

class WelneNorRepositoryImpl(
    private val hotelListQuickFilterAccommodationService: HotelListQuickFilterAccommodationService
) : WelneNorRepository {

    /**
     * A missing banner stays null rather than becoming an empty model.
     */
    private fun toBannerModel(
        response: HotelBannerQuickFilterResponse?
    ): WelneNorBannerModelView? =
        response?.let { WelneNorBannerModelView.from(it) }

    override fun getQuickFilters(largeCd: String): Single<List<WelneNorItemModelView>> =
        hotelListQuickFilterAccommodationService
            .getQuickFilters(largeCd)
            .map { list ->
                list.map {
                    // A null id or name becomes an empty string, so every item carries non-null
                    // text. The mapped list is returned as a mutable list.
                    WelneNorItemModelView(
                        it.id ?: "",
                        it.name ?: "",
                        toBannerModel(it.banner)
                    )
                }.toMutableList()
            }
}
