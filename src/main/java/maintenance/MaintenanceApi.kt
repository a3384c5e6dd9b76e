package maintenance

import com.valteria.android.data.maintenance.model.MaintenanceBaseResponse
import jy.n_2
import v10.f_2
import v10.j_2
import v10.y_2

interface MaintenanceApi {
    @f_2
    fun fetchMaintenanceStatus(@y_2 url: String, @j_2 headers: Map<String, String>): n_2<MaintenanceBaseResponse>
}
