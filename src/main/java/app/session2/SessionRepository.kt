/*
 * Contract for session operations that return nothing and report their outcome through observers
 * registered with the add methods. Observers need to be registered before a call starts if they
 * are to receive its result.
 */
package app.session2

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.session.model.SessionResponse
import io.reactivex.Observer

interface SessionRepository {
    fun revokeAllSessions(token: String)
    fun markSessionActive(token: String)
    fun addSessionsObserver(observer: Observer<List<SessionResponse>>)
    fun fetchSessions(token: String)
    fun revokeSession(token: String, sessionId: String)
    fun addMarkActiveObserver(observer: Observer<*>)
    fun addRevokeAllObserver(observer: Observer<MessageResponse>)
}
