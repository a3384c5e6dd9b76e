/*
 * Pushes a hotel's detail data into a HotelDetailView and logs an analytics view of the hotel
 * description page. bindHotelDetail is the entry point. It sends the summary fields first, then
 * the tag list and the room type list, and finally records tracking from the shared
 * HotelSearchState. Every view call goes through the nullable view reference, so after detach all
 * of them become no-ops.
 */
package app.hotel.detail2

import app.base.HotelSearchState
import app.core.BaseComponent
import app.hotel.model.HotelDetail
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero

class HotelDetailPresenter(private var view: HotelDetailView?): BaseComponent() {

    /**
     * The screen path is always logged. The detailed sixteen-field event is sent only when a
     * search with a hotel is present. A null price becomes zero and is then truncated, so 149.99
     * is sent as "149".
     */
    private fun trackHotelView() {
        val hotelSearch = HotelSearchState.hotelSearch
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelDescriptionPolicy"))
        if (hotelSearch != null && hotelSearch.hotel != null) {
            AnalyticsTracker.logSixteenFieldEvent(
                "Hotel",
                TrackingPathHelper.buildHotelSearchPath("HotelDescriptionPolicy"),
                hotelSearch.hotel?.id.toString(),
                hotelSearch.hotel?.name,
                hotelSearch.hotel?.city,
                "",
                hotelSearch.hotel?.netPrice.doubleOrZero().toInt().toString(),
                "",
                DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(hotelSearch.checkOutDate, "yyyy-MM-dd"),
                hotelSearch.nightCount.toString(),
                hotelSearch.roomCount.toString(),
                hotelSearch.guessNumber.toString(),
                "",
                "",
                ""
            )
        }
    }

    fun bindHotelDetail(hotelDetail: HotelDetail) {
        view?.showHotelInfo(hotelDetail.checkOut, hotelDetail.checkIn, hotelDetail.currency, hotelDetail.ratingLabel, hotelDetail.reviewSummary, hotelDetail.reviewTitle)
        showRoomFeatures(hotelDetail.tags)
        showFacilities(hotelDetail.roomTypes)
        trackHotelView()
    }

    /**
     * A non-empty list is appended item by item without clearing first. Only a null or empty list
     * clears the section.
     */
    private fun showRoomFeatures(listFeature: List<String>?) {
        if (!listFeature.isNullOrEmpty()) {
            for (feature in listFeature) {
                view?.addRoomFeature(feature)
            }
        } else {
            view?.clearRoomFeatures()
        }
    }

    private fun showFacilities(listFacilities: List<String>?) {
        if (!listFacilities.isNullOrEmpty()) {
            for (facilities in listFacilities) {
                view?.addFacility(facilities)
            }
        } else {
            view?.clearFacilities()
        }
    }

    fun detach() {
        view = null
    }

}
