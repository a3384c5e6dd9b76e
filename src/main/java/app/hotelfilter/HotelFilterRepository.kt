/*
 * Contract for saving hotel price filters and reading type filters and a price range.
 */
package app.hotelfilter

import com.valteria.android.presentation.model.hotel.HotelFilterTypesModelView

interface HotelFilterRepository {
    fun savePriceFilter()

    val typeFilters: List<HotelFilterTypesModelView>
    val priceRange: Pair<Int, Int>
}
