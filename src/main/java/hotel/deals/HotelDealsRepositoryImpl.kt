/*
 * Runs hotel list and hotel deal requests against ServiceAPI with RxJava and reports results
 * through callbacks. Each fetch subscribes on the io scheduler, delivers on the Android main
 * thread, and is built inside testWith on one shared CompositeDisposable that clearRequests
 * empties. The two list fetches differ only in endpoint, as do the two deal fetches, and
 * fetchHotelListSelectively routes between the list endpoints.
 */
package hotel.deals

import api.ServiceAPI
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.HotelDealsDataView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HotelDealsRepositoryImpl
constructor(
    private val serviceAPI: ServiceAPI
) : HotelDealsRepository {
    // Shared by every fetch, so one clearRequests call cancels all requests still pending.
    private val disposables = CompositeDisposable()

    override fun fetchHotelList(
        hotelDealsListRequest: HotelDealsListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getHotelListHomepageDeals(hotelDealsListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val hotels = HotelModelView.from(response)
                    // Only a non-null response reaches onSuccess, and a null one calls onError. A
                    // stream error also calls onError, without passing the throwable on.
                    if (response != null) onSuccess(hotels)
                    else onError()
                }, { onError() })
        }
    }

    override fun fetchHotelDeals(
        onSuccess: (List<HotelDealsDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getHotelDealsPromoQuickFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val deals = response.data?.map { HotelDealsDataView.create(it) }
                    // A null data field gives a null list, which still goes to onSuccess rather
                    // than onError; the error callback receives the throwable.
                    onSuccess.invoke(deals)
                }, { error ->
                    onError.invoke(error)
                })
        }
    }

    override fun clearRequests() {
        // clear disposes every subscription in the container so none of their callbacks fire
        // afterwards; unlike dispose, it leaves the container usable for later fetches.
        disposables.clear()
    }

    // Picks the primary or the fallback hotel list endpoint
    override fun fetchHotelListSelectively(
        hotelDealsListRequest: HotelDealsListRequest,
        useCase: Boolean,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        // true uses the homepage deals endpoint and false the hotel search deals endpoint; the
        // callbacks are wrapped and passed on unchanged.
        if (useCase) fetchHotelList(
            hotelDealsListRequest = hotelDealsListRequest,
            onSuccess = { onSuccess(it) },
            onError = { onError() }
        ) else fetchHotelListFallback(
            hotelDealsListRequest = hotelDealsListRequest,
            onSuccess = { onSuccess(it) },
            onError = { onError() }
        )
    }

    override fun fetchHotelDealsSecondary(
        onSuccess: (List<HotelDealsDataView>?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getHotelDealsQuickFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val deals = response.data?.map { HotelDealsDataView.create(it) }
                    // Same handling as fetchHotelDeals, but against the quick filters endpoint
                    // without the promo variant.
                    onSuccess.invoke(deals)
                }, { error ->
                    onError.invoke(error)
                })
        }
    }

    override fun fetchHotelListFallback(
        hotelDealsListRequest: HotelDealsListRequest,
        onSuccess: (List<HotelModelView>) -> Unit,
        onError: () -> Unit
    ) {
        disposables.testWith {
            serviceAPI.getHotelListHotelSearchDeals(hotelDealsListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val hotels = HotelModelView.from(response)
                    // Same result rules as fetchHotelList, only against the hotel search deals
                    // endpoint.
                    if (response != null) onSuccess(hotels)
                    else onError()
                }, { onError() })
        }
    }
}
