/*
 * Sends hotel-detail analytics events to AppsFlyer, Braze, Facebook and AnalyticsLogger, all built
 * from one HotelSearchModelView held in the tracker. Callers first pass the model to
 * setSearchModel. Every tracking method then reads the hotel, dates and guest, room and night
 * counts from it, and does nothing while the model or its hotel is null. trackView is the
 * screen-view entry point: it sends the Facebook and AppsFlyer view events once per tracker
 * instance and the Braze detail event on every call. The click, price-change and detail-action
 * methods are called directly for user actions.
 */
package tracking.hotel

import android.content.Context
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelTracker(
    private val context: Context
) {
    /**
     * Guards the one-time view events. It is set after the first trackView even when no model was
     * present, so setSearchModel must run before that first call or those events are never sent.
     */
    private var tracked = false

    private var searchModel: HotelSearchModelView? = null
    /**
     * Replaces the model read by every tracking method; passing null makes all of them skip their
     * events.
     */
    fun setSearchModel(searchModel: HotelSearchModelView?) {
        this.searchModel = searchModel
    }

    private fun trackHotelDetailView() {
        // The takeIf guard skips the event when there is no hotel. Inside run the search model is
        // the receiver, so guessNumber, the dates and the counts come from it; the other tracking
        // methods use the same pattern.
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            // Only the first room's type name is reported; a missing or empty room list gives an
            // empty string.
            val roomName = hotel?.rooms?.firstOrNull()?.roomTypeName.orEmpty()
            val rating = hotel?.hotelReview?.score?.toString().orEmpty()
            val hotelId = hotel?.id.orEmpty()
            val checkInDate = HotelSearchParams.formatCheckInDate(this)
            val checkOutDate = HotelSearchParams.formatCheckOutDate(this)
            val residence = hotel?.area.orEmpty()
            val city = hotel?.city.orEmpty()
            // The country is a fixed value in every event of this class and is not read from the
            // hotel.
            val country = "Indonesia"
            val price = hotel?.priceAdult.orEmpty()
            // The room count sent to AppsFlyer is guessNumber, the same value the other events
            // send as guestHotel, num_adults and place_in_room.
            val numberOfRooms = guessNumber.toString()
            val qs = hotel?.grade.intOrZero().toString()
            AppsFlyerEventLogger.logHotelContentView(
                hotelId,
                checkInDate,
                checkOutDate,
                residence,
                city,
                country,
                price,
                numberOfRooms,
                roomName,
                rating,
                qs
            )
        }
    }

    /**
     * Sends BrazeAnalytics.logHotelDetail. Unlike the other view events, it is not limited by the
     * tracked flag, so it goes out on every trackView call.
     */
    private fun trackSearchResult() {
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            // Category and sub-category are lowercased city and area with spaces replaced by
            // underscores, so "South Jakarta" becomes "south_jakarta"; other characters are kept.
            val category = hotel?.city.orEmpty().replace(" ", "_").lowercase()
            val sub_category = hotel?.area.orEmpty().replace(" ", "_").lowercase()
            // Each date is formatted with the patterns "d", "M" and "yyyy", so Braze receives day,
            // month and year as separate fields. These use the raw checkInDate and checkOutDate
            // rather than the HotelSearchParams formatters used by the other events.
            val check_in_day = DateHelper.dateParseToString(checkInDate, "d")
            val check_out_day = DateHelper.dateParseToString(checkOutDate, "d")
            val check_in_month = DateHelper.dateParseToString(checkInDate, "M")
            val check_out_month = DateHelper.dateParseToString(checkOutDate, "M")
            val check_in_year = DateHelper.dateParseToString(checkInDate, "yyyy")
            val check_out_year = DateHelper.dateParseToString(checkOutDate, "yyyy")
            val nights = nightCount
            val region = hotel?.area.orEmpty()
            val city = hotel?.city.orEmpty()
            val hotelId = hotel?.id.orEmpty()
            val price = CurrencyFormatter.cleanAmountString(hotel?.finalDiscountedPrice).toInt().intOrZero()
            // Here content_id carries the hotel image value, while the Facebook event sends the
            // hotel id as content_id.
            val content_id = hotel?.image.orEmpty()
            val rating = hotel?.hotelReview?.score.doubleOrZero().toString()
            val qs = hotel?.grade.intOrZero()
            val place_in_room = guessNumber
            val outlet = hotel?.name.orEmpty()
            // True only when the rooms list is present and non-empty.
            val has_room = !hotel?.rooms.isNullOrEmpty()
            val country = "Indonesia"
            val deep_link = hotel?.url.orEmpty()
            BrazeAnalytics.logHotelDetail(
                category,
                sub_category,
                check_in_day,
                check_out_day,
                check_in_month,
                check_out_month,
                check_in_year,
                check_out_year,
                nights,
                region,
                city,
                country,
                hotelId,
                price,
                content_id,
                qs,
                rating,
                place_in_room,
                outlet,
                has_room,
                deep_link
            )
        }
    }

    /**
     * Sends the Facebook content-view event with content type "hotel"; trackView calls it only on
     * the first view.
     */
    private fun trackHotelOpen() {
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            val checkInDate = HotelSearchParams.formatCheckInDate(this)
            val checkOutDate = HotelSearchParams.formatCheckOutDate(this)
            val content_id = hotel?.id.orEmpty()
            val city = hotel?.city.orEmpty()
            val region = hotel?.area.orEmpty()
            val country = "Indonesia"
            val num_adults = guessNumber.intOrZero()
            FacebookEvents.logHotelContentView(
                context,
                "hotel",
                checkInDate,
                checkOutDate,
                content_id,
                city,
                region,
                country,
                num_adults
            )
        }
    }

    /**
     * Logs a detail-screen click. clickValue is passed through as the event type, and guestInfo
     * combines the room count and night count through formatRange.
     */
    fun trackClick(clickValue: String) {
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            val contentId = hotel?.id.orEmpty()
            val checkIn = HotelSearchParams.formatCheckInDate(this)
            val checkOut = HotelSearchParams.formatCheckOutDate(this)
            val price = CurrencyFormatter.cleanAmountString(hotel?.finalDiscountedPrice).toInt()
            // A parsed price of 0 is sent as null, so only a non-zero price such as 450000 reaches
            // the logger.
            AnalyticsLogger.logHotelDetailClick(
                screenName = "HotelDetail",
                keyName = "Hotel",
                keyValue = contentId,
                checkInDate = checkIn,
                checkOutDate = checkOut,
                price = price.takeIf { it != 0 },
                guestHotel = guessNumber.toString(),
                guestInfo = HotelSearchParams.formatRange(roomCount, nightCount),
                type = clickValue
            )
        }
    }

    /**
     * Reports a change between two displayed price strings, both parsed the same way as
     * finalDiscountedPrice in the other events.
     */
    fun trackPriceChange(originalPrice: String, currentPrice: String) {
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            val id = hotel?.id.orEmpty()
            val start_date = HotelSearchParams.formatCheckInDate(this).orEmpty()
            val end_date = HotelSearchParams.formatCheckOutDate(this).orEmpty()
            val priceBefore = CurrencyFormatter.cleanAmountString(originalPrice).toInt()
            val priceAfter = CurrencyFormatter.cleanAmountString(currentPrice).toInt()
            // The check-in date goes into action and the check-out date into depart_date. The old
            // price goes into label_int_1 and the new one into label_int_3, and each becomes null
            // when it parses to 0.
            AnalyticsLogger.logHotelPriceChange(
                category = "Hotel",
                action = start_date,
                label_int_1 = priceBefore.takeIf { it != 0 },
                label_int_3 = priceAfter.takeIf { it != 0 },
                label_quantity_int_1 = guessNumber.toString(),
                product_id = id,
                type = "PRICE_CHANGE",
                depart_date = end_date,
                flight_type = "HotelDetail",
                message = "Snack Bar",
                guestInfo = HotelSearchParams.formatRange(roomCount, nightCount),
            )
        }
    }

    /**
     * The Facebook and AppsFlyer view events are sent once per instance, and the Braze event is
     * then sent on every call, including the first.
     */
    fun trackView() {
        if (!tracked) {
            trackHotelOpen()
            trackHotelDetailView()
            tracked = true
        }
        trackSearchResult()
    }

    fun trackDetailAction(isNetworkError: Boolean = false) {
        // Calls flagged as network errors return before the model is read, so no detail action is
        // logged for them.
        if (isNetworkError) {
            // do nothing
            return
        }
        searchModel?.takeIf { it.hotel != null }?.run {
            val hotel = hotel
            AnalyticsLogger.logHotelDetailAction(
                category = "Hotel",
                screenName = "HotelDetail",
                searchStartDate = HotelSearchParams.formatCheckInDate(this),
                searchEndDate = HotelSearchParams.formatCheckOutDate(this).orEmpty(),
                label_quantity_int_1 = guessNumber.toString(),
                price = CurrencyFormatter.cleanAmountString(hotel?.finalDiscountedPrice).toInt()
                    .takeIf { it != 0 },
                flight_type = hotel?.id.orEmpty(),
                guestInfo = HotelSearchParams.formatRange(roomCount, nightCount)
            )
        }
    }
}
