package app.trainlist

import com.valteria.android.data.train.list.model.request.TrainListRequest
import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import io.reactivex.Observer

/**
 * Remote train search. searchTrains returns nothing; the result reaches the observers.
 */
interface TrainListRepository {

    fun addObserver(observer: Observer<TrainListHeaderResponse>)

    fun searchTrains(request: TrainListRequest)
}
