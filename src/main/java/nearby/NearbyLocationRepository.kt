/*
 * Looks up nearby bus locations for a coordinate and hands the result to callbacks. The request
 * runs on the IO scheduler and the callbacks run on the Android main thread, with the response
 * data converted by BusNearbyLocationModelView.fromResponse.
 */
package nearby

import app.bus.nearby.BusNearbyLocationModelView
import bus.search.BusNearbyRepository
import com.valteria.android.helpers.testWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NearbyLocationRepository(
    private val api: BusNearbyRepository
) : NearbyLocationSource {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun fetchNearbyLocation(
        latitude: Double,
        longitude: Double,
        onSuccess: (BusNearbyLocationModelView) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        compositeDisposable testWith {
            api.searchNearby(
                latitude,
                longitude
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess(
                        BusNearbyLocationModelView.fromResponse(
                            it.data
                        ))
                }, {
                    onError(it)
                })
        }
    }

    /**
     * clear disposes what the composite holds but, unlike dispose, leaves it usable, so later
     * fetches still work.
     */
    override fun cancel() {
        compositeDisposable.clear()
    }
}
