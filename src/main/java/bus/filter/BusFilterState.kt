/*
 * Mutable, serializable holder for a bus list filter. It keeps the request to send, a sort order,
 * the available operator filters and the chosen operators, names, ids and types. reset() empties
 * most of these fields in place.
 */
package bus.filter

import com.valteria.android.data.bus.model.BusListFilterRequest
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import java.io.Serializable

class BusFilterState : Serializable {
    var request: BusListFilterRequest = BusListFilterRequest()
    var changed: Boolean = false
    var sortOrder: Int = 0
    var operatorFilters: MutableList<BusOperatorFilterModelView> = mutableListOf()
    var selectedOperators: MutableList<BusOperatorFilterModelView> = mutableListOf()
    var selectedNames: MutableList<String> = mutableListOf()
    var selectedIds: MutableList<Int> = mutableListOf()
    var selectedTypes: MutableList<Int> = mutableListOf()
}
