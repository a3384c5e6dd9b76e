/*
 * Runs a flight search and pushes the result to registered observers. init subscribes to both the
 * search source and the airport presenter. loadFlights first makes sure airports are loaded, and
 * the airports observer then repeats the call with the stored request. Each search response
 * becomes a model that holds only flights whose keys are new since the last loadFlights. That
 * model goes to every observer followed by onComplete, or an error is sent instead when the status
 * is not 200.
 */
package flightlist

import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.data.flight.list.model.FlightListResponse
import com.valteria.android.presentation.model.flight.AirportModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightListModelView
import app.di.injectors.FlightListSource
import flight.airport2.AirportPresenter
import flight.mapper.FlightItemMapper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.math.ceil

class FlightListPresenterImpl(
    private val airportFactory: AirportPresenter,
    private val flightListServiceAPI: FlightListSource
) : FlightItemMapper(), FlightListPresenter {

    /**
     * Last request given to loadFlights, kept so the airports observer can rerun the search once
     * airports arrive.
     */
    private var request = FlightListRequest()

    private val observers: MutableSet<Observer<FlightListModelView>> = HashSet()
    /**
     * Keys already emitted for the current search. loadFlights clears both lists, so later
     * responses for the same search add only new flights.
     */
    private val seenEmbeddedKeys: MutableList<String> = ArrayList()
    private val seenScheduleKeys: MutableList<String> = ArrayList()

    private val airportsObserver = object : Observer<List<AirportModelView>> {

        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: List<AirportModelView>) {
            airports = t
            loadFlights(request)
        }

        override fun onError(e: Throwable) {
            notifyObserversError(e)
        }
    }

    private val responseObserver = object : Observer<FlightListResponse> {

        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: FlightListResponse) {
            // After the first response or error, airport updates no longer trigger a new search.
            airportFactory.removeDataObserver(airportsObserver)
            handleResponse(t)
        }

        override fun onError(e: Throwable) {
            airportFactory.removeDataObserver(airportsObserver)
            notifyObserversError(e)
        }
    }

    init {
        flightListServiceAPI.addObserver(responseObserver)
        airportFactory.addDataObserver(airportsObserver)
    }

    private fun isRequestEmpty(): Boolean {
        return request.flightType.isNullOrEmpty() ||
                request.from.isNullOrEmpty() ||
                request.to.isNullOrEmpty() ||
                request.departureDate.isNullOrEmpty() ||
                request.seatClass.isEmpty()
    }

    private fun handleResponse(response: FlightListResponse) {

        // Any status other than 200 becomes an error carrying the response message, and no model
        // is built.
        if (response.status != 200) {
            observers.forEach {
                it.onError(Throwable(response.message))
            }
            return
        }

        val model = buildModelView(response)
        for (observer in observers) {
            observer.onNext(model)
            observer.onComplete()
        }
    }

    private fun notifyObserversError(e: Throwable) {
        for (observer in observers) {
            observer.onError(e)
        }
    }

    override fun addObserver(observer: Observer<FlightListModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<FlightListModelView>) {
        // Removing any observer also cancels the running search, even if other observers remain
        // registered.
        if (observers.isNotEmpty()) observers.remove(observer)
        flightListServiceAPI.cancel()
    }

    override fun dispose() {
        flightListServiceAPI.cancel()
    }

    override fun loadFlights(flightListRequest: FlightListRequest) {
        request = flightListRequest

        // Airports are loaded first; the airports observer then repeats this call.
        if (airports.isNullOrEmpty()) {
            airportFactory.getData()
            return
        }

        // An incomplete request stops here without notifying observers: seat class must be
        // non-empty, and the other fields must be non-null and non-empty.
        if (isRequestEmpty()) return

        seenEmbeddedKeys.clear()
        seenScheduleKeys.clear()

        // The location is sent as latitude and longitude joined by a comma; for example, -6.2 and
        // 106.8 give "-6.2,106.8".
        flightListServiceAPI.setLocation("${flightListRequest.latitude},${flightListRequest.longitude}")
        flightListServiceAPI.search(flightListRequest)
    }

    private fun buildModelView(response: FlightListResponse?): FlightListModelView {
        val embeddedItems = HashSet<FlightItemModelView>()
        val scheduleItems = HashSet<FlightItemModelView>()

        // completed is rounded up and raised to at least 40: 12.3 gives 13 and then 40, 57 stays
        // 57, and a null response uses 100.
        val completed = response?.completed?.toDouble() ?: 100.0
        val total = minimumCount(ceil(completed).toInt())

        // Items are keyed by map entry, so a flight whose key appeared in an earlier response of
        // this search is skipped.
        response?.embeded?.forEach {
            val key = it.key
            val value = it.value
            if (!seenEmbeddedKeys.contains(key)) {
                embeddedItems.add(mapFlightItem(value))
                seenEmbeddedKeys.add(key)
            }
        }

        response?.scheduleAlternative?.forEach {
            val key = it.key
            val value = it.value
            if (!seenScheduleKeys.contains(key)) {
                scheduleItems.add(mapFlightItem(value))
                seenScheduleKeys.add(key)
            }
        }

        return FlightListModelView.convertFromResponse(
            response,
            total,
            embeddedItems,
            scheduleItems
        )
    }

    // Values from 0 up to 39 are raised to 40.
    private fun minimumCount(count: Int): Int {
        return if (count >= 0 && count < 40) 40 else count
    }
}
