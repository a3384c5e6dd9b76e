package api.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valteria.android.R

import ga.i_2

object RemoteConfigSetup {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun setUp() {
        val configSetting = i_2.b_2()
            .e(3600L)
            .c()

        // Settings are applied first, then the defaults from R.xml.firebase_default_value, then
        // k() runs.
        with(remoteConfig) {
            A(configSetting)
            B(R.xml.firebase_default_value)
            k()
        }
    }
}
