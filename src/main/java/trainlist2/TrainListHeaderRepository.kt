/*
 * Holds a set of train list header observers. addObserver registers one, and clear drops them all,
 * so later registrations start from an empty set.
 */
package trainlist2

import api.base.JsonStore
import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import io.reactivex.Observer

class TrainListHeaderRepository : JsonStore(), TrainListHeaderSource {
    private val observers = hashSetOf<Observer<TrainListHeaderResponse>>()

    override fun addObserver(observe: Observer<TrainListHeaderResponse>) {
        observers.add(observe)
    }

    override fun clear() {
        observers.clear()
    }

}
