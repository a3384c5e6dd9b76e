/*
 * Names a product and always reports devices as android, which callers cannot change.
 */
package com.valteria.android.data.maintenance.model

import java.io.Serializable

class MaintenanceRequest(var product: String = "") : Serializable {
    val devices: String = "android"
}
