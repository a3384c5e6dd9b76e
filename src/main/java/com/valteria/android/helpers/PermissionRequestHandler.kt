/*
 * Passes the wrapped request to the permission manager it carries.
 */
package com.valteria.android.helpers

class PermissionRequestHandler(private val info: PermissionRequest) {

    fun dispatch() {
        info.permissionManager.request(info)
    }
}
