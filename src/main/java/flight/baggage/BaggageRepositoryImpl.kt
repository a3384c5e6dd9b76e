/*
 * Buys baggage add-ons through either endpoint and turns the raw HTTP response into a
 * FlightBuyBaggageResponse. Both public methods pass their call through mapResponse, which maps
 * the single emission with parseResponse. A success returns the body, and a status from 400
 * through 500 is parsed from the error body with Gson. For example, a 500 is parsed but a 503 is
 * not. Any other status, or a parse failure, ends the Single with an error that carries a
 * localized system-error message.
 */
package flight.baggage

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import api.base.BaseServiceAPI
import io.reactivex.Single
import retrofit2.Response

class BaggageRepositoryImpl(private val api: BaggageApi) : BaseServiceAPI(), BaggageRepository {

    override fun buyBaggage(request: FlightBuyBaggageRequest): Single<FlightBuyBaggageResponse> {
        return mapResponse(api.buyAddons(request))
    }

    override fun buyBaggageByType(request: FlightBuyBaggageRequest): Single<FlightBuyBaggageResponse> {
        return mapResponse(api.buyAddonsByType(request))
    }

    private fun mapResponse(call: Single<Response<FlightBuyBaggageResponse>>): Single<FlightBuyBaggageResponse> {
        return call.map { response ->
            parseResponse(response)
        }
    }

    private fun parseResponse(response: Response<FlightBuyBaggageResponse>): FlightBuyBaggageResponse {
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            val code = response.code()
            // Error codes from 400 to 500 carry a response body that is parsed as the result
            if (code in 400..500) {
                try {
                    Gson().fromJson(response.errorBody()?.string(), FlightBuyBaggageResponse::class.java)
                } catch (throwable: Throwable) {
                    // The parse failure is sent to Crashlytics before being replaced by the
                    // generic message, so the thrown error does not carry the original cause.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    throw Throwable(AppController.appContext.getString(R.string.common_error_system_error_v4))
                }
            } else {
                throw Throwable(AppController.appContext.getString(R.string.common_error_system_error_v4))
            }
        }
    }
}
