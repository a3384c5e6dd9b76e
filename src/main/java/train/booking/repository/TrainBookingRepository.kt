package train.booking.repository

import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import jy.r_2

/**
 * Calls here return nothing. Outcomes reach registered observers: cancel results go to cancel
 * observers, booking results go to order-detail observers. Each observer gets onError, or a value
 * followed by onComplete.
 */
interface TrainBookingRepository {
    fun addOrderDetailObserver(observer: r_2<TrainOrderDetailModelView>)
    fun removeOrderDetailObserver(observer: r_2<TrainOrderDetailModelView>)
    fun cancelBooking(orderCode: String, pageSource: String)
    fun addCancelObserver(observer: r_2<TrainBookingCancelResponse>)
    fun removeCancelObserver(observer: r_2<TrainBookingCancelResponse>)
    fun saveBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>)
    fun updateBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>)
}
