package com.valteria.android.presentation.model.hotel

import app.base.Coordinates
import com.google.gson.Gson
import com.valteria.android.data.event.detail.model.HotelSearchTargetResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.constant.HotelConstants
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Hotel search criteria passed between screens in Intents and Bundles and kept as JSON in the
 * recent-search store, so every field type must stay Serializable and Gson-friendly. The field
 * names match HotelRecentSearchData, which is copied into this class by name.
 */
class HotelSearchModelView : Serializable {
    var hotel: HotelModelView? = null
    var lrgCd: String? = null
    var attractionCode: String? = null
    var attractionName: String? = null
    var areaLabel: String? = null

    var checkInDate: Date? = null
    var checkOutDate: Date? = null
    var stayDate: Date? = null
    var nightCount: Int = 0
    var roomCount: Int = 0
    var guessNumber: Int = 0

    var selectedRoom: RoomModelView? = null
    var detailTransaction: DetailTransactionModelView? = null
    var cancellationPolicyWording: CancellationPolicyRulesModelView? = null
    var cancellationWording: String? = null
    var promo: String? = null
    var voucherCode: String? = null
    var orderCode: String? = null
    var hotelPictureUrl: String? = null
    var roomPictureUrl: String? = null
    var locationModelView: Coordinates? = null

    /**
     * Copies every field of the given search into this one. The hotel, room and other nested
     * objects are shared, not copied.
     */
    fun copyValue(other: HotelSearchModelView) {
        hotel = other.hotel
        lrgCd = other.lrgCd
        attractionCode = other.attractionCode
        attractionName = other.attractionName
        areaLabel = other.areaLabel
        checkInDate = other.checkInDate
        checkOutDate = other.checkOutDate
        stayDate = other.stayDate
        nightCount = other.nightCount
        roomCount = other.roomCount
        guessNumber = other.guessNumber
        selectedRoom = other.selectedRoom
        detailTransaction = other.detailTransaction
        cancellationPolicyWording = other.cancellationPolicyWording
        cancellationWording = other.cancellationWording
        promo = other.promo
        voucherCode = other.voucherCode
        orderCode = other.orderCode
        hotelPictureUrl = other.hotelPictureUrl
        roomPictureUrl = other.roomPictureUrl
        locationModelView = other.locationModelView
    }

    /**
     * A deep copy made through a JSON round trip, so the result shares no state with this instance.
     */
    fun clone(): HotelSearchModelView {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this, HotelSearchModelView::class.java), HotelSearchModelView::class.java)
    }

    companion object {

        /**
         * Check-in today and check-out tomorrow, 2 guests, 1 room and 1 night, for the hotel with
         * the given id.
         */
        fun createWithDefaultValues(hotelId: String): HotelSearchModelView {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            return HotelSearchModelView().apply {
                hotel = HotelModelView(id = hotelId, searchedHotelLocationType = HotelConstants.SearchLocationType.HOTEL).apply {
                    searchType = HotelConstants.SearchLocationType.HOTEL
                }
                checkInDate = Date()
                checkOutDate = calendar.time
                guessNumber = 2
                roomCount = 1
                nightCount = 1
            }
        }

        /**
         * The default search of createWithDefaultValues, with the hotel's prices set from the given
         * texts. Text that is not a number leaves netPrice null.
         */
        fun createDefaultWithPriceValue(hotelId: String, price: String, netPrice: String): HotelSearchModelView {
            return createWithDefaultValues(hotelId).apply {
                hotel?.finalDiscountedPrice = price
                hotel?.netPrice = netPrice.toDoubleOrNull()
            }
        }

        /**
         * The stay date becomes the check-in date, moved to tomorrow when it is in the past, and
         * check-out is that date plus the night count. Missing counts become 0. The place's url is
         * its lrgCd query, as in the hotel autocomplete.
         */
        fun from(response: HotelSearchTargetResponse): HotelSearchModelView {
            val target = response.autocomplete
            val nights = response.night ?: 0
            val checkIn = response.stayDate?.let {
                DateHelper.validateDateToTomorrow(DateHelper.parseDateModel(it.day, it.month, it.year))
            }
            return HotelSearchModelView().apply {
                hotel = HotelModelView(id = target.hotelId, city = target.city, cityName = target.city).apply {
                    name = target.hotelName
                    area = target.area
                    url = target.url
                    searchType = toLocationType(target.hotelId, target.hotelName, target.objectTypeDescription)
                }
                attractionName = target.attraction
                lrgCd = target.url
                checkInDate = checkIn
                stayDate = checkIn
                checkOutDate = checkIn?.let {
                    Calendar.getInstance().apply {
                        time = it
                        add(Calendar.DATE, nights)
                    }.time
                }
                nightCount = nights
                roomCount = response.room ?: 0
                guessNumber = response.numGuest ?: 0
            }
        }

        // Same rule as the autocomplete list: an id with a name is a hotel, otherwise the type
        // description decides.
        private fun toLocationType(hotelId: String?, hotelName: String?, description: String): HotelConstants.SearchLocationType {
            return if (!hotelId.isNullOrEmpty() && !hotelName.isNullOrEmpty()) {
                HotelConstants.SearchLocationType.HOTEL
            } else {
                when (description) {
                    "Area" -> HotelConstants.SearchLocationType.AREA
                    "Attraction" -> HotelConstants.SearchLocationType.ATTRACTION
                    "City" -> HotelConstants.SearchLocationType.CITY
                    "Province" -> HotelConstants.SearchLocationType.PROVINCE
                    else -> HotelConstants.SearchLocationType.OTHER
                }
            }
        }
    }
}
