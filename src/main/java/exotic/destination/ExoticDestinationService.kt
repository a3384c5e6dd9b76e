/*
 * Declares registration of SearchFormState observers alongside a method that submits an
 * ExoticDestinationDetailRequest and returns nothing directly.
 */
package exotic.destination

import app.search.state.SearchFormState
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailRequest
import io.reactivex.Observer

interface ExoticDestinationService {

    fun addObserver(observer: Observer<SearchFormState>)
    fun removeObserver(observer: Observer<SearchFormState>)

    fun requestDetail(request: ExoticDestinationDetailRequest)
}
