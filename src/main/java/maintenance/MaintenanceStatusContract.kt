package maintenance

import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import jy.r_2

/**
 * Observers added through subscribe receive the outcome of each requestStatus call.
 */
interface MaintenanceStatusContract {
    fun requestStatus(product: String)
    fun subscribe(observer: r_2<MaintenanceBaseResponse>)
    fun dispose()
}
