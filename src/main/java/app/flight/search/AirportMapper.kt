/*
 * Converts between the search-page merchant model and the airport model, and turns travel
 * inspiration groups into merchant entries. Missing values become empty strings or false rather
 * than null. The exception is airportType, which passes through unchanged from an airport.
 */
package app.flight.search

import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.wellevex.TravelInspirationGroupItemModel
import flight2.DeviceQuery

class AirportMapper {
    /**
     * Joins the name and country with a comma when the country is non-empty, so "Bali" and
     * "Indonesia" give "Bali, Indonesia"; a null merchant gives an empty string.
     */
    fun describeLocation(merchant: MerchantSearchPageModelView?): String =
        if (merchant == null) ""
        else if (merchant.descriptionCountryName.isNotEmpty()) "${merchant.descriptionName}, ${merchant.descriptionCountryName}"
        else merchant.descriptionName

    fun toAirportModel(merchant: MerchantSearchPageModelView) =
        AirportModelView().apply {
            code = merchant.code
            name = merchant.name
            area = merchant.descriptionName
            // A merchant without an airport type is treated as BANDARA.
            airportType = merchant.airportType ?: DeviceQuery.LocationType.BANDARA
            isInternational = merchant.isInternational
        }

    fun toMerchantModel(airport: AirportModelView?) =
        MerchantSearchPageModelView().apply {
            code = airport?.code ?: ""
            name = airport?.name ?: ""
            descriptionCode = airport?.terminal ?: ""
            descriptionName = airport?.area ?: ""
            descriptionCountryName = airport?.countryName ?: ""
            airportType = airport?.airportType
            isInternational = airport?.isInternational.orFalse()
            isTitleOnly = false
        }

    fun fromTravelInspiration(inspirationItems: List<TravelInspirationGroupItemModel>) =
        inspirationItems.map { item: TravelInspirationGroupItemModel ->
            MerchantSearchPageModelView().apply {
                code = item.groupCode
                descriptionName = item.groupName
                airportType = DeviceQuery.LocationType.DESTINATION_GROUP
                isTitleOnly = false
                // Only the first image is kept, and an empty image list leaves the URL null.
                destinationGroupImageUrl = item.imageUrl.firstOrNull()
            }
        }
}
