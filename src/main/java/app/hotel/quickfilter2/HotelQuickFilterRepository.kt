/*
 * Gives the hotel quick-filter items for a largeCd as one RxJava Single.
 */
package app.hotel.quickfilter2

import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import io.reactivex.Single

interface HotelQuickFilterRepository {
    fun getQuickFilters(largeCd: String):
        Single<List<HotelQuickFilterItemModelView>>
}
