package app.markdown

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.data.gtm.model.TorleVelResponse
import com.valteria.android.data.gtm.model.IxroToResponse
import io.reactivex.Observer
import api.base.BaseServiceAPI

/**
 * Reads the remote config values that are already active, synchronously on the caller's thread;
 * nothing here starts a fetch.
 */
class MarkDownConfigRepository : BaseServiceAPI(), MarkDownConfigSource {

    /**
     * Sets ignore duplicate observers, and the order in which observers are notified is
     * unspecified.
     */
    private val torleVelObserverList: MutableSet<Observer<TorleVelResponse>>
    private val ixroToObserverList: MutableSet<Observer<IxroToResponse>>

    init {
        torleVelObserverList = HashSet()
        ixroToObserverList = HashSet()
    }

    /**
     * Every load sends onNext then onComplete, so an observer receives one completion per load
     * call.
     */
    private fun observeLoadingTorleVelSubscribers(response: TorleVelResponse) {
        for (subscriber in torleVelObserverList) {
            subscriber.onNext(response)
            subscriber.onComplete()
        }
    }

    private fun observeErrorTorleVelSubscribers(e: Throwable) {
        for (subscriber in torleVelObserverList) {
            subscriber.onError(e)
        }
    }

    private fun observeLoadingIxroToSubscribers(response: IxroToResponse) {
        for (subscriber in ixroToObserverList) {
            subscriber.onNext(response)
            subscriber.onComplete()
        }
    }

    private fun observeErrorIxroToSubscribers(e: Throwable) {
        for (subscriber in ixroToObserverList) {
            subscriber.onError(e)
        }
    }

    override fun subscribeFlight(observer: Observer<TorleVelResponse>) {
        torleVelObserverList.add(observer)
    }

    override fun loadTorleVel() {
        try {
            var mappedResponseRemoteConfig = TorleVelResponse()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // An absent key gives an empty string, which yields a default-constructed response
            // rather than an error.
            val responseRemoteConfig = firebaseRemoteConfig.getString("flight_markdown_config_rc")
            if (responseRemoteConfig.isNotEmpty()) {
                val gson = Gson()
                // Malformed JSON throws here and reaches every observer as onError.
                val baseResponse = gson.fromJson(responseRemoteConfig, TorleVelResponse::class.java)
                mappedResponseRemoteConfig = baseResponse
            }
            observeLoadingTorleVelSubscribers(mappedResponseRemoteConfig)
        } catch (e: Exception) {
            // The failure is logged to Crashlytics before observers hear of it.
            FirebaseCrashlytics.getInstance().recordException(e)
            observeErrorTorleVelSubscribers(e)
        }
    }

    /**
     * Same flow as the flight load, using the train key and response type.
     */
    override fun loadIxroTo() {
        try {
            var mappedResponseRemoteConfig = IxroToResponse()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val responseRemoteConfig = firebaseRemoteConfig.getString("train_markdown_config_rc")
            if (responseRemoteConfig.isNotEmpty()) {
                val gson = Gson()
                val baseResponse = gson.fromJson(responseRemoteConfig, IxroToResponse::class.java)
                mappedResponseRemoteConfig = baseResponse
            }
            observeLoadingIxroToSubscribers(mappedResponseRemoteConfig)
        } catch (e: Exception) {
            observeErrorIxroToSubscribers(e)
        }
    }

    override fun subscribeTrain(observer: Observer<IxroToResponse>) {
        ixroToObserverList.add(observer)
    }
}
