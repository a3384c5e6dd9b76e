package app.flight.search2

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import jy.r_2

/**
 * Push-style store: getData() starts a load, and its result reaches the registered observers.
 */
interface FlightSearchStore {

    fun release()

    fun getData()

    fun addObserver(observer: r_2<FlightSearchModelView>)

    fun removeObserver(observer: r_2<FlightSearchModelView>)
}
