package belmetec

import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse

import jy.r_2

/**
 * Observers receive the popular pick-point list through this contract.
 */
interface BelmeTecPopularContract {
    fun subscribe(observer: r_2<List<BelmeTecResponse>>)
    fun loadPopular()
    fun savePopular(data: List<BelmeTecResponse>)
}
