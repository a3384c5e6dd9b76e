/*
 * Contract for loading the main-home background data as an Observable whose emitted item may be
 * null.
 */
package app.banner3

import com.valteria.android.data.banner.mainhome.model.MainHomeBackgroundDataResponse
import com.valteria.android.data.base.model.response.BaseDataResponse
import io.reactivex.Observable

interface BackgroundRepository {
    fun loadBackground(): Observable<BaseDataResponse<MainHomeBackgroundDataResponse>?>
}
