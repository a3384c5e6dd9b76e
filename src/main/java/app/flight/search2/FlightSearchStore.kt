/*
 * Declares a store that loads flight search data on getData() and pushes it to registered RxJava
 * observers.
 */
package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import io.reactivex.Observer

interface FlightSearchStore {

    fun release()

    fun getData()

    fun addObserver(observer: Observer<FlightSearchModelView>)

    fun removeObserver(observer: Observer<FlightSearchModelView>)
}
