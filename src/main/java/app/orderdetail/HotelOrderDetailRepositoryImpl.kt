/*
 * Fetches a hotel order's detail by appending the hotel segment and order code to the history base
 * URL, then calling HistoryApi with bearer headers derived from the token. The result passes
 * through unwrapResponse, runs on the io scheduler, and is observed on the Android main thread by
 * the observer the caller supplied, which handles both success and error.
 */
package app.orderdetail

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.hotel.HistoryHotelOrderDetailResponse
import history.HistoryApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class HotelOrderDetailRepositoryImpl(
    private var api: HistoryApi
) : BaseServiceAPI(), HotelOrderDetailRepository {

    private val baseUrl = "https://bookinghistory.travelapp.example/api/v1/histories"

    override fun getHotelOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryHotelOrderDetailResponse>
    ) {
        // "0" selects the hotel history segment
        val url = "$baseUrl/0/$orderCode"

        unwrapResponse(api.getHotelOrderDetail(url, getFormBearerHeaders(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

}
