/*
 * Reads flight and train markdown settings from Firebase Remote Config and delivers the parsed
 * result to the observers registered for that kind. Each kind keeps its own observer set, so
 * subscribeFlight observers hear only loadFlightMarkDown and subscribeTrain observers hear only
 * loadTrainMarkDown. Each load reads the value Remote Config currently holds and notifies on the
 * calling thread. Observers must be added before the load call, since nothing replays earlier
 * results.
 */
package app.markdown

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.data.gtm.model.FlightMarkDownResponse
import com.valteria.android.data.gtm.model.TrainMarkDownResponse
import io.reactivex.Observer
import api.base.BaseServiceAPI

class MarkDownConfigRepository : BaseServiceAPI(), MarkDownConfigSource {

    private val flightMarkDownObserverList: MutableSet<Observer<FlightMarkDownResponse>>
    private val trainMarkDownObserverList: MutableSet<Observer<TrainMarkDownResponse>>

    init {
        flightMarkDownObserverList = HashSet()
        trainMarkDownObserverList = HashSet()
    }

    /**
     * Each observer gets onNext and then onComplete but stays in the set, so the next load reaches
     * it again.
     */
    private fun observeLoadingFlightMarkDownSubscribers(response: FlightMarkDownResponse) {
        for (subscriber in flightMarkDownObserverList) {
            subscriber.onNext(response)
            subscriber.onComplete()
        }
    }

    private fun observeErrorFlightMarkDownSubscribers(e: Throwable) {
        for (subscriber in flightMarkDownObserverList) {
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

    override fun subscribeFlight(observer: Observer<FlightMarkDownResponse>) {
        flightMarkDownObserverList.add(observer)
    }

    override fun loadFlightMarkDown() {
        try {
            var mappedResponseRemoteConfig = FlightMarkDownResponse()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val responseRemoteConfig = firebaseRemoteConfig.getString("flight_markdown_config_rc")
            // An empty config string keeps the default-constructed response, so observers still
            // receive a value instead of an error.
            if (responseRemoteConfig.isNotEmpty()) {
                val gson = Gson()
                // Malformed JSON makes Gson throw; the catch below handles it, and observers get
                // it through onError.
                val baseResponse = gson.fromJson(responseRemoteConfig, FlightMarkDownResponse::class.java)
                mappedResponseRemoteConfig = baseResponse
            }
            observeLoadingFlightMarkDownSubscribers(mappedResponseRemoteConfig)
        } catch (e: Exception) {
            // Flight failures are recorded in Crashlytics before observers hear about them; the
            // train path below skips this step.
            FirebaseCrashlytics.getInstance().recordException(e)
            observeErrorFlightMarkDownSubscribers(e)
        }
    }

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
