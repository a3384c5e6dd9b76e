/*
 * Holds the insurance provider details of a flight booking, filled by Gson.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryFlightDetailInsuranceResponse: Serializable {

    @SerializedName("description")
    var description: String? = null
        /**
         * Gson writes fields by reflection, so the private setter only stops other code from
         * changing the value after parsing.
         */
        private set

    @SerializedName("providerId")
    var providerId: String? = null
        private set

    @SerializedName("providerName")
    var providerName: String? = null
        private set

    @SerializedName("urlDescription")
    var urlDescription: String? = null
        private set

}
