/*
 * Pairs a status and message with a list of maintenance entries, all non-null by default.
 */
package com.valteria.android.data.maintenance.model

import java.io.Serializable
import java.util.ArrayList

class MaintenanceBaseResponse : Serializable {
    var status: String = ""
    var message: String = ""
    var data: List<MaintenanceResponse> = ArrayList()
}
