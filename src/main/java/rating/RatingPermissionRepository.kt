/*
 * Contract for requesting rating permission, with the result pushed to registered observers
 * instead of returned.
 */
package rating

import com.valteria.android.data.rating.model.request.RatingPermissionRequest
import com.valteria.android.data.rating.model.response.RatingPermissionResponse
import io.reactivex.Observer

interface RatingPermissionRepository {

    fun addObserver(observer: Observer<RatingPermissionResponse>)

    /**
     * Returns nothing; the response or error reaches the observers added through addObserver.
     */
    fun requestRatingPermission(ratingPermissionRequest: RatingPermissionRequest)
}
