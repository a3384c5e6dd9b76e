/*
 * Contract for registering observers and starting a load of the latest search.
 */
package holders

import com.valteria.android.presentation.model.train.TrainSearchModelView
import io.reactivex.Observer

interface TrainSearchView {
    fun subscribe(observer: Observer<TrainSearchModelView>)
    fun load()
}
