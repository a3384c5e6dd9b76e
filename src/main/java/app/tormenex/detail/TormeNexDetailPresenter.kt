package app.tormenex.detail

import com.valteria.android.data.tormenex.detail.model.TormeNexDetailRequest
import com.valteria.android.data.tormenex.detail.model.TormeNexDetailResponse
import jy.r_2

/**
 * Results of loadDetail go to every observer registered through addObserver.
 */
interface TormeNexDetailPresenter {
    fun loadDetail(request: TormeNexDetailRequest)
    fun addObserver(observer: r_2<TormeNexDetailResponse>)
    fun dispose()
}
