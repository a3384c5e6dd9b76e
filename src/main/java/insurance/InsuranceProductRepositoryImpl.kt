/*
 * Fetches insurance products through the API and pushes each response or error to every registered
 * observer. requestProduct turns the request into merchant-specific query params, runs the call on
 * the IO scheduler and delivers results on the Android main thread. Each subscription is kept in a
 * composite so that clear can cancel pending calls. Observers stay registered across clear.
 */
package insurance

import api.base.BaseServiceAPI
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.insurance.model.InsuranceRequest
import com.valteria.android.data.insurance.model.InsuranceResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class InsuranceProductRepositoryImpl(
    private val api: InsuranceApi
) : BaseServiceAPI(), InsuranceProductRepository {
    /**
     * Holds every product request still in flight. Clearing disposes them, but the container stays
     * usable for later requests.
     */
    private var compositeDisposable = CompositeDisposable()
    private var observers: MutableSet<Observer<InsuranceResponse>> = hashSetOf()

    private fun onProductSuccess(it: InsuranceResponse) {
        notifySuccess(it)
    }

    private fun onProductError(it: Throwable?) {
        // A null error is replaced by a generic system-error message from resources, so observers
        // always get a non-null throwable.
        val throwable =
            it ?: Throwable(AppController.instance.getString(R.string.common_error_system_error_v4))
        notifyError(throwable)
    }

    // Flight and train products expect different parameter keys.
    private fun buildProductParams(request: InsuranceRequest): HashMap<String, String> {
        val mapParams = hashMapOf<String, String>()
        // Merchant names match without regard to case, so "FLIGHT" takes the first branch and is
        // sent as merchant_name exactly as given. Any other name matches neither branch, so the
        // map stays empty and the call goes out with no query params.
        when {
            request.merchantName.equals(
                "flight", ignoreCase = true
            ) -> {
                mapParams["merchant_name"] = request.merchantName.orEmpty()
                mapParams["trip_origin"] = request.tripOrigin.orEmpty()
                mapParams["trip_destination"] = request.tripDestination.orEmpty()
                mapParams["trip_type"] = request.tripType.orEmpty()
                // Values that are not strings are sent as their toString text.
                mapParams["international"] = request.isInternational.toString()
                mapParams["number_of_segment"] = request.numberOfSegment.toString()
                mapParams["number_of_passenger"] = request.numberOfPassenger.toString()
                mapParams["total_trip_price"] = request.totalTripPrice.toString()
                mapParams["is_transit"] = request.isTransit.toString()
                mapParams["departure_airline_code"] = request.departureAirlineCodoe.orEmpty()
                mapParams["return_airline_code"] = request.returnAirlineCode.orEmpty()
            }
            request.merchantName.equals(
                "train", ignoreCase = true
            ) -> {
                // The train branch uses camelCase keys and fewer of them: it sends trainClass but
                // no segment, transit, international or airline fields.
                mapParams["merchantName"] = request.merchantName.orEmpty()
                mapParams["tripOrigin"] = request.tripOrigin.orEmpty()
                mapParams["tripDestination"] = request.tripDestination.orEmpty()
                mapParams["tripType"] = request.tripType.orEmpty()
                mapParams["passengerNum"] = request.numberOfPassenger.toString()
                mapParams["totalPrice"] = request.totalTripPrice.toString()
                mapParams["trainClass"] = request.trainClass.toString()
            }
        }
        return mapParams
    }

    private fun notifyError(it: Throwable) {
        for (observer in observers) {
            observer.onError(it)
        }
    }

    private fun notifySuccess(it: InsuranceResponse) {
        for (observer in observers) {
            observer.onNext(it)
        }
    }

    override fun addObserver(observer: Observer<InsuranceResponse>) {
        observers.add(observer)
    }

    /**
     * Only pending subscriptions are disposed. Observers remain, and a request still running is
     * dropped without notifying them.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * The URL is fixed here, and the merchant-specific params go in as the query.
     */
    override fun requestProduct(request: InsuranceRequest) {
        compositeDisposable.add(
            api.fetchProduct(
                "https://app-backend.example/train/v1/insurance/product",
                buildProductParams(request)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductSuccess, this::onProductError)
        )
    }

}
