/*
 * Reads hotel filter settings as JSON strings from Firebase Remote Config and parses them with
 * Gson into one response model. Any exception during parsing is reported to Crashlytics, and the
 * method returns a default instance instead of throwing.
 */
package app.hotel.filter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.data.hotel.filter.model.HotelFilterFirebaseConfigResponse

class HotelFilterConfigRepository {

    fun getHotelFilterConfig(): HotelFilterFirebaseConfigResponse {
        return try {
            // The value under the key is read each time the method is called, so it reflects
            // whatever Remote Config currently holds.
            Gson().fromJson(
                FirebaseRemoteConfig.getInstance().getString("hotel_filter_config"),
                HotelFilterFirebaseConfigResponse::class.java
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HotelFilterFirebaseConfigResponse()
        }
    }

    /**
     * Follows the same flow under a different key and parses into the same model type.
     */
    fun getHotelFilterTypes(): HotelFilterFirebaseConfigResponse {
        return try {
            Gson().fromJson(
                FirebaseRemoteConfig.getInstance().getString("hotel_filter_types"),
                HotelFilterFirebaseConfigResponse::class.java
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HotelFilterFirebaseConfigResponse()
        }
    }
}
