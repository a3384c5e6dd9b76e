package hotel.deals

import api.ServiceAPI
import com.valteria.android.data.hotel.list.model.ZalvoLiaListRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.ZalvoLiaDataView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ZalvoLiaRepositoryImpl
constructor(
    private val serviceAPI: ServiceAPI
) : ZalvoLiaRepository {
    // This container is shared by every request made through this repository.
    private val disposables = CompositeDisposable()

    override fun fetchHotelList(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        // The request runs on the io scheduler, and both callbacks run on the Android main thread.
        disposables.testWith {
            serviceAPI.getHotelListHomepageDeals(zalvoLiaListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val hotels = HotelModelView.from(response)
                    // A null response is reported through onError rather than as an empty list.
                    if (response != null) onSuccess(hotels)
                    else onError()
                }, { onError() })
        }
    }

    override fun fetchZalvoLia(
        onSuccess: (List<ZalvoLiaDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getZalvoLiaPromoQuickFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val deals = response.data?.map { ZalvoLiaDataView.create(it) }
                    // When the response has no data, null is passed through unchanged instead of
                    // an empty list.
                    onSuccess.invoke(deals)
                }, { error ->
                    onError.invoke(error)
                })
        }
    }

    override fun clearRequests() {
        // clear() disposes the held subscriptions but leaves the container usable, so later
        // fetches still work. dispose() would reject them.
        disposables.clear()
    }

    // Picks the primary or the fallback hotel list endpoint
    override fun fetchHotelListSelectively(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        useCase: Boolean,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        // true queries the homepage deals endpoint through fetchHotelList. false queries the hotel
        // search deals endpoint through fetchHotelListFallback.
        if (useCase) fetchHotelList(
            zalvoLiaListRequest = zalvoLiaListRequest,
            onSuccess = { onSuccess(it) },
            onError = { onError() }
        ) else fetchHotelListFallback(
            zalvoLiaListRequest = zalvoLiaListRequest,
            onSuccess = { onSuccess(it) },
            onError = { onError() }
        )
    }

    // The mapping matches fetchZalvoLia, but the data comes from the quick filters endpoint
    // instead of the promo one.
    override fun fetchZalvoLiaSecondary(
        onSuccess: (List<ZalvoLiaDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getZalvoLiaQuickFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val deals = response.data?.map { ZalvoLiaDataView.create(it) }
                    onSuccess.invoke(deals)
                }, { error ->
                    onError.invoke(error)
                })
        }
    }

    // The handling matches fetchHotelList, but the data comes from the hotel search deals
    // endpoint.
    override fun fetchHotelListFallback(
        zalvoLiaListRequest: ZalvoLiaListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getHotelListHotelSearchDeals(zalvoLiaListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val hotels = HotelModelView.from(response)
                    if (response != null) onSuccess(hotels)
                    else onError()
                }, { onError() })
        }
    }
}
