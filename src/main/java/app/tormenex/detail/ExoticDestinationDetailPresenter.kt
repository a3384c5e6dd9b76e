/*
 * Contract for loading destination detail: observers added with addObserver receive the results of
 * loadDetail, and dispose cancels loads still running.
 */
package app.tormenex.detail

import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailRequest
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailResponse
import io.reactivex.Observer

interface ExoticDestinationDetailPresenter {
    fun loadDetail(request: ExoticDestinationDetailRequest)
    fun addObserver(observer: Observer<ExoticDestinationDetailResponse>)
    fun dispose()
}
