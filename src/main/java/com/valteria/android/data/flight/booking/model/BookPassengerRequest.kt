/*
 * Groups passenger details into adult, child and infant maps keyed by string; each map stays null
 * until assigned.
 */
package com.valteria.android.data.flight.booking.model

import java.io.Serializable

class BookPassengerRequest(
    var adult: HashMap<String, BookPassengerDetailRequest>? = null,

    var child: HashMap<String, BookPassengerDetailRequest>? = null,

    var infant: HashMap<String, BookPassengerDetailRequest>? = null
) : Serializable
