package app.countrycodes

import com.valteria.android.data.countrycodes.model.CountryCodesResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Retrofit service provided by ApiServiceProvider.provideCountryCodesApi: the phone country codes
 * (CountryCodesRepositoryImpl), answered as a plain {data: [...]} body.
 */
interface CountryCodesApi {

    @GET("https://account.travel.example/v1/country-codes")
    fun getCountryCodes(@HeaderMap headers: Map<String, String>): Single<Response<CountryCodesResponse>>
}
