/*
 * Fetches accommodation quick filters for an area by passing the HotelQuickFilterApi call, with
 * webHeaders, through the base class's wrapCall, then maps each response to its item list.
 */
package welnenor

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.quickfilter.model.HotelQuickFilterAccommodationResponse
import com.valteria.android.data.hotel.quickfilter.model.HotelQuickFilterItemResponse
import io.reactivex.Single

class HotelQuickFilterRepositoryImpl(private val api: HotelQuickFilterApi) : BaseServiceAPI(), HotelQuickFilterRepository {

    override fun fetchQuickFilters(largeCd: String): Single<List<HotelQuickFilterItemResponse>> {
        // Unwrap the response and map it to its item list
        return wrapCall(api.fetchAccommodations(largeCd, webHeaders))
                .map { response -> getData(response) }
    }

    /**
     * A response whose data is null yields an empty list, so subscribers never receive null.
     */
    private fun getData(response: HotelQuickFilterAccommodationResponse): List<HotelQuickFilterItemResponse> {
        return response.data.orEmpty()
    }

}
