package train.station2

import app.train.TrainStationFromToModel

interface TrainStationRepository {

    /**
     * Results come back only through the two callbacks, never as a return value.
     */
    fun loadBoardingStations(
            fromCityId: String,
            toCityId: String,
            onSuccess: ((TrainStationFromToModel) -> Unit),
            onError: ((Throwable) -> Unit))

    fun dispose()
}
