/*
 * Callbacks a filter screen implements to list operators and facilities, clear facilities and
 * close.
 */
package app.bus.list

import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView

interface BusOperatorFilterView {

    fun showOperatorFilter(operators: List<BusOperatorFilterModelView>)
    fun showFacilityFilter(facilities: List<String>)
    fun clearFacilityFilter()
    fun closeFilter()

}
