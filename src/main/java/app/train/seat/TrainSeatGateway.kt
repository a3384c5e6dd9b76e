package app.train.seat

import com.valteria.android.data.train.seat.change.model.TrainSeatChangeRequest
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapResponse
import io.reactivex.Observer

/**
 * Remote side of train seat selection: fetches the seat map of a schedule and sends seat changes.
 * Results reach the observers registered with observeSeatMap and observeSeatChange.
 */
interface TrainSeatGateway {

    fun observeSeatMap(observer: Observer<TrainSeatMapResponse>)

    fun observeSeatChange(observer: Observer<TrainSeatChangeResponse>)

    fun fetchSeatMap(scheduleId: String)

    fun changeSeat(request: TrainSeatChangeRequest)
}
