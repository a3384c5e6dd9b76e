/*
 * Open Serializable entry for location search lists, with optional airport and hotel location
 * types and flags for history or title-only display; its text fields default to empty.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.presentation.constant.HotelConstants.SearchLocationType
import flight2.DeviceQuery.LocationType
import java.io.Serializable

open class MerchantSearchPageModelView : Serializable {

    var isInternational: Boolean = false

    var isHistoryTitle: Boolean = false

    var isTitleOnly: Boolean = false

    var attractionName: String? = null

    var code: String = ""

    var name: String = ""

    var descriptionCode: String = ""

    var descriptionName: String = ""

    var descriptionCountryName: String = ""

    var title: String = ""

    var image: String = ""

    var subtitle: String = ""

    var cityId: String = ""

    var city: String = ""

    var type: String = ""

    var id: String = ""

    var destinationGroupImageUrl: String? = ""

    var airportType: LocationType? = null

    var hotelSearchType: SearchLocationType? = null

    /**
     * Marks this entry as the MY_LOCATION hotel search by overwriting code, name and title with
     * fixed text, and leaves every other field as it was.
     */
    fun setLocationSearch() {
        this.code = "MY LOCATION"
        this.name = "Hotel Terdekat"
        this.title = "Hotel Terdekat"
        this.hotelSearchType = SearchLocationType.MY_LOCATION
    }
}
