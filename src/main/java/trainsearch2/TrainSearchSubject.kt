package trainsearch2

import com.valteria.android.presentation.model.train.TrainSearchModelView
import jy.r_2

/**
 * Passes train search data from a single source to any number of registered observers.
 */
interface TrainSearchSubject {
    fun addObserver(observer: r_2<TrainSearchModelView>)
    fun removeObserver(observer: r_2<TrainSearchModelView>)
    fun getData()
}
