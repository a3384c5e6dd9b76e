/*
 * Runs bus booking and cancel calls on the IO scheduler and handles their results on the Android
 * main thread. Both calls resolve a base URL and pass their subscription to the shared
 * CompositeDisposable, so dispose can stop calls still in flight. A booking result or error goes
 * to every observer registered when it arrives, so observers should be added before book is
 * called. Cancel outcomes reach no observer, because both of its subscribe handlers are empty.
 */
package app.bus.booking

import api.base.BaseServiceAPI
import app.endpoint.UrlResolver
import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import com.valteria.android.helpers.with
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

internal class BusBookingRepositoryImpl(private val api: BusBookingApi) : BaseServiceAPI(), BusBookingRepository {

    /**
     * A set, so adding the same observer twice still notifies it only once.
     */
    private val observers = mutableSetOf<Observer<BusBookingResponse>>()
    private val disposables = CompositeDisposable()

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty())
            with(observers.iterator()) {
                while (hasNext()) {
                    next().onError(e)
                }
            }
    }

    private fun notifySuccess(response: BusBookingResponse) {
        if (observers.isNotEmpty())
            with(observers.iterator()) {
                while (hasNext()) {
                    // Each observer gets onNext and then onComplete, so one booking result ends
                    // that observer's stream.
                    with(next()) {
                        onNext(response)
                        onComplete()
                    }
                }
            }
    }

    override fun cancelBooking(orderCode: String) {
        // The order code is appended directly to the string that resolveBaseUrl returns.
        val url = UrlResolver.getInstance().resolveBaseUrl("https://busapi.tripshop.example/bus/booking/v1/cancel/") + orderCode
        disposables.with { api.postCancelBooking(url, jsonHeaders) .subscribeOn(Schedulers.io()) .observeOn(AndroidSchedulers.mainThread()) .subscribe({}, {}) }
    }

    override fun addObserver(observer: Observer<BusBookingResponse>) {
        observers.add(observer)
    }

    /**
     * clear disposes current subscriptions but keeps the container usable, so later book or cancel
     * calls still run.
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun book(busBookingRequest: BusBookingRequest) {
        val url = UrlResolver.getInstance().resolveBaseUrl("https://busapi.tripshop.example/bus/booking/v1/book")
        disposables.with { api.postBook(url, jsonHeaders, busBookingRequest) .subscribeOn(Schedulers.io()) .observeOn(AndroidSchedulers.mainThread()) .subscribe({ notifySuccess(it) }, { notifyError(it) }) }
    }
}
