/*
 * Contract for registering email-change observers and starting the request whose result they
 * receive.
 */
package app.emailchange

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Observer

/**
 * Contract untuk email change callback.
 */
interface EmailChangeService {

    fun subscribeEmailChange(observer: Observer<MessageResponse>)

    fun requestEmailChange(newEmail: String, password: String, token: String)
}
