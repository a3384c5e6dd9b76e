/*
 * Reports hotel page views to analytics using a search model that callers must set before calling
 * trackPageView. For the room list and room detail pages, it takes a price and room/plan codes
 * from that model and logs a detailed open-screen event. For any other page type, it logs only a
 * screen path built from the page type. Nothing is logged when tracking is skipped or when the
 * model or its hotel is missing.
 */
package hotel.tracking

import android.content.Context
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView

class HotelPageTracker(
    private val context: Context
) {

    /**
     * Renames the generated JVM setter so it does not clash with the explicit setSearchModel
     * method, which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignSearchModel")
    var searchModel: HotelSearchModelView? = null

    fun trackPageView(pageType: String, skipTracking: Boolean = false) {
        if (skipTracking) return
        // Copies the mutable property into a local so the rest of the method works on one stable,
        // non-null snapshot.
        val searchModel = searchModel ?: return
        searchModel.hotel ?: return

        // Room pages log a detailed hotel event; any other page logs a screen view only.
        if (pageType == "HotelRoomList" || pageType == "HotelRoomDetail") {
            val rooms = searchModel.hotel?.rooms ?: emptyList()
            // An empty room list on the room list page gives a null price; if finalPrice is
            // fractional, toInt drops the fraction, so 99.9 is reported as 99.
            val lowestPrice = lowestFinalPrice(pageType, rooms, searchModel.selectedRoom)
            val roomAndPlanCodes = roomAndPlanCodes(pageType, searchModel.selectedRoom)

            val roomTypeCode = roomAndPlanCodes.first
            val planCode = roomAndPlanCodes.second

            EventTracker.logOpenScreen(
                productName = "Hotel",
                screenName = pageType,
                departDate = DateHelper.dateParseToString(
                    searchModel.checkInDate,
                    "yyyy-MM-dd"
                ),
                returnDate = DateHelper.dateParseToString(
                    searchModel.checkOutDate,
                    "yyyy-MM-dd"
                ),
                roomId = roomTypeCode,
                planId = planCode,
                totalGuest = searchModel.guessNumber.toString(),
                departPrice = lowestPrice,
                productId = searchModel.hotel?.id.orEmpty(),
                roomNight = context.getString(
                    R.string.common_message_2_texts_dashed_tmpl_abrv,
                    searchModel.roomCount.toString(),
                    searchModel.nightCount.toString()
                )
            )
        } else {
            val path = TrackingPathHelper.buildHotelSearchPath(pageType)
            AnalyticsTracker.logScreenOnlyEvent(path)
        }
    }

    fun setSearchModel(searchModel: HotelSearchModelView?) {
        this.searchModel = searchModel
    }

    // The room list reports its cheapest room; other pages report the selected room.
    private fun lowestFinalPrice(
        pageType: String,
        rooms: List<RoomModelView>,
        room: RoomModelView?
    ): Int? {
        return if (pageType == "HotelRoomList") {
            rooms.map { it.finalPrice }.minOrNull()?.toInt()
        } else {
            room?.finalPrice?.toInt()
        }
    }

    // The room list has no single room, so both codes are left empty there.
    private fun roomAndPlanCodes(
        pageType: String,
        room: RoomModelView?
    ): Pair<String, String> {
        return if (pageType == "HotelRoomList") {
            Pair("", "")
        } else {
            // On the detail page, a null selected room also yields two empty codes.
            Pair(
                room?.roomTypeCode.orEmpty(),
                room?.planCode.orEmpty()
            )
        }
    }
}
