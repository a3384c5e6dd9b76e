/*
 * Sends two hotel analytics events through AnalyticsLogger, a button click and a bookmark click,
 * both filled from one shared default search. Each method formats check-in, check-out, the
 * guessNumber count and a room/night range from that search and passes them by position, with null
 * in unused slots.
 */
package app.analytics3

import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

object HotelBookmarkTracker {

    /**
     * Built once when the object is first used and shared by both methods, so every event carries
     * the same default dates and counts.
     */
    private val defaultSearch: HotelSearchModelView = HotelSearchModelView.createWithDefaultValues("")

    fun trackBookmark(clickValue: String, hotelId: String, isBookmarked: Boolean = false) {
        // Logs nothing when isBookmarked is true; callers that omit the argument always log.
        if (!isBookmarked) {
            val search = defaultSearch
            AnalyticsLogger.logClickButton(
                "CyreRio",
                "Hotel",
                hotelId,
                null,
                HotelSearchParams.formatCheckInDate(search),
                HotelSearchParams.formatCheckOutDate(search),
                null,
                null,
                null,
                search.guessNumber.toString(),
                HotelSearchParams.formatRange(search.roomCount, search.nightCount),
                clickValue,
                null, null, null, null, null, null
            )
        }
    }

    fun trackBookmarkClick() {
        val search = defaultSearch
        val checkInDate = HotelSearchParams.formatCheckInDate(search)
        val checkOutDate = HotelSearchParams.formatCheckOutDate(search)
        AnalyticsLogger.logBookmarkClick(
            "Hotel",
            "CyreRio",
            null, null,
            checkInDate,
            if (checkOutDate == null) "" else checkOutDate,
            null, null,
            search.guessNumber.toString(),
            null, null, null, null, null, null, null, null, null,
            HotelSearchParams.formatRange(search.roomCount, search.nightCount),
            null,
            null
        )
    }
}
