/*
 * Contract where observers registered through addObserver receive the outcome of a changePassword
 * call instead of a return value.
 */
package app.password

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.rxjava3.core.Observer

interface ChangePasswordRepository {

    fun changePassword(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirmation: String,
        token: String
    )

    fun addObserver(observer: Observer<MessageResponse>)

}
