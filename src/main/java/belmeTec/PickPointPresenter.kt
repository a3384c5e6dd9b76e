package belmeTec

import com.valteria.android.presentation.model.bus.PickPointModelView
import io.reactivex.Observer

/**
 * Source of bus pick points for the point search: searched points go to the observers added with
 * addObserver, the locally saved history to those added with addLocalObserver.
 */
interface PickPointPresenter {
    fun search(page: Int, search: String, from: String)
    fun addObserver(observer: Observer<MutableList<PickPointModelView>>)
    fun removeObserver(observer: Observer<MutableList<PickPointModelView>>)
    fun addLocalObserver(observer: Observer<MutableList<PickPointModelView>>)
    fun removeLocalObserver(observer: Observer<MutableList<PickPointModelView>>)
    fun loadLocal(from: String)
    fun saveToHistory(point: PickPointModelView)
    fun pauseHistory()
    fun resumeHistory()
}
