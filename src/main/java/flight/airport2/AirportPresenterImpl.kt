/*
 * Delivers airport lists from a local store and a remote source, plus a search history, to sets of
 * RxJava observers. The init block subscribes three internal observers to the stores, and their
 * callbacks convert responses to AirportModelView and pass them to the registered data or history
 * observers. Each load call first sets the shared mode, which the callbacks read when results
 * arrive. An empty local result triggers a remote load, which saves to the local store before
 * delivering.
 */
package flight.airport2

import app.flight.airport.AirportListPresenter
import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import com.valteria.android.helpers.asBoolean
import com.valteria.android.presentation.model.flight.AirportModelView
import flight.airport.AirportHistoryStore
import flight.airport.AirportListStore
import io.reactivex.Observer
import flight2.DeviceQuery.LocationType
import io.reactivex.disposables.Disposable

class AirportPresenterImpl(private val airportServiceAPI: AirportListPresenter,
                           private val airportServiceLocal: AirportListStore,
                           private val airportHistoryServiceLocal: AirportHistoryStore) : AirportPresenter {

    /**
     * Null until a load call sets it, and null acts like DEFAULT because only POPULAR filters. All
     * pending loads share it, so a later call changes how an earlier, still-pending result is
     * filtered.
     */
    private var mode: Mode? = null
    /**
     * Hash sets, so adding the same observer twice registers it once.
     */
    private val dataObservers: MutableSet<Observer<List<AirportModelView>>> = hashSetOf()
    private val historyObservers: MutableSet<Observer<List<AirportModelView>>> = hashSetOf()

    private enum class Mode {
        POPULAR,
        DEFAULT
    }

    override fun addDataObserver(observer: Observer<List<AirportModelView>>) {
        this.dataObservers.add(observer)
    }

    /**
     * Cancels the remote request even if the observer was never registered or others remain.
     */
    override fun removeDataObserver(observer: Observer<List<AirportModelView>>) {
        if (this.dataObservers.isNotEmpty()) {
            this.dataObservers.remove(observer)
        }
        airportServiceAPI.cancel()
    }

    /**
     * The mode must be set before loading because the callbacks read it on arrival. An empty local
     * result falls through to the remote load in the same mode.
     */
    override fun loadPopularAirports() {
        mode = Mode.POPULAR
        airportServiceLocal.loadAirports()
    }

    /**
     * A null view is ignored. History observers see the new entry only when the history store next
     * emits, for instance after refreshHistory.
     */
    override fun saveToHistory(view: AirportModelView?) {
        view?.let {
            val response: AirportModelResponse = toResponse(it)
            airportHistoryServiceLocal.addToHistory(response)
        }
    }

    override fun clearHistory() {
        airportHistoryServiceLocal.clearHistory()
    }

    override fun removeHistoryObserver(observer: Observer<List<AirportModelView>>) {
        if (historyObservers.isNotEmpty()) {
            historyObservers.remove(observer)
        }
    }

    override fun refreshHistory() {
        airportHistoryServiceLocal.loadHistory()
    }

    override fun getData() {
        mode = Mode.DEFAULT
        airportServiceLocal.loadAirports()
    }

    override fun addHistoryObserver(observer: Observer<List<AirportModelView>>) {
        this.historyObservers.add(observer)
    }

    /**
     * Skips the local store. apiObserver saves the remote result locally before delivering it.
     */
    override fun loadDefaultAirports() {
        mode = Mode.DEFAULT
        airportServiceAPI.load()
    }

    /**
     * Stops both airport sources but keeps every registered observer and the history subscription.
     */
    override fun release() {
        airportServiceLocal.dispose()
        airportServiceAPI.cancel()
    }

    private fun notifyDataError(e: Throwable) {
        val iterator: MutableIterator<Observer<List<AirportModelView>>> = dataObservers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.onError(e)
        }
    }

    private fun notifyDataList(response: List<AirportModelResponse>?) {
        val airportList: List<AirportModelView> = toViews(response)
        // Iterates over a copy so an observer can remove itself during onNext or onComplete. Each
        // observer gets onComplete after every list, and all observers share one list instance.
        for (observer in ArrayList(dataObservers)) {
            observer.onNext(airportList)
            observer.onComplete()
        }
    }

    private fun notifyHistoryList(response: List<AirportModelResponse>?) {
        val airportList: List<AirportModelView> = toViews(response)
        for (observer in historyObservers) {
            observer.onNext(airportList)
            observer.onComplete()
        }
    }

    private fun notifyHistoryError(e: Throwable) {
        val iterator: MutableIterator<Observer<List<AirportModelView>>> = historyObservers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.onError(e)
        }
    }

    /**
     * Null and empty input both give a new empty list, so observers never receive null.
     */
    private fun toViews(response: List<AirportModelResponse>?): List<AirportModelView> {
        val result: MutableList<AirportModelView> = mutableListOf()
        if (response != null && response.isNotEmpty()) {
            for (item: AirportModelResponse in response) {
                result.add(toView(item))
            }
        }
        return result
    }

    /**
     * A null or empty response still overwrites the local store, with an empty list.
     */
    private fun saveLocalAirports(response: List<AirportModelResponse>?) {
        if (response != null && response.isNotEmpty()) {
            airportServiceLocal.saveAirports(response)
        } else {
            airportServiceLocal.saveAirports(ArrayList())
        }
    }

    /**
     * Null text fields become empty strings, and areaCode comes from allAirport.
     */
    private fun toView(model: AirportModelResponse): AirportModelView {
        val view = AirportModelView()
        view.code = model.airportCode.orEmpty()
        view.areaCode = model.allAirport.orEmpty()
        view.name = model.airportName.orEmpty()
        view.area = model.areaName.orEmpty()
        view.isInternational = model.isInternational.asBoolean()
        view.airportType = parseAirportType(model.type)
        view.countryName = model.countryName.orEmpty()
        return view
    }

    private fun parseAirportType(type: String?): LocationType {
        // Null or empty type gives BANDARA; only a value matching "kota" through equals(ignoreCase = true) gives KOTA.
        return if (type.isNullOrEmpty() || !type.equals("kota", true))
            LocationType.BANDARA
        else
            LocationType.KOTA
    }

    /**
     * Neither group nor allAirport is set here, so the area code that toView read from allAirport
     * is not carried into the history entry.
     */
    private fun toResponse(view: AirportModelView): AirportModelResponse {
        val model = AirportModelResponse()
        model.airportCode = view.code
        model.airportName = view.name
        model.areaName = view.area
        model.timezone = view.country
        model.isInternational = view.isInternational
        model.type = toTypeString(view.airportType)
        model.countryName = view.countryName
        return model
    }

    /**
     * Inverse of parseAirportType: KOTA gives "kota", while BANDARA or null give "bandara", which
     * parses back to BANDARA.
     */
    private fun toTypeString(type: LocationType?): String {
        return if (type == LocationType.KOTA) "kota" else "bandara"
    }

    /**
     * Keeps only items whose group equals "populer", ignoring case, and skips null or empty
     * groups. For groups "POPULER", null and "other", only the first item is kept.
     */
    private fun filterPopular(response: List<AirportModelResponse>?): List<AirportModelResponse> {
        val popularResponse = ArrayList<AirportModelResponse>()
        if (response != null && response.isNotEmpty()) {
            for (it: AirportModelResponse in response) {
                if (it.group.isNullOrEmpty())
                    continue
                if (it.group.equals("populer", true)) {
                    popularResponse.add(it)
                }
            }
        }
        return popularResponse
    }

    private val apiObserver = object : Observer<List<AirportModelResponse>> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }

        // Saves first so the next local load finds these airports, and it always saves the
        // unfiltered list, even in POPULAR mode.
        override fun onNext(airportModelData: List<AirportModelResponse>) {
            saveLocalAirports(airportModelData)
            if (mode == Mode.POPULAR) {
                notifyDataList(filterPopular(airportModelData))
            } else {
                notifyDataList(airportModelData)
            }
        }

        override fun onError(throwable: Throwable) {
            notifyDataError(throwable)
        }
    }

    private val localObserver = object : Observer<List<AirportModelResponse>> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(airportModelData: List<AirportModelResponse>) {
            if (airportModelData.isNotEmpty()) {
                if (mode == Mode.POPULAR) {
                    notifyDataList(filterPopular(airportModelData))
                } else {
                    notifyDataList(airportModelData)
                }
            } else {
                // Nothing stored locally yet, so fetch from the API
                airportServiceAPI.load()
            }
        }

        override fun onError(throwable: Throwable) {
            notifyDataError(throwable)
        }
    }

    private val historyObserver = object : Observer<List<AirportModelResponse>> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        // History lists pass through unfiltered, whatever the mode.
        override fun onNext(airportModelData: List<AirportModelResponse>) {
            notifyHistoryList(airportModelData)
        }

        override fun onError(throwable: Throwable) {
            notifyHistoryError(throwable)
        }
    }

    /**
     * Must stay below the three observer properties: Kotlin runs initializers in declaration
     * order, so moving this block above them would register null observers.
     */
    init {
        airportServiceAPI.addObserver(apiObserver)
        airportServiceLocal.addObserver(localObserver)
        airportHistoryServiceLocal.addObserver(historyObserver)
    }

}
