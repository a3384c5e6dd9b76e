/*
 * Flattens one bus schedule response into a serializable view model. convertFrom copies the scalar
 * fields, builds a duration plus boarding and arrival pick points from the nested data, and then
 * attaches those three to the item. convertFromResponse reaches the same path through a detail
 * response's schedule.
 */
package com.valteria.android.presentation.model.bus

import app.util.toDate
import com.valteria.android.data.bus.detail.model.BusDetailResponse
import com.valteria.android.data.bus.model.BusListScheduleResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.common.TripDurationModelView
import java.io.Serializable
import java.util.Date

class BusItemModelView : Serializable {
    var id: String = ""
    var routeId: String = ""
    var tripId: String = ""
    var info: String = ""
    var oldPrice: Long = 0L
    var price: Long = 0L
    var availableSeat: Int = 0
    var pickService: Boolean = false
    /**
     * Null when the response carried no departure date; the same holds for arrivalDate.
     */
    var departureDate: Date? = null
    var arrivalDate: Date? = null
    var vendor = ""
    var seatMapAvailable: Boolean = false
    /**
     * Copied as-is from the response, so it may be null despite the empty default.
     */
    var pickPointDistance: String? = ""
    var arrivalTimeAvailable: Boolean = false
    var departurePoint: PickPointModelView? = null
    var arrivalPoint: PickPointModelView? = null
    var bus: BusModelView? = null
    var duration: TripDurationModelView? = null

    companion object {
        fun convertFrom(busListResponse: BusListScheduleResponse): BusItemModelView {
            val panelBusData = BusItemModelView().also {
                it.id = busListResponse.id ?: ""
                // Uses toString on the value, so a null route or trip id becomes the text "null",
                // not an empty string.
                it.routeId = busListResponse.routeId.toString()
                it.tripId = busListResponse.tripId.toString()
                it.info = busListResponse.info ?: ""
                // oldPrice and price are converted to Long before the helper call; a null price
                // skips toLong.
                it.oldPrice = busListResponse.oldPrice?.toLong().longOrZero()
                it.price = busListResponse.price?.toLong().longOrZero()
                it.availableSeat = busListResponse.availableSeat.intOrZero()
                it.pickService = busListResponse.pickupService.booleanOrFalse()
                it.departureDate = busListResponse.departureDate?.toDate()
                it.arrivalDate = busListResponse.arrivalDate?.toDate()
                it.vendor = busListResponse.vendor ?: ""
                it.seatMapAvailable = busListResponse.seatMapAvailable.booleanOrFalse()
                it.pickPointDistance = busListResponse.pickPointDistance
                it.bus = BusModelView.convertFromResponse(busListResponse)
                it.arrivalTimeAvailable = busListResponse.arrivalTimeAvailable.booleanOrFalse()
            }

            // A missing duration, or a missing hour or minute, becomes zero; for example, no
            // duration gives 0 h 0 min.
            val savedDuration = TripDurationModelView().also {
                it.hour = busListResponse.duration?.hour ?: 0
                it.minute = busListResponse.duration?.minute ?: 0
            }

            // Built even when the boarding point is absent: the text fields then become empty, the
            // city holds three empty strings, and lat and long become "null" because toString runs
            // on a null value.
            val savedDeparturePoint = PickPointModelView().also {
                it.address = busListResponse.boardingPoint?.address ?: ""
                it.id = busListResponse.boardingPoint?.id ?: ""
                it.lat = busListResponse.boardingPoint?.locationLat.toString()
                it.long = busListResponse.boardingPoint?.locationLong.toString()
                it.name = busListResponse.boardingPoint?.name ?: ""
                it.type = busListResponse.boardingPoint?.type ?: ""
                it.city = PickPointCityModelView(
                        busListResponse.boardingPoint?.city?.id ?: "",
                        busListResponse.boardingPoint?.city?.name ?: "",
                        busListResponse.boardingPoint?.city?.shortName ?: "")
            }

            // Same mapping as the departure point, taken from the arrival point.
            val savedArrivalPoint = PickPointModelView().also {
                it.address = busListResponse.arrivalPoint?.address ?: ""
                it.id = busListResponse.arrivalPoint?.id ?: ""
                it.lat = busListResponse.arrivalPoint?.locationLat.toString()
                it.long = busListResponse.arrivalPoint?.locationLong.toString()
                it.name = busListResponse.arrivalPoint?.name ?: ""
                it.type = busListResponse.arrivalPoint?.type ?: ""
                it.city = PickPointCityModelView(
                        busListResponse.arrivalPoint?.city?.id ?: "",
                        busListResponse.arrivalPoint?.city?.name ?: "",
                        busListResponse.arrivalPoint?.city?.shortName ?: "")
            }

            // After this the departure point, arrival point and duration are never null, whatever
            // the response held.
            return panelBusData.also {
                it.departurePoint = savedDeparturePoint
                it.arrivalPoint = savedArrivalPoint
                it.duration = savedDuration
            }
        }

        /**
         * Returns null when the detail response has no schedule; otherwise the result matches
         * convertFrom on that schedule.
         */
        fun convertFromResponse(busDetailResponse: BusDetailResponse): BusItemModelView? {
            return busDetailResponse.schedule?.let { convertFrom(it) }
        }
    }
}
