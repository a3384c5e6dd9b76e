package rating.permission

import com.valteria.android.presentation.model.common.PopupPermissionModelView
import jy.r_2

interface RatingPermissionService {

    fun addObserver(observer: r_2<PopupPermissionModelView>)
    fun removeObserver(observer: r_2<PopupPermissionModelView>)

    /**
     * Returns nothing; the outcome reaches only observers registered with addObserver.
     */
    fun submitRatingPermission(
            versionName: String,
            deviceId: String,
            versionOS: String
    )
}
