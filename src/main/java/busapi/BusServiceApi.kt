package busapi

import com.valteria.android.data.base.model.response.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * Bus trip detail, read by app.busdetail.BusDetailFactoryImpl: emits ApiResponse.Success with a
 * BusDetailResponse, or ApiResponse.Error.
 */
interface BusServiceApi {

    fun fetchBusDetail(paramId: String, index: Int): Flow<ApiResponse<*>>
}
