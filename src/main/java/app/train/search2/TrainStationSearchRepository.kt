package app.train.search2

import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.train.TrainSearchStationModelView
import train.station.StationRepository

class TrainStationSearchRepository(
    private val service: StationRepository,
) : TrainStationSearcher {
    private val disposables = my.a_2()
    /**
     * stationName is passed to getStationList unchanged, with no trimming or length check here.
     */
    override fun searchStations(
        stationName: String,
        onSuccess: (List<TrainSearchStationModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            service.getStationList(stationName)
                .p(ez.a_2.b())
                .i(ly.b_2.c())
                .n({
                    // Each station is converted before onSuccess, so an empty result reaches it as
                    // an empty list.
                    val mappedList = it.map { TrainSearchStationModelView.from(it) }
                    onSuccess(mappedList)
                }, {
                    onError(it)
                })
        }
    }

    override fun dispose() {
        disposables.d()
    }
}
