package app.rating

import com.valteria.android.data.rating.model.request.RatingAppRequest
import com.valteria.android.data.rating.model.response.RatingAppResponse
import app.rating2.RatingView
import jy.r_2
import k00.h_2
import my.b_2

class RatingAppStoreImpl(ratingAppServiceAPI: RatingView) : RatingAppStore {

    private val api: RatingView = ratingAppServiceAPI

    /**
     * A set, so adding the same observer twice still notifies it once.
     */
    private val observers = hashSetOf<r_2<Boolean>>()

    private val responseObserver: r_2<RatingAppResponse> = object : r_2<RatingAppResponse> {
        override fun b(responseData: RatingAppResponse) {
            notifyObservers(responseData)
        }

        override fun a(d: b_2) {}

        override fun onError(e: Throwable) {
            notifyError(e)
        }

        override fun onComplete() {}

    }

    /**
     * Registers once per instance, so every response from api is forwarded to this store's
     * observers.
     */
    init {
        ratingAppServiceAPI.addObserver(responseObserver)
    }

    private fun isSuccess(response: RatingAppResponse): Boolean {
        return h_2.r(response.status, "success", true)
    }

    /**
     * Observers must not add or remove observers from inside these callbacks, since the set is
     * being iterated.
     */
    private fun notifyObservers(response: RatingAppResponse) {
        for (observer in observers) {
            // A response with any status still counts as a completed call; only onError marks
            // failure, and it sends no onComplete.
            observer.b(isSuccess(response))
            observer.onComplete()
        }
    }

    private fun notifyError(error: Throwable) {
        for (observer in observers) {
            observer.onError(error)
        }
    }

    override fun addObserver(observer: r_2<Boolean>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: r_2<Boolean>) {
        if (!observers.isEmpty()) {
            observers.remove(observer)
        }
    }

    override fun submitRating(deviceID: String, appVersion: String, osVersion: String, versionCode: Int, ratingValue: String, comment: String?, appType: String) {
        val ratingAppRequest = RatingAppRequest(
                deviceID, appVersion, osVersion, versionCode,
                ratingValue, comment, appType
        )
        api.submitRating(ratingAppRequest)
    }
}
