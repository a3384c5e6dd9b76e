package app.train.seat

import com.valteria.android.data.train.seat.change.model.TrainSeatChangeRequest
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service provided by ApiServiceProvider.provideTrainSeatApi: a schedule's seat map and a
 * booking's seat change, each at the full URL that TrainSeatGatewayImpl passes.
 */
interface TrainSeatApi {

    @GET
    fun fetchSeatMap(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<TrainSeatMapResponse>

    @POST
    fun changeSeat(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: TrainSeatChangeRequest
    ): Observable<TrainSeatChangeResponse>
}
