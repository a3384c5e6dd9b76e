/*
 * Groups a list of recommendation entries with long, short, luxe and comfort descriptions. Each
 * field starts as an empty instance, so reading it needs no null check.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class HotelRecommendationModelView: Serializable {
    var recommendationList: List<HotelRecommendationDataModelView> = ArrayList()
    var homeLongDesc: HotelRecommendationLongDescriptionModelView = HotelRecommendationLongDescriptionModelView()
    /**
     * luxeDesc and comfortDesc share a type but get separate instances.
     */
    var luxeDesc: HotelRecommendationLuxeComfortModelView = HotelRecommendationLuxeComfortModelView()
    var comfortDesc: HotelRecommendationLuxeComfortModelView = HotelRecommendationLuxeComfortModelView()
    var homeShortDesc: HotelRecommendationShortDescriptionModelView = HotelRecommendationShortDescriptionModelView()
}
