/*
 * Declares a push-style train seat repository. Callers register RxJava Observers for seat maps and
 * order details, then call requestSeatMap or requestSeatChange; results arrive through those
 * observers instead of return values, so observers must be added first.
 */
package train.seat2

import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import io.reactivex.Observer
import train.seat.TrainSeatMap

interface TrainSeatRepositoryApi {
    fun addOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>)
    fun requestSeatChange(
        listPassenger: List<PassengerModelView>,
        roundTrip: Boolean,
        trainOrderDetailModel: TrainOrderDetailModelView
    )

    fun removeSeatMapObserver(observer: Observer<TrainSeatMap>)
    fun removeOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>)
    fun requestSeatMap(scheduleId: String)
    fun addSeatMapObserver(observer: Observer<TrainSeatMap>)
}
