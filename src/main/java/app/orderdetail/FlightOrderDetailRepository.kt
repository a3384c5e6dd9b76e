/*
 * Contract that fetches one flight order's detail by token and order code, delivering it to the
 * passed observer.
 */
package app.orderdetail

import com.valteria.android.data.history.model.flight.HistoryFlightOrderDetailResponse
import io.reactivex.rxjava3.core.SingleObserver

interface FlightOrderDetailRepository {

    fun getFlightOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryFlightOrderDetailResponse>
    )

}
