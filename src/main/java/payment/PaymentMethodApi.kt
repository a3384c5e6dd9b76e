/*
 * Both calls POST to whatever URL the caller passes through @Url, with caller-supplied headers,
 * and emit the option groups as an Observable.
 */
package payment

import com.valteria.android.data.payment.method.model.HotelPaymentMethodOptionRequest
import com.valteria.android.data.payment.method.model.PaymentMethodGroupResponse
import com.valteria.android.data.payment.method.model.TrainPaymentMethodOptionRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service provided by ApiServiceProvider.providePaymentMethodOptionApi: the payment
 * method options and price of an order about to be made (PaymentMethodServiceImpl).
 */
interface PaymentMethodApi {

    /**
     * Options for a hotel order; PaymentMethodServiceImpl passes its HOTEL_URL here.
     */
    @POST
    fun fetchHotelPaymentMethods(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: HotelPaymentMethodOptionRequest
    ): Observable<PaymentMethodGroupResponse>

    /**
     * Same shape for a train order, with its own request body type.
     */
    @POST
    fun fetchTrainPaymentMethods(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: TrainPaymentMethodOptionRequest
    ): Observable<PaymentMethodGroupResponse>
}
