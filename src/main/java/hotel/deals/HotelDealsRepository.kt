/*
 * Declares callback-based access to hotel lists and hotel deal filters, with two deal sources and
 * a primary and fallback list source.
 */
package hotel.deals

import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.HotelDealsDataView

interface HotelDealsRepository {
    fun fetchHotelList(
        hotelDealsListRequest: HotelDealsListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )

    fun fetchHotelDeals(
        onSuccess: (List<HotelDealsDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Cancels fetches the other methods started that are still pending.
     */
    fun clearRequests()

    /**
     * In the shown implementation, useCase true calls fetchHotelList and false calls
     * fetchHotelListFallback.
     */
    fun fetchHotelListSelectively(
        hotelDealsListRequest: HotelDealsListRequest,
        useCase: Boolean,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )

    fun fetchHotelDealsSecondary(
        onSuccess: (List<HotelDealsDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun fetchHotelListFallback(
        hotelDealsListRequest: HotelDealsListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )
}
