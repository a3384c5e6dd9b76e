/*
 * Serializable holder of one booking's flight and order details, each kept as a nullable string
 * defaulting to empty, plus a nullable list of passengers.
 */
package com.valteria.android.data.flight.booking.model

import java.io.Serializable

/**
 * Passenger counts are held as strings, so callers must parse numAdultString, numChildString and
 * numInfantString before doing arithmetic; passengers is null, not empty, until it is set.
 */
class BookingInfoResponse(

    var flightKey: String? = "",

    var flightTypeString: String? = "",

    var airlineString: String? = "",

    var airlineCodeString: String? = "",

    var airlineNameString: String? = "",

    var flightNumberString: String? = "",

    var fromString: String? = "",

    var toString: String? = "",

    var departureDateString: String? = "",

    var departureDateTimeString: String? = "",

    var arrivalDateTimeString: String? = "",

    var numAdultString: String? = "",

    var numChildString: String? = "",

    var numInfantString: String? = "",

    var orderNumberString: String? = "",

    var actionString: String? = "",

    var passengers: MutableList<BookingPassengerInfoResponse>? = null

) : Serializable
