/*
 * Contract that fetches one hotel order's detail by token and order code, delivering it to the
 * passed observer.
 */
package app.orderdetail

import com.valteria.android.data.history.model.hotel.HistoryHotelOrderDetailResponse
import io.reactivex.rxjava3.core.SingleObserver

interface HotelOrderDetailRepository {

    fun getHotelOrderDetail(
        token: String,
        orderCode: String,
        observer: SingleObserver<HistoryHotelOrderDetailResponse>
    )

}
