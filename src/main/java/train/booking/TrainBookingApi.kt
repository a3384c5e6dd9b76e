package train.booking

import com.valteria.android.data.train.booking.model.TrainBookingCancelRequest
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.data.train.booking.model.TrainBookingResponse
import com.valteria.android.data.train.booking.model.TrainBookingTwoWayResponse
import http.Body
import http.HeaderMap
import http.POST
import http.Url
import reactive.Stream

/**
 * Each call takes its full URL, so endpoints resolved at runtime can be used.
 */
interface TrainBookingApi {

    @POST
    fun cancelBooking(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body cancelData: TrainBookingCancelRequest
    ): Stream<TrainBookingCancelResponse>

    /**
     * The body is a flat string map of booking fields plus numbered passenger entries.
     */
    @POST
    fun bookTrainTwoWay(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body bodyMap: Map<String, String>
    ): Stream<TrainBookingTwoWayResponse>

    @POST
    fun bookTrain(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body bodyMap: Map<String, String>
    ): Stream<TrainBookingResponse>
}
