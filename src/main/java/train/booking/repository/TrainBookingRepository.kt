/*
 * Declares how callers submit one-way and two-way train bookings and cancellations, and how they
 * register Observer instances for the results. The booking and cancel methods return nothing, so
 * results reach callers only through the observers registered here.
 */
package train.booking.repository

import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import io.reactivex.Observer

interface TrainBookingRepository {
    fun addOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>)
    fun removeOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>)
    fun cancelBooking(orderCode: String, pageSource: String)
    fun addCancelObserver(observer: Observer<TrainBookingCancelResponse>)
    fun removeCancelObserver(observer: Observer<TrainBookingCancelResponse>)
    fun saveBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>)
    fun updateBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>)
}
