/*
 * Runs smart-return flight searches and pushes mapped results to registered observers. fetch
 * stores the request and, while the inherited airports list is empty, only requests airport data;
 * airportObserver then stores the airports and reruns fetch, which now calls the search service if
 * the search is valid. The service observer registered in init detaches airportObserver and
 * forwards either items or an error.
 */
package app.flight.smartreturn

import flight.airport2.AirportPresenter
import com.valteria.android.data.flight.list.model.FlightSmartReturnListResponse
import com.valteria.android.data.flight.list.model.FlightSmartReturnRequest
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import app.di.injectors.FlightSmartReturnSource
import flight.mapper.FlightItemMapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlightSmartReturnFactoryImpl(
    private val service: FlightSmartReturnSource,
    private val airportFactory: AirportPresenter
) : FlightItemMapper(), FlightSmartReturnFactory {

    /**
     * Being a set, repeated addObserver calls register the same observer only once.
     */
    private val observers = HashSet<Observer<List<FlightItemModelView>>>()

    /**
     * Last request given to fetch, reused by reload once airports arrive.
     */
    private var request: FlightSmartReturnRequest = FlightSmartReturnRequest()

    private fun setRequest(request: FlightSmartReturnRequest) {
        this.request = request
    }

    /**
     * Each airport list replaces airports and reruns the stored search; airport errors reach the
     * same observers as search errors.
     */
    private val airportObserver = object : Observer<List<AirportModelView>> {
        override fun onComplete() {
        }

        override fun onError(throwable: Throwable) {
            notifyError(throwable)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(airportListModelViews: List<AirportModelView>) {
            airports = airportListModelViews
            reload()
        }
    }

    init {
        service.addObserver(createServiceObserver())
        airportFactory.addDataObserver(airportObserver)
    }

    /**
     * A null response or a null embeded list yields an empty list, which observers still receive
     * through onNext.
     */
    private fun toItems(response: FlightSmartReturnListResponse?): List<FlightItemModelView> {
        val list = ArrayList<FlightItemModelView>()
        response?.embeded?.forEach {
            list.add(mapFlightItem(it))
        }
        return list
    }

    private fun reload() {
        fetch(request)
    }

    private fun createServiceObserver(): Observer<FlightSmartReturnListResponse> {
        return object : Observer<FlightSmartReturnListResponse> {
            override fun onComplete() {
            }

            /**
             * airportObserver is detached on both outcomes, so later airport updates no longer
             * rerun the search.
             */
            override fun onError(throwable: Throwable) {
                airportFactory.removeDataObserver(airportObserver)
                notifyError(throwable)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(flightSmartReturnListResponse: FlightSmartReturnListResponse) {
                airportFactory.removeDataObserver(airportObserver)
                handleServiceResponse(flightSmartReturnListResponse)
            }
        }
    }

    // A search without adults is only valid when a flight key is given
    private fun hasValidSearch(): Boolean {
        // Example: numAdult 0 with a null or empty flightKeyId gives false; numAdult 2 gives true.
        if (request.numAdult != 0 || request.flightKeyId?.isNotEmpty().isTrue()) {
            return true
        }
        return false
    }

    private fun handleServiceResponse(response: FlightSmartReturnListResponse) {
        // A non-200 status becomes an error carrying the response message, and no items are sent.
        if (response.status != 200) {
            observers.forEach { it.onError(Throwable(response.message)) }
            return
        }

        val items = toItems(response)

        // Each observer gets onNext then onComplete for every successful response.
        observers.forEach {
            it.onNext(items)
            it.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.forEach { it.onError(e) }
    }

    override fun addObserver(observer: Observer<List<FlightItemModelView>>) {
        this.observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<FlightItemModelView>>) {
        if (this.observers.isNotEmpty()) {
            this.observers.remove(observer)
        }
    }

    override fun fetch(flightSmartReturnRequest: FlightSmartReturnRequest) {
        setRequest(flightSmartReturnRequest)
        // Airports are loaded first; the airport observer repeats the fetch afterwards
        when {
            airports.isEmpty() -> airportFactory.getData()
            // With airports already loaded, an invalid search issues no call, so observers hear
            // nothing.
            hasValidSearch() -> service.searchSmartReturn(flightSmartReturnRequest)
        }
    }
}
