package app.history

import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Emergency contact number of one order (EmergencyPhoneRepositoryImpl). The caller passes bearer
 * JSON headers and the order number.
 */
interface ExportApi {

    @GET("https://bookinghistory.travelapp.example/api/v1/emergency-phone")
    fun getEmergencyPhone(
        @HeaderMap headers: Map<String, String>,
        @Query("orderNumber") orderNumber: String
    ): Single<EmergencyPhoneResponse>
}
