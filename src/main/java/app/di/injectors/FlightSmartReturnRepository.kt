/*
 * Sends a smart-return flight search and pushes the outcome to registered observers.
 * searchSmartReturn turns the request into query parameters and appends them to the resolved URL
 * plus the device query. It makes the call on the IO scheduler and delivers the result on the main
 * thread. Observers must be added with addObserver before the result arrives. On success each one
 * gets onNext when the response is non-null and then onComplete; on failure each gets onError.
 */
package app.di.injectors

import api.base.BaseServiceAPI
import flight2.DeviceQuery
import app.endpoint.UrlResolver
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.list.model.FlightSmartReturnListResponse
import com.valteria.android.data.flight.list.model.FlightSmartReturnRequest
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FlightSmartReturnRepository(private val api: FlightApi) :
    BaseServiceAPI(), FlightSmartReturnSource {

    /**
     * A HashSet, so adding the same observer twice registers it once; no code here removes
     * observers.
     */
    private val observers = HashSet<Observer<FlightSmartReturnListResponse>>()

    override fun searchSmartReturn(flightSmartReturnRequest: FlightSmartReturnRequest) {
        val params = hashMapOf<String, Any>()

        params["flightKey"] = flightSmartReturnRequest.flightKeyId.orEmpty()
        params["adult"] = flightSmartReturnRequest.numAdult.integerOrOne()
        params["child"] = flightSmartReturnRequest.numChild.intOrZero()
        params["infant"] = flightSmartReturnRequest.numInfant.intOrZero()
        with(flightSmartReturnRequest) {
            // Latitude and longitude go out as one comma-joined value, e.g. 1.5 and 2.5 become
            // "1.5,2.5".
            params["location"] = "$latitude,$longitude"
        }
        params["seatClass"] = flightSmartReturnRequest.seatClass

        val baseUrl = UrlResolver.getInstance()
            .resolveSearchUrl("https://api.travel.example/flight-search/flight/v2/search-smart-return")
        // The device query string is appended to the base URL before the parameters are added.
        val qryUrl = baseUrl + DeviceQuery.deviceQuery
        val queryString = buildQueryString(qryUrl, params)

        api.getSmartReturnList(queryString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> notifyResponse(response) },
                { exception ->
                    notifyError(exception ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4)))
                }
            )
    }

    override fun addObserver(observer: Observer<FlightSmartReturnListResponse>) {
        observers.add(observer)
    }

    private fun notifyResponse(response: FlightSmartReturnListResponse?) {
        observers.forEach { observer ->
            response?.let { observer.onNext(it) }
            // onComplete is sent even when the response is null, so an observer may complete
            // without any onNext.
            observer.onComplete()
        }
    }

    private fun notifyError(exception: Throwable) {
        observers.forEach {
            it.onError(exception)
        }
    }
}
