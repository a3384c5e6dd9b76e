package hotelpayment

import api.base.BaseServiceAPI
import app.error.ErrorFactory
import com.valteria.android.data.hotel.payment.model.HotelSubmitRequest
import com.valteria.android.data.hotel.payment.model.HotelSubmitResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * Sends a hotel booking to the booking service with the signed-in member's token; the answer
 * (the new order's payment page) reaches the observers.
 */
class HotelSubmitServiceImpl(private val api: HotelSubmitApi) : BaseServiceAPI(), HotelSubmitService {

    private val observers = linkedSetOf<Observer<HotelSubmitResponse>>()
    private val disposables = CompositeDisposable()

    override fun addObserver(observer: Observer<HotelSubmitResponse>) {
        observers.add(observer)
    }

    /** A refused booking reaches the observers as the service's code and message (409: the member's unpaid order for the stay). */
    override fun submitBooking(request: HotelSubmitRequest) =
        disposables.deliver(api.submitBooking(URL, jsonHeaders, request).onErrorResumeNext { error: Throwable ->
            Observable.error(if (error is HttpException) ErrorFactory.createError(error.code(), error.response()?.let { errorMessageOf(it) }) else error)
        }, observers)

    companion object {
        private const val URL = "https://api.bookingapp.example/htlbooking-api/HotelBookingAPI/v1/booking"
    }
}
