/*
 * Declares a name-change call that reports a mapped view model or an error through callbacks, plus
 * a dispose method.
 */
package changename

import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import sso.changename.ChangeNameModelView

interface ChangeNameUseCase {
    fun execute(
        request: ChangeNameRequest,
        token: String,
        onSuccess: (ChangeNameModelView) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun dispose()
}
