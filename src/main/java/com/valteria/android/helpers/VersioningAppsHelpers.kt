package com.valteria.android.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import com.valteria.android.AppController
import java.util.Locale
import kotlin.math.sqrt

/**
 * Device and app version details sent along with bookings and error reports.
 */
class VersioningAppsHelpers private constructor(private val context: Context) {

    fun versionOS(): String = Build.VERSION.RELEASE

    fun versionModel(): String = Build.MODEL

    fun versionManufacture(): String = Build.MANUFACTURER

    /**
     * The version name, for example "5.2.0".
     */
    fun versionNameApps(): String = DeviceInfo.getVersionName()

    /**
     * The version name followed by the version code, for example "5.2.0.520".
     */
    fun versionPublicApps(): String = DeviceInfo.getFullVersion()

    /**
     * The Android ID, which stays the same for this app on this device until a factory reset.
     */
    @SuppressLint("HardwareIds")
    fun deviceID(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The screen diagonal in inches with one decimal, for example "6.1". A null activity gives "".
     */
    fun getScreeSizeInch(activity: Activity?): String {
        if (activity == null) return ""
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val widthInch = metrics.widthPixels / metrics.xdpi.toDouble()
        val heightInch = metrics.heightPixels / metrics.ydpi.toDouble()
        return String.format(Locale.US, "%.1f", sqrt(widthInch * widthInch + heightInch * heightInch))
    }

    companion object {
        private var instance: VersioningAppsHelpers? = null

        /**
         * Keeps the application context, so the instance outlives the screen that asked for it. A
         * null context (a detached fragment) falls back to the application.
         */
        @JvmStatic
        fun getInstance(context: Context?): VersioningAppsHelpers {
            return instance ?: VersioningAppsHelpers(
                context?.applicationContext ?: AppController.appContext
            ).also { instance = it }
        }
    }
}
