/*
 * Fetches a best-price flight calendar and passes each response to a set of registered observers.
 * requestCalendar builds a query URL from the request fields and subscribes to the API call on the
 * io scheduler. Results are delivered on the Android main thread, and the subscription is tracked
 * in a CompositeDisposable. Responses are not replayed, so observers must be added before the
 * response arrives. dispose clears pending subscriptions but keeps the observer set, and clear
 * leaves the composite usable for later requests.
 */
package data.flight.bestprice

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarResponse

import api.base.BaseServiceAPI

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FlightBestPriceCalendarPresenterImpl(
    private val api: FlightBestPriceApi
) : BaseServiceAPI(), FlightBestPriceCalendarPresenter {

    private var baseUrl: String = "https://api.travelapp.example/flight-search/flight/v2/best-price"
    /**
     * A set, so adding the same observer twice still notifies it only once per response.
     */
    private val observers = mutableSetOf<Observer<FlightBestPriceCalendarResponse>>()
    /**
     * Holds in-flight request subscriptions so dispose can cancel them together; each request
     * removes its own entry when it ends.
     */
    private val disposables = CompositeDisposable()

    private fun buildQueryParams(request: FlightBestPriceCalendarRequest): String {
        // Values are typed Any?, so nullable request fields can be handed to the inherited
        // buildQueryString alongside baseUrl.
        val params: HashMap<String, Any?> = hashMapOf(
            "from" to request.from,
            "to" to request.to,
            "month" to request.month,
            "year" to request.year,
            "flightClass" to request.flightClass
        )
        return buildQueryString(baseUrl, params)
    }

    private fun notifyError(e: Throwable) {
        if (observers.isEmpty()) return
        observers.forEach { it.onError(e) }
    }

    override fun requestCalendar(flightBestPriceCalendarRequest: FlightBestPriceCalendarRequest) {
        val queryParams = buildQueryParams(flightBestPriceCalendarRequest)

        val calendarObserver = object : DisposableObserver<FlightBestPriceCalendarResponse>() {
            override fun onNext(bestPriceCalendarResponse: FlightBestPriceCalendarResponse) {
                notifySuccess(bestPriceCalendarResponse)
            }
            override fun onError(e: Throwable) {
                notifyError(e)
                // CompositeDisposable.remove also disposes this observer, so the finished request
                // no longer stays in the composite.
                disposables.remove(this)
            }
            override fun onComplete() {
                disposables.remove(this)
            }
        }

        // The network call runs on the io scheduler and callbacks run on the main thread, so
        // notifySuccess and notifyError reach observers on the main thread.
        val disposable = api.fetchCalendar(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(calendarObserver)

        disposables.add(disposable)
    }

    override fun addObserver(observer: Observer<FlightBestPriceCalendarResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.clear()
    }

    /**
     * Public, unlike notifyError, so a response can be pushed to the registered observers from
     * outside this class.
     */
    fun notifySuccess(bestPriceCalendarResponse: FlightBestPriceCalendarResponse) {
        if (observers.isEmpty()) return
        observers.forEach { it.onNext(bestPriceCalendarResponse) }
    }
}
