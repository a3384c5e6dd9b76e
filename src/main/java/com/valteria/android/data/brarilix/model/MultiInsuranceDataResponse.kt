/*
 * Holds an id, a scheme name and a list of plans, all nullable.
 */
package com.valteria.android.data.brarilix.model

import com.google.gson.annotations.SerializedName

class MultiInsuranceDataResponse {
    var id: String? = null
    /**
     * Gson fills schemeName from the JSON key scheme_name.
     */
    @SerializedName("scheme_name")
    var schemeName: String? = null
    var plans: List<MultiInsurancePlansResponse>? = emptyList()
}
