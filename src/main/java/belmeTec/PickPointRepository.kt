/*
 * Connects the pick-point loader and the history store to two separate observer sets. search
 * builds a PickPointRequest for the loader, and the loader's results reach the search observers.
 * loadLocal, saveToHistory and pauseHistory drive the history store, and its emissions reach the
 * local observers. Both paths pass through ResponseObserver, which maps each response to a
 * PickPointModelView before handing it on.
 */
package belmeTec

import belmetec.PickPointHistoryContract
import bus.search.PickPointLoader
import com.valteria.android.data.bus.pickpoint.model.PickPointCityResponse
import com.valteria.android.data.bus.pickpoint.model.PickPointRequest
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * PickPointPresenter over the pick-point api (pickPointLoader) and the Realm history
 * (history). Responses are turned into PickPointModelView lists before they reach the observers.
 */
class PickPointRepository(
    private val pickPointLoader: PickPointLoader,
    private val history: PickPointHistoryContract
) : PickPointPresenter {

    /**
     * Sets ignore a second add of the same observer, so each observer receives a list only once
     * per emission.
     */
    private val observers = mutableSetOf<Observer<MutableList<PickPointModelView>>>()
    private val localObservers = mutableSetOf<Observer<MutableList<PickPointModelView>>>()

    /**
     * The bridges keep references to the live sets, not copies, so observers added or removed
     * later are seen on the next emission. The sets are declared above this block, so they already
     * exist when it runs.
     */
    init {
        pickPointLoader.addObserver(ResponseObserver(observers))
        history.subscribe(ResponseObserver(localObservers))
    }

    override fun search(page: Int, search: String, from: String) {
        pickPointLoader.request(PickPointRequest().apply {
            this.page = page
            this.search = search
            this.from = from
        })
    }

    override fun addObserver(observer: Observer<MutableList<PickPointModelView>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<MutableList<PickPointModelView>>) {
        observers.remove(observer)
    }

    override fun addLocalObserver(observer: Observer<MutableList<PickPointModelView>>) {
        localObservers.add(observer)
    }

    override fun removeLocalObserver(observer: Observer<MutableList<PickPointModelView>>) {
        localObservers.remove(observer)
    }

    // The history store reads the saved points and hands them to its subscribers in dispose().
    override fun loadLocal(from: String) {
        history.dispose()
    }

    override fun saveToHistory(point: PickPointModelView) {
        // The model is turned back into a PickPointResponse, because the history store keeps
        // responses.
        history.addToHistory(toResponse(point))
    }

    // The history store unflags every saved point in loadHistory(), which empties the history.
    override fun pauseHistory() {
        history.loadHistory()
    }

    // Nothing is held back by pauseHistory, so there is nothing to resume; loadLocal reads again.
    override fun resumeHistory() {}

    /**
     * Only the fields the model carries are copied back. Any other response field keeps the value
     * a new PickPointResponse gives it.
     */
    private fun toResponse(point: PickPointModelView) = PickPointResponse().apply {
        id = point.id
        name = point.name
        address = point.address
        locationLat = point.lat
        locationLong = point.long
        type = point.type
        city = PickPointCityResponse().apply {
            id = point.city.id
            name = point.city.name
        }
    }

    private class ResponseObserver(
        private val targets: Set<Observer<MutableList<PickPointModelView>>>
    ) : Observer<List<PickPointResponse>> {

        override fun onSubscribe(d: Disposable) {}

        /**
         * Each target gets its own toMutableList copy, so one observer changing its list leaves
         * the others unaffected. Looping over toList() lets an observer remove itself during the
         * call without disturbing the loop.
         */
        override fun onNext(responses: List<PickPointResponse>) {
            val points = responses.map { toModel(it) }
            targets.toList().forEach { it.onNext(points.toMutableList()) }
        }

        override fun onError(e: Throwable) {
            targets.toList().forEach { it.onError(e) }
        }

        override fun onComplete() {}

        private fun toModel(response: PickPointResponse) = PickPointModelView().apply {
            id = response.id
            name = response.name
            address = response.address
            lat = response.locationLat
            long = response.locationLong
            type = response.type
            // A missing city, or a missing city id or name, becomes an empty string rather than
            // null.
            city = PickPointCityModelView(response.city?.id.orEmpty(), response.city?.name.orEmpty())
        }
    }
}
