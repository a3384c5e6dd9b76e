/*
 * Supplies the train calendar length in days from Firebase Remote Config, using 90 when the value
 * is missing, is not an integer, or reading it throws.
 */
package app.elritia

import api.base.BaseServiceAPI
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteTrainCalendarConfig : BaseServiceAPI(), TrainCalendarConfig {

    companion object {
        private const val TRAIN_CALENDAR_MAXIMUM_KEY = "train_calendar_days"
        private const val DEFAULT_TRAIN_CALENDAR_DAYS = 90
    }

    override val calendarDays: Int
        get() {
            var result = DEFAULT_TRAIN_CALENDAR_DAYS
            val firebase = FirebaseRemoteConfig.getInstance()
            // fetchAndActivate returns a Task that is not awaited here, so the read below sees
            // whatever values were already active.
            firebase.fetchAndActivate()

            try {
                val calendarDays = firebase.getString(TRAIN_CALENDAR_MAXIMUM_KEY)
                result = calendarDays.toIntOrNull() ?: DEFAULT_TRAIN_CALENDAR_DAYS
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return result
        }
}
