/*
 * Fetches a flight order's detail by appending the flight segment and order code to the history
 * base URL; for order code X123 the path ends in /1/X123. HistoryApi is called with bearer headers
 * from the token, and unwrapResponse processes the result. The caller's observer is subscribed
 * directly, getting the outcome on the main thread after io-thread work.
 */
package app.orderdetail

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.flight.HistoryFlightOrderDetailResponse
import history.HistoryApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class FlightOrderDetailRepositoryImpl(
    private val api: HistoryApi
) : BaseServiceAPI(), FlightOrderDetailRepository {

    private var baseUrl = "https://bookinghistory.travelapp.example/api/v1/histories"

    override fun getFlightOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryFlightOrderDetailResponse>
    ) {
        // "1" selects the flight history segment
        val url = "$baseUrl/1/$orderCode"

        unwrapResponse(api.getFlightOrderDetail(url, getFormBearerHeaders(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

}
