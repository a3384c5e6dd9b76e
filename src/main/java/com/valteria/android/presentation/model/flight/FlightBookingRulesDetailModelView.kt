/*
 * Groups one rule object per passenger form field. Every field defaults to null, so callers must
 * null-check before reading. The passport number, issue and expiry fields share the passport type,
 * which carries a date range. The nik field uses the plain base type, which has no data payload.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBookingRulesDetailModelView(
    val salutation: FlightBookingRulesSalutationModelView? = null,
    val fullName: FlightBookingRulesFullNameModelView? = null,
    val birthDate: FlightBookingRulesBirthDateModelView? = null,
    val passportNumber: FlightBookingRulesPassportModelView? = null,
    val passportIssue: FlightBookingRulesPassportModelView? = null,
    val nationality: FlightBookingRulesNationalityModelView? = null,
    val passportExpired: FlightBookingRulesPassportModelView? = null,
    val nik: FlightBookingRulesBaseDetailModelView? = null
) : Serializable
