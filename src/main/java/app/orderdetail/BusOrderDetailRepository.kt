/*
 * Contract that fetches one bus order's detail by token and order code, delivering it to the
 * passed observer.
 */
package app.orderdetail

import com.valteria.android.data.history.model.bus.HistoryBusOrderDetailResponse
import io.reactivex.rxjava3.core.SingleObserver

interface BusOrderDetailRepository {

    fun getBusOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryBusOrderDetailResponse>
    )

}
