/*
 * Defines the maintenance status flow of registering observers, requesting a product's status and
 * disposing pending work.
 */
package maintenance

import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import io.reactivex.Observer

interface MaintenanceStatusContract {
    fun requestStatus(product: String)
    fun subscribe(observer: Observer<MaintenanceBaseResponse>)
    fun dispose()
}
