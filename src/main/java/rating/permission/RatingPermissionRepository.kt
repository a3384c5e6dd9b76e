package rating.permission

import com.valteria.android.data.rating.model.request.RatingPermissionRequest
import com.valteria.android.data.rating.model.response.RatingPermissionResponse
import com.valteria.android.presentation.model.common.PopupPermissionModelView
import jy.r_2
import ratingdata.RatingPermissionServiceAPI

class RatingPermissionRepository(
        private val ratingPermissionServiceAPI: RatingPermissionServiceAPI
) : RatingPermissionService {

    /**
     * A set, so adding the same observer twice still notifies it only once.
     */
    private val observers = hashSetOf<r_2<PopupPermissionModelView>>()
    /**
     * Registered once in init and never removed, so it stays subscribed as long as the service API
     * holds it.
     */
    private val callback = object : r_2<RatingPermissionResponse> {

        override fun a(d: my.b_2) { }

        override fun b(bannerData: RatingPermissionResponse) {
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

        // Each observer receives the model and then onComplete, in that order; all share one model
        // instance.
        observers.forEach {
            it.b(model)
            it.onComplete()
        }
    }

    private fun notifyErrors(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    override fun addObserver(observer: r_2<PopupPermissionModelView>) {
        this.observers.add(observer)
    }

    override fun removeObserver(observer: r_2<PopupPermissionModelView>) {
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
        return PopupPermissionModelView(
                response.permission == 1
        )
    }
}
