/*
 * Fetches a schedule's seat map or posts a seat change on an io thread. It then delivers the
 * answer, or the error, on the main thread to the matching observer set. The two sets are
 * separate, so seat map observers never see seat change answers. Nothing is kept between calls,
 * and an observer added after an answer arrives misses it.
 */
package app.train.seat

import api.base.BaseServiceAPI
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeRequest
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the train service for seat maps and seat changes and hands each answer, or its error, to
 * the observers registered for it.
 */
class TrainSeatGatewayImpl(private val api: TrainSeatApi) : BaseServiceAPI(), TrainSeatGateway {

    /**
     * Linked sets notify observers in the order they were added, and an observer added twice is
     * notified once.
     */
    private val seatMapObservers = linkedSetOf<Observer<TrainSeatMapResponse>>()
    private val seatChangeObservers = linkedSetOf<Observer<TrainSeatChangeResponse>>()

    override fun observeSeatMap(observer: Observer<TrainSeatMapResponse>) {
        seatMapObservers.add(observer)
    }

    override fun observeSeatChange(observer: Observer<TrainSeatChangeResponse>) {
        seatChangeObservers.add(observer)
    }

    /**
     * For example, scheduleId "A1" requests SEAT_URL followed by "/seatmap/A1".
     */
    override fun fetchSeatMap(scheduleId: String) =
        deliver(api.fetchSeatMap("$SEAT_URL/seatmap/$scheduleId", getUserAgentHeaders()), seatMapObservers)

    override fun changeSeat(request: TrainSeatChangeRequest) =
        deliver(api.changeSeat("$SEAT_URL/change-seat", getUserAgentHeaders(), request), seatChangeObservers)

    private fun <T : Any> deliver(call: Observable<T>, observers: Set<Observer<T>>) {
        // toList copies the set first, so an observer that adds another during its callback does
        // not break the loop.
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer -> observers.toList().forEach { it.onNext(answer) } },
                { error -> observers.toList().forEach { it.onError(error) } })
    }

    companion object {
        private const val SEAT_URL = "https://apitrain.app.example/train/v2/booking"
    }
}
