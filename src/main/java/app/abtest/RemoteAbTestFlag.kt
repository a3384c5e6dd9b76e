package app.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The payment page's A/B test switch (its "ab-test" header), read from Remote Config on every call;
 * off while the key is unset.
 */
class RemoteAbTestFlag : AbTestFlag {
    override fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("payment_webview_ab_test")
}
