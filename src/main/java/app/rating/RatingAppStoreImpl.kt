/*
 * Sends rating submissions to a RatingView and passes its responses on to registered Boolean
 * observers. The constructor subscribes an internal observer to the RatingView. Each response it
 * receives is turned into true or false by a case-insensitive status check and pushed to every
 * registered observer, followed by completion. Errors are forwarded unchanged.
 */
package app.rating

import com.valteria.android.data.rating.model.request.RatingAppRequest
import com.valteria.android.data.rating.model.response.RatingAppResponse
import app.rating2.RatingView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RatingAppStoreImpl(ratingAppServiceAPI: RatingView) : RatingAppStore {

    private val api: RatingView = ratingAppServiceAPI

    private val observers = hashSetOf<Observer<Boolean>>()

    private val responseObserver: Observer<RatingAppResponse> = object : Observer<RatingAppResponse> {
        override fun onNext(responseData: RatingAppResponse) {
            notifyObservers(responseData)
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {
            notifyError(e)
        }

        override fun onComplete() {}

    }

    init {
        ratingAppServiceAPI.addObserver(responseObserver)
    }

    private fun isSuccess(response: RatingAppResponse): Boolean {
        // Matches "success" ignoring case, so "SUCCESS" gives true and any other status gives
        // false.
        return response.status.equals("success", true)
    }

    private fun notifyObservers(response: RatingAppResponse) {
        for (observer in observers) {
            observer.onNext(isSuccess(response))
            // Each observer is completed after one value, so it sees a single result per response.
            observer.onComplete()
        }
    }

    private fun notifyError(error: Throwable) {
        for (observer in observers) {
            observer.onError(error)
        }
    }

    override fun addObserver(observer: Observer<Boolean>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<Boolean>) {
        if (!observers.isEmpty()) {
            observers.remove(observer)
        }
    }

    override fun submitRating(deviceID: String, appVersion: String, osVersion: String, versionCode: Int, ratingValue: String, comment: String?, appType: String) {
        val ratingAppRequest = RatingAppRequest(
                deviceID, appVersion, osVersion, versionCode,
                ratingValue, comment, appType
        )
        // Nothing is returned here; within this class, observers learn the outcome only from what
        // RatingView delivers to responseObserver.
        api.submitRating(ratingAppRequest)
    }
}
