/*
 * Contract that fetches one train order's detail by token and order code, delivering it to the
 * passed observer.
 */
package app.orderdetail

import com.valteria.android.data.history.model.train.HistoryTrainOrderDetailResponse
import io.reactivex.rxjava3.core.SingleObserver

interface TrainOrderDetailRepository {

    fun getTrainOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryTrainOrderDetailResponse>
    )

}
