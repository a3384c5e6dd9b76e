/*
 * Drives a session list screen from two observer streams on the injected UserSessionPresenter.
 * onStart subscribes both and onStop removes the same instances. Session lists update the view,
 * and each string on the token stream triggers a reload and is shown as a message. Revoking asks
 * the view for confirmation first and calls the factory only from the dialog's listener. Every
 * view call goes through a nullable reference, so calls made after detachView do nothing.
 */
package app.sessions

import android.app.Activity
import android.content.Intent
import app.core.BaseComponent
import app.core.LoginSession
import app.usersession.UserSessionPresenter
import com.valteria.android.AppController
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.stringOrDefault
import com.valteria.android.presentation.model.sso.UserSessionModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The view is a var only so that detachView can clear it.
 */
class SessionListPresenter(private var view: SessionListView?) : BaseComponent() {
    @Inject
    lateinit var factory: UserSessionPresenter

    override fun onStart() {
        factory.addSessionsObserver(sessionObserver)
        factory.addTokenObserver(getTokenObserver)
    }

    override fun onStop() {
        factory.removeSessionsObserver(sessionObserver)
        factory.removeTokenObserver(getTokenObserver)
    }

    private val sessionObserver = object : Observer<List<UserSessionModelView>> {
        override fun onNext(sessionList: List<UserSessionModelView>) {
            view?.hideLoading()
            view?.showSessions(sessionList)
            // Revoke-all is offered only when more than one session is listed, so a list of one
            // hides it.
            view?.setRevokeAllVisibility(sessionList.size > 1)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            // A SessionRevokedException shows its own message, or the system error text when it
            // has none. Any other error shows the generic text with a retry action.
            if (e is SessionRevokedException) {
                view?.showRevokedMessage(e.message.stringOrDefault(appController.getString(com.valteria.android.R.string.common_error_system_error_v7)))
            } else {
                view?.showErrorWithRetry(message = appController.getString(com.valteria.android.R.string.common_error_system_error_v7), retry = appController.getString(com.valteria.android.R.string.common_action_retry_v2))
            }
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }
    }

    private val getTokenObserver = object : Observer<String> {
        override fun onNext(message: String) {
            // The reload runs before the message is shown, and its result reaches the view through
            // sessionObserver.
            loadSessions()
            view?.showMessage(message)
        }

        override fun onError(e: Throwable) {
            // Both branches fall back to the same string; only the view method differs.
            if (e is SessionRevokedException) {
                view?.showRevokedMessage(e.message.stringOrDefault(appController.getString(com.valteria.android.R.string.common_error_system_error_v3_sc)))
            } else {
                view?.showErrorMessage(e.message.stringOrDefault(appController.getString(com.valteria.android.R.string.common_error_system_error_v3_sc)))
            }
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }

    }

    /**
     * Sets the lateinit factory while the object is built. Any use of factory before this line
     * would throw.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * The refresh indicator is shown here, and loadSessions also shows the regular loading state.
     */
    fun reload() {
        view?.showRefreshLoading()
        loadSessions()
    }

    fun loadSessions() {
        view?.showLoading()
        // Nothing is returned here, because the list reaches the view only through
        // sessionObserver's onNext.
        factory.fetchSessions(LoginSession.getToken())
    }

    fun showEmptyState() {
        view?.hideRefresh()
    }

    fun detachView() {
        view = null
    }

    fun revokeAllSessions() {
        // true marks the all-devices dialog, which has no description. The revocation runs only if
        // the view invokes the listener.
        view?.showConfirmDialog(true, null) {
            factory.revokeAllSessions(LoginSession.getToken())
        }
    }

    fun confirmRevokeSession(session: UserSessionModelView) {
        // Picks the dialog text. With no browser and an empty appVersion, the device model is used
        // alone. With no browser, the model and appVersion fill the two-text template. Otherwise
        // the model and browser fill it, so model "Pixel 7" with browser "Chrome" uses those two.
        val deviceDescription = when {
            session.appVersion.isEmpty() && session.browser.isNullOrEmpty() -> session.deviceModel
            session.browser.isNullOrEmpty() -> appController.getString(com.valteria.android.R.string.common_message_2_texts_comma_tmpl, session.deviceModel, session.appVersion)
            else -> appController.getString(com.valteria.android.R.string.common_message_2_texts_comma_tmpl, session.deviceModel, session.browser)
        }

        view?.showConfirmDialog(false, deviceDescription) {
            factory.revokeSession(LoginSession.getToken(), session.id)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reacts only to request code 101 with RESULT_OK. A missing "message" extra falls back to
        // the password-change success string.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 101)) {
            val message = data?.getStringExtra("message") ?: appController.getString(com.valteria.android.R.string.user_account_change_password_success)
            view?.showMessage(message)
        }
    }

    fun showNoInternetError() {
        // This path uses a different retry label string from the one in sessionObserver's onError.
        view?.showErrorWithRetry(message = appController.getString(com.valteria.android.R.string.common_error_no_internet_error_v4_dsc), retry = appController.getString(com.valteria.android.R.string.common_action_retry_v1_tc))
    }
}
