package app.busdetail

import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.bus.BusItemModelView

interface BusDetailFactory {
    /**
     * paramId and index are passed unchanged to the bus detail service call.
     */
    fun getBusDetail(paramId: String, index: Int) : p00.b_2<ApiModel<BusItemModelView>>
}
