package belmetec

import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse

import jy.r_2

/**
 * Observers receive the pick-point history list through this contract.
 */
interface BelmeTecHistoryContract {
    fun subscribe(observer: r_2<List<BelmeTecResponse>>)
    fun loadHistory()
    fun dispose()
    fun addToHistory(data: BelmeTecResponse)
}
