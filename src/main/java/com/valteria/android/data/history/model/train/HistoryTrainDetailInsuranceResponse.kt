/*
 * Holds the optional insurance data of a train booking, which Gson fills by reflection.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Private setters keep these properties read-only to Kotlin callers, so their values come only
 * from deserialization. Each one stays null when its key is missing.
 */
class HistoryTrainDetailInsuranceResponse : Serializable {

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("providerId")
    var providerId: String? = null
        private set

    @SerializedName("providerName")
    var providerName: String? = null
        private set

    /**
     * totalPrice is an Int, unlike the Double amounts in the booking header.
     */
    @SerializedName("totalPrice")
    var totalPrice: Int? = null
        private set

    @SerializedName("urlDescription")
    var urlDescription: String? = null
        private set
}
