/*
 * Turns a rating-permission API that pushes responses to registered observers into
 * PopupPermissionModelView updates for this class's own observers. On construction it subscribes
 * an internal callback to the API. submitRatingPermission only sends a request, and the answer
 * arrives later through that callback. Each response is converted once and delivered to every
 * registered observer as onNext followed by onComplete, while errors are forwarded as onError.
 * Observers stay in the set after completion, so the same observer can receive several completed
 * sequences until it is removed.
 */
package rating.permission

import com.valteria.android.data.rating.model.request.RatingPermissionRequest
import com.valteria.android.data.rating.model.response.RatingPermissionResponse
import com.valteria.android.presentation.model.common.PopupPermissionModelView
import io.reactivex.Observer
import rating.RatingPermissionRepository as RatingPermissionServiceAPI
import io.reactivex.disposables.Disposable

class RatingPermissionRepository(
        private val ratingPermissionServiceAPI: RatingPermissionServiceAPI
) : RatingPermissionService {

    private val observers = hashSetOf<Observer<PopupPermissionModelView>>()
    private val callback = object : Observer<RatingPermissionResponse> {

        override fun onSubscribe(d: Disposable) { }

        override fun onNext(bannerData: RatingPermissionResponse) {
            notifyObservers(bannerData)
        }

        override fun onError(e: Throwable) {
            notifyErrors(e)
        }

        override fun onComplete() { }
    }

    init {
        ratingPermissionServiceAPI.addObserver(callback)
    }

    private fun notifyObservers(response: RatingPermissionResponse) {
        val model = toPopupModel(response)

        observers.forEach {
            it.onNext(model)
            it.onComplete()
        }
    }

    private fun notifyErrors(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    override fun addObserver(observer: Observer<PopupPermissionModelView>) {
        this.observers.add(observer)
    }

    override fun removeObserver(observer: Observer<PopupPermissionModelView>) {
        if (observers.isNotEmpty()) {
            this.observers.remove(observer)
        }
    }

    override fun submitRatingPermission(
            versionName: String,
            deviceId: String,
            versionOS: String
    ) {
        val request = RatingPermissionRequest(versionName, deviceId, versionOS)
        ratingPermissionServiceAPI.requestRatingPermission(request)
    }

    private fun toPopupModel(response: RatingPermissionResponse): PopupPermissionModelView {
        // Only a permission value of exactly 1 maps to true; any other value, e.g. 0 or 2, maps to
        // false.
        return PopupPermissionModelView(
                response.permission == 1
        )
    }
}
