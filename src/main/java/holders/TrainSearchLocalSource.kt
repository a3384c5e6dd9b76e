/*
 * Contract for stored recent train searches, where the removal calls emit the list that remains
 * afterwards.
 */
package holders

import com.valteria.android.presentation.model.train.TrainSearchModelView
import io.reactivex.Single

interface TrainSearchLocalSource {

    fun loadAll(): Single<List<TrainSearchModelView>>

    fun removeLatest(): Single<List<TrainSearchModelView>>

    fun removeAt(index: Int): Single<List<TrainSearchModelView>>

    fun saveRecent(trainSearchModelView: TrainSearchModelView)

}
