/*
 * Refreshes the SSO session token and fans the result out to registered observers. A boolean in
 * shared preferences acts as an in-progress flag. refreshToken returns at once while the flag is
 * set, and only notifySuccess or notifyError clear it. The call runs on the I/O scheduler and
 * reports on the main thread, where each observer gets either onNext or onError.
 */
package app.token

import api.base.BaseServiceAPI
import com.valteria.android.AppController
import com.valteria.android.data.sso.token.model.TokenRefreshRequest
import com.valteria.android.data.sso.token.model.TokenRefreshResponse
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.PrefsHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TokenRefreshRepository(private val api: TokenRefreshApi) : BaseServiceAPI(), TokenRefreshSource {
    /**
     * A LinkedHashSet, so observers are notified in registration order and a repeated add is
     * ignored.
     */
    private var observers: MutableSet<Observer<TokenRefreshResponse?>> = LinkedHashSet()
    private var disposables = CompositeDisposable()

    override fun refreshToken(token: String) {
        // The guard lives in preferences rather than in a field, so it is shared with any other
        // instance reading the same key.
        val isRefreshingToken = PrefsHelper.getBoolean(AppController.instance.applicationContext,
                "refreshing_token")
        if (isRefreshingToken) {
            return
        }
        PrefsHelper.putBoolean(AppController.instance.applicationContext,
                "refreshing_token", true)
        // Disposes any previous requests
        disposables.clear()
        // The saved location may be null, in which case both coordinates in the request are null.
        val coordinates = LocationProvider.loadSavedLocation(AppController.instance)
        val refreshTokenRequest = TokenRefreshRequest(token, coordinates?.longitude,
                coordinates?.latitude)
        val refreshTokenRequestDisposable = api.refreshToken(getHeaders(),
                refreshTokenRequest).unwrapSsoResponse() // Run this query on I/O scheduler.
                .subscribeOn(Schedulers.io()) // Notify result on the MainThread Scheduler.
                .observeOn(AndroidSchedulers.mainThread()) // Subscribe to the result
                .subscribe(
                        { response -> notifySuccess(response) },
                        { error -> notifyError(error) }
                )
        disposables.add(refreshTokenRequestDisposable)
    }

    override fun addObserver(observer: Observer<TokenRefreshResponse?>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<TokenRefreshResponse?>) {
        observers.remove(observer)
    }

    private fun notifySuccess(resp: TokenRefreshResponse) {
        // The flag is cleared before observers run, so an observer can start a new refresh from
        // inside its callback.
        PrefsHelper.putBoolean(AppController.instance.applicationContext,
                "refreshing_token", false)
        // Iterating a copy lets an observer add or remove observers during its callback without a
        // ConcurrentModificationException.
        for (observer in ArrayList(observers)) {
            observer.onNext(resp)
        }
    }

    private fun notifyError(error: Throwable) {
        PrefsHelper.putBoolean(AppController.instance.applicationContext,
                "refreshing_token", false)
        for (observer in ArrayList(observers)) {
            observer.onError(error)
        }
    }
}
