/*
 * Contract for registering PopupPermissionModelView observers and submitting a rating permission
 * request built from a version name, device id and OS version.
 */
package rating.permission

import com.valteria.android.presentation.model.common.PopupPermissionModelView
import io.reactivex.Observer

interface RatingPermissionService {

    fun addObserver(observer: Observer<PopupPermissionModelView>)
    fun removeObserver(observer: Observer<PopupPermissionModelView>)

    fun submitRatingPermission(
            versionName: String,
            deviceId: String,
            versionOS: String
    )
}
