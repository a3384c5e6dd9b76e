/*
 * Helpers for the hotel search screen. They map hotels to page items, build location and
 * quick-filter parameters, find the selected chip, restore the search model into shared state,
 * format prices as short labels, and run checks on the search and filter state. Unlike
 * FilterHelper, quickFilterParams always sends the id, including "1". The filter checks call
 * isEmpty directly, not isNullOrEmpty. restoreSearchModel writes to HotelSearchState.hotelSearch,
 * so later readers of that shared state see the restored search. formatPrice depends on
 * parsePriceDigits and returns a currency symbol plus a scaled number and a suffix from string
 * resources.
 */
package app.contract

import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import app.base.HotelSearchState
import app.core.GsonProvider
import hotel.filter.HotelFilterState

class HotelSearchUtil : GsonProvider() {

    var selectedPrice: Int = 0

    fun toItemPageModels(hotelList: List<HotelModelView>): List<HotelItemPageModelView> {
        return hotelList.map { HotelItemPageModelView().apply { hotel = it } }
    }

    fun buildLocationParams(hotelSearch: HotelSearchModelView?): Array<String> {
        // Coordinates are filled only for a MY_LOCATION search. Any other search type, a null
        // search or a null hotel gives "".
        val latitude = hotelSearch?.let { search ->
            if (search.hotel?.searchType == HotelConstants.SearchLocationType.MY_LOCATION) {
                search.hotel?.latitude.doubleOrZero().toString()
            } else {
                ""
            }
        } ?: ""

        val longitude = hotelSearch?.let { search ->
            if (search.hotel?.searchType == HotelConstants.SearchLocationType.MY_LOCATION) {
                search.hotel?.longitude.doubleOrZero().toString()
            } else {
                ""
            }
        } ?: ""

        return arrayOf(latitude, longitude)
    }

    fun quickFilterParams(hotelQuickFilterItemModelView: HotelQuickFilterItemModelView): Map<String, String> {
        val mapQuickFilter = HashMap<String, String>()
        // The id is always put, so "1" is sent as a quick filter too.
        mapQuickFilter["quickFilter"] = hotelQuickFilterItemModelView.id
        return mapQuickFilter
    }

    fun indexOfSelectedFilter(
        mapQuickFilter: Map<String, String>,
        quickFilterList: List<HotelQuickFilterItemModelView>?
    ): Int {
        if (quickFilterList.isNullOrEmpty()) return FILTER_DEFAULT_INDEX
        for (i in quickFilterList.indices) {
            // Returns the first position whose id appears among the map's values; an empty map or
            // no match gives 0.
            if (mapQuickFilter.isNotEmpty() && mapQuickFilter.containsValue(quickFilterList[i].id)) {
                return i
            }
        }
        return FILTER_DEFAULT_INDEX
    }

    fun restoreSearchModel(searchPageListString: String): HotelSearchModelView? {
        val typeOf = object : TypeToken<HotelSearchModelView>() {}.type
        if (searchPageListString.isNotEmpty()) {
            val tempHotelSearch: HotelSearchModelView =
                getFormattedGson().fromJson(searchPageListString, typeOf) as HotelSearchModelView
            // Overwrites the shared search with a clone of the parsed JSON. Malformed JSON makes
            // Gson throw before this line, leaving the shared state as it was.
            HotelSearchState.hotelSearch = tempHotelSearch.clone()
        }
        // Returns the shared value, which is the earlier one when the string is empty.
        return HotelSearchState.hotelSearch
    }

    fun formatPrice(price: String): String {
        try {
            val priceLong = parsePriceDigits(price)
            // Example: two leading characters then "1,250,000" parse to 1250000, which is above
            // 999999. That gives 1250000/100000 = 12, then 12/10 = 1.2, formatted to one decimal,
            // plus the million suffix.
            return if (priceLong > MILLION_THRESHOLD) {
                // Integer division truncates first, so 1299999 also gives 1.2 and never rounds up.
                val priceMillion = (priceLong / 100000).toDouble().div(10)
                formatMillion(CurrencyFormatter.formatOneDecimal(priceMillion))
            } else if (priceLong > THOUSAND_THRESHOLD) {
                formatThousand((priceLong / 1000).toString())
            } else {
                "${AppController.instance.getString(R.string.common_metadata_currency_symbol)} 0"
            }
        } catch (e: StringIndexOutOfBoundsException) {
            return "${AppController.instance.getString(R.string.common_metadata_currency_symbol)} 0"
        }
    }

    private fun formatMillion(value: String): String {
        val currencySymbol =
            AppController.instance.getString(R.string.common_metadata_currency_symbol)
        val suffix = AppController.instance.getString(R.string.msg_post_milllion)
        return "$currencySymbol $value$suffix"
    }

    private fun formatThousand(value: String): String {
        val currencySymbol =
            AppController.instance.getString(R.string.common_metadata_currency_symbol)
        val suffix = AppController.instance.getString(R.string.msg_post_thousand)
        return "$currencySymbol $value$suffix"
    }

    // Skips the first two characters, trims and drops grouping commas; 0 when not a number.
    private fun parsePriceDigits(price: String): Long {
        return try {
            // The first two characters are assumed to be a prefix. A string shorter than two
            // characters throws and yields 0, and trim removes every character at or below a
            // space.
            var value = price.substring(2, price.length).trim { it <= ' ' }
            value = value.replace(",", "")
            value.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun isFilterEmpty(filterModel: HotelFilterState): Boolean {
        // True only when no star, room, amenity or area entries are set and both price bounds are
        // inside maxDistance and page.
        return filterModel.starCounts.isEmpty() && filterModel.roomCounts.isEmpty() && filterModel.amenityCounts.isEmpty() && filterModel.maxPrice.toInt() >= filterModel.maxDistance && filterModel.minPrice.toInt() <= filterModel.page && filterModel.areaIds.isEmpty()
    }

    fun shouldShowQuickFilters(quickFilters: List<HotelQuickFilterItemModelView>?, isMember: Boolean): Boolean {
        // A null list, one item or a member all give false.
        return quickFilters?.isNotEmpty() == true && quickFilters.size > 1 && !isMember
    }

    fun hasValidSearch(hotelSearch: HotelSearchModelView?): Boolean {
        // A null search, a missing check-in date, or a guest or room count of zero or less all
        // give false.
        return hotelSearch?.checkInDate != null && hotelSearch.guessNumber > 0 && hotelSearch.roomCount > 0
    }

    fun hasArea(hotelSearch: HotelSearchModelView?): Boolean {
        // True only when the hotel's area is non-empty; a null search or hotel gives false.
        return hotelSearch?.hotel?.area.isNullOrEmpty().not()
    }

    fun joinGradeKeys(filterModel: HotelFilterState?): String {
        var keys = StringBuilder()
        if (filterModel != null && filterModel.roomCounts.isNotEmpty()) {
            // Keys are joined with commas, and the leading comma is cut below, so keys A and B
            // give "A,B".
            for ((statusGrade) in filterModel.roomCounts.entries) {
                keys.append(",").append(statusGrade)
            }
            if (keys.toString().isNotEmpty()) {
                keys = StringBuilder(keys.substring(1))
            }
        }
        return keys.toString()
    }

    companion object {
        private const val FILTER_DEFAULT_INDEX = 0
        /**
         * A value above 999999 uses the million form, and one above 999 uses the thousand form.
         */
        private const val MILLION_THRESHOLD = 999999L
        private const val THOUSAND_THRESHOLD = 999L
    }
}
