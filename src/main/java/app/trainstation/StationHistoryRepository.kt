package app.trainstation

import com.valteria.android.presentation.model.train.StationModelView
import jy.r_2

interface StationHistoryRepository {

    fun saveStation(station: StationModelView)

    fun clearAll()

    fun clear()

    /**
     * Station history reaches callers only through subscribed observers.
     */
    fun subscribe(observer: r_2<List<StationModelView>>)

    fun unsubscribe(observer: r_2<List<StationModelView>>)
}
