/*
 * Fetches the details of one international flight destination. request signs the path, builds the
 * URL from the same id and starts the call, and the result or error is pushed on the main thread
 * to each registered observer.
 */
package flight.international

import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailRequest
import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailResponse
import api.base.BaseServiceAPI
import java.util.LinkedHashSet
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FlightDetailLoaderImpl(
    private val api: FlightDetailApi
) : BaseServiceAPI(), FlightDetailLoader {

    /**
     * LinkedHashSet notifies observers in the order they registered and ignores duplicates; none
     * are ever removed.
     */
    private var observers: MutableSet<Observer<InternationalFlightDetailResponse>> = LinkedHashSet()
    private var baseUrl: String = "https://homepagecontent.travelapp.example/mainhome/v2/international-flights/"
    private val disposables = CompositeDisposable()

    /**
     * Because the API returns the body type, a non-2xx reply reaches notifyError as an error
     * rather than as a value.
     */
    private fun fetch(url: String, headers: Map<String, String>) {
        disposables.add(api.getDetail(url, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> notifySuccess(result) }, { error -> notifyError(error) })
        )
    }

    /**
     * Appends the destination id directly; for example, id 42 gives .../international-flights/42.
     */
    private fun buildUrl(request: InternationalFlightDetailRequest): String {
        var url = baseUrl
                url += request.flightDestinationId
        return url
    }

    override fun addObserver(flightObserver: Observer<InternationalFlightDetailResponse>) {
        observers.add(flightObserver)
    }

    /**
     * Clears rather than disposes, so the loader can issue further requests afterwards.
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun request(internationalFlightDetailRequest: InternationalFlightDetailRequest) {
        // Must match the path part of the URL from buildUrl, since this is the path passed to
        // getSignedTokenHeaders together with method GET and no body.
        val path = "/mainhome/v2/international-flights/${internationalFlightDetailRequest.flightDestinationId}"
        val header: Map<String, String> = getSignedTokenHeaders("GET", path, null)
        fetch(buildUrl(internationalFlightDetailRequest), header)
    }

    fun notifySuccess(internationalFlightDetailResponse: InternationalFlightDetailResponse) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onNext(internationalFlightDetailResponse)
            }
        }
    }

    fun notifyError(err: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(err)
            }
        }
    }
}
