package app.accommodation.alternative

import api.base.BaseServiceAPI
import com.valteria.android.data.accomodation.teldevex.model.TeldeVexResponse
import jy.r_2

class TeldeVexRepository(
    private val api: TeldeVexApi
) : BaseServiceAPI(), TeldeVexView {

    /**
     * Because this is a set, adding the same observer twice still delivers each result to it once.
     */
    private var observers: MutableSet<r_2<TeldeVexResponse>> = mutableSetOf()
    private var disposables = my.a_2()
    private var url = "https://homepagecontent.travelsite.example/mainhome/v2/alternative-accommodations/"

    override fun load() {
        // The signing path repeats the path part of url, so change both together.
        val disposable = api.fetchAlternatives(url = url, headers = getSignedTokenHeaders(method = "GET", path = "/mainhome/v2/alternative-accommodations/", body = null))
            .z(ez.a_2.b())
            .p(ly.b_2.c())
            .v({ result -> notifySuccess(response = result) }, { error -> notifyError(error = error) })
        // Each load adds its request here so that dispose can act on all of them.
        disposables.a(disposable)
    }

    override fun addObserver(observer: r_2<TeldeVexResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.d()
    }

    fun notifySuccess(response: TeldeVexResponse) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.b(response) }
        }
    }

    fun notifyError(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(error) }
        }
    }
}
