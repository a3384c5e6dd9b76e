/*
 * Fetches a bus order's detail by appending a segment and the order code to the history base URL,
 * then calling HistoryApi with bearer headers built from the token. The response goes through
 * unwrapResponse before subscription. The request runs on the io scheduler, and the caller's
 * observer receives success or error on the Android main thread.
 */
package app.orderdetail

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.bus.HistoryBusOrderDetailResponse
import history.HistoryApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class BusOrderDetailRepositoryImpl(
    private var api: HistoryApi
) : BaseServiceAPI(), BusOrderDetailRepository {

    private var baseUrl = "https://bookinghistory.travelapp.example/api/v1/histories"

    override fun getBusOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryBusOrderDetailResponse>
    ) {

        // "3" selects the bus history segment
        val url = "$baseUrl/3/$orderCode"

        unwrapResponse(api.getBusOrderDetail(url, getFormBearerHeaders(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }
}
