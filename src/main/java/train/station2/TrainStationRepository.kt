/*
 * Callback-based contract for loading boarding stations between two city ids, with dispose to
 * release pending loads.
 */
package train.station2

import app.train.TrainStationFromToItemModelView

interface TrainStationRepository {

    fun loadBoardingStations(
            fromCityId: String,
            toCityId: String,
            onSuccess: ((TrainStationFromToItemModelView) -> Unit),
            onError: ((Throwable) -> Unit))

    fun dispose()
}
