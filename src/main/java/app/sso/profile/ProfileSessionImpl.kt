/*
 * Keeps the signed-in profile in step with the server along two paths. refreshProfile fetches the
 * profile on an io thread, then merges and saves it on the main thread, and sends any error only
 * to its callback. updateProfile records the login info being edited and hands the request to the
 * profile source. The source's answer reaches updateObserver, which was registered in init. That
 * observer saves the merged result and then tells the observers in the set.
 */
package app.sso.profile

import app.ticket.SearchFormState
import com.valteria.android.data.sso.profile.model.request.PhoneNumberRequest
import com.valteria.android.data.sso.profile.model.request.ProfileRequest
import com.valteria.android.data.sso.userinfo.model.response.ProfileInfoResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import com.valteria.android.presentation.model.sso.ProviderModelView
import featureflag.FeatureFlagSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logininfo.LoginInfoView
import sso.profile.ProfileSource

/**
 * ProfileSession over the SSO profile source. A fetched or updated profile is merged into the
 * login info it was requested for (token and provider fields are kept) and saved through
 * loginService.
 */
class ProfileSessionImpl(
    private val service: ProfileSource,
    private val loginService: LoginInfoView,
    private val refundMenuService: FeatureFlagSource
) : ProfileSession {

    /**
     * A HashSet, so adding the same observer twice notifies it once, in no fixed order. Only
     * updateProfile outcomes reach it; refreshProfile never does.
     */
    private val observers = hashSetOf<Observer<SearchFormState>>()

    /**
     * The login info of the update in flight; the server's answer is merged into it.
     */
    private var pendingLoginInfo = LoginInfoModelView()

    private val updateObserver = object : Observer<ProfileInfoResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(response: ProfileInfoResponse) {
            // The answer is merged into the login info of the latest updateProfile call, so token
            // and provider come from there.
            loginService.save(merge(response, pendingLoginInfo))
            // Observers get a default SearchFormState followed by onComplete, not the response;
            // the profile itself is only saved through loginService.
            observers.forEach {
                it.onNext(SearchFormState())
                it.onComplete()
            }
        }

        override fun onError(e: Throwable) {
            // Nothing is saved on failure, and pendingLoginInfo keeps the edit that was sent.
            observers.forEach { it.onError(e) }
        }

        override fun onComplete() {}
    }

    init {
        // Registered once at construction, so answers to updateProfile arrive here without a
        // subscription per call.
        service.addObserver(updateObserver)
    }

    /**
     * request is both the source of the sent fields and the merge base, so its token and provider
     * survive the save.
     */
    override fun refreshProfile(request: LoginInfoModelView, onError: (Throwable) -> Unit) {
        service.fetchProfile(toRequest(request), request.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> loginService.save(merge(response, request)) }, { error -> onError(error) })
    }

    override fun updateProfile(loginInfo: LoginInfoModelView) {
        // Must be set before the request goes out, because onNext merges the answer into this
        // value.
        pendingLoginInfo = loginInfo
        service.updateProfile(toRequest(loginInfo), loginInfo.token)
    }

    override fun addObserver(observer: Observer<SearchFormState>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<SearchFormState>) {
        observers.remove(observer)
    }

    override fun isRefundMenuEnabled(): Boolean = refundMenuService.isRefundInProfileEnabled()

    /**
     * isGender true sends "male" and false sends "female". A null birthdate sends "", and
     * otherwise it is written as yyyy-MM-dd, for example "1990-04-07".
     */
    private fun toRequest(loginInfo: LoginInfoModelView): ProfileRequest = ProfileRequest(
        name = loginInfo.name,
        address = loginInfo.address,
        nationality = loginInfo.nationality,
        gender = if (loginInfo.isGender) "male" else "female",
        birthDate = loginInfo.birthdate?.let { DateHelper.dateParseToString(it, BIRTHDATE_FORMAT) } ?: "",
        phoneNumber = loginInfo.phoneNumber,
        city = loginInfo.city,
        // Sent only with a phone to send: the edit form gives its phone as phoneNumber alone.
        phone = loginInfo.phone?.let { PhoneNumberRequest.from(loginInfo) }
    )

    /**
     * The profile fields come from response; token, provider and reward fields stay as in base.
     */
    private fun merge(response: ProfileInfoResponse, base: LoginInfoModelView): LoginInfoModelView =
        LoginInfoModelView().apply {
            token = base.token
            provider = base.provider
            providerId = base.providerId
            providerEmail = base.providerEmail
            rewardModelView = base.rewardModelView
            // Only id and email fall back to base when the response omits them; the other text
            // fields below become "" instead.
            id = response.id ?: base.id
            email = response.email ?: base.email
            name = response.name ?: ""
            address = response.address ?: ""
            city = response.city ?: ""
            nationality = response.nationality ?: ""
            // Only "female" or "f" give false. null, "male", "m" or any other value give true, the
            // same value toRequest sends as "male".
            isGender = !(response.gender == "female" || response.gender == "f")
            // A missing birthDate is parsed from "" with the same yyyy-MM-dd format that toRequest
            // writes.
            birthdate = DateHelper.dateParseToDate(response.birthDate ?: "", BIRTHDATE_FORMAT)
            phoneNumber = response.phoneNumber ?: ""
            phone = PhoneNumberModelView.from(response.phone?.countryCode, response.phone?.number)
            avatar = response.avatar ?: ""
            isPassword = response.hasPassword ?: false
            // A null providers list gives an empty list. Each entry keeps only provider and
            // providerId.
            providers = (response.providers ?: emptyList()).map {
                ProviderModelView().apply {
                    provider = it.provider
                    providerId = it.providerId
                }
            }
        }

    companion object {
        private const val BIRTHDATE_FORMAT = "yyyy-MM-dd"
    }
}
