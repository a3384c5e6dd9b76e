/*
 * Turns hotel, search and image models into values for hotel screens: visibility flags, check-in
 * and check-out text, price comparisons, filtered room image lists, share and tutorial messages,
 * and a price summary state. Each method works only on its arguments plus app string resources and
 * the formatting and date helpers, so the methods can be called in any order. Price strings are
 * cleaned with CurrencyFormatter.cleanAmountString before being parsed to Double, and dates are
 * formatted through DateHelper with fixed patterns.
 */
package app.hotel.detail2

import android.view.View
import app.deeplink3.HotelTransactionHelper
import app.hotel.model.HotelDetail
import app.hotel.model.HotelTripAdvisorPageModelView
import app.hotel.state.HotelDetailState
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.gallery.GalleryImageModelView
import com.valteria.android.presentation.model.gallery.GalleryItemModelView
import com.valteria.android.presentation.model.hotel.HotelFacilityModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.HotelTripAdvisorModelView
import model.DefaultRoomImage
import model.RoomImage
import java.util.ArrayList
import java.util.Date

class HotelDetailMapper : HotelTransactionHelper() {
    // Hidden when the hotel's check-in value is blank.
    fun getNameVisibility(hotel: HotelDetail): Int {
        // Only an exact empty string or a single space counts as blank; other whitespace, such as
        // two spaces, keeps the view VISIBLE.
        return if (hotel.checkIn == "" || hotel.checkIn == " ") View.GONE else View.VISIBLE
    }

    /**
     * Compares only the day-of-month digits of the two dates. For example, check-in on day 10 and
     * check-out on day 11 gives true, while the same day gives false. Either date being null gives
     * false.
     */
    fun isCheckOutNextDay(checkInDate: Date ?, checkOutDate: Date ?): Boolean {
        val isNextDay : Boolean

        if (checkInDate != null && checkOutDate != null) {
            val dateFirstIn = DateHelper.dateParseToString(checkInDate, "dd")
            val dateFirstLast = DateHelper.dateParseToString(checkOutDate, "dd")

            isNextDay = dateFirstLast.toInt() > dateFirstIn.toInt()
        } else {
            isNextDay = false
        }

        return isNextDay
    }

    /**
     * True when the two prices differ by more than 1000 in either direction. For example, 5000
     * against "6200" differs by 1200 and gives true, while a gap of exactly 1000 gives false.
     */
    fun isPriceChangedSignificantly(valueTemp: Double, netPrice: String): Boolean {
        var priceChangedSignificantly : Boolean
        val valueNetPrice : Double

        valueNetPrice = CurrencyFormatter.cleanAmountString(netPrice).toDouble()

        priceChangedSignificantly = (valueTemp > valueNetPrice && valueTemp - valueNetPrice > 1000) ||
                (valueTemp < valueNetPrice && valueNetPrice - valueTemp > 1000)

        return priceChangedSignificantly
    }

    /**
     * An old price of 0.0 is treated as having no previous price and yields NO. Otherwise, an old
     * price of 100 against a new "80" gives DOWNRISE, against "120" gives UPRISE, and equal prices
     * give NO.
     */
    fun getPriceTrend(oldPrice: Double, netPrice: String): HotelConstants.PriceTrend {
        val parseNewPrice = CurrencyFormatter.cleanAmountString(netPrice).toDouble()

        val trend = if (oldPrice == 0.0) {
            HotelConstants.PriceTrend.NO
        }  else if (oldPrice > parseNewPrice) {
            HotelConstants.PriceTrend.DOWNRISE
        } else if (oldPrice < parseNewPrice) {
            HotelConstants.PriceTrend.UPRISE
        } else {
            HotelConstants.PriceTrend.NO
        }

        return trend
    }

    fun hasHotel(hotelSearch: HotelSearchModelView?) = hotelSearch?.hotel != null

    /**
     * Returns 0.0 when the search, its hotel or the discounted price string is null or empty;
     * otherwise it parses the cleaned price string.
     */
    fun getDiscountedPriceOrZero(hotelSearch: HotelSearchModelView?):Double {
        val discountedPrice: Double =
                if (hotelSearch?.hotel?.finalDiscountedPrice != null &&
                        hotelSearch.hotel?.finalDiscountedPrice!!.isNotEmpty()) {
                    CurrencyFormatter.cleanAmountString(
                            hotelSearch.hotel?.finalDiscountedPrice)
                            .toDouble()
                } else {
                    0.0
                }

        return discountedPrice
    }

    fun formatCheckOutTime(checkOutTime: String): String =
            if (checkOutTime.isEmpty()) "Check-out : Pukul 12:00"
            else "Check-out : Pukul ${checkOutTime}"

    /**
     * Shows a range when both ends are present, adding "(+1)" only if the flag is set. Shows a
     * single time when only the first end is present. Falls back to the 14:00 default in every
     * other case, including when only the last end is set.
     */
    fun formatCheckInTime(checkInFirst: String, checkInLast: String,
                          isCheckOutNextDay: Boolean): String {
        val msgCheckIn = if (checkInFirst.isNotEmpty() && checkInLast.isNotEmpty()) {
            if (isCheckOutNextDay){
                "Check-in : Pukul $checkInFirst - $checkInLast (+1)"
            } else {
                "Check-in : Pukul $checkInFirst - $checkInLast"
            }
        } else if (checkInFirst.isNotEmpty() && checkInLast.isEmpty()) {
            "Check-in : Pukul $checkInFirst"
        } else {
            "Check-in : Pukul 14:00"
        }
        return msgCheckIn
    }

    /**
     * Returns the time in 24-hour form, e.g. 14:05, or an empty string for a null date.
     */
    fun formatTime(date: Date?): String {
        return if (isNotNull(date)) {
            DateHelper.dateParseToString(date, "HH:mm")
        } else {
            ""
        }
    }

    /**
     * Keeps images whose fullSizeUrl equals "1", ignoring case, in a new list in input order; null
     * or empty input gives an empty list. filterTypeTwo and filterTypeThree do the same for "2"
     * and "3".
     */
    fun filterTypeOne(result: List<RoomImage> ?): List<RoomImage> {
        var filterResult = ArrayList<RoomImage>()

        if (result != null && result.isNotEmpty()) {
            result.forEach {
                if (it.fullSizeUrl.equals("1", true)) {
                    filterResult.add(it)
                }
            }
        }

        return filterResult
    }

    fun filterTypeTwo(result: List<RoomImage>?): List<RoomImage> {
        var filterResult = ArrayList<RoomImage>()

        if (result != null && result.isNotEmpty()) {
            result.forEach {
                if (it.fullSizeUrl.equals("2", true)) {
                    filterResult.add(it)
                }
            }
        }

        return filterResult
    }

    fun filterTypeThree(result: List<RoomImage>?): List<RoomImage> {
        var filterResult = ArrayList<RoomImage>()

        if (result != null && result.isNotEmpty()) {
            result.forEach {
                if (it.fullSizeUrl.equals("3", true)) {
                    filterResult.add(it)
                }
            }
        }

        return filterResult
    }


    /**
     * Unlike the three code filters, this keeps only DefaultRoomImage instances, and only those
     * whose fullSizeUrl is none of "1", "2" or "3". Other RoomImage types are dropped whatever
     * their code.
     */
    fun filterOtherTypes(result: List<RoomImage>?): List<RoomImage> {
        var filterResult = ArrayList<RoomImage>()

        if (result != null && result.isNotEmpty()) {
            result.forEach {
                if(it is DefaultRoomImage) {
                    if(!it.fullSizeUrl.equals("2", true) &&
                            !it.fullSizeUrl.equals("1", true) &&
                            !it.fullSizeUrl.equals("3", true)) {
                        filterResult.add(it)
                    }
                }

            }
        }

        return filterResult
    }


    /**
     * Fills the share string resource with the hotel's contact and city, using an empty string for
     * each when the hotel or the field is null.
     */
    fun buildShareMessage(hotel: HotelDetail?): String {
        val msg = AppController.instance.getString(
                R.string.msg_share_content,
                hotel?.contact ?: "",
                hotel?.cityName ?: "")

        return msg
    }

    /**
     * Carries the median rating and rating image across, turns the review count into text, and
     * leaves the last three fields null.
     */
    fun mapTripAdvisorRating(hotelTripAdvisorModelView: HotelTripAdvisorModelView): HotelTripAdvisorPageModelView {
        return HotelTripAdvisorPageModelView(hotelTripAdvisorModelView.medianUserRating,
                hotelTripAdvisorModelView.totalReview.toString(), hotelTripAdvisorModelView.ratingImage,
                null, null, null)
    }

    fun toVisibility(show: Boolean): Int {
        return if (show) View.VISIBLE else View.GONE
    }


    /**
     * Always returns a new state, but its fields are set only when the hotel has at least one
     * room. Prices come from the first plan of the first room. A missing plan or price gives a
     * formatted zero for the two prices, and an empty string is passed to normalizeDecimal for the
     * tax.
     */
    fun buildPriceInfo(hotel: HotelModelView?): HotelDetailState {
        val hotelDetailState = HotelDetailState()

        hotel?.let {
            val rooms = it.rooms
            if (rooms != null && rooms.isNotEmpty()) {
                hotelDetailState.hotelName = it.name ?: ""

                hotelDetailState.roomSummary = CurrencyFormatter.formatRupiah(
                        it.rooms?.firstOrNull()?.plans?.firstOrNull()?.discountedPrice.doubleOrZero()
                )
                hotelDetailState.guestSummary = CurrencyFormatter
                        .normalizeDecimal(it.rooms?.firstOrNull()?.plans?.firstOrNull()?.taxPrice ?: "")
                hotelDetailState.priceText = CurrencyFormatter.formatRupiah(
                        it.rooms?.firstOrNull()?.plans?.firstOrNull()?.finalPrice.doubleOrZero())
            }
        }

        return hotelDetailState
    }

    /**
     * Returns the first gallery item that is an image with appearance "1", or null if none match.
     */
    fun findFirstMainImage(list: List<GalleryItemModelView>)
    : GalleryItemModelView? = list.firstOrNull { it is GalleryImageModelView && it.appearance == "1" }

    fun hasAvailableFacility(facilities: List<HotelFacilityModelView>?): Boolean {
        // A null list counts as having no available facility.
        return facilities?.any { it.isAvailable } ?: false
    }

    fun isUnnamedWithFacilities(hotel: HotelDetail, facilities: List<String>?) : Boolean {
        return (hotel.checkIn == "" || hotel.checkIn == " ") &&
                (facilities == null || facilities.isEmpty())
    }

    /**
     * Dates use the "d MMM yyyy" pattern. Guest and room counts fall back to 0 through intOrZero
     * before they fill the tutorial string resource.
     */
    fun formatChangeDateMessage(searchModel: HotelSearchModelView): String {
        val checkInDate = DateHelper.dateParseToString(searchModel.checkInDate, "d MMM yyyy")
        val checkOutDate = DateHelper.dateParseToString(searchModel.checkOutDate, "d MMM yyyy")
        val guessNumber = searchModel.guessNumber.intOrZero().toString()
        val roomCount = searchModel.roomCount.intOrZero().toString()

        val changeDateMessage = AppController.instance.getString(R.string.tutorial_hotel_list_change_date,
                checkInDate, checkOutDate, guessNumber, roomCount)

        return changeDateMessage
    }

    /**
     * Wraps each hotel in a new list item, keeping the input order.
     */
    fun toHotelItems(hotelList: List<HotelModelView>): List<HotelItemPageModelView> {
        return hotelList.map {
            val item = HotelItemPageModelView()
            item.hotel = it
            item
        }
    }
}
