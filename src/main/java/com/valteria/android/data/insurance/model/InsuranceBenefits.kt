package com.valteria.android.data.insurance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One benefit of an insurance plan: its icon URL and description.
 */
class InsuranceBenefits : Serializable {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("description")
    var description: String? = null
}
