/*
 * Observer-based autocomplete contract: search starts a request, and results reach observers
 * registered through addObserver rather than a return value.
 */
package hotel.autocomplete

import com.valteria.android.data.hotel.autocomplete.model.request.HotelAutoCompleteRequest
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchModelResponse
import io.reactivex.Observer

interface HotelAutocompleteRepository {
    fun search(request: HotelAutoCompleteRequest)
    fun addObserver(observer: Observer<HotelSearchModelResponse>)
}
