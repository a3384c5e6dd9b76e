package app.history.train

import app.booking.state.HistoryFlightViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Contract for loading an order as a HistoryFlightViewModel, either pushed to the registered
 * observer or returned as a Single.
 */
interface TripDetailContract {

    /**
     * Kode ini berfungsi untuk set observer
     *
     * @param observer : SingleObserver
     */
    fun setObserver(observer: SingleObserver<HistoryFlightViewModel>)

    /**
     * Fungsi ini berfungsi untuk pengambilan data order detail
     *
     * @param bookingCode   : string
     */
    fun fetchOrderDetail(token: String, bookingCode: String)

    fun observeOrderDetail(orderCode: String): Single<HistoryFlightViewModel>

    fun clear()

}
