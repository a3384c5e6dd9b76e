/*
 * Contract for loading an order detail by token and order code and delivering it as
 * HotelSearchViewModel, either to a registered observer or as a Single.
 */
package app.history.train

import app.booking.state.HotelSearchViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver

interface BusHistoryContract {

    fun fetchOrderDetail(token: String, orderCode: String)

    fun setObserver(observer: SingleObserver<HotelSearchViewModel>)

    fun observeOrderDetail(orderCode: String): Single<HotelSearchViewModel>

    fun clear()

}
