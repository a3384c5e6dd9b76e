package bus

import com.valteria.android.data.bus.detail.model.BusTemplateResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Bus seat map templates, read by bus.template.BusTemplateRepository; the id is the seat map's URL
 * that the trip's bus carries.
 */
interface BusServiceApi {

    @GET
    fun getBusSeatMap(@Url id: String): Single<BusTemplateResponse>
}
