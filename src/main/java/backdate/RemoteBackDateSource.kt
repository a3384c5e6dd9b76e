package backdate

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.data.hotel.backdate.model.BackDateResponse

/**
 * Reads the back-date window from the remote config values that are active now, as JSON
 * ({"start": {"hour", "minute", "second", "nanosecond"}, "end": {...}}). An absent value gives the
 * default window of 0:00 to 6:00.
 */
class RemoteBackDateSource : BackDateSource {

    companion object {
        private const val HOTEL_BACK_DATE_KEY = "hotel_back_date"
    }

    override fun fetchBackDate(): BackDateResponse? {
        return try {
            val backDate = FirebaseRemoteConfig.getInstance().getString(HOTEL_BACK_DATE_KEY)
            if (backDate.isNotEmpty()) {
                Gson().fromJson(backDate, BackDateResponse::class.java)
            } else {
                BackDateResponse.createDefault()
            }
        } catch (e: Exception) {
            // Malformed JSON is recorded, and the default window is used instead.
            FirebaseCrashlytics.getInstance().recordException(e)
            BackDateResponse.createDefault()
        }
    }
}
