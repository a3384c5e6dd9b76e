/*
 * Contract for managing user sessions. Callers register observers for messages, session lists and
 * revoke results, then start revoke-all, single revoke, mark-active or list fetches with a token.
 * Results arrive through the observers, not through return values.
 */
package app.usersession

import com.valteria.android.presentation.model.sso.UserSessionModelView
import io.reactivex.Observer

interface UserSessionPresenter {

    fun addTokenObserver(observer: Observer<String>)

    fun removeTokenObserver(observer: Observer<String>)

    fun revokeAllSessions(token: String)

    fun markSessionActive(token: String)

    fun fetchSessions(token: String)

    fun addRevokeObserver(observer: Observer<Void>)

    fun removeRevokeObserver(observer: Observer<Void>)

    fun addSessionsObserver(observer: Observer<List<UserSessionModelView>>)

    fun removeSessionsObserver(observer: Observer<List<UserSessionModelView>>)

    fun revokeSession(token: String, sessionId: String)

}
