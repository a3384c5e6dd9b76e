/*
 * Pairs a platform string with a list of maintenance entries.
 */
package com.valteria.android.data.maintenance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class MaintenanceResponse : Serializable {
    val platform: String = ""
    /**
     * The JSON key status fills this list, so the property name differs from its key.
     */
    @SerializedName("status")
    val maintenance: List<MaintenanceDataResponse> = ArrayList()
}
