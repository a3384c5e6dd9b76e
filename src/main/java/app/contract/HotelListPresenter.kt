/*
 * Prepares data for the hotel list screen. It wraps hotel models into page items, formats the
 * search summary text, restores the search model from JSON, and builds location and quick-filter
 * parameters. Filter counting, emptiness, grade keys and selected index are handed to one
 * FilterHelper instance, so that class's rules apply unchanged. Its own state is filterPosition
 * and changed, which callers set and read directly. parseSearchModel can also change the shared
 * HotelSearchState.hotelSearch object in place.
 */
package app.contract

import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelFilterTypesModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import app.base.HotelSearchState
import app.core.GsonProvider
import hotel.filter.HotelFilterState

class HotelListPresenter : GsonProvider() {

    private val filterHelper = FilterHelper()

    /**
     * 0 means no filter position; hasFilterPosition tests exactly this.
     */
    var filterPosition: Int = 0
    var changed: Boolean = false

    fun toItemPageModels(hotelList: List<HotelModelView>): List<HotelItemPageModelView> {
        // One new page item per hotel with only its hotel set, keeping order and size.
        return hotelList.map {
            HotelItemPageModelView().apply {
                hotel = it
            }
        }
    }

    fun buildSearchSummary(searchModel: HotelSearchModelView): String {
        // Both dates use day, short month name and four-digit year before going into the string
        // resource.
        val checkIn = DateHelper.dateParseToString(
            searchModel.checkInDate,
            "d MMM yyyy"
        )
        val checkOut = DateHelper.dateParseToString(
            searchModel.checkOutDate,
            "d MMM yyyy"
        )
        // Guest and room counts pass through intOrZero and become text to fill the resource's
        // third and fourth arguments.
        val guestCount = searchModel.guessNumber.intOrZero().toString()
        val roomCount = searchModel.roomCount.intOrZero().toString()
        return AppController.instance.getString(
            R.string.tutorial_hotel_list_change_date,
            checkIn, checkOut, guestCount, roomCount
        )
    }

    fun countFilters(filterModel: HotelFilterState): Int {
        return filterHelper.countActiveFilters(filterModel)
    }

    fun getQuickFilterParams(item: HotelQuickFilterItemModelView): Map<String, String> {
        return filterHelper.quickFilterParams(item)
    }

    fun parseSearchModel(searchPageListString: String): HotelSearchModelView? {
        // Starts from the shared search model; an empty string returns it untouched, which may be
        // null.
        var hotelSearch = HotelSearchState.hotelSearch
        val typeOf = object : TypeToken<HotelSearchModelView>() {}.type

        if (searchPageListString.isNotEmpty()) {
            // Gson throws on malformed JSON and nothing here catches it.
            val tempHotelSearch = getFormattedGson().fromJson(searchPageListString, typeOf) as HotelSearchModelView
            if (hotelSearch != null) {
                // Only the hotel field of the existing shared object is replaced, and the object
                // is changed in place. All its other fields keep their values.
                hotelSearch.hotel = tempHotelSearch.hotel
            } else {
                // With no shared model, the parsed object is returned but not stored in
                // HotelSearchState.
                hotelSearch = tempHotelSearch
            }
        }
        return hotelSearch
    }

    fun defaultIfBlankId(id: String?): String {
        // Null or empty becomes "1", the id FilterHelper.quickFilterParams treats as no quick
        // filter.
        return if (id.isNullOrEmpty()) "1" else id
    }

    fun joinGradeKeys(filterModel: HotelFilterState?): String {
        return filterHelper.joinGradeKeys(filterModel)
    }

    fun buildLocationParams(hotelSearch: HotelSearchModelView?): Array<String> {
        // Coordinates are filled only when the hotel's search type is MY_LOCATION. For any other
        // type, a null search or a null hotel, the entry is "".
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

        // Element 0 is latitude and element 1 is longitude.
        return arrayOf(latitude, longitude)
    }

    fun isFilterEmpty(filterModel: HotelFilterState): Boolean {
        return filterHelper.isFilterEmpty(filterModel)
    }

    fun shouldShowQuickFilters(list: List<HotelQuickFilterItemModelView>?, isMember: Boolean): Boolean {
        // A null list counts as size 0, so chips show only for two or more items and a non-member.
        return list?.size.intOrZero() > 1 && !isMember
    }

    fun indexOfSelectedFilter(
        mapQuickFilter: Map<String, String>,
        quickFilterList: List<HotelQuickFilterItemModelView>?
    ): Int {
        return filterHelper.indexOfSelectedFilter(mapQuickFilter, quickFilterList)
    }

    fun hasFilterPosition(): Boolean = filterPosition != 0

    fun extractFilterParamValues(typeList: List<HotelFilterTypesModelView>?): List<String> {
        val paramValues = ArrayList<String>()
        typeList?.forEach {
            // Skips types whose text equals "hotel" ignoring case and keeps the others' paramValue
            // in list order. A null list gives an empty list.
            if (!it.text.equals("hotel", true)) {
                paramValues.add(it.paramValue)
            }
        }
        return paramValues
    }
}
