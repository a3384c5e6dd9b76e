/*
 * Connects SessionRepository to UI observers and replays a request after a token refresh. Before
 * calling the service, each request method records which call is in flight in state, and a single
 * revoke also records its session id. The service reports back through three internal callbacks
 * registered in init. When a callback gets SessionExpiredException, it calls refreshSession.
 * onTokenRefreshed then replays the recorded call with the new token, and onRefreshError sends the
 * error to the observer set tied to that state.
 */
package app.usersession

import app.session2.SessionRepository
import app.util.emitError
import app.util.emitSuccess
import auth.session.TokenRefreshBase
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.session.model.SessionResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.presentation.constant.SegmentConstants.ApiRequestState.GET_LIST_STATE
import com.valteria.android.presentation.constant.SegmentConstants.ApiRequestState.MARK_ACTIVE_STATE
import com.valteria.android.presentation.constant.SegmentConstants.ApiRequestState.REVOKE_ALL_STATE
import com.valteria.android.presentation.constant.SegmentConstants.ApiRequestState.REVOKE_ID_STATE
import com.valteria.android.presentation.model.sso.UserSessionModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserSessionPresenterImpl(userSessionServiceAPI: SessionRepository)
    : TokenRefreshBase(), UserSessionPresenter {

    private val service = userSessionServiceAPI
    /**
     * Receives revoke-all messages and non-expiry errors from messageCallback, plus refresh
     * failures for both revoke states.
     */
    private val tokenObservers: MutableSet<Observer<String>> = HashSet()
    private val sessionsObservers: MutableSet<Observer<List<UserSessionModelView>>> = HashSet()
    /**
     * Receives only onError calls from revokeCallback; successful results never reach it.
     */
    private val revokeObservers: MutableSet<Observer<Void>> = HashSet()

    /**
     * Session id of the last revokeSession call, kept so onTokenRefreshed can replay it; empty
     * until the first single revoke.
     */
    private var pendingSessionId = ""

    /**
     * Every request method overwrites this, and it is read only after a refresh. A later call
     * therefore replaces an earlier one still in flight.
     */
    private var state = GET_LIST_STATE

    /**
     * Registered for revoke-all responses and forwards each response's message text to
     * tokenObservers.
     */
    private val messageCallback = object : Observer<MessageResponse> {
        override fun onNext(response: MessageResponse) = tokenObservers.emitSuccess(response.extractMessage())

        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}

        // An expired session is not passed to observers; refreshSession is called instead.
        override fun onError(throwable: Throwable) {
            when (throwable) {
                is SessionExpiredException -> {
                    refreshSession()
                }
                else -> {
                    tokenObservers.forEach { it.onError(throwable) }
                }
            }
        }
    }

    private fun MessageResponse.extractMessage() = this.message

    /**
     * Maps each SessionResponse to a UserSessionModelView before passing the list on; an empty
     * response gives an empty list.
     */
    private val sessionsCallback = object : Observer<List<SessionResponse>> {
        override fun onNext(response: List<SessionResponse>)
                = sessionsObservers.emitSuccess(response.map { UserSessionModelView.fromResponse(it) })

        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}

        override fun onError(throwable: Throwable) {
            when (throwable) {
                is SessionExpiredException -> {
                    refreshSession()
                }
                else -> {
                    sessionsObservers.forEach { it.onError(throwable) }
                }
            }
        }
    }

    /**
     * Registered as the mark-active observer, so mark-active successes are ignored and only its
     * non-expiry errors reach revokeObservers.
     */
    private val revokeCallback = object : Observer<Void> {
        override fun onNext(response: Void) {}

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onError(throwable: Throwable) {
            when (throwable) {
                is SessionExpiredException -> {
                    refreshSession()
                }
                else -> {
                    revokeObservers.forEach { it.onError(throwable) }
                }
            }
        }
    }

    /**
     * The callbacks are registered at construction, so observers must be added through the add
     * methods before requests are made, or results reach no one.
     */
    init {
        service.addRevokeAllObserver(messageCallback)
        service.addSessionsObserver(sessionsCallback)
        service.addMarkActiveObserver(revokeCallback)
    }

    override fun revokeAllSessions(token: String) {
        state = REVOKE_ALL_STATE
        service.revokeAllSessions(token)
    }

    override fun markSessionActive(token: String) {
        state = MARK_ACTIVE_STATE
        service.markSessionActive(token)
    }

    override fun fetchSessions(token: String) {
        state = GET_LIST_STATE
        service.fetchSessions(token)
    }

    /**
     * The emptiness check only skips the remove call, and removing an absent observer leaves the
     * set unchanged.
     */
    override fun removeRevokeObserver(observer: Observer<Void>) {
        if (!revokeObservers.isEmpty()) {
            revokeObservers.remove(observer)
        }
    }

    override fun addSessionsObserver(observer: Observer<List<UserSessionModelView>>) {
        sessionsObservers.add(observer)
    }

    override fun removeSessionsObserver(observer: Observer<List<UserSessionModelView>>) {
        sessionsObservers.remove(observer)
    }

    /**
     * serviceApi and refreshObserver come from TokenRefreshBase, and unsubscribing first stops
     * further refresh events here. Both revoke states notify tokenObservers and list fetches
     * notify sessionsObservers. Mark-active failures are dropped.
     */
    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        when (state) {
            REVOKE_ID_STATE,
            REVOKE_ALL_STATE -> tokenObservers.emitError(error)
            GET_LIST_STATE -> sessionsObservers.emitError(error)
            else -> {}
        }
    }

    /**
     * Replays the recorded request, which sets state to the same value again. Example:
     * revokeSession(t, "s1") fails with an expired session, the refresh yields t2, and
     * revokeSession(t2, "s1") runs.
     */
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        when (state) {
            REVOKE_ID_STATE -> revokeSession(newToken, pendingSessionId)
            REVOKE_ALL_STATE -> revokeAllSessions(newToken)
            GET_LIST_STATE -> fetchSessions(newToken)
            MARK_ACTIVE_STATE -> markSessionActive(newToken)
        }
    }

    /**
     * The session id is saved before the call, so a refresh triggered by this request can repeat
     * it.
     */
    override fun revokeSession(token: String, sessionId: String) {
        state = REVOKE_ID_STATE
        pendingSessionId = sessionId
        service.revokeSession(token, sessionId)
    }

    override fun addRevokeObserver(observer: Observer<Void>) {
        revokeObservers.add(observer)
    }

    override fun addTokenObserver(observer: Observer<String>) {
        tokenObservers.add(observer)
    }

    override fun removeTokenObserver(observer: Observer<String>) {
        tokenObservers.remove(observer)
    }
}
