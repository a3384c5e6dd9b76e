package app.markdown

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.data.gtm.model.TorleVelResponse
import com.valteria.android.data.gtm.model.TrainMarkDownResponse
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
    private val trainMarkDownObserverList: MutableSet<Observer<TrainMarkDownResponse>>

    init {
        torleVelObserverList = HashSet()
        trainMarkDownObserverList = HashSet()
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

    private fun observeLoadingTrainMarkDownSubscribers(response: TrainMarkDownResponse) {
        for (subscriber in trainMarkDownObserverList) {
            subscriber.onNext(response)
            subscriber.onComplete()
        }
    }

    private fun observeErrorTrainMarkDownSubscribers(e: Throwable) {
        for (subscriber in trainMarkDownObserverList) {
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
    override fun loadTrainMarkDown() {
        try {
            var mappedResponseRemoteConfig = TrainMarkDownResponse()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val responseRemoteConfig = firebaseRemoteConfig.getString("train_markdown_config_rc")
            if (responseRemoteConfig.isNotEmpty()) {
                val gson = Gson()
                val baseResponse = gson.fromJson(responseRemoteConfig, TrainMarkDownResponse::class.java)
                mappedResponseRemoteConfig = baseResponse
            }
            observeLoadingTrainMarkDownSubscribers(mappedResponseRemoteConfig)
        } catch (e: Exception) {
            observeErrorTrainMarkDownSubscribers(e)
        }
    }

    override fun subscribeTrain(observer: Observer<TrainMarkDownResponse>) {
        trainMarkDownObserverList.add(observer)
    }
}
