package app.zenvatec

import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import io.reactivex.Single

interface ZenvaTecRepository {
    /**
     * Takes no arguments, because the terms request carries only user-agent headers.
     */
    fun getZenvaTec(): Single<ZenvaTecResponse>
}
