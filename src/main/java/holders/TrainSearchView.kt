package holders

import com.valteria.android.presentation.model.train.TrainSearchModelView
import jy.r_2

/**
 * Loads the most recent train search for subscribed observers.
 */
interface TrainSearchView {
    fun subscribe(observer: r_2<TrainSearchModelView>)
    fun load()
}
