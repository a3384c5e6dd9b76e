/*
 * Bridges a local train station history source and presentation observers. Saving converts a
 * StationModelView to a TrainStationResponse before handing it to the source. When the source
 * emits a list, the list is wrapped in a StationHeaderResponse and mapped back to
 * StationModelView, with null fields turned into empty strings. It is then sent to each registered
 * observer. Loading and clearing only ask the source to act, so their results arrive through
 * observers registered with subscribe.
 */
package app.trainstation

import app.repository.TrainStationHistorySource
import com.valteria.android.data.train.station.model.StationHeaderResponse
import com.valteria.android.data.train.station.model.TrainStationResponse
import com.valteria.android.presentation.model.train.StationModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StationHistoryRepositoryImpl(
        stationHistoryServiceLocal: TrainStationHistorySource
) : StationHistoryRepository {

    private val service = stationHistoryServiceLocal

    /**
     * A HashSet, so a duplicate registration is kept once and delivery order is not fixed.
     */
    private val observers: MutableSet<Observer<List<StationModelView>>> = HashSet()

    private val localObserver: Observer<MutableList<TrainStationResponse>> =
            object : Observer<MutableList<TrainStationResponse>> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: MutableList<TrainStationResponse>) {
                    notifyObservers(wrapInHeader(data))
                }

                override fun onError(error: Throwable) {
                    notifyError(error)
                }

                override fun onComplete() {

                }
            }

    init {
        // Registered once at construction; this observer is the only path by which history reaches
        // subscribers.
        service.addObserver(localObserver)
    }

    private fun wrapInHeader(list: List<TrainStationResponse>): StationHeaderResponse {
        val header = StationHeaderResponse()
        header.data = list
        return header
    }

    private fun toStationModels(response: StationHeaderResponse) : List<StationModelView> {
        val modelViews = ArrayList<StationModelView>()
        // A header with null data yields an empty list, so observers receive an empty history
        // rather than nothing.
        val stationResponse = response.data.orEmpty()
        stationResponse.forEach{
            val mv = StationModelView()
            mv.id = it.id.orEmpty()
            mv.area = it.area.orEmpty()
            val code = it.stationCode
            mv.code = code.orEmpty()
            val name = it.stationName
            mv.name = name.orEmpty()
            mv.areaCode = it.areaCode.orEmpty()
            mv.cityId = it.cityId.orEmpty()
            mv.type = it.type.orEmpty()

            modelViews.add(mv)
        }
        return modelViews
    }

    /**
     * The reverse of toStationModels, copied field for field.
     */
    private fun toStationResponse(view: StationModelView):TrainStationResponse{
        val response = TrainStationResponse()
        response.id = view.id
        response.stationCode = view.code
        response.stationName = view.name
        response.areaCode = view.areaCode
        response.area = view.area
        response.cityId = view.cityId
        response.type = view.type
        return response
    }

    private fun notifyObservers(response: StationHeaderResponse) {
        val modelViews = toStationModels(response)
        observers.forEach {
            it.onNext(modelViews)
            // Each delivery is followed by onComplete, so under RxJava's contract an observer
            // treats the history as finished after one list. The hotel search repository, by
            // contrast, keeps its stream open.
            it.onComplete()
        }
    }

    private fun notifyError(error: Throwable) {
        observers.forEach {
            it.onError(error)
        }
    }

    override fun subscribe(observer: Observer<List<StationModelView>>) {
        observers.add(observer)
    }

    override fun unsubscribe(observer: Observer<List<StationModelView>>) {
        if (observers.isNotEmpty()) observers.remove(observer)
    }

    override fun saveStation(station: StationModelView) {
        val response = toStationResponse(station)
        service.saveHistory(response)
    }

    override fun loadHistory() {
        service.loadHistory()
    }

    override fun clear() {
        service.clearHistory()
    }
}
