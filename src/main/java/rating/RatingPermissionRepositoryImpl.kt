/*
 * Requests rating permission from a fixed banner endpoint and broadcasts the outcome to registered
 * observers. requestRatingPermission assembles multipart fields from the request and fixed auth
 * headers, then calls RatingPermissionApi on the IO scheduler. On the main thread, it hands each
 * emitted response to notifyObservers and any failure to notifyError. The observer set is shared
 * across calls and only ever grows.
 */
package rating

import api.base.BaseServiceAPI
import com.valteria.android.data.rating.model.request.RatingPermissionRequest
import com.valteria.android.data.rating.model.response.RatingPermissionResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class RatingPermissionRepositoryImpl(private val api: RatingPermissionApi) : BaseServiceAPI(), RatingPermissionRepository {

    private var bannerUrl = "https://bannerapi.example/getRatingPermission"

    /**
     * Equal observers collapse to one entry, so each is notified once per event.
     */
    private val observers = HashSet<Observer<RatingPermissionResponse>>()

    override fun addObserver(observer: Observer<RatingPermissionResponse>) {
        observers.add(observer)
    }

    override fun requestRatingPermission(ratingPermissionRequest: RatingPermissionRequest) {
        // The API's own onComplete is ignored here, because notifyObservers already completes each
        // observer after forwarding a response.
        api.getRatingPermission(bannerUrl, buildParams(ratingPermissionRequest), authHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RatingPermissionResponse> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(ratingPermissionResponse: RatingPermissionResponse) {
                        notifyObservers(ratingPermissionResponse)
                    }

                    override fun onError(e: Throwable) {
                        notifyError(e)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Null fields become empty strings before reaching addRequestBodyParams. For example, a
     * request with osVer null passes "" as the osVer value, while appVer and deviceID pass through
     * unchanged.
     */
    private fun buildParams(request: RatingPermissionRequest): HashMap<String, RequestBody> {
        val params = HashMap<String, RequestBody>()
        addRequestBodyParams(params, "appVer", request.appVer ?: "")
        addRequestBodyParams(params, "deviceID", request.deviceID ?: "")
        addRequestBodyParams(params, "osVer", request.osVer ?: "")
        return params
    }

    /**
     * Builds a fresh map on every call, holding the X-Auth-UserId and X-Auth-Token values written
     * here; nothing from the request is used.
     */
    private fun authHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["X-Auth-UserId"] = "YOUR_AUTH_USER_ID"
        headers["X-Auth-Token"] = "YOUR_AUTH_TOKEN"
        return headers
    }

    /**
     * For each forwarded response, every observer sees onNext and then onComplete.
     */
    private fun notifyObservers(response: RatingPermissionResponse) {
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * Errors go to every observer through onError, with no onNext before it.
     */
    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }
}
