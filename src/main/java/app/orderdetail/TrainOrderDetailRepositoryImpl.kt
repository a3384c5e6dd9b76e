/*
 * Fetches a train order's detail by appending the train segment and order code to the history base
 * URL and calling HistoryApi with bearer headers built from the token. unwrapResponse processes
 * the response before subscription. Work runs on the io scheduler, and the caller-supplied
 * observer receives the detail or error on the Android main thread.
 */
package app.orderdetail

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.train.HistoryTrainOrderDetailResponse
import history.HistoryApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class TrainOrderDetailRepositoryImpl(
    private var api: HistoryApi
) : BaseServiceAPI(), TrainOrderDetailRepository {

    private var baseUrl = "https://bookinghistory.travelapp.example/api/v1/histories"

    override fun getTrainOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryTrainOrderDetailResponse>
    ) {
        // "2" selects the train history segment
        val url = "$baseUrl/2/$orderCode"

        unwrapResponse(api.getTrainOrderDetail(url, getFormBearerHeaders(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

}
