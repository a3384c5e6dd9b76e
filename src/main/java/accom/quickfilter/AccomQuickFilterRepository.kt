/*
 * Fetches quick-filter data through AccomQuickFilterApi and passes each result to registered
 * observers instead of returning it. Callers register with addObserver before calling load,
 * because a result reaches only the observers present when it arrives. dispose cancels requests
 * still in flight.
 */
package accom.quickfilter

import api.base.BaseServiceAPI
import com.valteria.android.data.accomodation.accom.model.AccomResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AccomQuickFilterRepository(private val api: AccomQuickFilterApi) : BaseServiceAPI(),
    AccomQuickFilterSource {

    /**
     * Being a set, registering the same observer twice still delivers each result to it once.
     */
    private var observers = mutableSetOf<Observer<AccomResponse>>()
    private var disposables = CompositeDisposable()

    private var quickFilterUrl = "https://apix.travelapp.example/htlmantis-api/HotelMantis/api/v2/quickfilter"

    override fun addObserver(observer: Observer<AccomResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        // clear, unlike dispose, leaves the container usable, so load can be called again
        // afterwards.
        disposables.clear()
    }

    override fun load() {
        val disposable = api.fetchQuickFilter(quickFilterUrl, getDefaultAuthHeaders())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accomResponse -> notifyResponse(accomResponse) },
                { error -> notifyError(error) }
            )

        disposables.add(disposable)
    }

    fun notifyResponse(response: AccomResponse) {
        // With no observers, the response is dropped rather than kept for later.
        if (observers.isEmpty())
            return
        for (observer in observers) {
            observer.onNext(response)
        }
    }

    fun notifyError(error: Throwable) {
        if (observers.isEmpty())
            return
        for (observer in observers) {
            observer.onError(error)
        }
    }
}
