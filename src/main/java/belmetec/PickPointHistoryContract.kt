/*
 * Declares how a pick point history holder takes observers, loads, stores and releases history.
 */
package belmetec

import com.valteria.android.data.bus.pickpoint.model.PickPointResponse

import io.reactivex.Observer

interface PickPointHistoryContract {
    fun subscribe(observer: Observer<List<PickPointResponse>>)
    fun loadHistory()
    fun dispose()
    fun addToHistory(data: PickPointResponse)
}
