package accom.quickfilter

import api.base.BaseServiceAPI
import com.valteria.android.data.accomodation.accom.model.AccomResponse
import jy.r_2

class AccomQuickFilterRepository(private val api: AccomQuickFilterApi) : BaseServiceAPI(),
    AccomQuickFilterSource {

    /**
     * A set, so registering the same observer twice still notifies it once per result.
     */
    private var observers = mutableSetOf<r_2<AccomResponse>>()
    private var disposables = my.a_2()

    private var quickFilterUrl = "https://apix.travelapp.example/htlmantis-api/HotelMantis/api/v2/quickfilter"

    override fun addObserver(observer: r_2<AccomResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.d()
    }

    /**
     * Each call issues a fresh request and adds its handle to disposables, released together by
     * dispose().
     */
    override fun load() {
        val disposable = api.fetchQuickFilter(quickFilterUrl, getDefaultAuthHeaders())
            .z(ez.a_2.b())
            .p(ly.b_2.c())
            .v(
                { accomResponse -> notifyResponse(accomResponse) },
                { error -> notifyError(error) }
            )

        disposables.a(disposable)
    }

    /**
     * With no observers registered the result is simply dropped.
     */
    fun notifyResponse(response: AccomResponse) {
        if (observers.isEmpty())
            return
        for (observer in observers) {
            observer.b(response)
        }
    }

    /**
     * Errors go to every observer unchanged; none registered means the error is dropped.
     */
    fun notifyError(error: Throwable) {
        if (observers.isEmpty())
            return
        for (observer in observers) {
            observer.onError(error)
        }
    }
}
