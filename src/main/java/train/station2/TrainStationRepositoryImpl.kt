package train.station2

import app.train.TrainStationFromToModel
import com.valteria.android.helpers.testWith

class TrainStationRepositoryImpl(
        private val service: TrainStationService
) : TrainStationRepository {

    private val disposables = my.a_2()

    override fun loadBoardingStations(
            fromCityId: String,
            toCityId: String,
            onSuccess: ((TrainStationFromToModel) -> Unit),
            onError: ((Throwable) -> Unit)
    ) {
        // Each load runs through testWith with the shared container that dispose() later calls d()
        // on.
        testWith(disposables) {
            service.getBoardingStations(fromCityId, toCityId)
                    .p(ez.a_2.b())
                    .i(ly.b_2.c())
                    .n(
                            { onSuccess(TrainStationFromToModel.from(it.data)) },
                            onError
                    )
        }
    }

    override fun dispose() {
        disposables.d()
    }
}
