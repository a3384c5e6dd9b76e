package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaListResponse
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaResponse

import v10.f_2
import v10.j_2
import v10.u_2
import v10.y_2

interface ZalvoLiaApi {

    /**
     * Every caller in ZalvoLiaRepositoryImpl passes a full address as path and "android" as
     * deviceOrigin.
     */
    @f_2
    fun getZalvoLia(@y_2 path: String,
                      @j_2 headersMap: Map<String, String>,
                      @v10.t_2("deviceOrigin") param: String): jy.t_2<s10.t_2<ZalvoLiaResponse>>

    @f_2
    fun getZalvoLiaList(@y_2 path: String,
                          @j_2 headersMap: Map<String, String>,
                          @u_2 params: Map<String, String>): jy.t_2<s10.t_2<ZalvoLiaListResponse>>
}
