/*
 * Validates a typed name and runs the rename use case. The result is sent back through
 * NameChangeView: loading first, then success, session end or connection error. The use case is
 * injected in init, so AppController.appComponent must be ready before construction. dispose must
 * be called to release the use case.
 */
package app.base

import app.core.BaseComponent
import app.core.LoginSession
import app.util.normalizeWordCase
import changename.ChangeNameUseCase
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.helpers.exceptions.SessionRevokedException
import javax.inject.Inject

/**
 * Presenter for the change name flow.
 * - Validates user input
 * - Calls use case
 * - Updates the view with success or error
 */
class ChangeNamePresenter(val contract: NameChangeView) : BaseComponent() {


    /**
     * Filled by the inject call in init.
     */
    @Inject
    lateinit var changeNameFactory: ChangeNameUseCase

    init {
        AppController.appComponent.inject(this)
    }

    private fun buildRequest(requestName: String): ChangeNameRequest {
        return ChangeNameRequest(requestName)
    }

    fun dispose() {
        changeNameFactory.dispose()
    }

    /**
     * Executes change name use case and updates view.
     */
    fun changeName(name: String) {
        // Loading is shown before execute, and one of the two callbacks later replaces it.
        contract.showLoading()
        changeNameFactory.execute(
            request = buildRequest(name.normalizeWordCase()),
            token = LoginSession.getToken(),
            onSuccess = {
                contract.showSuccess(it.name)
            },
            onError = {
                if (it is SessionRevokedException) {
                    // A revoked session ends the dialog flow and passes its message, or an empty
                    // string if there is none.
                    contract.finishWithResult(it.message ?: "")
                } else {
                    // Every other error falls back to the retry screen.
                    contract.showConnectionError()
                }
            }
        )
    }

    /**
     * Validates input and triggers a rename action.
     */
    fun submitName(name: String) {
        // Checks run in order, and the first match wins. "  " gives the empty error, "nama kontak
        // x" matches the phrase check regardless of letter case, and "Jo" fails the length check.
        // The raw length is used, so " ab" (length 3) passes. Normalization applies only to the
        // request.
        when {
            name.isBlank() -> contract.showNameError(R.string.msg_error_empty_name)
            name.contains("Nama Kontak", true) -> {
                contract.showNameError(R.string.msg_contact_name_nama_kontak)
            }
            name.length < 3 -> contract.showNameError(R.string.name_format_error)
            else -> {
                changeName(name)
            }
        }
    }
}
