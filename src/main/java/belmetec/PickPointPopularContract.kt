/*
 * Popular bus pick points, delivered to subscribed observers as PickPointResponse lists after
 * loadPopular.
 */
package belmetec

import com.valteria.android.data.bus.pickpoint.model.PickPointResponse

import io.reactivex.Observer

interface PickPointPopularContract {
    fun subscribe(observer: Observer<List<PickPointResponse>>)
    fun loadPopular()
    fun savePopular(data: List<PickPointResponse>)
}
