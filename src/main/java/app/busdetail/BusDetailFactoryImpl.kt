/*
 * Turns the bus service's detail response into a cold Flow of ApiModel for the presentation layer.
 * Each collection calls fetchBusDetail again and waits for its first result. A success becomes
 * ApiModel.Success holding a converted BusItemModelView, and an error becomes ApiModel.Error
 * carrying the same throwable.
 */
package app.busdetail

import busapi.BusServiceApi
import com.valteria.android.data.base.model.response.ApiResponse
import com.valteria.android.data.bus.detail.model.BusDetailResponse
import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.bus.BusItemModelView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow

class BusDetailFactoryImpl(private val serviceAPI: BusServiceApi) : BusDetailFactory {
    override fun getBusDetail(paramId: String, index: Int): Flow<ApiModel<BusItemModelView>> = flow {
        // first() ignores any later emissions and throws NoSuchElementException if the service
        // flow completes empty.
        when (val response = serviceAPI.fetchBusDetail(paramId, index).first()) {
            is ApiResponse.Success<*> -> {
                // Nothing is emitted when the response cannot be converted
                BusItemModelView.convertFromResponse(response.data as BusDetailResponse)?.let {
                    emit(ApiModel.Success(it))
                }
            }
            is ApiResponse.Error -> {
                emit(ApiModel.Error(response.throwable))
            }
        }
    }
}
