/*
 * Fetches alternative-accommodation content with a signed GET and passes the result to registered
 * RxJava observers. load() runs the request on the IO scheduler and delivers on the Android main
 * thread, where notifySuccess or notifyError hands it to each observer present at that moment.
 * dispose() cancels any request still pending.
 */
package app.accommodation.alternative

import api.base.BaseServiceAPI
import com.valteria.android.data.accomodation.teldevex.model.AlternativeAccommodationResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AlternativeAccommodationRepository(
    private val api: AlternativeAccommodationApi
) : BaseServiceAPI(), AlternativeAccommodationView {

    private var observers: MutableSet<Observer<AlternativeAccommodationResponse>> = mutableSetOf()
    private var disposables = CompositeDisposable()
    private var url = "https://homepagecontent.travelsite.example/mainhome/v2/alternative-accommodations/"

    override fun load() {
        // The signing call gets the same path as the path part of url, and a null body because GET
        // sends none, so changing one of the two alone makes the signed path and the requested
        // path differ.
        val disposable = api.fetchAlternatives(url = url, headers = getSignedTokenHeaders(method = "GET", path = "/mainhome/v2/alternative-accommodations/", body = null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> notifySuccess(response = result) }, { error -> notifyError(error = error) })
        // clear() in dispose() disposes the tracked requests but leaves the composite usable, so
        // load() still works after dispose().
        disposables.add(disposable)
    }

    override fun addObserver(observer: Observer<AlternativeAccommodationResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.clear()
    }

    /**
     * Observers are kept in a set, so an observer added twice is notified once, and nothing in
     * this class removes them.
     */
    fun notifySuccess(response: AlternativeAccommodationResponse) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onNext(response) }
        }
    }

    fun notifyError(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(error) }
        }
    }
}
