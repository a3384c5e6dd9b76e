/*
 * Declares adding a train list header observer and a clear operation.
 */
package trainlist2

import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import io.reactivex.Observer

interface TrainListHeaderSource {
    fun addObserver(observe: Observer<TrainListHeaderResponse>)
    fun clear()
}
