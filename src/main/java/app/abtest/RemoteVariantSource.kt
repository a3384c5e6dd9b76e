package app.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observer

/**
 * The payment page's A/B test variant from Remote Config (0 while the key is unset); each getData
 * hands it to every observer added.
 */
class RemoteVariantSource : VariantSource {
    private val observers = mutableListOf<Observer<Int>>()

    override fun addObserver(observer: Observer<Int>) {
        observers.add(observer)
    }

    override fun getData() {
        val variant = FirebaseRemoteConfig.getInstance().getString("payment_webview_variant").toIntOrNull() ?: 0
        observers.forEach { it.onNext(variant) }
    }
}
