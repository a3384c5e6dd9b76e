/*
 * Turns a presenter's raw calendar responses into lists of BestPriceCalendarItem and sends them to
 * its own observers. The constructor registers one callback with the wrapped presenter, so
 * loadBestPrices only forwards the request and results arrive later through that callback's
 * onNext. Each response is filtered to dated entries and converted, and the same list goes to
 * every observer registered at that moment.
 */
package bestprice

import app.flight.model.BestPriceCalendarItem
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarResponse
import io.reactivex.observers.DisposableObserver
import data.flight.bestprice.FlightBestPriceCalendarPresenter
import io.reactivex.Observer

class BestPriceCalendarSourceImpl(flightBestPriceCalendarServiceApi: FlightBestPriceCalendarPresenter): BestPriceCalendarSource {
    private val api = flightBestPriceCalendarServiceApi
    private var observers: MutableSet<Observer<List<BestPriceCalendarItem>>> = HashSet()

    init {
        // The callback is registered only once, here; observers added later still get results
        // because notifyObservers reads the set when a response is delivered.
        api.addObserver(createCallback())
    }

    override fun addObserver(observer: Observer<List<BestPriceCalendarItem>>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<List<BestPriceCalendarItem>>) {
        observers.remove(observer)
    }

    override fun loadBestPrices(bestPriceCalendarRequest: FlightBestPriceCalendarRequest) {
        api.requestCalendar(bestPriceCalendarRequest)
    }

    override fun cancel() {
        // Cancelling only forwards to the presenter; the observer set is left as it is.
        api.dispose()
    }

    private fun createCallback(): Observer<FlightBestPriceCalendarResponse> {
        return object : DisposableObserver<FlightBestPriceCalendarResponse>() {
            override fun onError(error: Throwable) {
            }

            override fun onNext(response: FlightBestPriceCalendarResponse) {
                notifyObservers(toBestPriceList(response))
            }

            override fun onComplete() {
            }
        }
    }

    fun toBestPriceList(response: FlightBestPriceCalendarResponse): List<BestPriceCalendarItem> {
        return mutableListOf<BestPriceCalendarItem>().apply {
            // A null data list gives an empty result, and that empty list is still delivered to
            // observers.
            response.data?.forEach { bestPrice ->
                // entries without a date are skipped
                bestPrice.date?.let {
                    add(BestPriceCalendarItem.create(bestPrice))
                }
            }
        }
    }

    fun notifyObservers(bestPriceList: List<BestPriceCalendarItem>) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onNext(bestPriceList)
            }
        }
    }
}
