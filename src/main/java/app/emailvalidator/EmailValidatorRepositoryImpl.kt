package app.emailvalidator

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse
import io.reactivex.Single

class EmailValidatorRepositoryImpl(
    private val api: EmailValidatorApi
) : BaseServiceAPI(), EmailValidatorRepository {

    /**
     * The caller picks the schedulers; an error answer fails the Single.
     */
    override fun validateEmail(email: String): Single<EmailValidatorResponse> =
        unwrapSsoResponse(api.validateEmail(getDefaultHeaders(), email))
}
