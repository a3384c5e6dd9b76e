/*
 * Declares one Retrofit GET call per order type (hotel, flight, train, bus), each giving an Rx
 * Single of the raw Retrofit Response, so the caller can read the HTTP status and body itself. No
 * path is fixed in the annotations; the @Url argument supplies the whole address.
 */
package history

import com.valteria.android.data.history.model.bus.HistoryBusOrderDetailResponse
import com.valteria.android.data.history.model.flight.HistoryFlightOrderDetailResponse
import com.valteria.android.data.history.model.hotel.HistoryHotelOrderDetailResponse
import com.valteria.android.data.history.model.train.HistoryTrainOrderDetailResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Order detail endpoints of the booking history service. Callers pass the full URL
 * (".../histories/{segment}/{orderCode}") and form bearer headers.
 */
interface HistoryApi {

    @GET
    fun getHotelOrderDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<HistoryHotelOrderDetailResponse>>

    @GET
    fun getFlightOrderDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<HistoryFlightOrderDetailResponse>>

    @GET
    fun getTrainOrderDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<HistoryTrainOrderDetailResponse>>

    @GET
    fun getBusOrderDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<HistoryBusOrderDetailResponse>>
}
