/*
 * Declares access to recent train searches: load, save, and remove the latest or an indexed entry.
 * Removals return the remaining list, and dispose cancels pending work.
 */
package trainsearch2

import com.valteria.android.presentation.model.train.TrainSearchModelView

interface TrainRecentSearch {
    fun fetchRecent(
        onSuccess: (value: List<TrainSearchModelView>) -> Unit,
        onError: (error: Throwable) -> Unit
    )

    fun removeLatestRecent(
        onSuccess: (value: List<TrainSearchModelView>) -> Unit
    )

    fun dispose()
    fun removeRecentAt(
        index: Int,
        onSuccess: (value: List<TrainSearchModelView>) -> Unit
    )
    fun saveRecent(trainSearchModelView: TrainSearchModelView)
}
