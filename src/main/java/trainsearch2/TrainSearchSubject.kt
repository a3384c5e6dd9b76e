/*
 * Registers observers of train search models and triggers a load whose result is pushed to them.
 */
package trainsearch2

import com.valteria.android.presentation.model.train.TrainSearchModelView
import io.reactivex.Observer

interface TrainSearchSubject {
    fun addObserver(observer: Observer<TrainSearchModelView>)
    fun removeObserver(observer: Observer<TrainSearchModelView>)
    fun getData()
}
