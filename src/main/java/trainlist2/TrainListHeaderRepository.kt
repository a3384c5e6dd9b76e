package trainlist2

import api.base.JsonStore
import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import jy.r_2

class TrainListHeaderRepository : JsonStore(), TrainListHeaderSource {
    private val observers = hashSetOf<r_2<TrainListHeaderResponse>>()

    override fun addObserver(observe: r_2<TrainListHeaderResponse>) {
        observers.add(observe)
    }

    /**
     * Removes every observer, so later addObserver calls start from an empty set.
     */
    override fun clear() {
        observers.clear()
    }

}
