/*
 * Describes one maintenance entry, where id and status start at -1 until parsed values replace
 * them.
 */
package com.valteria.android.data.maintenance.model

import java.io.Serializable

class MaintenanceDataResponse : Serializable {
    var name: String = ""
    var id: Int = -1
    var message: String = ""
    var status: Int = -1
}
