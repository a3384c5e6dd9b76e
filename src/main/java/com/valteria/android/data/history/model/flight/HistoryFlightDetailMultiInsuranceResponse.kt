/*
 * Holds one insurance plan of a flight booking, with its provider, plan name, description link and
 * total price.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable and default to null, so callers must handle any missing value.
 */
class HistoryFlightDetailMultiInsuranceResponse (
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("providerName") val providerName: String? = null,
    @SerializedName("planName") val planName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("urlDescription") val urlDescription: String? = null,
    @SerializedName("totalPrice") val totalPrice: Double? = null
) : Serializable
