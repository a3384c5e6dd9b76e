/*
 * Declares loading bus trip search data and adding or removing the observers that receive the
 * loaded view.
 */
package bussearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.Observer

interface BusTripSearchSource {
    fun getData()
    fun addObserver(observer: Observer<BusTripSearchModelView>)
    fun removeObserver(observer: Observer<BusTripSearchModelView>)
}
