/*
 * Holds the mutable state of one flight search: route codes and names, dates, passenger counts,
 * seat class, best-price values and trip flags. The companion from() fills a fresh instance from a
 * FlightSearchTargetResponse as a one-way search, and deepCopy() rebuilds an independent instance
 * through Gson. Fields that from() does not set keep their declared defaults.
 */
package com.valteria.android.presentation.model.flight

import com.google.gson.Gson
import com.valteria.android.data.bus.model.DateResponse
import com.valteria.android.data.event.detail.model.FlightAirportTargetResponse
import com.valteria.android.data.event.detail.model.FlightPassengerTargetResponse
import com.valteria.android.data.event.detail.model.FlightSearchTargetResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import app.base.Coordinates
import java.io.Serializable
import java.util.Date

class FlightSearchModelView : Serializable {

    var toName: String = ""
    var fromName: String = ""
    var to: String = ""
    var from: String = ""
    /**
     * Both dates are nullable and start at the moment of construction, and from() replaces only
     * departureDate, so returnDate keeps that default there.
     */
    var departureDate: Date? = Date()
    var returnDate: Date? = Date()
    var flightType: String = ""
    var flightKey: String = ""
    /**
     * Counts are nullable, and a new search starts with one adult and no children or infants.
     */
    var numAdult: Int? = 1
    var numChild: Int? = 0
    var numInfant: Int? = 0
    /**
     * These three seat-class fields default together to one class, so set them as a group to keep
     * the code and its labels matched.
     */
    var seatClassCode: String = "ECONOMY"
    var seatClassName: String = "Ekonomi"
    var seatClassDesc: String = "Pilihan paling hemat untuk sampai ke destinasi"
    var departBestPrice: String? = null
    var returnBestPrice: String? = null
    var isInternationalTrip: Boolean = false
    var welleVexTraceId: String = ""
    var isWelleVexSelected: Boolean = false
    var isSendBestPriceData: Boolean = false
    var locationModelView: Coordinates? = null
    var actualDepartPrice: Int? = null

    // Copies through a JSON round trip so the result shares no state with this instance
    fun deepCopy(): FlightSearchModelView {
        // Gson serializes by reflecting over fields, so every field here, including
        // locationModelView, must be of a type that Gson can write and rebuild.
        val json = Gson().toJson(this, FlightSearchModelView::class.java)
        return Gson().fromJson(json, FlightSearchModelView::class.java)
    }

    companion object {

        fun from(flightSearchResponse: FlightSearchTargetResponse): FlightSearchModelView {
            val departDate: DateResponse = flightSearchResponse.departDate
            val departAirport: FlightAirportTargetResponse = flightSearchResponse.departAirport
            val arrivalAirport: FlightAirportTargetResponse = flightSearchResponse.arrivalAirport
            val numPassenger: FlightPassengerTargetResponse = flightSearchResponse.numPassenger

            return FlightSearchModelView().apply {
                fromName = departAirport.areaName ?: ""
                from = departAirport.airportCode
                toName = arrivalAirport.areaName ?: ""
                to = arrivalAirport.airportCode
                // The trip type is fixed to one way whatever the response holds.
                flightType = "oneway"
                // The search is international if either airport's flag comes out true, for example
                // a domestic origin with an international arrival.
                isInternationalTrip = departAirport.international.booleanOrFalse() || arrivalAirport.international.booleanOrFalse()
                // adult is assigned as given, while child and infant pass through intOrZero.
                numAdult = numPassenger.adult
                numChild = numPassenger.child.intOrZero()
                numInfant = numPassenger.infant.intOrZero()
                departureDate = DateHelper.validateDateToTomorrow(
                        DateHelper.parseDateModel(departDate.day, departDate.month, departDate.year)
                )
            }
        }
    }
}
