/*
 * Serves bus templates by fetching the seat map for an id from the service API and mapping that
 * single response into the template view model.
 */
package bus.template

import bus.BusServiceApi
import com.valteria.android.presentation.model.bus.BusTemplateModelView
import io.reactivex.Single

class BusTemplateRepository(private val serviceApi: BusServiceApi) : BusTemplateApi {
    override fun getBusTemplate(id: String): Single<BusTemplateModelView> =
        serviceApi.getBusSeatMap(id).map {
            BusTemplateModelView.convertFromResponse(it)
        }
}
