/*
 * Contract for getting one bus's detail as a flow of ApiModel, keyed by id and index.
 */
package app.busdetail

import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.bus.BusItemModelView
import kotlinx.coroutines.flow.Flow

interface BusDetailFactory {
    fun getBusDetail(paramId: String, index: Int) : Flow<ApiModel<BusItemModelView>>
}
