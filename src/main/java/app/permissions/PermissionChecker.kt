/*
 * Keeps a granted flag for each permission in shared preferences, keyed by the permission string;
 * a null context reads as false and skips the write.
 */
package app.permissions

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.valteria.android.helpers.SharedPrefsHelper

object PermissionChecker {

    fun hasPermission(context: Context?, permission: String): Boolean {
        return if(context != null) SharedPrefsHelper.getBoolean(context, permission) else false
    }

    fun updatePermission(context: Context?, permission: String, isGranted: Boolean){
        if(context != null) SharedPrefsHelper.putBoolean(context, permission, isGranted)
    }

    fun isGranted(permissionResult: kotlin.Int): Boolean {
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }

    @TargetApi(23)
    fun shouldShowRationale(activity: Activity?, permission: String): Boolean {
        // Returns true when the stored flag and the system's rationale answer differ, e.g. stored
        // false and rationale true.
        return (hasPermission(activity, permission) != activity?.shouldShowRequestPermissionRationale(permission))
    }
}
