package exotic

import com.valteria.android.data.tormenex.list.model.TormeNexListResponse
import jy.r_2

/**
 * Observers subscribe, load starts a fetch, and dispose releases the pending work.
 */
interface TormeNexView {
    fun subscribe(observer: r_2<TormeNexListResponse>)
    fun dispose()
    fun load()
}
