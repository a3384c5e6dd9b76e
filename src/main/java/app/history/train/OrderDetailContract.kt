/*
 * Contract that BusOrderDetailPresenter implements: fetch an order detail by token and code, then
 * deliver it as HistoryFlightEmptyModelView to a set observer or through a Single.
 */
package app.history.train

import app.booking.state.HistoryFlightEmptyModelView
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Interface untuk HistoryBusDetail
 */
interface OrderDetailContract {

    fun fetchOrderDetail(token: String, orderCode: String)

    fun setObserver(observer: SingleObserver<HistoryFlightEmptyModelView>)

    fun observeOrderDetail(orderCode : String) : Single<HistoryFlightEmptyModelView>

    fun clear()

}
