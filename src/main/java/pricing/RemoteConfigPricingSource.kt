/*
 * Reads the flight-pricing A/B flag from a Remote Config JSON string and returns its "value"
 * field. If anything fails, it records the error to Crashlytics and returns null.
 */
package pricing

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser

class RemoteConfigPricingSource : PricingSource {
    override fun getPricingFlag(): String? {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchAndActivate runs asynchronously and is not awaited, so the read below uses whatever
        // values are active at call time.
        firebaseRemoteConfig.fetchAndActivate()

        try {
            // nilai remote config berupa JSON dengan field "value"
            val element = JsonParser.parseString(firebaseRemoteConfig.getString("ab_testing_flight_pricing"))
            val jsonObject = element.asJsonObject
            return jsonObject.get("value").asString
        } catch (error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        return null
    }
}
