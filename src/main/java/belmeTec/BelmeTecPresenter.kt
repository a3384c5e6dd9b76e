package belmeTec

import com.valteria.android.presentation.model.bus.BelmeTecModelView
import io.reactivex.Observer

/**
 * Source of bus pick points for the point search: searched points go to the observers added with
 * addObserver, the locally saved history to those added with addLocalObserver.
 */
interface BelmeTecPresenter {
    fun search(page: Int, search: String, from: String)
    fun addObserver(observer: Observer<MutableList<BelmeTecModelView>>)
    fun removeObserver(observer: Observer<MutableList<BelmeTecModelView>>)
    fun addLocalObserver(observer: Observer<MutableList<BelmeTecModelView>>)
    fun removeLocalObserver(observer: Observer<MutableList<BelmeTecModelView>>)
    fun loadLocal(from: String)
    fun saveToHistory(point: BelmeTecModelView)
    fun pauseHistory()
    fun resumeHistory()
}
