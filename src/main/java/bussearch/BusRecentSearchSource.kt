/*
 * Declares the single operation of storing a bus trip search as recent.
 */
package bussearch

import com.valteria.android.presentation.model.bus.BusTripSearchModelView

interface BusRecentSearchSource {
    fun saveRecent(busTripSearchModelView: BusTripSearchModelView)
}
