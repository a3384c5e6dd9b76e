/*
 * Reports device and app identity: the OS release, the model followed by the manufacturer, a
 * per-install random ID, and version strings. The ID is created once with UUID.randomUUID and kept
 * in private shared preferences, so later reads return the same value until the app data is
 * cleared. Version strings come from the package manager through getAppPackageInfo, and each
 * version getter returns an empty string when that lookup fails.
 */
package com.valteria.android.helpers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.valteria.android.AppController
import java.util.UUID

object DeviceInfo {

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getDeviceModel(): String = Build.MODEL + " " + Build.MANUFACTURER

    val uniqueId: String
        get() {
            val packageSharedPrefs = AppController.appContext.applicationContext.getSharedPreferences(
                    "pref_unique_id", Context.MODE_PRIVATE)

            var uniqueID: String? = packageSharedPrefs.getString("pref_unique_id", null)

            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()

                val editor = packageSharedPrefs.edit()

                editor.putString("pref_unique_id", uniqueID)
                editor.apply()
            }

            return uniqueID
        }

    /**
     * Joins versionName and the long version code with a dot; for example, name 2.1 and code 45
     * give "2.1.45".
     */
    fun getFullVersion(): String = getAppPackageInfo()?.let {
        "${it.versionName}.${PackageInfoCompat.getLongVersionCode(it)}"
    } ?: ""

    fun getVersionName(): String = getAppPackageInfo()?.versionName ?: ""

    fun getVersionCode(): String {
        val versionCode = getAppPackageInfo()?.let {
            PackageInfoCompat.getLongVersionCode(it).toString()
        }

        return versionCode ?: ""
    }

    /**
     * Looks up this app's own package with flags 0 and returns null on NameNotFoundException.
     */
    private fun getAppPackageInfo(): PackageInfo? {
        try {
            val context = AppController.appContext.applicationContext

            return  context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }
}
