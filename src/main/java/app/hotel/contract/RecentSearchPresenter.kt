/*
 * Builds the display text for a recent search from its hotel data, chosen by location type, and
 * hands it to the row through RecentSearchContract.
 */
package app.hotel.contract

import app.hotel.recentsearch.RecentSearchAdapter
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class RecentSearchPresenter(private val contract: RecentSearchContract) {

    fun bindSearchItem(holder: RecentSearchAdapter.RecentSearchViewHolder, searchItem: HotelSearchModelView) {
        val result = searchItem.hotel
        val prefix = result?.city
        // postFix holds the same city value as prefix.
        val postFix = prefix

        // AREA and HOTEL add ", city" when the city is non-empty. For example, area "Kuta" with
        // city "Bali" gives "Kuta, Bali", and an empty city gives just "Kuta".
        val keyword = when (result?.searchType) {
            HotelConstants.SearchLocationType.AREA -> {
                val area = result.area.orEmpty()
                if (prefix.isNullOrEmpty()) {
                    area
                } else {
                    area + ", " + postFix
                }

            }
            HotelConstants.SearchLocationType.HOTEL -> {
                val name = result.name.orEmpty()
                if (prefix.isNullOrEmpty()) {
                    name
                } else {
                    name + ", " + postFix
                }
            }
            HotelConstants.SearchLocationType.CITY -> {
                val location = result.city.orEmpty()
                location
            }
            HotelConstants.SearchLocationType.ATTRACTION -> {
                // The attraction name is read from searchItem, not from hotel.
                val attractionName = searchItem.attractionName.orEmpty()
                attractionName
            }
            else -> {
                val location = result?.area.orEmpty()
                location
            }
        }

        contract.setKeywordText(holder, keyword)
    }
}
