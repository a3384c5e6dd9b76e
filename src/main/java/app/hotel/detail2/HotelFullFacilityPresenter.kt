/*
 * Drives a full hotel facility screen. loadHotel reads the hotel from the launching intent and
 * pushes its name, facility icons and grouped facilities to the view, then logs analytics and ends
 * loading. Facility groups are built in a fixed order, with ids 0 to 4 for hotel, sport, access,
 * internet and room facilities, each through FacilityGroupFactory. A group is left out when its
 * list is null, empty or has no available facility. Search details for analytics come from the
 * shared HotelSearchState.
 */
package app.hotel.detail2

import android.content.Intent
import androidx.annotation.StringRes
import app.core.BaseComponent
import app.base.HotelSearchState
import app.hotel.model.HotelGroupFacilityPageModelView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.hotel.FacilityIconModelView
import com.valteria.android.presentation.model.hotel.HotelFacilityModelView
import com.valteria.android.presentation.model.hotel.HotelModelView

/**
 * The view reference is nullable, so every call on it is skipped when it is null.
 */
class HotelFullFacilityPresenter(private var view: HotelFullFacilityView?) : BaseComponent() {

    private val facilityGroupFactory = FacilityGroupFactory()

    /**
     * Always logs the screen event, but sends the detailed event only when the shared search holds
     * a hotel. The price is truncated to whole units, e.g. 350000.9 becomes "350000". Night, room
     * and pax are built with string templates, so a null count is sent as the text "null".
     */
    private fun sendFullFacilityAnalytics() {
        val hotelSearch = HotelSearchState.hotelSearch

        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelFullFacility"))

        if (hotelSearch != null && hotelSearch.hotel != null) {

            val path = TrackingPathHelper.buildHotelSearchPath("HotelFullFacility")
            val hotelID = hotelSearch?.hotel?.id.toString()
            val hotelName = hotelSearch?.hotel?.name
            val hotelCity = hotelSearch?.hotel?.city

            val hotelPrice = hotelSearch?.hotel?.netPrice.doubleOrZero().toInt().toString()

            val discountPercentage = ""
            val checkinDate = DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd")
            val checkoutDate = DateHelper.dateParseToString(hotelSearch.checkOutDate, "yyyy-MM-dd")
            val night = "${hotelSearch?.nightCount}"
            val room = "${hotelSearch?.roomCount}"
            val pax = "${hotelSearch?.guessNumber}"

            AnalyticsTracker.logSixteenFieldEvent("Hotel", path, hotelID, hotelName, hotelCity, "", hotelPrice,
                  discountPercentage, checkinDate, checkoutDate, night, room, pax, "", "", "")
        }
    }

    /**
     * Checks the list before calling the factory, so no title string is resolved for a null or
     * empty list. The factory can still return null when none of the facilities is available.
     */
    private fun buildFacilityGroup(groupId: Int, groupLogo: Int,
                                   @StringRes title: Int,
                                   facilityList: List<HotelFacilityModelView>?): HotelGroupFacilityPageModelView? {
        return if (!facilityList.isNullOrEmpty()) {
            facilityGroupFactory.createFacilityGroup(groupId, groupLogo,
                    AppController.instance.getString(title), facilityList)
        } else {
            null
        }
    }

    /**
     * The order of these calls sets the order of the groups on screen.
     */
    private fun buildFacilityGroups(hotel: HotelModelView): List<HotelGroupFacilityPageModelView> {
        val facilitiesGroup = mutableListOf<HotelGroupFacilityPageModelView>()

        val hotelFacilityGroup = buildFacilityGroup(0,
                R.drawable.ic_normal_hotel, R.string.msg_group_facility_hotel,
                hotel.hotelFacilities)

        if (hotelFacilityGroup != null) {
            facilitiesGroup.add(hotelFacilityGroup)
        }

        val sportFacilityGroup = buildFacilityGroup(1,
                R.drawable.ic_sports, R.string.msg_group_facility_sport,
                hotel.sportFacilities)
        if (sportFacilityGroup != null) {
            facilitiesGroup.add(sportFacilityGroup)
        }

        val accessFacilityGroup = buildFacilityGroup(2,
                R.drawable.ic_normal_hotel, R.string.msg_group_facility_access,
                hotel.accessFacilities)
        if (accessFacilityGroup != null) {
            facilitiesGroup.add(accessFacilityGroup)
        }

        val internetFacilityGroup = buildFacilityGroup(3,
                R.drawable.ic_normal_wifi, R.string.msg_group_facility_internet,
                hotel.internetFacilities)
        if (internetFacilityGroup != null) {
            facilitiesGroup.add(internetFacilityGroup)
        }
        val roomFacilityGroup = buildFacilityGroup(4,
                R.drawable.ic_room, R.string.hotel_detail_facility_room_facility,
                hotel.roomFacilities)
        if (roomFacilityGroup != null) {
            facilitiesGroup.add(roomFacilityGroup)
        }

        return facilitiesGroup
    }

    fun loadHotel(intent: Intent?) {
        if (intent != null) {
            // The intent must carry a HotelModelView under the key "HOTEL"; otherwise the cast
            // fails.
            val hotel = intent.getSerializableExtra("HOTEL") as HotelModelView

            view?.setHotelName(hotel.name ?: "")

            val facilityIcons = hotel.facilityIcons

            if (!facilityIcons.isNullOrEmpty()) {
                view?.showFacilityIcons(hotel.facilityIcons as MutableList<FacilityIconModelView>)
            } else {
                view?.hideFacilityIcons()
            }

            view?.showFacilityGroups(buildFacilityGroups(hotel))

            // Analytics and hideLoading run only after the groups are shown. Nothing at all
            // happens for a null intent.
            sendFullFacilityAnalytics()

            view?.hideLoading()
        }
    }
}
