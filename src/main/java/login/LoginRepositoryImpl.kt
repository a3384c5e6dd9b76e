/*
 * Coordinates sign-in flows and turns their results into LoginInfoModelView values for registered
 * observers. Email and Google logins both report to loginResponseObserver, which keeps the token
 * and message and then requests the profile. profileInfoObserver maps that profile, stores any
 * passengers and notifies the login observers. Facebook sign-in takes a separate path: its
 * callback runs a Graph request and reports to the register observers instead. Login info loaded
 * from the local view also reaches the login observers as a success, and all internal observers
 * are attached in init.
 */
package login

import app.core.LoginSession

import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.valteria.android.data.sso.login.model.response.LoginResponse
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import com.valteria.android.data.sso.userinfo.model.response.ProviderResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.ProviderModelView
import java.util.Date
import io.reactivex.Observer
import loginapi.LoginServiceApi
import logininfo.LoginInfoView
import login2.LoginService as LoginProviderServiceApi
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import app.passenger2.PassengerRepository
import userprofile.ProfileRepository

class LoginRepositoryImpl(
    private val loginApi: LoginServiceApi,
    private val userInfoApi: ProfileRepository,
    private val loginProviderApi: LoginProviderServiceApi,
    private val loginInfoLocal: LoginInfoView,
    private val passengerFactory: PassengerRepository
) : LoginRepository {

    /**
     * Login observers are kept apart from registerObservers; the HashSet collapses duplicate
     * registrations into one entry.
     */
    private val loginObservers: MutableSet<Observer<LoginInfoModelView>> = HashSet()

    private fun notifyLoginSuccess(loginInfoModelView: LoginInfoModelView) {
        for (observer in loginObservers) {
            observer.onNext(loginInfoModelView)
            observer.onComplete()
        }
    }

    private fun notifyLoginError(e: Throwable) {
        for (o in loginObservers) {
            o.onError(e)
        }
    }

    private fun notifyRegisterError(e: Throwable) {
        for (observer in registerObservers) {
            observer.onError(e)
        }
    }

    private fun notifyRegisterSuccess(loginInfoModelView: LoginInfoModelView) {
        for (observer in registerObservers) {
            observer.onNext(loginInfoModelView)
            observer.onComplete()
        }
    }

    /**
     * Delivery here matches notifyLoginSuccess, onNext then onComplete to each login observer, so
     * an observer cannot tell a loaded record from a fresh sign-in.
     */
    private fun notifyLoginInfoLoaded(loginInfoModelView: LoginInfoModelView) {
        for (observer in loginObservers) {
            observer.onNext(loginInfoModelView)
            observer.onComplete()
        }
    }

    private val registerObservers: MutableSet<Observer<LoginInfoModelView>> = HashSet()
    /**
     * Set by loginResponseObserver and copied into the next profile mapping; it stays empty until
     * the first login response arrives.
     */
    private var loginToken: String = ""
    private var loginMessage: String? = null

    private fun savePassengers(responseData: ProfileInfoResponse) {
        // Returns early when passengers is null or its list is null or empty, so passengers is
        // non-null at the !! below.
        if (responseData.passengers?.list.isNullOrEmpty()) return
        passengerFactory.storePassengerResponse(responseData.passengers!!)
    }

    /**
     * Expects the year-month-day form, for example 1990-04-12; missing birthdates arrive here as
     * an empty string.
     */
    private fun parseBirthdate(raw: String): Date? =
        DateHelper.dateParseToDate(raw, "yyyy-MM-dd")

    private fun toLoginInfo(response: ProfileInfoResponse): LoginInfoModelView {
        val responseData: ProfileInfoResponse = response
        // Every missing string field becomes an empty string. The token and loginMessage come from
        // the last login response, not from the profile.
        return LoginInfoModelView().apply {
            id = responseData.id ?: ""
            email = responseData.email ?: ""
            name = responseData.name ?: ""
            address = responseData.address ?: ""
            city = responseData.city ?: ""
            nationality = responseData.nationality ?: ""
            isGender = isMale(responseData.gender ?: "")
            birthdate = parseBirthdate(responseData.birthDate ?: "")
            phoneNumber = responseData.phoneNumber ?: ""
            avatar = responseData.avatar ?: ""
            isPassword = responseData.hasPassword.booleanOrFalse()
            providers = toProviderModels(responseData.providers ?: listOf())
            token = loginToken
            loginMessage = this@LoginRepositoryImpl.loginMessage
        }
    }

    // Anything that is not explicitly female counts as male.
    private fun isMale(value: String): Boolean {
        // Matching is exact and case-sensitive, so "F", "Female" or an empty value all fall to
        // else and map to true.
        return when (value) {
            "m", "male" -> true
            "f", "female" -> false
            else -> true
        }
    }

    /**
     * Produces one ProviderModelView per response entry, in the same order; an empty list gives an
     * empty list.
     */
    private fun toProviderModels(providerList: List<ProviderResponse>): List<ProviderModelView> {
        return providerList.map {
            ProviderModelView().apply {
                provider = it.provider
                providerId = it.providerId
            }
        }
    }

    // A successful login is followed by a profile request with the received token.
    private val loginResponseObserver = object : Observer<LoginResponse> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {
        }

        // The token is stored before fetchProfile, so toLoginInfo copies it into the result once
        // the profile arrives.
        override fun onNext(response: LoginResponse) {
            loginToken = response.token
            loginMessage = response.message
            userInfoApi.fetchProfile(loginToken)
        }

        // A failed login never reaches fetchProfile, so the login observers get only onError.
        override fun onError(e: Throwable) {
            notifyLoginError(e)
        }
    }

    private val profileInfoObserver = object : Observer<ProfileInfoResponse> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: ProfileInfoResponse) {
            // The model is mapped first, passengers are stored next, and the observers are
            // notified last.
            val loginInfoModelView = toLoginInfo(response)
            savePassengers(response)
            notifyLoginSuccess(loginInfoModelView)
        }

        override fun onError(e: Throwable) {
            notifyLoginError(e)
        }
    }

    private val loginInfoObserver = object : Observer<LoginInfoModelView> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(value: LoginInfoModelView) {
            notifyLoginInfoLoaded(value)
        }

        override fun onError(e: Throwable) {
            notifyLoginError(e)
        }
    }

    init {
        loginApi.addObserver(loginResponseObserver)
        loginProviderApi.addObserver(loginResponseObserver)
        userInfoApi.addObserver(profileInfoObserver)
        // The local view uses subscribe rather than addObserver; loadLoginInfo relies on this
        // subscription to reach the login observers.
        loginInfoLocal.subscribe(loginInfoObserver)
    }

    /**
     * Facebook success and error go to the register observers, while a cancel notifies nobody.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            // The Graph callback ignores its response argument and builds the model from
            // jsonObject alone, passing the access token string as providerToken.
            val request =
                GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                    notifyRegisterSuccess(parseFacebookInfo(jsonObject, loginResult.accessToken.token))
                }

            val parameters = Bundle()
            // Only these fields are requested, and parseFacebookInfo reads exactly these keys.
            parameters.putString("fields", "id,name,email,gender,birthday")
            request.parameters = parameters
            request.executeAsync()
        }

        override fun onCancel() {}

        override fun onError(exception: FacebookException) {
            notifyRegisterError(exception)
        }
    }

    private fun parseFacebookInfo(jsonObject: JSONObject?, fbToken: String): LoginInfoModelView =
        LoginInfoModelView().apply {
            // With a null jsonObject the model keeps its defaults, and providerToken is not set
            // either.
            jsonObject?.let {
                // optString yields "" for an absent key, so a missing gender counts as male and a
                // missing birthday goes to the parser as "".
                id = it.optString("id")
                email = it.optString("email")
                birthdate = parseBirthdate(it.optString("birthday"))
                isGender = isMale(it.optString("gender"))
                name = it.optString("name")
                providerToken = fbToken
            }
        }

    override fun addLoginObserver(loginObserver: Observer<LoginInfoModelView>) {
        loginObservers.add(loginObserver)
    }

    override fun removeLoginObserver(loginObserver: Observer<LoginInfoModelView>) {
        // As with register observers, the emptiness check only skips a remove call that would
        // change nothing.
        if (loginObservers.isEmpty()) return
        loginObservers.remove(loginObserver)
    }

    override fun saveLoginInfo(loginInfoModelView: LoginInfoModelView) {
        loginInfoLocal.save(loginInfoModelView)
    }

    override fun loginWithGoogle(idToken: String, latitude: Double, longitude: Double) {
        loginProviderApi.loginWithIdToken(idToken, latitude, longitude)
    }

    override fun removeRegisterObserver(registerObserver: Observer<LoginInfoModelView>) {
        if (registerObservers.isEmpty()) return
        registerObservers.remove(registerObserver)
    }

    override fun loginWithEmail(email: String, password: String, latitude: Double, longitude: Double) {
        loginApi.login(email, password, latitude, longitude)
    }

    override fun addRegisterObserver(registerObserver: Observer<LoginInfoModelView>) {
        registerObservers.add(registerObserver)
    }

    override fun registerFacebookCallback(
        callbackManager: CallbackManager?,
        facebookLoginButton: LoginButton
    ) {
        // Precondition: callbackManager must be non-null, because the !! throws
        // NullPointerException otherwise.
        facebookLoginButton.registerCallback(callbackManager!!, facebookCallback)
    }

    override fun logout() {
        // Only the shared LoginSession is cleared; loginToken, loginMessage and the observer sets
        // here keep their values.
        LoginSession.clearLoginInfo()
    }

    override fun loadLoginInfo() {
        // The result arrives through loginInfoObserver, set up in init, rather than as a return
        // value.
        loginInfoLocal.load()
    }
}
