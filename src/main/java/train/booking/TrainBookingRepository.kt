/*
 * Contract for placing one-way or two-way train bookings and cancelling them, where no method
 * returns a result; responses reach observers registered through the three subscribe methods, one
 * per response type.
 */
package train.booking

import com.valteria.android.data.train.booking.model.TrainBookingCancelRequest
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.data.train.booking.model.TrainBookingResponse
import com.valteria.android.data.train.booking.model.TrainBookingTwoWayResponse
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingPassengersModelView
import io.reactivex.Observer

interface TrainBookingRepository {
    fun cancelBooking(cancelData: TrainBookingCancelRequest)
    fun subscribeTwoWay(observe: Observer<TrainBookingTwoWayResponse>)
    fun subscribeBooking(observe: Observer<TrainBookingResponse>)
    fun bookTrain(
        detailBooking: TrainBookingDetailModelView,
        passengers: TrainBookingPassengersModelView
    )
    fun subscribeCancel(observe: Observer<TrainBookingCancelResponse>)
    fun bookTrainTwoWay(
        detailBooking: TrainBookingDetailModelView,
        passengers: TrainBookingPassengersModelView
    )
}
