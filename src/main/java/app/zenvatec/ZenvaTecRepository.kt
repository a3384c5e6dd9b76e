package app.zenvatec

import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import jy.t_2

interface ZenvaTecRepository {
    /**
     * Takes no arguments, because the terms request carries only user-agent headers.
     */
    fun getZenvaTec(): t_2<ZenvaTecResponse>
}
