/*
 * Keeps one process-wide flight search and pushes each new value to registered observers.
 * Assigning flightSearch, including through reset(), calls every observer's onUpdate synchronously
 * on the assigning thread.
 */
package app.base

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import observer.ValueObserver

class FlightSearchStore private constructor() {
    var flightSearch: FlightSearchModelView = FlightSearchModelView()
        set(value) {
            field = value
            notifyObservers(value)
        }

    /**
     * Because this is a HashSet, an observer added twice is notified once and the notification
     * order is unspecified; observers stay registered until removeObserver.
     */
    private val observers: MutableSet<ValueObserver<FlightSearchModelView>> = HashSet()

    companion object Factory {
        private val instance = FlightSearchStore()

        @Synchronized
        fun getInstance(): FlightSearchStore {
            return instance
        }
    }

    fun reset() {
        flightSearch = FlightSearchModelView()
    }

    private fun notifyObservers(flightSearch: FlightSearchModelView) {
        if (observers.isEmpty()) return
        for (observer in observers) observer.onUpdate(flightSearch)
    }

    fun addObserver(observer: ValueObserver<FlightSearchModelView>) {
        observers.add(observer)
    }

    fun removeObserver(observer: ValueObserver<FlightSearchModelView>) {
        observers.remove(observer)
    }
}
