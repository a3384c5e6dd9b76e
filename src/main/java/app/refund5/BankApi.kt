/*
 * Retrofit GET for bank data, where the caller passes the URL, the headers and the query
 * parameters.
 */
package app.refund5

import com.valteria.android.data.refund.bank.model.BankResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BankApi {
    @GET
    fun fetchBanks(
        @Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap param: Map<String, String>
    ): Single<BankResponse>
}
