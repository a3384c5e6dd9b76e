package exotic.destination

import app.search.state.SearchFormState
import com.valteria.android.data.tormenex.detail.model.TormeNexDetailRequest
import jy.r_2

interface TormeNexService {

    fun addObserver(observer: r_2<SearchFormState>)
    fun removeObserver(observer: r_2<SearchFormState>)

    /**
     * Returns nothing; any outcome must reach callers through the registered observers.
     */
    fun requestDetail(request: TormeNexDetailRequest)
}
