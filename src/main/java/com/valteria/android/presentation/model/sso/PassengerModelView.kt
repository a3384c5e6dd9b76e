/*
 * Holds one traveller's editable booking data in an open class so it can be subclassed, and as a
 * Serializable it can be passed between Android components whole. Identity, contact and passport
 * fields sit beside paired depart and return fields for baggage add-ons, seats per segment, rapid
 * tests and wagon details. Every nullable field starts as an empty string, zero, an empty
 * collection or null, so readers must handle both null and empty values.
 */
package com.valteria.android.presentation.model.sso

import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyCovidTestModelView
import com.valteria.android.presentation.model.flight.FlightBuyRapidTestBookModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView

import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

open class PassengerModelView : Serializable {
    /**
     * Both ids are nullable but start at 0 rather than null, so callers may see either 0 or null
     * as an unset id.
     */
    var id: Int? = 0
    var returnId: Int? = 0
    var title: String? = ""
    var name: String? = ""
    var identityNumber: String? = ""
    var drivingLicenseNumber: String? = ""
    var otherLicenseNumber: String? = ""
    var birthDate: Date? = null
    var email: String? = ""
    var phoneNumber: String? = ""
    var country: CountryModelView? = null
    var isRefundable = false
    var isReturnRefundable = false
    var passportNumber: String? = ""
    var passportExpiration: Date? = null
    var passportCountry: CountryModelView? = null
    /**
     * Starts true, as does isDataVerified, while every other boolean here starts false.
     */
    var isUsingNik = true

    var passengerType: SegmentConstants.PassengerType? = null
    var isAdult = false
    var maxPassenger: Int? = 0
    /**
     * Each list is nullable but starts empty, so a passenger with no baggage normally has an empty
     * list rather than null.
     */
    var baggageAddOnsDepart: MutableList<FlightBuyBaggageDataAddOnsModelView>? = ArrayList()
    var baggageAddOnsReturn: MutableList<FlightBuyBaggageDataAddOnsModelView>? = ArrayList()
    /**
     * Keyed by segment string; LinkedHashMap iterates seats in the order their keys were first
     * added.
     */
    var selectedSeatsDepartBySegment: MutableMap<String, FlightBuySeatOptionsModelView>? = LinkedHashMap()
    var selectedSeatsReturnBySegment: MutableMap<String, FlightBuySeatOptionsModelView>? = LinkedHashMap()
    var departSeatNumber: String? = ""
    var returnSeatNumber: String? = ""
    var flightBuyRapidTestDepartModelView: FlightBuyCovidTestModelView? = null
    var flightBuyRapidTestReturnModelView: FlightBuyCovidTestModelView? = null
    var flightBuyRapidTestBookingDepart: FlightBuyRapidTestBookModelView? = null
    var flightBuyRapidTestBookingReturn: FlightBuyRapidTestBookModelView? = null
    var departWagonDetails: String? = ""
    var departWagonNo: String? = ""
    var departWagonName: String? = ""
    var returnWagonDetails: String? = ""
    var returnWagonNo: String? = ""
    var returnWagonName: String? = ""
    var isDataVerified = true
    var selectedId: Int? = 0
    var selectedIdValue: String? = ""
    var departStamFormSeatId: String? = ""
    var returnStamFormSeatId: String? = ""

}
