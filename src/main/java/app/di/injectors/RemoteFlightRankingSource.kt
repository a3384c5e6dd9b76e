/*
 * Loads the flight ranking list from Firebase Remote Config and reports it to a single
 * SingleObserver. load first runs activate, then reads the flight_ranking value as a JSON array
 * with Gson. An empty value or a parse failure reaches the observer through onError, and a failed
 * task is also recorded in Crashlytics. Nothing is delivered unless setObserver is called before
 * load.
 */
package app.di.injectors

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valteria.android.data.flight.list.model.FlightRankingResponse
import io.reactivex.SingleObserver

class RemoteFlightRankingSource : FlightRankingSource{
    private val firebase = FirebaseRemoteConfig.getInstance()
    /**
     * Only the last observer passed to setObserver is kept; while it is null, results and errors
     * are dropped.
     */
    private var observer: SingleObserver<List<FlightRankingResponse>>? = null

    override fun load() {
        activate().addOnCompleteListener {
            val response = firebase.getString(FLIGHT_RANKING)
            // An empty config value is reported as a bare Throwable without a message.
            if (response.isEmpty())
                observer?.onError(Throwable())
            else {
                val flightRanking = try {
                    Gson().fromJson(response, Array<FlightRankingResponse>::class.java)
                } catch (e: JsonParseException) {
                    observer?.onError(e)
                    return@addOnCompleteListener
                }
                // Here only the observer's onSuccess is guarded; anything it throws is passed back to
                // its onError.
                try {
                    observer?.onSuccess(flightRanking.toList())
                } catch (e: Exception) {
                    observer?.onError(e)
                }
            }
        }.addOnFailureListener { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
            observer?.onError(e)
        }
    }

    override fun setObserver(observer: SingleObserver<List<FlightRankingResponse>>) {
        this.observer = observer
    }

    fun activate(): Task<Boolean> {
        val firebase = FirebaseRemoteConfig.getInstance()
        // The argument is the minimum fetch interval in seconds, so a fetch happens at most about
        // once a second.
        firebase.fetch(1L)
        return firebase.activate()
    }

    companion object {
        private const val FLIGHT_RANKING = "flight_ranking"
    }

}
