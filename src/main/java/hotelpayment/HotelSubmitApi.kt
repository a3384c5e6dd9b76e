package hotelpayment

import com.valteria.android.data.hotel.payment.model.HotelSubmitRequest
import com.valteria.android.data.hotel.payment.model.HotelSubmitResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelPaymentApi: books the room and
 * answers the order's payment page (HotelSubmitServiceImpl).
 */
interface HotelSubmitApi {

    @POST
    fun submitBooking(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: HotelSubmitRequest
    ): Observable<HotelSubmitResponse>
}
