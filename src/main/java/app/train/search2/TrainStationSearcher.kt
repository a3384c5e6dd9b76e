/*
 * Declares a callback-based station search plus dispose, for releasing work still running;
 * TrainStationSearchRepository implements it.
 */
package app.train.search2

import com.valteria.android.presentation.model.train.TrainSearchStationModelView

interface TrainStationSearcher {
    fun searchStations(
        stationName: String,
        onSuccess: (List<TrainSearchStationModelView>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun dispose()
}
