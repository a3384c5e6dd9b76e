/*
 * Configures the shared FirebaseRemoteConfig instance: fetch interval, bundled XML defaults, then
 * a fetch-and-activate.
 */
package api.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valteria.android.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSetup {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun setUp() {
        // With 3600 seconds, a cached config younger than one hour is reused instead of being
        // fetched again. The returned tasks are not awaited, so setUp returns before any values
        // arrive.
        val configSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        // Settings are applied first, then the defaults from R.xml.firebase_default_value, then
        // fetchAndActivate() runs.
        with(remoteConfig) {
            setConfigSettingsAsync(configSetting)
            setDefaultsAsync(R.xml.firebase_default_value)
            fetchAndActivate()
        }
    }
}
