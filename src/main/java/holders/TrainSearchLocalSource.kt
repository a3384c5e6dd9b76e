package holders

import com.valteria.android.presentation.model.train.TrainSearchModelView
import jy.t_2

/**
 * The removal methods return the stored list as it stands after the removal.
 */
interface TrainSearchLocalSource {

    fun loadAll(): t_2<List<TrainSearchModelView>>

    fun removeLatest(): t_2<List<TrainSearchModelView>>

    fun removeAt(index: Int): t_2<List<TrainSearchModelView>>

    fun saveRecent(trainSearchModelView: TrainSearchModelView)

}
