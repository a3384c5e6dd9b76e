/*
 * Base field rule for one booking form input, with a title, a type and optional length limits. The
 * birth date and full name rule classes extend it.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
open class FlightBookingRulesBaseDetailModelResponse : Serializable {
    @SerializedName("title")
    val title: String = ""

    @SerializedName("type")
    val type: String = ""

    /**
     * Stays null when the reply gives no maximum length, and the same holds for minlength.
     */
    @SerializedName("maxlength")
    val maxlength: Int? = null

    @SerializedName("minlength")
    val minlength: Int? = null
}
