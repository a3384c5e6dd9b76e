/*
 * Posts an app rating with web headers and relays the outcome to registered RxJava observers on
 * the Android main thread. The inner Observer hands each response or error to notifyResult.
 * notifyResult turns an error into onError, and a response into onNext followed by onComplete, on
 * every observer.
 */
package app.rating2

import api.base.BaseServiceAPI
import com.valteria.android.data.rating.model.request.RatingAppRequest
import com.valteria.android.data.rating.model.response.RatingAppResponse
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RatingRepository(
    private val api: RatingApi
) : BaseServiceAPI(), RatingView {


    private var url = "https://bannerapi.travelsite.example/saveRating"

    /**
     * When e is set, the error takes precedence and response is ignored. A null response with no
     * error still completes each observer without emitting an item.
     */
    private fun notifyResult(response: RatingAppResponse?, e: Throwable?) {
        if (observers.isNotEmpty()) {
            if (e != null) {
                observers.forEach { it.onError(e) }
            } else {
                observers.forEach {
                    response?.let { res -> it.onNext(res) }
                    it.onComplete()
                }
            }

        }
    }

    /**
     * The set is filled at construction, before any method can run, even though it is declared
     * after notifyResult.
     */
    private val observers = hashSetOf<Observer<RatingAppResponse>>()

    override fun submitRating(ratingAppRequest: RatingAppRequest) {
        api.postRating(url, getWebHeaders(), ratingAppRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RatingAppResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                // notifyResult completes the observers after each item, so they see completion
                // right after the first response.
                override fun onNext(airports: RatingAppResponse) {
                    notifyResult(airports, null)
                }

                override fun onError(e: Throwable) {
                    notifyResult(null, e)
                }

                // Upstream completion is not forwarded, because notifyResult has already completed
                // the observers.
                override fun onComplete() {

                }
            })

    }


    override fun addObserver(observer: Observer<RatingAppResponse>) {
        observers.add(observer)
    }
}
