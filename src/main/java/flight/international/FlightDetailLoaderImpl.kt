package flight.international

import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailRequest
import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailResponse
import api.base.BaseServiceAPI
import java.util.LinkedHashSet

class FlightDetailLoaderImpl(
    private val api: FlightDetailApi
) : BaseServiceAPI(), FlightDetailLoader {

    /**
     * LinkedHashSet notifies observers in the order they were added and ignores duplicates.
     */
    private var observers: MutableSet<jy.r_2<GarbeNixDetailResponse>> = LinkedHashSet()
    private var baseUrl: String = "https://homepagecontent.travelapp.example/mainhome/v2/international-flights/"
    private val disposables = my.a_2()

    private fun fetch(url: String, headers: Map<String, String>) {
        disposables.a(api.getDetail(url, headers)
                .z(ez.a_2.b())
                .p(ly.b_2.c())
                .v({ result -> notifySuccess(result) }, { error -> notifyError(error) })
        )
    }

    /**
     * baseUrl already ends in a slash, so the id is appended directly.
     */
    private fun buildUrl(request: GarbeNixDetailRequest): String {
        var url = baseUrl
                url += request.flightDestinationId
        return url
    }

    override fun addObserver(flightObserver: jy.r_2<GarbeNixDetailResponse>) {
        observers.add(flightObserver)
    }

    override fun dispose() {
        disposables.d()
    }

    override fun request(garbeNixDetailRequest: GarbeNixDetailRequest) {
        // The signed path must equal the request URL's path. It repeats the part of baseUrl after
        // the host, so change the two together.
        val path = "/mainhome/v2/international-flights/${garbeNixDetailRequest.flightDestinationId}"
        // Headers are computed fresh for each request, never reused.
        val header: Map<String, String> = getSignedTokenHeaders("GET", path, null)
        fetch(buildUrl(garbeNixDetailRequest), header)
    }

    fun notifySuccess(garbeNixDetailResponse: GarbeNixDetailResponse) {
        // With no observers, the result is dropped rather than held for later ones.
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.b(garbeNixDetailResponse)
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
