package exotic

import com.valteria.android.data.tormenex.list.model.TormeNexListResponse
import jy.n_2
import v10.f_2
import v10.j_2
import v10.y_2

/**
 * Callers pass the full request URL and the headers on every call.
 */
interface TormeNexApi {
    @f_2
    fun fetchList(
        @y_2 url: String,
        @j_2 headers: Map<String, String>
    ): n_2<TormeNexListResponse>
}
