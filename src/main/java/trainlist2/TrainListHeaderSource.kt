package trainlist2

import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import jy.r_2

/**
 * Header responses reach registered observers only.
 */
interface TrainListHeaderSource {
    fun addObserver(observe: r_2<TrainListHeaderResponse>)
    fun clear()
}
