package hotelpayment

import com.valteria.android.data.hotel.payment.model.HotelSubmitRequest
import com.valteria.android.data.hotel.payment.model.HotelSubmitResponse
import io.reactivex.Observer

/**
 * Submits a hotel booking payment. submitBooking returns nothing; the answer reaches the observers.
 */
interface HotelSubmitService {

    fun addObserver(observer: Observer<HotelSubmitResponse>)

    fun submitBooking(request: HotelSubmitRequest)
}
