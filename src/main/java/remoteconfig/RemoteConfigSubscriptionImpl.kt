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

    override fun setObserver(observer: SingleObserver<String>) {
        this.observer = observer
    }

    override fun clearObserver() {
        observer = null
    }
}
