package hotel.deals

import com.valteria.android.data.hotel.list.model.ZalvoLiaListRequest
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.ZalvoLiaDataView

/**
 * Results arrive through callbacks. Hotel list failures carry no cause, while deals failures pass
 * the Throwable on.
 */
interface ZalvoLiaRepository {
    fun fetchHotelList(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )

    /**
     * Success may deliver null instead of an empty list.
     */
    fun fetchZalvoLia(
        onSuccess: (List<ZalvoLiaDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun clearRequests()

    /**
     * useCase chooses which hotel list source is queried.
     */
    fun fetchHotelListSelectively(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        useCase: Boolean,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )

    fun fetchZalvoLiaSecondary(
        onSuccess: (List<ZalvoLiaDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun fetchHotelListFallback(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    )
}
