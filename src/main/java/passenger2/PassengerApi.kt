/*
 * Each call takes its headers map from the caller and uses one absolute URL, which Retrofit uses
 * in place of any base URL; answers are raw Retrofit Responses wrapping SSOWrapperResponse, which
 * PassengerServiceImpl unwraps.
 */
package passenger2

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.data.sso.passenger.model.response.PassengerResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service provided by ApiServiceProvider.providePassengerApi: the signed-in user's saved
 * passengers (PassengerServiceImpl). Every call takes the SSO bearer headers; a delete answers
 * with the passenger removed.
 */
interface PassengerApi {

    /**
     * Fetches the whole list; it shares its path with addPassenger and differs only by method.
     */
    @GET("https://account.travel.example/v1/users/passengers")
    fun getPassengers(@HeaderMap headers: Map<String, String>): Single<Response<SSOWrapperResponse<PassengerListResponse>>>

    @POST("https://account.travel.example/v1/users/passengers")
    fun addPassenger(
        @HeaderMap headers: Map<String, String>,
        @Body passenger: PassengerResponse
    ): Single<Response<SSOWrapperResponse<PassengerResponse>>>

    /**
     * The id fills {id}; PassengerServiceImpl takes it from the body's own id through intOrZero.
     */
    @PUT("https://account.travel.example/v1/users/passengers/{id}")
    fun updatePassenger(
        @Path("id") id: Int,
        @HeaderMap headers: Map<String, String>,
        @Body passenger: PassengerResponse
    ): Single<Response<SSOWrapperResponse<PassengerResponse>>>

    /**
     * Sends no body; the id alone picks the passenger.
     */
    @DELETE("https://account.travel.example/v1/users/passengers/{id}")
    fun deletePassenger(
        @Path("id") id: Int,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<SSOWrapperResponse<PassengerResponse>>>
}
