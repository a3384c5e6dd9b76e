package app.history

import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import com.valteria.android.data.history.model.list.HistoryListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Emergency contact number of one order (EmergencyPhoneRepositoryImpl). The caller passes bearer
 * JSON headers and the order number. Also the order list of the booking history service
 * (HistoryRepositoryImpl).
 */
interface ExportApi {

    @GET("https://bookinghistory.travelapp.example/api/v1/emergency-phone")
    fun getEmergencyPhone(
        @HeaderMap headers: Map<String, String>,
        @Query("orderNumber") orderNumber: String
    ): Single<EmergencyPhoneResponse>

    @GET("https://bookinghistory.travelapp.example/api/v1/histories")
    fun getHistories(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): Single<Response<HistoryListResponse>>
}
