/*
 * Turns hotel filter state and quick-filter selections into request parameters, an active-filter
 * count, an emptiness check and a selected list position. The methods keep no state and read only
 * their arguments, so they can be called in any order. A quick-filter id of "1" means no quick
 * filter is sent. The price bounds are tested against the state's maxDistance and page fields.
 */
package app.contract

import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import hotel.filter.HotelFilterState

class FilterHelper {

    fun quickFilterParams(quickFilterItemModelView: HotelQuickFilterItemModelView): Map<String, String> {
        val mapQuickFilter = HashMap<String, String>()
        // Id "1" leaves the map empty, so no quickFilter parameter goes out; id "3" gives
        // {quickFilter=3}.
        if (quickFilterItemModelView.id != "1") {
            mapQuickFilter["quickFilter"] = quickFilterItemModelView.id
        }
        return mapQuickFilter
    }

    fun joinGradeKeys(filterModel: HotelFilterState?): String {
        var keys = StringBuilder()
        if (filterModel != null && !filterModel.roomCounts.isNullOrEmpty()) {
            // Only each entry's key is used: keys A and B build ",A,B". A null state or empty
            // roomCounts returns "".
            for ((statusGrade) in filterModel.roomCounts.entries) {
                keys.append(",").append(statusGrade)
            }
            // Drops the leading comma, so ",A,B" becomes "A,B".
            if (keys.toString().isNotEmpty()) {
                keys = StringBuilder(keys.substring(1))
            }
        }
        return keys.toString()
    }

    fun countActiveFilters(filterModel: HotelFilterState): Int {
        var totalCount = 0
        if (!filterModel.starCounts.isNullOrEmpty()) {
            totalCount++
        }
        if (!filterModel.amenityCounts.isNullOrEmpty()) {
            totalCount++
        }
        if (!filterModel.roomCounts.isNullOrEmpty()) {
            totalCount++
        }
        // Both price bounds together add at most one: the check passes when maxPrice, truncated to
        // Int, is below maxDistance or minPrice is above page.
        if (filterModel.maxPrice.toInt() < filterModel.maxDistance || filterModel.minPrice.toInt() > filterModel.page) {
            totalCount++
        }
        if (!filterModel.areaIds.isNullOrEmpty()) {
            totalCount++
        }
        // Ranges from 0 to 5, one for each group checked.
        return totalCount
    }

    fun isFilterEmpty(filterModel: HotelFilterState): Boolean {
        // True exactly when countActiveFilters would return 0 for the same state.
        return filterModel.starCounts.isNullOrEmpty() && filterModel.roomCounts.isNullOrEmpty() && filterModel.amenityCounts.isNullOrEmpty() && filterModel.maxPrice.toInt() >= filterModel.maxDistance && filterModel.minPrice.toInt() <= filterModel.page && filterModel.areaIds.isNullOrEmpty()
    }

    fun indexOfSelectedFilter(
        mapQuickFilter: Map<String, String>,
        quickFilterList: List<HotelQuickFilterItemModelView>?
    ): Int {
        if (quickFilterList.isNullOrEmpty()) return FILTER_DEFAULT_INDEX
        for (i in quickFilterList.indices) {
            // Returns the first position whose id is any value in the map. An empty map or no
            // match falls through to 0, the first chip.
            if (mapQuickFilter.isNotEmpty() && mapQuickFilter.containsValue(quickFilterList[i].id)) {
                return i
            }
        }
        return FILTER_DEFAULT_INDEX
    }

    companion object {
        private const val FILTER_DEFAULT_INDEX = 0
    }
}
