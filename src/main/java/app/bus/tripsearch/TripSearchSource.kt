package app.bus.tripsearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.Observer

/**
 * Contract for a source that loads one bus trip search and pushes it to subscribed observers.
 */
interface TripSearchSource {
    fun load()
    fun subscribe(observer: Observer<BusTripSearchModelView>)
}
