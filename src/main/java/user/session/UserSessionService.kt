/*
 * Contract that pairs UserInfoModelView observer registration with a token update, a
 * callback-based login taking a token, and dispose for releasing pending work.
 */
package user.session

import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.UserInfoModelView
import io.reactivex.Observer

interface UserSessionService {

    fun addObserver(observer: Observer<UserInfoModelView>)
    fun removeObserver(observer: Observer<UserInfoModelView>)

    fun dispose()

    fun updateToken(token: String)
    fun login(
            token: String,
            onSuccess: ((LoginInfoModelView) -> Unit),
            onError: ((Throwable) -> Unit)
    )
}
