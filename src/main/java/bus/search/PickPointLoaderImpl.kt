package bus.search

import com.valteria.android.data.bus.pickpoint.model.BelmeTecRequest
import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse
import api.base.BaseServiceAPI
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class PickPointLoaderImpl(
    private val api: PickPointApi
) : BaseServiceAPI(), PickPointLoader {

    private val baseUrl = "https://busapi.travelapp.example/bus/search/v1/pickpoint/"

    /**
     * Being a set, the same observer added twice is notified once. Observers are never removed,
     * even by dispose.
     */
    private var observers: MutableSet<jy.r_2<List<BelmeTecResponse>>> = HashSet()

    private var disposables = my.a_2()

    override fun request(belmeTecRequest: BelmeTecRequest) {
        val url = buildUrl(belmeTecRequest)
        fetch(url)
    }

    /**
     * An empty from leaves just the base path. Page and search are always handed to
     * buildQueryString, even when search is null.
     */
    private fun buildUrl(request: BelmeTecRequest): String {
        var url = baseUrl
        if (request.from.isNotEmpty()) {
            url += request.from
        }
        val params = HashMap<String, Any?>()
        params["page"] = request.page
        params["search"] = request.search
        return buildQueryString(url, params)
    }

    private fun fetch(url: String) {
        // Every request adds its subscription to disposables, the container dispose acts on.
        disposables.a(api.getPickPoints(url)
                .z(ez.a_2.b())
                .p(ly.b_2.c())
                .v({ result -> notifySuccess(result.toList()) }, { error -> notifyError(error) })
        )
    }

    /**
     * Returns the list only when the status code is 200 and a non-null list is present. Otherwise
     * observers get an empty list, not an error.
     */
    private fun s10.t_2<List<BelmeTecResponse>>.toList(): List<BelmeTecResponse> {
        if (g().code() == HttpURLConnection.HTTP_OK) {
            val responses = a()
            if (responses != null) {
                return responses
            }
        }
        return ArrayList()
    }

    override fun addObserver(observer: jy.r_2<List<BelmeTecResponse>>) {
        observers.add(observer)
    }

    private fun notifySuccess(point: List<BelmeTecResponse>) {
        for (observer in observers) {
            observer.b(point)
        }
    }

    private fun notifyError(err: Throwable) {
        for (observer in observers) {
            observer.onError(err)
        }
    }

    override fun dispose() {
        disposables.d()
    }
}
