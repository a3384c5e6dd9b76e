package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import firebase.FirebaseService
import io.reactivex.SingleObserver

class RemoteConfigSubscriptionImpl(serviceFirebase: FirebaseService)
    : RemoteConfigSubscription {

    /**
     * Only one observer is kept; setting another replaces the previous one without notifying it.
     */
    private var observer: SingleObserver<String>? = null

    private val serviceFirebase = serviceFirebase

    private val remoteConfig: FirebaseRemoteConfig
        = FirebaseRemoteConfig.getInstance()

    /**
     * The observer gets the state of the home tab's PeduliLindungi card at once: "enabled",
     * "disabled" or "hidden" (the default is in firebase_default_value.xml).
     */
    override fun setObserver(observer: SingleObserver<String>) {
        this.observer = observer
        observer.onSuccess(remoteConfig.getString(PEDULI_LINDUNGI_STATUS))
    }

    override fun clearObserver() {
        observer = null
    }

    companion object {
        private const val PEDULI_LINDUNGI_STATUS = "peduli_lindungi_status"
    }
}
