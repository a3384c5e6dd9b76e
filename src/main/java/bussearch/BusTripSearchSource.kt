package bussearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import jy.r_2

/**
 * getData returns nothing; results come back through added observers.
 */
interface BusTripSearchSource {
    fun getData()
    fun addObserver(observer: r_2<BusTripSearchModelView>)
    fun removeObserver(observer: r_2<BusTripSearchModelView>)
}
