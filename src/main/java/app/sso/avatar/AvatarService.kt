package app.sso.avatar

import com.valteria.android.data.sso.avatar.model.AvatarRequest
import com.valteria.android.data.sso.avatar.model.AvatarResponse
import io.reactivex.Observer

/**
 * Uploads the signed-in user's avatar. The upload returns nothing; its answer reaches the
 * subscribed observers.
 */
interface AvatarService {

    fun subscribe(observer: Observer<AvatarResponse>)

    fun uploadAvatar(token: String, request: AvatarRequest)
}
