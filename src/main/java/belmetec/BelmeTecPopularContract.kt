package belmetec

import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse

import io.reactivex.Observer

/**
 * Observers receive the popular pick-point list through this contract.
 */
interface BelmeTecPopularContract {
    fun subscribe(observer: Observer<List<BelmeTecResponse>>)
    fun loadPopular()
    fun savePopular(data: List<BelmeTecResponse>)
}
