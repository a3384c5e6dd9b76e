/*
 * Contract for registering, requesting and releasing permission requests.
 */
package com.valteria.android.helpers

interface PermissionManager {
    fun register(info: PermissionRequest)
    fun request(info: PermissionRequest)
    fun unbind()
}
