/*
 * Declares a train station history that can be saved to, loaded and cleared, with loaded lists
 * pushed to subscribed observers.
 */
package app.trainstation

import com.valteria.android.presentation.model.train.StationModelView
import io.reactivex.Observer

interface StationHistoryRepository {

    fun saveStation(station: StationModelView)

    fun loadHistory()

    fun clear()

    fun subscribe(observer: Observer<List<StationModelView>>)

    fun unsubscribe(observer: Observer<List<StationModelView>>)
}
