package app.sso.profile

import app.ticket.SearchFormState
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import io.reactivex.Observer

/**
 * The signed-in user's profile: refreshes it from the server, saves edits, and tells whether the
 * refund menu shows in the profile.
 */
interface ProfileSession {

    /**
     * Re-reads the profile for request's token and stores it as the login info. Failures go to
     * onError only.
     */
    fun refreshProfile(request: LoginInfoModelView, onError: (Throwable) -> Unit)

    /**
     * Sends loginInfo to the server. The outcome reaches the observers added through addObserver.
     */
    fun updateProfile(loginInfo: LoginInfoModelView)

    fun addObserver(observer: Observer<SearchFormState>)

    fun removeObserver(observer: Observer<SearchFormState>)

    fun isRefundMenuEnabled(): Boolean
}
