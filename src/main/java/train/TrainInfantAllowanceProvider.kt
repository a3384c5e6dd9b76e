/*
 * Reads the train infant allowance flag from Firebase Remote Config on each call. Any exception is
 * reported to Crashlytics, and a default BoolFlag is returned instead.
 */
package train

import app.common.BoolFlag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class TrainInfantAllowanceProvider {
    fun getInfantAllowance() : BoolFlag {
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            BoolFlag(
                isEnabled = remoteConfig.getBoolean("train_is_allow_infant")
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            BoolFlag()
        }
    }
}
