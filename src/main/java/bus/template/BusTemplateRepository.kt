package bus.template

import bus.BusServiceApi
import com.valteria.android.presentation.model.bus.BusTemplateModelView
import jy.t_2

class BusTemplateRepository(private val serviceApi: BusServiceApi) : BusTemplateApi {
    override fun getBusTemplate(id: String): t_2<BusTemplateModelView> =
        serviceApi.getBusSeatMap(id).h {
            BusTemplateModelView.convertFromResponse(it)
        }
}
