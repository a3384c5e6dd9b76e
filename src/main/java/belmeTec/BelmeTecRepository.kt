package belmeTec

import belmetec.BelmeTecHistoryContract
import bus.search.PickPointLoader
import com.valteria.android.data.bus.pickpoint.model.BelmeTecCityResponse
import com.valteria.android.data.bus.pickpoint.model.BelmeTecRequest
import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse
import com.valteria.android.presentation.model.bus.BelmeTecCityModelView
import com.valteria.android.presentation.model.bus.BelmeTecModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * BelmeTecPresenter over the pick-point api (pickPointLoader) and the Realm history
 * (history). Responses are turned into BelmeTecModelView lists before they reach the observers.
 */
class BelmeTecRepository(
    private val pickPointLoader: PickPointLoader,
    private val history: BelmeTecHistoryContract
) : BelmeTecPresenter {

    private val observers = mutableSetOf<Observer<MutableList<BelmeTecModelView>>>()
    private val localObservers = mutableSetOf<Observer<MutableList<BelmeTecModelView>>>()

    init {
        pickPointLoader.addObserver(ResponseObserver(observers))
        history.subscribe(ResponseObserver(localObservers))
    }

    override fun search(page: Int, search: String, from: String) {
        pickPointLoader.request(BelmeTecRequest().apply {
            this.page = page
            this.search = search
            this.from = from
        })
    }

    override fun addObserver(observer: Observer<MutableList<BelmeTecModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<MutableList<BelmeTecModelView>>) {
        observers.remove(observer)
    }

    override fun addLocalObserver(observer: Observer<MutableList<BelmeTecModelView>>) {
        localObservers.add(observer)
    }

    override fun removeLocalObserver(observer: Observer<MutableList<BelmeTecModelView>>) {
        localObservers.remove(observer)
    }

    // The history store reads the saved points and hands them to its subscribers in dispose().
    override fun loadLocal(from: String) {
        history.dispose()
    }

    override fun saveToHistory(point: BelmeTecModelView) {
        history.addToHistory(toResponse(point))
    }

    // The history store unflags every saved point in loadHistory(), which empties the history.
    override fun pauseHistory() {
        history.loadHistory()
    }

    // Nothing is held back by pauseHistory, so there is nothing to resume; loadLocal reads again.
    override fun resumeHistory() {}

    private fun toResponse(point: BelmeTecModelView) = BelmeTecResponse().apply {
        id = point.id
        name = point.name
        address = point.address
        locationLat = point.lat
        locationLong = point.long
        type = point.type
        city = BelmeTecCityResponse().apply {
            id = point.city.id
            name = point.city.name
        }
    }

    private class ResponseObserver(
        private val targets: Set<Observer<MutableList<BelmeTecModelView>>>
    ) : Observer<List<BelmeTecResponse>> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(responses: List<BelmeTecResponse>) {
            val points = responses.map { toModel(it) }
            targets.toList().forEach { it.onNext(points.toMutableList()) }
        }

        override fun onError(e: Throwable) {
            targets.toList().forEach { it.onError(e) }
        }

        override fun onComplete() {}

        private fun toModel(response: BelmeTecResponse) = BelmeTecModelView().apply {
            id = response.id
            name = response.name
            address = response.address
            lat = response.locationLat
            long = response.locationLong
            type = response.type
            city = BelmeTecCityModelView(response.city?.id.orEmpty(), response.city?.name.orEmpty())
        }
    }
}
