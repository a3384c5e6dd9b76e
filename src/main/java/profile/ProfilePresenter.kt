/*
 * Keeps a profile screen in step with the login session. Observers on the login-info, reward and
 * user-info sources write results into LoginSession, persist them and push derived values to the
 * view. A refreshUserInfo call starts a chain: the user-info emission updates the session login
 * info, then refreshSession pushes name and email and requests rewards with the current token, and
 * the reward emission ends in refreshPoints. Observers are added in onStart and removed in onStop,
 * so those calls must bracket any refresh. A single RefundForm, profileStore, is reused for every
 * view update, and every view call goes through a nullable reference that detachView clears.
 */
package profile

import android.text.TextUtils
import app.core.BaseComponent
import app.core.ContactStore
import app.core.LoginSession
import app.sso.profile.ProfileSession
import com.valteria.android.AppController
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.RewardModelView
import com.valteria.android.presentation.model.sso.UserInfoModelView
import io.reactivex.Observer
import login.LoginRepository
import io.reactivex.disposables.Disposable
import refund.form.RefundForm
import reward.RewardDataSource
import user.session.UserSessionService
import util.NamePair
import javax.inject.Inject

class ProfilePresenter constructor(
        private var view: ProfileView?
) : BaseComponent() {

    /**
     * Injection runs in this first init block, so the lateinit sources below are set before any
     * method can run. The observer properties are plain initializers and need none of the injected
     * sources at construction.
     */
    init {
        AppController.appComponent.inject(this)
    }

    private val profileStore = RefundForm()

    /**
     * Set by the first login-info emission or error. Until then, onLoginComplete only shows
     * loading.
     */
    private var profileLoaded = false

    @Inject
    lateinit var factory: ProfileSession

    @Inject
    lateinit var rewardFactory: RewardDataSource

    @Inject
    lateinit var loginInfoFactory: LoginRepository

    @Inject
    lateinit var userInfoFactory: UserSessionService

    /**
     * Runs only when credentials are complete. Copies every profile field from the model onto the
     * session's login info, keeping the session token when the model's token is null or empty. It
     * then persists that object and saves a contact built from the same model.
     */
    private fun updateLoginInfo(model: LoginInfoModelView) {
        if (LoginSession.isCredentialsComplete()) {
            LoginSession.peekLoginInfo()?.run {
                id = model.id
                email = model.email
                name = model.name
                address = model.address
                city = model.city
                nationality = model.nationality
                isGender = model.isGender
                birthdate = model.birthdate
                phoneNumber = model.phoneNumber
                avatar = model.avatar
                isPassword = model.isPassword
                providerId = model.providerId
                provider = model.provider
                providers = model.providers
                phone = model.phone
                token = when {
                    !TextUtils.isEmpty(model.token) -> model.token
                    else -> LoginSession.getToken()
                }
            }
            LoginSession.peekLoginInfo()?.run {
                loginInfoFactory.saveLoginInfo(this)
            }
            ContactStore.run {
                saveContact(fromLoginInfo(model))
            }
        }
    }

    /**
     * Both outcomes set profileLoaded, so a failed load still lets onLoginComplete leave the
     * loading state. On success the model is stored in the session first.
     */
    private val loginInfoObserver = object : Observer<LoginInfoModelView> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: LoginInfoModelView) {
            LoginSession.saveLoginInfo(t)
            profileLoaded = true
        }

        override fun onError(e: Throwable) {
            profileLoaded = true
        }

        override fun onComplete() {

        }
    }

    /**
     * Reads the session reward's total points through longOrZero, stores the value in profileStore
     * via setTimestamp, and shows it on the view. Does nothing without complete credentials.
     */
    private fun refreshPoints() {
        LoginSession.run {
            if (isCredentialsComplete()) {
                val points = getReward()?.totalPepePoint.longOrZero()
                profileStore.setTimestamp(points)
                view?.run {
                    onRewardsRefreshing()
                    onPointsLoaded(points)
                }
            }
        }
    }

    private val rewardObserver = object : Observer<RewardModelView> {

        override fun onSubscribe(d: Disposable) {

        }

        // Attaches the reward to the session login info and persists it before refreshPoints reads
        // it back, so the view gets the new total. On error, refreshPoints still shows whatever
        // total the session already holds.
        override fun onNext(t: RewardModelView) {
            LoginSession.run {
                if (isCredentialsComplete()) {
                    peekLoginInfo()?.rewardModelView = t
                    peekLoginInfo()?.run {
                        loginInfoFactory.saveLoginInfo(this)
                    }
                }
            }
            refreshPoints()
        }

        override fun onError(e: Throwable) {
            refreshPoints()
        }

        override fun onComplete() {

        }
    }

    /**
     * Copies the session name into setReturnReason and the email into setDepartReason of the
     * shared profileStore. Later view callbacks read those values.
     */
    private fun syncProfileFromSession() {
        LoginSession.run {
            if (isCredentialsComplete()) {
                profileStore.setReturnReason(getName())
                profileStore.setDepartReason(getEmail())
            }
        }
    }

    private fun refreshAll() {
        if (LoginSession.isCredentialsComplete()) {
            syncProfileFromSession()
            view?.onRewardsLoaded(profileStore)
        }
    }

    /**
     * Signals the view before asking the reward source for rewards with the session token.
     * rewardObserver handles what that source emits while it is registered.
     */
    private fun refreshToken() {
        LoginSession.run {
            if (isCredentialsComplete()) {
                view?.onTokenRefreshing()
                rewardFactory.fetchReward(getToken())
            }
        }
    }

    private val userInfoObserver = object : Observer<UserInfoModelView> {

        override fun onSubscribe(d: Disposable) {
        }

        // Emissions without info are ignored. Otherwise the session is updated first, so
        // refreshSession reads the new name, email and token.
        override fun onNext(t: UserInfoModelView) {
            if (t.info != null) {
                t.info?.run {
                    updateLoginInfo(this)
                }
                refreshSession()
            }
        }

        // Only a SessionRevokedException reaches the view, together with its message. All other
        // errors are dropped.
        override fun onError(e: Throwable) {
            if (e is SessionRevokedException){
                notifyError(e.message)
            }
        }

        override fun onComplete() {
        }
    }

    private fun notifyError(defaultMessage: String?) {
        view?.showError(defaultMessage)
    }

    private fun refreshSession() {
        refreshAll()
        refreshToken()
    }

    fun trackHelpCenterClick() {
        AnalyticsTracker.logScreenThreeStringEventV("HelpCenterMain", "ProfileHome", "1")
    }

    /**
     * Puts the version name into profileStore's note slot. onLoginComplete overwrites the same
     * slot with the advertising id, so whichever call runs last wins.
     */
    fun loadAppVersion() {
        val appVersion = DeviceInfo.getVersionName()
        profileStore.setNote(appVersion)
        view?.onAppVersionLoaded(appVersion)
    }

    override fun onStart() {
        rewardFactory.addObserver(rewardObserver)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
        userInfoFactory.addObserver(userInfoObserver)
    }

    override fun onStop() {
        rewardFactory.removeObserver(rewardObserver)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
        userInfoFactory.removeObserver(userInfoObserver)
    }

    /**
     * Needs both a finished login-info load and complete credentials; otherwise it only shows
     * loading. With an avatar that has text, the view gets onLoginSuccess with the avatar as
     * secondName. With an avatar of zero length, it gets onSessionStored with a null secondName.
     */
    fun onLoginComplete() {
        if (profileLoaded
                && LoginSession.isCredentialsComplete()
        ) {
            syncProfileFromSession()
            profileStore.setNote(AdvertisingHelper.getAdsId())
            view?.onProfileSaved(profileStore)
            LoginSession.run {
                val avatar = getAvatar()
                val name = getName()
                if (avatar.length > 0) {
                    view?.onLoginSuccess(NamePair(fullName = name, secondName = avatar))
                } else {
                    view?.onSessionStored(NamePair(fullName = name, secondName = null))
                }
            }
            view?.hideLoading()
        } else {
            view?.showLoading()
        }
    }

    /**
     * Feeds the view the refund menu flag from the injected ProfileSession.
     */
    fun notifyFactoryVisibility() {
        view?.setFactoryVisible(factory.isRefundMenuEnabled())
    }

    fun refreshLoginInfo() {
        loginInfoFactory.loadLoginInfo()
    }

    /**
     * Without complete credentials nothing is requested. Otherwise the token goes to the user-info
     * source, whose emission starts the chain through userInfoObserver.
     */
    fun refreshUserInfo() {
        LoginSession.run {
            if (isCredentialsComplete()) {
                userInfoFactory.updateToken(getToken())
            }
        }
    }

    fun trackProfileScreen() {
        AnalyticsTracker.logScreenOnlyEvent("ProfileHome")
    }

    /**
     * After this, every view call is a no-op because each one goes through view?. The observers
     * stay registered until onStop.
     */
    fun detachView() {
        view = null
    }

}
