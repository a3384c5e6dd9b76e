package app.usersession

import com.valteria.android.presentation.model.sso.UserSessionModelView
import jy.Observer2

/**
 * Each operation takes the current token. Results reach observers registered through the add
 * methods.
 */
interface UserSessionPresenter {

    fun addTokenObserver(observer: Observer2<String>)

    fun revokeAllSessions(token: String)

    fun markSessionActive(token: String)

    fun fetchSessions(token: String)

    /**
     * Only revoke observers can be removed; the other observers stay registered.
     */
    fun addRevokeObserver(observer: Observer2<Void>)

    fun removeRevokeObserver(observer: Observer2<Void>)

    fun addSessionsObserver(observer: Observer2<List<UserSessionModelView>>)

    fun revokeSession(token: String, sessionId: String)

}
