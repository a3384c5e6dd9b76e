/*
 * On each refresh, reads the "flight_interval_sequence" remote config string and pushes it as an
 * Int to every registered observer. If the string is not an integer, observers get an error
 * instead. refresh reads the current values and does not fetch them, and observers are called on
 * the thread that calls refresh.
 */
package flight

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Observer

class FlightIntervalSourceImpl: FlightIntervalSource {

    /**
     * Because this is a set, an observer added twice is notified only once.
     */
    private val observers = hashSetOf<Observer<Int>>()

    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    private fun notifyProgress(value: Int) {
        observers.forEach {
            it.onNext(value)
        }
    }

    override fun addObserver(observer: Observer<Int>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<Int>) {
        observers.remove(observer)
    }

    override fun refresh() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val flightIntervalSequence = remoteConfig.getString("flight_interval_sequence")
        // For example, "30" sends onNext(30), while "" or "3,5" throws, is recorded to
        // Crashlytics, and is sent as onError carrying only the message.
        try {
            val interval = flightIntervalSequence.toInt()
            notifyProgress(interval)
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            notifyError(Throwable(e.message))
        }
    }
}
