/*
 * Fetches hotel hygiene data through HotelHygieneApi and turns each HTTP Response into either the
 * unwrapped HotelHygieneResponse or an HttpGeneralException. getHotelHygiene attaches the
 * inherited webHeaders, and mapResponse applies unwrapResponse inside the Single's map. Any thrown
 * exception therefore reaches subscribers as onError instead of escaping the call.
 */
package hotel.hygiene

import api.base.BaseServiceAPI
import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.hygiene.model.HotelHygieneResponse
import com.valteria.android.data.hotel.hygiene.model.HotelHygieneWrapperResponse
import com.valteria.android.helpers.exceptions.HttpGeneralException
import io.reactivex.Single
import retrofit2.Response

/**
 *
 * HotelHygieneRemoteSource - Implementation of [HotelHygieneSource].
 *
 * @description Class for handling hotel hygiene facility
 */
internal class HotelHygieneRemoteSource (private val api: HotelHygieneApi) :
    BaseServiceAPI(), HotelHygieneSource {

    /**
     * The map result is never null, because a success without data throws instead of returning.
     * This matters because RxJava map rejects null values.
     */
    private fun mapResponse(source: Single<Response<HotelHygieneWrapperResponse>>): Single<HotelHygieneResponse> {
        return source.map { response: Response<HotelHygieneWrapperResponse> ->
            unwrapResponse(
                response
            )
        }
    }

    override fun getHotelHygiene(hotelId: String): Single<HotelHygieneResponse> {
        val source = api.fetchHygiene(webHeaders, hotelId)

        return mapResponse(source)
    }

    companion object {
        /**
         * Unwrap [HotelHygieneWrapperResponse] from [Response].
         *
         * @param response [Response] of [HotelHygieneWrapperResponse].
         * @return [HotelHygieneResponse]
         */
        private fun unwrapResponse(response: Response<HotelHygieneWrapperResponse>): HotelHygieneResponse? {
            // On this branch the wrapper's data is returned. When the body or its data is absent,
            // HttpGeneralException with the generic system-error string is thrown.
            return if (response.isSuccessful) {
                val res = response.body()
                res?.data ?: throw HttpGeneralException(
                    AppController.instance.getString(R.string.common_error_system_error_v4)
                )
            } else {
                // The try is an expression that yields the exception to throw. It is either the
                // server's message parsed from the error body, or the generic system-error string
                // if reading or parsing fails.
                throw try {
                    val mErrorParsed: String = Gson().fromJson(
                            response.errorBody()?.string(),
                            HotelHygieneWrapperResponse::class.java
                        )
                        .message.toString()
                    HttpGeneralException(mErrorParsed)
                } catch (e: Throwable) {
                    val mErrorParsed: String =
                        AppController.instance.getString(R.string.common_error_system_error_v4)
                    HttpGeneralException(mErrorParsed)
                }
            }
        }
    }
}
