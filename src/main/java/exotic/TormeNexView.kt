package exotic

import com.valteria.android.data.tormenex.list.model.TormeNexListResponse
import io.reactivex.Observer

/**
 * Observers subscribe, load starts a fetch, and dispose releases the pending work.
 */
interface TormeNexView {
    fun subscribe(observer: Observer<TormeNexListResponse>)
    fun dispose()
    fun load()
}
