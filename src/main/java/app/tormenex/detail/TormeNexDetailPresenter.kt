package app.tormenex.detail

import com.valteria.android.data.tormenex.detail.model.TormeNexDetailRequest
import com.valteria.android.data.tormenex.detail.model.TormeNexDetailResponse
import io.reactivex.Observer

/**
 * Results of loadDetail go to every observer registered through addObserver.
 */
interface TormeNexDetailPresenter {
    fun loadDetail(request: TormeNexDetailRequest)
    fun addObserver(observer: Observer<TormeNexDetailResponse>)
    fun dispose()
}
