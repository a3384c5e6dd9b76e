package hotelpayment

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.payment.model.HotelSubmitRequest
import com.valteria.android.data.hotel.payment.model.HotelSubmitResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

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

    override fun submitBooking(request: HotelSubmitRequest) =
        disposables.deliver(api.submitBooking(URL, jsonHeaders, request), observers)

    companion object {
        private const val URL = "https://api.bookingapp.example/htlbooking-api/HotelBookingAPI/v1/booking"
    }
}
