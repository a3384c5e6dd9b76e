/*
 * Declares a lookup that emits one bus template for a given id.
 */
package bus.template

import com.valteria.android.presentation.model.bus.BusTemplateModelView
import io.reactivex.Single

interface BusTemplateApi {
    fun getBusTemplate(id: String): Single<BusTemplateModelView>
}
