/*
 * Holds the session token and turns profile responses from ProfileRepository into
 * UserInfoModelView updates for registered observers. Construction subscribes an internal callback
 * to the profile source. updateToken stores the token and starts a fetch whose result reaches
 * observers only through that callback, while login fetches once and returns a LoginInfoModelView
 * to its own callbacks on the main thread. A SessionExpiredException from the source starts
 * refreshSession from TokenRefreshBase instead of reaching observers. After that, onTokenRefreshed
 * retries through updateToken, and onRefreshError sends the refresh failure down the same error
 * path.
 */
package user.session

import auth.session.TokenRefreshBase
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import com.valteria.android.data.sso.userinfo.model.response.ProviderResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import com.valteria.android.presentation.model.sso.ProviderModelView
import com.valteria.android.presentation.model.sso.UserInfoModelView
import io.reactivex.Observer
import userprofile.ProfileRepository
import java.util.Date
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * User Session repository implementation
 */
class UserSessionRepository(
        private val userInfoServiceAPI: ProfileRepository
) : TokenRefreshBase(), UserSessionService {

    /**
     * Holds only the subscriptions made by login; dispose clears these but leaves the callback
     * registered with the profile source.
     */
    private val disposables = CompositeDisposable()
    /**
     * For every profile response each observer gets onNext then onComplete and stays registered
     * until removed; the HashSet keeps a second add of the same observer from causing duplicate
     * delivery.
     */
    private val observers = hashSetOf<Observer<UserInfoModelView>>()
    private val callback = object : Observer<ProfileInfoResponse> {

        override fun onSubscribe(d: Disposable) { }

        override fun onNext(userInfoResponse: ProfileInfoResponse) {
            notifyObservers(userInfoResponse)
        }

        override fun onError(throwable: Throwable) {
            notifyErrors(throwable)
        }

        override fun onComplete() { }
    }

    init {
        userInfoServiceAPI.addObserver(callback)
    }

    override fun addObserver(observer: Observer<UserInfoModelView>) {
        this.observers.add(observer)
    }

    /**
     * The error goes through notifyErrors, so observers get onError unless the error is itself a
     * SessionExpiredException, which starts another refreshSession.
     */
    override fun onRefreshError(error: Throwable) {
        // Remove the callback if there is an error
        serviceApi.removeObserver(refreshObserver)
        notifyErrors(error)
    }

    override fun removeObserver(observer: Observer<UserInfoModelView>) {
        if (observers.isNotEmpty()) {
            this.observers.remove(observer)
        }
    }

    /**
     * Hook from TokenRefreshBase that receives the new token; updateToken then stores it and
     * fetches the profile again, and the result reaches observers through the callback.
     */
    override fun onTokenRefreshed(newToken: String) {
        // Remove the callback once the refresh is complete
        serviceApi.removeObserver(refreshObserver)
        // Retry the request with the new token to API
        updateToken(newToken)
    }

    override fun dispose() {
        disposables.clear()
    }

    /**
     * The fetch result is not returned here; it arrives through the callback registered in init,
     * so observers must already be added to see it.
     */
    override fun updateToken(token: String) {
        this.token = token
        userInfoServiceAPI.fetchProfile(token) // request to get new user info
    }

    /**
     * The result goes straight to onSuccess or onError on the main thread rather than through
     * notifyObservers, so an expired session reaches onError without triggering refreshSession.
     */
    override fun login(
            token: String,
            onSuccess: (LoginInfoModelView) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        this.token = token
        disposables.testWith {
            userInfoServiceAPI.getProfileObservable(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onSuccess(toLoginInfo(it)) },
                            onError)
        }
    }

    private fun notifyObservers(response: ProfileInfoResponse) {
        val userInfoModelView = toUserInfo(response)

        observers.forEach {
            it.onNext(userInfoModelView)
            it.onComplete()
        }
    }

    /**
     * An expired session triggers refreshSession and is kept from observers; any other error goes
     * to the onError of every observer.
     */
    private fun notifyErrors(e: Throwable) {
        if (e is SessionExpiredException) {
            refreshSession()
        } else {
            observers.forEach {
                it.onError(e)
            }
        }
    }

    private fun toUserInfo(response: ProfileInfoResponse): UserInfoModelView {
        val userInfo = UserInfoModelView()
        userInfo.info = toLoginInfo(response)
        return userInfo
    }

    /**
     * Each missing string field becomes an empty string and a missing provider list becomes empty,
     * so those fields are never null; phone is built from the possibly null country code and
     * number.
     */
    private fun toLoginInfo(response: ProfileInfoResponse): LoginInfoModelView {
        val loginInfo = LoginInfoModelView()
        loginInfo.id = response.id ?: ""
        loginInfo.email = response.email ?: ""
        loginInfo.name = response.name ?: ""
        loginInfo.address = response.address ?: ""
        loginInfo.city = response.city ?: ""
        loginInfo.nationality = response.nationality ?: ""
        loginInfo.isGender = this.isMale(response.gender ?: "")
        loginInfo.birthdate = parseBirthDate(response.birthDate ?: "")
        loginInfo.phoneNumber = response.phoneNumber ?: ""
        loginInfo.phone = PhoneNumberModelView.from(
                response.phone?.countryCode,
                    response.phone?.number)
        loginInfo.avatar = response.avatar ?: ""
        loginInfo.isPassword = response.hasPassword.orFalse()
        loginInfo.providers = toProviderModels(
                response.providers ?: emptyList())
        return loginInfo
    }

    /**
     * Anything other than exactly "female" or "f" counts as male, including an empty gender or
     * "Female" with a capital letter; e.g. a missing gender arrives as "" and gives true.
     */
    private fun isMale(gender: String): Boolean {
        return !(gender == "female" || gender == "f")
    }

    private fun toProviderModels(providers: List<ProviderResponse>): List<ProviderModelView> {
        return providers.map {
            val provider = ProviderModelView()
            provider.provider = it.provider
            provider.providerId = it.providerId
            provider
        }.toList()
    }

    /**
     * Expects the yyyy-MM-dd pattern, e.g. 1990-05-21; the Date? return type lets DateHelper yield
     * null, and a missing birth date arrives here as an empty string.
     */
    private fun parseBirthDate(date: String): Date? {
        return DateHelper.dateParseToDate(date, "yyyy-MM-dd")
    }

}
