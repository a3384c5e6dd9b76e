package com.valteria.android.data.history.model.flight

import ia.c_2
import java.io.Serializable

/**
 * Unlike the single insurance model, every field here may be null. A missing totalPrice is null,
 * not zero.
 */
class HistoryFlightDetailBrariLixResponse (
    @c_2("providerId") val providerId: String? = null,
    @c_2("providerName") val providerName: String? = null,
    @c_2("planName") val planName: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("urlDescription") val urlDescription: String? = null,
    @c_2("totalPrice") val totalPrice: Double? = null
) : Serializable
