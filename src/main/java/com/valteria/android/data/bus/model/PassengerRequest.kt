/*
 * Collects one passenger's details in mutable properties that Gson writes out under their
 * SerializedName keys, and implements Serializable so a filled-in request can be passed on whole.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PassengerRequest : Serializable {
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("layoutId")
    var layoutId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("requestedSeatNumber")
    var requestedSeatNumber: String? = null
    @SerializedName("seatNumber")
    var seatNumber: String? = null
    @SerializedName("ticketNumber")
    var ticketNumber: String? = null
    /**
     * By default Gson leaves the nullable fields above out of the JSON while they are null, but
     * these four start as empty strings, so they are always sent.
     */
    @SerializedName("salutation")
    var salutation: String = ""
    @SerializedName("identityType")
    var identityType: String = ""
    @SerializedName("identityNumber")
    var identityNumber: String = ""
    @SerializedName("meal")
    var meal: String = ""
}
