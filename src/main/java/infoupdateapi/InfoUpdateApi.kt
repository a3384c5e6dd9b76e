package infoupdateapi

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.informationupdate.model.InfoUpdateItemResponse
import io.reactivex.Observable

/**
 * Source of the home screen's information updates, read by infoupdate.InfoUpdateRepository.
 */
interface InfoUpdateApi {

    val informationUpdates: Observable<BaseDataResponse<List<InfoUpdateItemResponse>>>
}
