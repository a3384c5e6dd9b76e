/*
 * Fetches destination detail through ExoticDestinationApi and passes each result to every
 * registered RxJava observer. loadDetail builds the full URL from baseUrl plus the destination id
 * and signs the request with headers from BaseServiceAPI. The call runs on the IO scheduler, and
 * results arrive on the Android main thread. Observers must be added before a result arrives to
 * receive it. Every subscription goes into one CompositeDisposable, which dispose clears.
 */
package app.tormenex.detail

import api.base.BaseServiceAPI
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailRequest
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter implementation for Exotic Destination Detail.
 * Results are passed to the registered observers.
 */
class ExoticDestinationDetailPresenterImpl(
    private val api: ExoticDestinationApi,
) : BaseServiceAPI(), ExoticDestinationDetailPresenter {

    private var baseUrl = "https://api.travel.example/mainhome/v2/exotic-destinations/"

    /**
     * Held in a hash set, so an observer added twice still gets each result once.
     */
    private val observers: MutableSet<Observer<ExoticDestinationDetailResponse>> = hashSetOf()
    private val disposables = CompositeDisposable()

    override fun loadDetail(request: ExoticDestinationDetailRequest) {
        val url = buildUrl(request)
        // The signing path is built on its own, starting from the path root. It is passed to
        // getSignedTokenHeaders with method GET and a null third argument.
        val apiPath = "/mainhome/v2/exotic-destinations/${request.destinationId}"
        disposables.add(
            api.getDestinationDetail(
                url,
                this.getSignedTokenHeaders("GET", apiPath, null)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success -> notifySuccess(success) },
                    { error -> notifyFailure(error) }
                )
        )
    }

    override fun addObserver(observer: Observer<ExoticDestinationDetailResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        // clear disposes pending loads but leaves the container usable, so loadDetail can still be
        // called afterwards.
        disposables.clear()
    }

    /**
     * If no observer is registered when a result arrives, the result is dropped.
     */
    fun notifySuccess(success: ExoticDestinationDetailResponse) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onNext(success) }
        }
    }

    fun notifyFailure(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(error) }
        }
    }

    private fun buildUrl(request: ExoticDestinationDetailRequest): String {
        return baseUrl + request.destinationId
    }
}
