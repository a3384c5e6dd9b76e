/*
 * Contract for a screen that shows hotel info plus feature and facility lists that can be added to
 * and cleared.
 */
package app.hotel.detail2

interface HotelDetailView {

    fun showHotelInfo(checkout: String, checkIn: String, currency: String, starRating: String?, reviewText: String?, reviewRating: String?)

    fun clearFacilities()

    fun clearRoomFeatures()

    fun addRoomFeature(featureText: String)

    fun addFacility(facilityText: String)

}
