package app.remoteconfig.hotel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the default hotel guest count of the guest A/B test from remote config. A missing or
 * non-numeric value gives 2 guests, the count the hotel search starts with.
 */
class AbTestHotelGuestServiceFirebase : HotelGuestSource {

    companion object {
        private const val HOTEL_GUEST_DEFAULT_KEY = "hotel_guest_default"
        private const val DEFAULT_GUEST_COUNT = 2
    }

    /**
     * Starts a fetch and returns the value active now; the fetched value is read by later calls.
     */
    override fun fetchGuestDefault(): Int {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        return getGuestDefault()
    }

    override fun getGuestDefault(): Int {
        return try {
            FirebaseRemoteConfig.getInstance().getString(HOTEL_GUEST_DEFAULT_KEY).toIntOrNull() ?: DEFAULT_GUEST_COUNT
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            DEFAULT_GUEST_COUNT
        }
    }
}
