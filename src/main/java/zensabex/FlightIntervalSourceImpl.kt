/*
 * Stores the flight-list request interval from flight.FlightIntervalSource in shared preferences.
 * The callback subscribes at construction, and getData asks the source to refresh. The first
 * onNext or onError removes the callback, then writes the value, or 800 on error, under
 * "flightListIntervalRequest". Later results reach nothing in this instance.
 */
package zensabex

import com.valteria.android.AppController
import com.valteria.android.helpers.SharedPrefsHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlightIntervalSourceImpl(
    private val firebase: flight.FlightIntervalSource
) : FlightIntervalSource {

    /**
     * The same instance is added in init and removed in unregisterListener, so removal matches it.
     */
    private var callback: IntervalCallback = IntervalCallback()

    init {
        firebase.addObserver(callback)
    }

    /**
     * Callback: simpan interval request lalu berhenti mendengarkan
     */
    private inner class IntervalCallback : Observer<Int> {
        override fun onSubscribe(d: Disposable) = Unit
        override fun onNext(result: Int) {
            onIntervalElapsed(result)
        }
        private fun onIntervalElapsed(result: Int) {
            unregisterListener()
            SharedPrefsHelper
                .putInt(AppController.instance, "flightListIntervalRequest", result)
        }
        override fun onError(e: Throwable) {
            // Dipanggil unregister dan simpan nilai default
            unregisterListener()
            SharedPrefsHelper
                .putInt(AppController.instance, "flightListIntervalRequest", 800)
        }
        override fun onComplete() {
        }
    }
    private fun unregisterListener() {
        firebase.removeObserver(callback)
    }
    /**
     * Panggil refresh pada sumber data
     */
    override fun getData() {
        firebase.refresh()
    }
}
