package bus.template

import com.valteria.android.presentation.model.bus.BusTemplateModelView
import jy.t_2

interface BusTemplateApi {
    /**
     * Yields the template for the given id in presentation form.
     */
    fun getBusTemplate(id: String): t_2<BusTemplateModelView>
}
