package user.session

import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.UserInfoModelView
import jy.r_2

interface UserSessionService {

    fun addObserver(observer: r_2<UserInfoModelView>)
    fun removeObserver(observer: r_2<UserInfoModelView>)

    fun dispose()

    /**
     * Login results go to its callbacks; updateToken results go to observers.
     */
    fun updateToken(token: String)
    fun login(
            token: String,
            onSuccess: ((LoginInfoModelView) -> Unit),
            onError: ((Throwable) -> Unit)
    )
}
