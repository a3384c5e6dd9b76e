/*
 * Builds slash-separated tracking paths for hotel, train and flight screens from search and order
 * view models, and maps booking and title values to screen names. The hotel search and room
 * builders read the shared HotelSearchState.hotelSearch, so it must be set before they are called.
 * The other builders take their models as arguments. Where a required model or hotel is null, most
 * builders return an empty string rather than a partial path.
 */
package com.valteria.android.helpers

import android.annotation.SuppressLint
import app.base.HotelSearchState
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightOrderModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.train.TrainOrderModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.util.Locale

/**
 * A stateless singleton, so callers can use it from any screen without creating an instance.
 */
object TrackingPathHelper {
    /**
     * Gets its data from the global HotelSearchState rather than a parameter, so the path reflects
     * whatever search was stored last.
     */
    @SuppressLint("DefaultLocale")
    fun buildHotelSearchPath(screenName: String): String {
        var result = ""

        val searchModelView: HotelSearchModelView? = HotelSearchState.hotelSearch

        // Without both the search and its hotel there is nothing to report, and the empty result
        // is returned.
        if (searchModelView != null && searchModelView.hotel != null) {
            val wCity = (searchModelView.hotel?.city).orEmpty().lowercase(Locale.ROOT)
            val hotelId = searchModelView.hotel?.id ?: ""

            val checkInDate = DateHelper.dateParseToString(
                searchModelView.checkInDate, "yyyy-MM-dd"
            )

            // The three counts go through intOrZero, so nullable counts still appear as numbers in
            // the path.
            val nightCount: Int = searchModelView.nightCount.intOrZero()
            val roomCount: Int = searchModelView.roomCount.intOrZero()
            val guessCount: Int = searchModelView.guessNumber.intOrZero()

            // Example: screen "HotelDetail", city "Bali", id "123", 2 nights, 1 room, 2 guests
            // gives "HotelDetail/bali/123/<date>/2/1/2".
            result = "$screenName/$wCity/$hotelId/$checkInDate/$nightCount/$roomCount/$guessCount"
        }

        return result
    }

    /**
     * Builds the same path as buildHotelSearchPath but from the given model, not the shared search
     * state.
     */
    @SuppressLint("DefaultLocale")
    fun buildHotelSearchPathFor(screenName: String, searchModelView: HotelSearchModelView?): String {
        var result = ""

        if (searchModelView != null && searchModelView.hotel != null) {
            val wCity = (searchModelView.hotel?.city).orEmpty().lowercase()
            val hotelId = searchModelView.hotel?.id ?: ""

            val checkInDate = DateHelper.dateParseToString(
                searchModelView.checkInDate, "yyyy-MM-dd"
            )

            val nightCount: Int = searchModelView.nightCount.intOrZero()
            val roomCount: Int = searchModelView.roomCount.intOrZero()
            val guessCount: Int = searchModelView.guessNumber.intOrZero()

            result = "$screenName/$wCity/$hotelId/$checkInDate/$nightCount/$roomCount/$guessCount"
        }

        return result
    }

    /**
     * Like the search path but without the city, and with the selected room's type code and plan
     * code added at the end.
     */
    fun buildHotelRoomPath(screenName: String): String {
        var path = ""

        val searchState = HotelSearchState
        val searchModelView = searchState.hotelSearch

        if (searchModelView != null && searchModelView.hotel != null) {
            val hotelId = searchModelView.hotel?.id ?: ""
            val checkInDate = DateHelper.dateParseToString(
                searchModelView.checkInDate,
                "yyyy-MM-dd"
            )
            val nightCount = searchModelView.nightCount.intOrZero()
            val roomCount = searchModelView.roomCount.intOrZero()
            val guessCount = searchModelView.guessNumber.intOrZero()
            // With no selected room, both room segments are empty, so the path ends in "//".
            val roomTypeCode = searchModelView.selectedRoom?.roomTypeCode ?: ""
            val roomSubRateId = searchModelView.selectedRoom?.planCode ?: ""

            path =
                "$screenName/$hotelId/$checkInDate/$nightCount/$roomCount/$guessCount/$roomTypeCode/$roomSubRateId"
        }

        return path
    }

    /**
     * Picks a path layout by the hotel's search type. A hotel with no search type falls back to
     * parsing its area text. Counts are written as they are, without intOrZero.
     */
    @SuppressLint("DefaultLocale")
    fun buildHotelListPath(searchModelView: HotelSearchModelView?): String {
        var path = ""

        val hotel = searchModelView?.hotel

        if (searchModelView != null && hotel != null) {
            // Each search-type branch formats stayDate, not checkInDate as the other hotel
            // builders do.
            if (hotel.searchType != null) {
                val dateString = DateHelper.dateParseToString(
                    searchModelView.stayDate,
                    "yyyy-MM-dd"
                )

                // A search type that matches none of the four branches leaves the path empty.
                if (hotel.searchType == HotelConstants.SearchLocationType.MY_LOCATION) {
                    path =
                        "HotelList/mylocation/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                } else if (hotel.searchType == HotelConstants.SearchLocationType.CITY && hotel.area != null) {
                    // The CITY branch is only taken when area is non-null, so the lowercased area
                    // serves as the city segment.
                    val wCity = hotel.area.orEmpty().lowercase()

                    path =
                        "HotelList/$wCity/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                } else if (hotel.searchType == HotelConstants.SearchLocationType.AREA) {
                    var city = ""
                    var area = ""

                    if (hotel.area != null) {
                        // Area text is expected as "area, city". For example, "Kuta, Bali" splits
                        // into ["Kuta", " Bali"] and gives city "bali" and area "kuta".
                        if (hotel.area?.contains(",").booleanOrTrue()) {
                            val splits = hotel.area.orEmpty().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Text with only one comma-separated piece leaves city and area empty,
                            // which gives "HotelList///date/...".
                            if (splits.size > 1) {
                                city = splits[1].trim { it <= ' ' }.lowercase()
                                area = splits[0].trim { it <= ' ' }.lowercase()
                            }
                        }
                    }

                    path =
                        "HotelList/$city/$area/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                } else if (hotel.searchType == HotelConstants.SearchLocationType.ATTRACTION) {
                    var selectedAttractionConcat = ""
                    // lrgCd wins over attractionCode when both are set.
                    if (searchModelView.lrgCd != null) {
                        val temp = searchModelView.lrgCd.orEmpty().split("=".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // Only the text after the last "=" is kept, so "a=b" gives "b". Trailing
                        // empty pieces were dropped first, so "a=b=" also gives "b".
                        selectedAttractionConcat = temp[temp.size - 1]
                    } else if (searchModelView.attractionCode != null) {
                        selectedAttractionConcat = searchModelView.attractionCode.orEmpty()
                    }
                    path =
                        "HotelList/attraction/$selectedAttractionConcat/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                }
            } else if (hotel.area != null) {
                // No search type: an area with a comma is read as "area, city", and any other area
                // text is used whole as the city.
                val dateString =
                    DateHelper.dateParseToString(searchModelView.stayDate, "yyyy-MM-dd")

                if (hotel.area?.contains(",").booleanOrTrue()) {
                    val splits = hotel.area.orEmpty().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    var city = ""
                    var area = ""

                    if (splits.size > 1) {
                        city = splits[1].trim { it <= ' ' }.lowercase()
                        area = splits[0].trim { it <= ' ' }.lowercase()
                    }

                    path =
                        "HotelList/$city/$area/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                } else {
                    val wCity = hotel.area.orEmpty().lowercase()

                    path =
                        "HotelList/$wCity/$dateString/${searchModelView.nightCount}/${searchModelView.roomCount}/${searchModelView.guessNumber}"
                }
            }
        }

        return path
    }

    /**
     * The checks run in order on the runtime type. Any other order model maps to the generic
     * "BookingHistory".
     */
    fun getBookingHistoryScreen(orderModelView: OrderModelView): String {
        return if (orderModelView is HotelOrderModelView) {
            "BookingHistoryHotelDetail"
        } else if (orderModelView is FlightOrderModelView) {
            "BookingHistoryFlightDetail"
        } else if (orderModelView is TrainOrderModelView) {
            "BookingHistoryTrainDetail"
        } else if (orderModelView is BusOrderModelView) {
            "BookingHistoryBusDetail"
        } else {
            "BookingHistory"
        }
    }

    /**
     * Only the two listed titles are renamed, and every other title is used unchanged as the
     * screen name.
     */
    fun mapTitleToScreenName(title: String): String {
        return when (title) {
            "Newsletter" -> "EmailSubcribe"
            "Travel Tips" -> "TravelTips"
            else -> title
        }
    }

    /**
     * Always uses the round-trip layout, including the return date, and ends with the fixed
     * segment "EBK". Child count is not included.
     */
    fun buildTrainListPath(searchModelView: TrainSearchModelView): String {
        val departDate = DateHelper.dateParseToString(
            searchModelView.dateDepart, "yyyy-MM-dd"
        )
        val returnDate = DateHelper.dateParseToString(
            searchModelView.dateReturn, "yyyy-MM-dd"
        )

        return "TrainListRoundTrip/${searchModelView.depart}/${searchModelView.arrival}/$departDate/$returnDate/${searchModelView.adultNumber}/${searchModelView.infantNumber}/EBK"
    }

    /**
     * Builds a leading-slash path with no screen name. Every field starts empty or zero, so a null
     * order or search still returns a well-formed one-way layout of empty segments.
     */
    fun buildFlightOrderPath(
        orderModelView: FlightOrderDetailModelView?,
        searchModelView: FlightSearchModelView?
    ): String {
        var departDate = ""
        var returnDate = ""
        var from = ""
        var to = ""
        var adultNumber = 0
        var childNumber = 0
        var infantNumber = 0
        var departureCode = ""
        var returnCode = ""
        var departCode = ""
        var returnCodeDep = ""
        if (orderModelView != null && searchModelView != null) {
            // from and to are filled only when both endpoints and the flight type are non-empty.
            // Otherwise they stay empty while the counts and flight data are still read.
            if (searchModelView.from.isNotEmpty() && searchModelView.to.isNotEmpty()) {
                if (searchModelView.flightType.isNotEmpty()) {
                    // A case-insensitive "oneway" keeps the search direction. Any other flight
                    // type puts the search's to first and its from second.
                    if (searchModelView.flightType.equals("oneway", true).booleanOrTrue()) {
                        from = searchModelView.from
                        to = searchModelView.to
                    } else {
                        from = searchModelView.to
                        to = searchModelView.from
                    }
                }
            }
            adultNumber = searchModelView.numAdult.intOrZero()
            childNumber = searchModelView.numChild.intOrZero()
            infantNumber = searchModelView.numInfant.intOrZero()

            // Only the first departing leg is used. If it is not a FlightTripDetailModelView, the
            // safe cast makes it null and the fields fall back as trip?. allows.
            if (orderModelView.trip != null && !orderModelView.trip?.departs.isNullOrEmpty()) {
                val trip = orderModelView.trip?.departs?.firstOrNull() as? FlightTripDetailModelView
                // Spaces are stripped so a flight number such as "XY 123" becomes "XY123" and
                // cannot add gaps to the path.
                departureCode = trip?.flightNumber?.replace(" ".toRegex(), "") ?: ""
                departDate = DateHelper.dateParseToString(trip?.departDate, "yyyy-MM-dd")
                // The same departDate is formatted twice: the day goes in one segment and the hour
                // and minute as "HHmm" in another.
                departCode = DateHelper.dateParseToString(trip?.departDate, "HHmm")
            }
            // Return-leg fields are filled the same way from the first returning leg, and
            // returnDate decides the layout below.
            if (orderModelView.trip != null && !orderModelView.trip?.returns.isNullOrEmpty()) {
                val trip = orderModelView.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
                returnCode = trip?.flightNumber?.replace(" ".toRegex(), "") ?: ""
                returnDate = DateHelper.dateParseToString(trip?.departDate, "yyyy-MM-dd")
                returnCodeDep = DateHelper.dateParseToString(trip?.departDate, "HHmm")
            }
        }

        // A non-empty returnDate selects the 11-segment round-trip layout. Otherwise the 8-segment
        // layout drops every return field.
        return if (returnDate.isNotEmpty())
            "/$from/$to/$departDate/$returnDate/$adultNumber/$childNumber/$infantNumber/$departureCode/$returnCode/$departCode/$returnCodeDep"
        else
            "/$from/$to/$departDate/$adultNumber/$childNumber/$infantNumber/$departureCode/$departCode"
    }

    /**
     * Only the departure date is formatted, and the counts are written as they are, without
     * intOrZero.
     */
    fun buildFlightSearchResultsPath(searchModelView: FlightSearchModelView): String {
        val departDate = DateHelper.dateParseToString(
            searchModelView.departureDate, "yyyy-MM-dd"
        )

        return "FlightList/search-results/${searchModelView.from}/${searchModelView.to}/$departDate/${searchModelView.numAdult}/${searchModelView.numChild}/${searchModelView.numInfant}"
    }
}
