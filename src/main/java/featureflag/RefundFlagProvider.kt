/*
 * Reads the refund-in-profile flag from Firebase Remote Config as a string and converts it with
 * stringToBoolean. Any exception is reported to Crashlytics and the flag becomes false.
 */
package featureflag

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valteria.android.helpers.stringToBoolean

class RefundFlagProvider : FeatureFlagSource {

    override fun isRefundInProfileEnabled(): Boolean {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The returned Task is not awaited, so getString below reads whatever values are already
        // active.
        remoteConfig.fetchAndActivate()
        return try {
            val stringValue = remoteConfig.getString("is_show_refund_in_profile")
            stringValue.stringToBoolean()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }
}
