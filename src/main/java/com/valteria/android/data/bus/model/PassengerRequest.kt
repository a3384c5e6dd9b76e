package com.valteria.android.data.bus.model

import ia.c_2
import java.io.Serializable

class PassengerRequest : Serializable {
    @c_2("firstName")
    var firstName: String? = null
    @c_2("lastName")
    var lastName: String? = null
    @c_2("layoutId")
    var layoutId: String? = null
    @c_2("name")
    var name: String? = null
    @c_2("requestedSeatNumber")
    var requestedSeatNumber: String? = null
    @c_2("seatNumber")
    var seatNumber: String? = null
    @c_2("ticketNumber")
    var ticketNumber: String? = null
    /**
     * These four default to an empty string rather than null, so an unset value reads as empty and
     * needs no null check.
     */
    @c_2("salutation")
    var salutation: String = ""
    @c_2("identityType")
    var identityType: String = ""
    @c_2("identityNumber")
    var identityNumber: String = ""
    @c_2("meal")
    var meal: String = ""
}
