package bus

import com.valteria.android.data.bus.detail.model.BusTemplateResponse
import io.reactivex.Single

/**
 * Bus seat map templates, read by bus.template.BusTemplateRepository.
 */
interface BusServiceApi {

    fun getBusSeatMap(id: String): Single<BusTemplateResponse>
}
