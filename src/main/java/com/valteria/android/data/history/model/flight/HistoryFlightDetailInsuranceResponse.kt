package com.valteria.android.data.history.model.flight

import ia.c_2
import java.io.Serializable

/**
 * Setters are private, so other code can only read these values. All start null.
 */
class HistoryFlightDetailInsuranceResponse: Serializable {

    @c_2("description")
    var description: String? = null
        private set

    @c_2("providerId")
    var providerId: String? = null
        private set

    @c_2("providerName")
    var providerName: String? = null
        private set

    @c_2("urlDescription")
    var urlDescription: String? = null
        private set

}
