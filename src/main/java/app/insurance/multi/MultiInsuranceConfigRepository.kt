package app.insurance.multi

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the plan variant from the active remote config value; a missing key gives "".
 */
class MultiInsuranceConfigRepository : MultiInsuranceConfigSource {

    override fun getConfig(): MultiInsuranceConfig =
        MultiInsuranceConfig(FirebaseRemoteConfig.getInstance().getString("brarilix_variant_rc"))
}
