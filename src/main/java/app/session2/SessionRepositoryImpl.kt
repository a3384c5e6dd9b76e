/*
 * Runs the SessionApi calls and fans their results out to sets of observers. Each call builds SSO
 * v2 headers from the token and unwraps the response with handleSsoResponse. It runs on the IO
 * scheduler and delivers on the main thread to whichever observers are registered at that moment.
 * revokeAllSessions and revokeSession both report to the revoke-all observers, and fetchSessions
 * reports to the session observers. markSessionActive reports only failures. The Disposable from
 * each subscription is not kept.
 */
package app.session2

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.session.model.SessionResponse
import app.util.emitError
import app.util.emitSuccess
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SessionRepositoryImpl(private val api: SessionApi) : BaseServiceAPI(), SessionRepository {

    /**
     * Shared by revokeAllSessions and revokeSession, so an observer here cannot tell which call
     * produced a result.
     */
    private val revokeAllObservers = hashSetOf<Observer<MessageResponse>>()
    /**
     * Star-projected, so an observer of any type may be added; it only ever receives onError.
     */
    private val markActiveObservers = hashSetOf<Observer<*>>()
    private val sessionsObservers = hashSetOf<Observer<List<SessionResponse>>>()

    override fun revokeAllSessions(token: String) {
        handleSsoResponse(api.revokeAllSessions(getHeaderSSOv2(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MessageResponse> {
                // The disposable is not stored, so nothing here can cancel the request.
                override fun onSubscribe(d: Disposable) {
                    // do nothing
                }

                override fun onSuccess(response: MessageResponse) {
                    revokeAllObservers.emitSuccess(response)
                }

                override fun onError(throwable: Throwable) {
                    revokeAllObservers.emitError(throwable)
                }
            })
    }

    override fun markSessionActive(token: String) {
        handleSsoResponse(api.markSessionActive(getHeaderSSOv2(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MessageResponse> {
                override fun onSubscribe(d: Disposable) {
                    //do nothing
                }

                // Success is not forwarded, so mark-active observers only hear about errors.
                override fun onSuccess(list: MessageResponse) {
                }

                override fun onError(throwable: Throwable) {
                    // Every mark-active observer receives the same throwable.
                    markActiveObservers.forEach { it.onError(throwable) }
                }
            })
    }

    override fun addSessionsObserver(observer: Observer<List<SessionResponse>>) {
        sessionsObservers.add(observer)
    }

    /**
     * Results go only to observers added through addSessionsObserver before the response arrives.
     */
    override fun fetchSessions(token: String) {
        handleSsoResponse(api.fetchSessions(getHeaderSSOv2(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<SessionResponse>> {
                override fun onSubscribe(d: Disposable) {
                    //do nothing
                }

                override fun onSuccess(list: List<SessionResponse>) {
                    sessionsObservers.emitSuccess(list)
                }

                override fun onError(throwable: Throwable) {
                    sessionsObservers.emitError(throwable)
                }
            })
    }

    override fun revokeSession(token: String, sessionId: String) {
        handleSsoResponse(api.revokeSession(getHeaderSSOv2(token), sessionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MessageResponse> {
                override fun onSubscribe(d: Disposable) {
                    // do nothing
                }

                override fun onSuccess(response: MessageResponse) {
                    // A single revoke is reported to the revoke-all observers, the same set that
                    // revokeAllSessions uses.
                    revokeAllObservers.emitSuccess(response)
                }

                override fun onError(throwable: Throwable) {
                    revokeAllObservers.emitError(throwable)
                }
            })
    }

    /**
     * Kept in a hash set, so adding the same observer twice has no further effect.
     */
    override fun addMarkActiveObserver(observer: Observer<*>) {
        markActiveObservers.add(observer)
    }

    /**
     * The observer added here receives results from both revokeAllSessions and revokeSession.
     */
    override fun addRevokeAllObserver(observer: Observer<MessageResponse>) {
        revokeAllObservers.add(observer)
    }

}
