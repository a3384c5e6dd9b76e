/*
 * Contact channels for an insurance plan, each an optional JSON string.
 */
package com.valteria.android.data.brarilix.model

data class MultiInsuranceDetailInsuranceContactResponse(
    val whatsapp: String?,
    val icon: String?,
    val telephone: String?,
    val email: String?
)
