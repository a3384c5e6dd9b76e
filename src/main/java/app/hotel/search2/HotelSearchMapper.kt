/*
 * Turns hotel search and filter models into display text. toSearchRequest packs counts, formatted
 * dates and a resolved location label into FormFields. buildFilterSummary builds a price and
 * star-grade line, and displayLocationName swaps the nearest-hotel label for a fixed one.
 * normalizePriceRange adjusts maxPrice on the object it receives. The class holds no fields, so
 * each result depends only on the argument and the helpers it calls.
 */
package app.hotel.search2

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.form.FormFields
import hotel.filter.HotelFilterState
import java.util.TreeMap

class HotelSearchMapper {

    fun toSearchRequest(searchModelView: HotelSearchModelView): FormFields {
        val searchRequest = FormFields()
        // Counts are stored as strings: guests in label, rooms in detail and nights in code.
        searchRequest.label = searchModelView.guessNumber.toString()
        searchRequest.detail = searchModelView.roomCount.toString()
        searchRequest.code = searchModelView.nightCount.toString()

        // Check-in goes to note and check-out to extra, both with the same "EEE, d MMM yyyy"
        // pattern.
        val checkInDate = DateHelper.dateParseToString(
            searchModelView.checkInDate.dateOrNow(),
            "EEE, d MMM yyyy"
        )
        searchRequest.note = checkInDate
        val checkOutDate = DateHelper.dateParseToString(
            searchModelView.checkOutDate.dateOrNow(),
            "EEE, d MMM yyyy"
        )
        searchRequest.extra = checkOutDate
        // The location label is resolved by precedence. It starts from the hotel area, then takes
        // a non-empty areaLabel, then the search-type rules below, and finally the city if the
        // label is still empty.
        searchRequest.value = searchModelView.hotel?.area ?: ""
        searchModelView.areaLabel?.takeIf { it.isNotEmpty() }?.let {
            searchRequest.value = it
        }

        when{
            searchModelView.hotel?.searchType == HotelConstants.SearchLocationType.MY_LOCATION -> {
                searchRequest.value = AppController.instance
                    .getString(R.string.hotel_list_nearest_hotel)
            }
            searchModelView.hotel?.searchType == HotelConstants.SearchLocationType.AREA
                    && searchModelView.hotel?.city.isNullOrEmpty().not() -> {
                val text = (searchModelView.hotel?.area ?: "") +
                        ", " + (searchModelView.hotel?.city ?: "")
                searchRequest.value = text
            }
            searchModelView.hotel?.searchType == HotelConstants.SearchLocationType.HOTEL -> {
                val text = (searchModelView.hotel?.name ?: "")
                searchRequest.value = text
            }
        }

        // Fallback only: a non-empty city fills the label when the earlier steps left an empty
        // string, for example a HOTEL search whose name is null.
        if (searchRequest.value.isEmpty()) {
            searchModelView.hotel?.city?.takeIf { it.isNotEmpty() }?.let {
                searchRequest.value = it
            }
        }
        return searchRequest
    }

    fun buildFilterSummary(hotelFilterModelView: HotelFilterState): String {
        // TreeMap sorts the grade keys ascending, so keys 5 and 3 come out as 3 then 5. Each key
        // is shown through toInt.
        val treeMap = TreeMap<Number, Int?>()
        treeMap.putAll(hotelFilterModelView.roomCounts)
        val iterator = treeMap.iterator()
        var grade = StringBuilder()

        // When this condition holds, the price part is empty. Otherwise it is the formatted
        // minimum and maximum followed by ", ", which the final replace removes when no grade
        // follows.
        val price = if (hotelFilterModelView.page
                .intOrZero() == hotelFilterModelView.minPrice.numberOrZero() &&
            hotelFilterModelView.maxDistance.intOrZero() == hotelFilterModelView.maxPrice.numberOrZero()
        ) {
            ""
        } else {
            "${PriceFormatter.formatRupiah(hotelFilterModelView.minPrice.numberOrZero().toDouble())} - ${
                PriceFormatter.formatRupiah(
                    hotelFilterModelView.maxPrice.numberOrZero().toDouble()
                )
            }, "
        }

        while (iterator.hasNext()) {
            val entry = iterator.next()
            grade.append(",").append(entry.key.toInt())
        }

        if (grade.isNotEmpty()) {
            // Drops the leading comma added before the first key and prefixes the label, so ",3,5"
            // becomes "Bintang 3,5".
            grade = StringBuilder(grade.substring(1)).insert(0, "Bintang ")
        }

        // Drops a trailing separator left when no grade is selected
        return "$price$grade".replace(", $".toRegex(), "")
    }

    /**
     * Only an exact match with the localized nearest-hotel string is replaced by the fixed text.
     * Any other name is returned unchanged.
     */
    fun displayLocationName(locationName: String): String {
        return if (locationName ==
            AppController.instance.getString(R.string.hotel_list_nearest_hotel)) {
            "Hotel Terdekat"
        } else {
            locationName
        }
    }

    fun normalizePriceRange(hotelFilterModelView: HotelFilterState): HotelFilterState {
        // Mutates the passed state and returns the same object. Example: maxDistance 500000 and
        // maxPrice 750000 leave maxPrice at 500000.
        if (hotelFilterModelView.maxDistance.intOrZero() <
            hotelFilterModelView.maxPrice.numberOrZero().toInt()) {
            hotelFilterModelView.maxPrice = hotelFilterModelView.maxDistance
        }

        return hotelFilterModelView
    }
}
