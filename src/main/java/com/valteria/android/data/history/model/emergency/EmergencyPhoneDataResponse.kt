/*
 * Gson-mapped emergency phone data: a required eligibility flag plus a nullable phone number.
 */
package com.valteria.android.data.history.model.emergency

import com.google.gson.annotations.SerializedName

class EmergencyPhoneDataResponse(
    @SerializedName("eligible")
    val isEligible: Boolean,
    @SerializedName("phoneNumber")
    val phoneNumber: String?
)
