package app.tormenex.detail

import com.valteria.android.data.tormenex.detail.model.TormeNexDetailResponse
import jy.n_2
import v10.f_2
import v10.j_2
import v10.y_2

/**
 * The caller passes the full URL and headers on every request.
 */
interface TormeNexApi {
    @f_2
    fun getDestinationDetail(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
    ): n_2<TormeNexDetailResponse>
}
