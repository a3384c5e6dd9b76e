package app.remoteconfig.hotel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches and activates the remote-config values the complete-data A/B test reads.
 */
class AbTestCompleteServiceFirebase {

    fun fetch() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}
