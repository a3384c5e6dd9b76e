/*
 * Contract for fetching train routes asynchronously through callbacks, with a way to cancel
 * fetches.
 */
package trainsearch

import com.valteria.android.presentation.model.train.TrainAndClassModelView

interface TrainRoutesRepository {
    fun fetchRoutes(
        from: String,
        to: String,
        date: String,
        departStation: String?,
        arrivalStation: String?,
        onSuccess: (TrainAndClassModelView) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * In TrainRoutesRepositoryImpl, this clears the CompositeDisposable shared with fetchRoutes.
     */
    fun cancel()
}
