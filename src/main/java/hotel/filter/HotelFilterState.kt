/*
 * Holds the hotel search filter (sort, keyword, amenity, star and room counts, page, distance and
 * price bounds, extra parameters, area ids) as one Serializable object that can be passed between
 * screens. copyFrom takes another state's values into this one, and isSameAs tells whether two
 * states would filter the same way. The price and distance ceilings default to 99999999 and the
 * page to 0.
 */
package hotel.filter

import com.valteria.android.presentation.model.hotel.HotelFilterTypesModelView
import java.io.Serializable

class HotelFilterState : Serializable {
    var sortBy: String? = null
    var keyword: String? = null

    // amenity
    var amenityCounts: Map<String, Int> = HashMap()

    // star
    var starCounts: Map<String, Int> = HashMap()

    // page
    var page: Int = 0

    // distance
    var maxDistance = 99999999

    // price
    var minPrice: Number = 0
    var maxPrice: Number = 99999999

    // room
    var roomCounts: Map<Int, Int> = HashMap()
    var extraParams: Map<String, String> = HashMap()

    var filterTypes: List<HotelFilterTypesModelView> = emptyList()
    var areaIds: List<String> = emptyList()
    var facilityIds: List<String> = emptyList()

    /**
     * Gives the copy its own HashMap, so the two states never share one extraParams map object.
     */
    private fun copyMap(target: Map<String, String>): MutableMap<String, String> {
        val newMap = HashMap<String, String>()
        newMap.putAll(target)
        return newMap
    }

    /**
     * A null source leaves this state untouched; maps and lists other than extraParams end up
     * shared by reference with the source.
     */
    fun copyFrom(from: HotelFilterState?) {
        if (from != null) {
            this.sortBy = from.sortBy
            this.keyword = from.keyword
            this.amenityCounts = from.amenityCounts
            this.starCounts = from.starCounts
            this.page = from.page
            this.maxDistance = from.maxDistance
            this.minPrice = from.minPrice
            this.maxPrice = from.maxPrice
            this.roomCounts = from.roomCounts
            this.extraParams = copyMap(from.extraParams)
            this.areaIds = from.areaIds
        }
    }

    /**
     * Maps and lists compare by content, but sortBy, keyword, filterTypes and facilityIds are not
     * compared; a null argument gives false.
     */
    fun isSameAs(to: HotelFilterState?): Boolean {
        if (to != null) {

            // Number fields use equals, so a minPrice of Int 0 does not match a Double 0.0.
            return (
                amenityCounts == to.amenityCounts &&
                        starCounts == to.starCounts &&
                        page == to.page &&
                        maxDistance == to.maxDistance &&
                        minPrice == to.minPrice &&
                        maxPrice == to.maxPrice &&
                        roomCounts == to.roomCounts &&
                        extraParams ==  to.extraParams &&
                        areaIds == to.areaIds)
        }
        return false
    }

}
