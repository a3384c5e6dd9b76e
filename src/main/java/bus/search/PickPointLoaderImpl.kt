/*
 * Builds a pickup point URL from a request and fetches it on the IO scheduler. Results arrive on
 * the main thread and go to every registered observer, and subscriptions are tracked so that
 * dispose can cancel them.
 */
package bus.search

import com.valteria.android.data.bus.pickpoint.model.PickPointRequest
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import api.base.BaseServiceAPI
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Response

class PickPointLoaderImpl(
    private val api: PickPointApi
) : BaseServiceAPI(), PickPointLoader {

    private val baseUrl = "https://busapi.travelapp.example/bus/search/v1/pickpoint/"

    /**
     * Registering the same observer twice has no effect, and the hash set gives no fixed order for
     * notifications; observers are never removed.
     */
    private var observers: MutableSet<Observer<List<PickPointResponse>>> = HashSet()

    private var disposables = CompositeDisposable()

    override fun request(pickPointRequest: PickPointRequest) {
        val url = buildUrl(pickPointRequest)
        fetch(url)
    }

    private fun buildUrl(request: PickPointRequest): String {
        var url = baseUrl
        // An empty from leaves the base path unchanged; for example, from "12" gives
        // .../pickpoint/12.
        if (request.from.isNotEmpty()) {
            url += request.from
        }
        val params = HashMap<String, Any?>()
        params["page"] = request.page
        params["search"] = request.search
        return buildQueryString(url, params)
    }

    private fun fetch(url: String) {
        disposables.add(api.getPickPoints(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> notifySuccess(result.toList()) }, { error -> notifyError(error) })
        )
    }

    /**
     * A non-200 status or a null body yields an empty list, so an HTTP error reaches observers as
     * onNext with no points rather than as onError.
     */
    private fun Response<List<PickPointResponse>>.toList(): List<PickPointResponse> {
        if (raw().code == HttpURLConnection.HTTP_OK) {
            val responses = body()
            if (responses != null) {
                return responses
            }
        }
        return ArrayList()
    }

    override fun addObserver(observer: Observer<List<PickPointResponse>>) {
        observers.add(observer)
    }

    private fun notifySuccess(point: List<PickPointResponse>) {
        for (observer in observers) {
            observer.onNext(point)
        }
    }

    /**
     * Failures of the call itself, such as network errors, arrive here and are passed on as
     * onError to each observer.
     */
    private fun notifyError(err: Throwable) {
        for (observer in observers) {
            observer.onError(err)
        }
    }

    /**
     * clear cancels in-flight calls but keeps the composite usable, so request can be called again
     * afterwards.
     */
    override fun dispose() {
        disposables.clear()
    }
}
