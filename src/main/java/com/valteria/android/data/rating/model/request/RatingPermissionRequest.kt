/*
 * Groups the app version, device ID and OS version; all three must be passed to the constructor
 * but may be null.
 */
package com.valteria.android.data.rating.model.request

import java.io.Serializable

class RatingPermissionRequest(
    var appVer: String?,
    var deviceID: String?,
    var osVer: String?
) : Serializable
