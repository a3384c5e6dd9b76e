/*
 * Collects the rule for each passenger field: nik, birth date, nationality, passport number,
 * issuing and expiry, full name and salutation.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingRulesDetailModelResponse : Serializable {
    val nik: FlightBookingRulesBaseDetailModelResponse? = null
    val birthDate: FlightBookingRulesBirthDateDetailModelResponse? = null
    val nationality: FlightBookingRulesNationalityDetailModelResponse? = null
    val passportNo: FlightBookingRulesPassportDetailModelResponse? = null
    /**
     * Passport number, issuing and expiry share one rule type.
     */
    val passportIssuing: FlightBookingRulesPassportDetailModelResponse? = null
    val passportExpires: FlightBookingRulesPassportDetailModelResponse? = null

    /**
     * The JSON key is lowercase fullname, unlike the property name.
     */
    @SerializedName("fullname")
    val fullName: FlightBookingRulesFullNameDetailModelResponse? = null
    val salutation: FlightBookingRulesSalutationDetailModelResponse? = null
}
