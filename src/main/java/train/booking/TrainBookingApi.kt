/*
 * Retrofit endpoints for train booking and cancellation, each POSTing to a URL passed per call
 * with caller headers and returning an RxJava Observable of the parsed response.
 */
package train.booking

import com.valteria.android.data.train.booking.model.TrainBookingCancelRequest
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.data.train.booking.model.TrainBookingResponse
import com.valteria.android.data.train.booking.model.TrainBookingTwoWayResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable

interface TrainBookingApi {

    @POST
    fun cancelBooking(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body cancelData: TrainBookingCancelRequest
    ): Observable<TrainBookingCancelResponse>

    /**
     * Both booking calls send the same flat string map as the JSON body and differ only in the
     * response type they parse.
     */
    @POST
    fun bookTrainTwoWay(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body bodyMap: Map<String, String>
    ): Observable<TrainBookingTwoWayResponse>

    @POST
    fun bookTrain(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body bodyMap: Map<String, String>
    ): Observable<TrainBookingResponse>
}
