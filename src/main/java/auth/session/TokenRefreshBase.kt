package auth.session

import com.valteria.android.AppController
import com.valteria.android.data.sso.token.model.TokenRefreshResponse
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import javax.inject.Inject
import io.reactivex.Observer
import logininfo.LoginInfoRepository
import logininfo.LoginInfoView
import app.core.LoginSession
import app.token.TokenRefreshSource
import io.reactivex.disposables.Disposable

/**
 * Base class for refresh token
 */
abstract class TokenRefreshBase {

    @Inject
    lateinit var serviceApi: TokenRefreshSource

    private val cache: LoginInfoView = LoginInfoRepository()

    private var loginInfo: LoginInfoModelView? = LoginInfoModelView()

    protected var token = ""

    init {
        // Fills serviceApi before any subclass init runs, so a subclass may call refreshSession
        // from its own init.
        AppController.appComponent.inject(this)
    }

    val refreshObserver = object : Observer<TokenRefreshResponse?> {
        override fun onSubscribe(d: Disposable) {
            // NO-OP
        }

        override fun onNext(response: TokenRefreshResponse) {
            // The token is stored before the subclass is notified. An empty token is not stored
            // but is still passed on.
            saveLoginToken(response.token)
            onTokenRefreshed(response.token)
        }

        override fun onError(error: Throwable) {
            val context = AppController.instance.applicationContext
            // Clears the in-progress flag on failure. On success it is cleared only for a
            // non-empty token.
            PrefsHelper.putBoolean(context, "refreshing_token", false)

            onRefreshError(error)
        }

        override fun onComplete() {
            // NO-OP
        }
    }

    private fun saveLoginToken(tokenValue: String) {
        if (tokenValue.isNotEmpty()) {
            val context = AppController.instance.applicationContext
            PrefsHelper.putBoolean(context, "refreshing_token", false)

            // Saves onto the current session's info. If there is none, nothing is stored.
            loginInfo = LoginSession.peekLoginInfo()
            loginInfo?.let {
                it.token = tokenValue
                cache.save(it)
            }
        }
    }

    /**
     * Must be overriden to handle token refreshed.
     *
     * @param newToken
     */
    abstract fun onTokenRefreshed(newToken: String)

    /**
     * Must be overriden to handle refresh error.
     *
     * @param error
     */
    abstract fun onRefreshError(error: Throwable)

    /**
     * Refresh existing token.
     */
    fun refreshSession() {
        // Registered before the request is issued, so the response has this observer to reach.
        serviceApi.addObserver(refreshObserver)
        serviceApi.refreshToken(LoginSession.getToken())
    }

    /**
     * Checks whether the session is expired based on status code.
     *
     * @param code response status code
     * @return whether a session is expired
     */
    fun isSessionExpiredCode(code: Int?): Boolean {
        // Only 7999 means expired. A null code gives false.
        return code?.let { it == 7999 } ?: false
    }
}
