package app.bus.booking

import api.base.BaseServiceAPI
import app.endpoint.UrlResolver
import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import com.valteria.android.helpers.with
import jy.r_2

internal class BusBookingRepositoryImpl(private val api: BusBookingApi) : BaseServiceAPI(), BusBookingRepository {

    /**
     * This is a set, so adding the same observer twice notifies it only once.
     */
    private val observers = mutableSetOf<r_2<BusBookingResponse>>()
    private val disposables = my.a_2()

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty())
            with(observers.iterator()) {
                while (hasNext()) {
                    next().onError(e)
                }
            }
    }

    /**
     * Each observer gets the response and then onComplete, in that order.
     */
    private fun notifySuccess(response: BusBookingResponse) {
        if (observers.isNotEmpty())
            with(observers.iterator()) {
                while (hasNext()) {
                    with(next()) {
                        b(response)
                        onComplete()
                    }
                }
            }
    }

    /**
     * The order code is appended to the resolved base URL. Both the result and any error are
     * ignored.
     */
    override fun cancelBooking(orderCode: String) {
        val url = UrlResolver.getInstance().resolveBaseUrl("https://busapi.tripshop.example/bus/booking/v1/cancel/") + orderCode
        disposables.with { api.postCancelBooking(url, jsonHeaders) .h(ez.a_2.b()) .d(ly.b_2.c()) .f({}, {}) }
    }

    override fun addObserver(observer: r_2<BusBookingResponse>) {
        observers.add(observer)
    }

    /**
     * Clears the subscriptions started by book and cancelBooking.
     */
    override fun dispose() {
        disposables.d()
    }

    /**
     * Success and error are fanned out to every registered observer.
     */
    override fun book(busBookingRequest: BusBookingRequest) {
        val url = UrlResolver.getInstance().resolveBaseUrl("https://busapi.tripshop.example/bus/booking/v1/book")
        disposables.with { api.postBook(url, jsonHeaders, busBookingRequest) .p(ez.a_2.b()) .i(ly.b_2.c()) .n({ notifySuccess(it) }, { notifyError(it) }) }
    }
}
