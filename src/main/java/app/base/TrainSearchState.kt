/*
 * Process-wide slot for the current train search; clear() sets it to null.
 */
package app.base

import com.valteria.android.presentation.model.train.TrainSearchModelView

object TrainSearchState {
    var trainSearch: TrainSearchModelView? = null

    fun clear() {
        trainSearch = null
    }
}
