/*
 * Builds a MessageException from an optional code and message, using a localized system-error
 * string when the message is null and storing the code as text in messageDetail.
 */
package app.error

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.intOrZero

object ErrorFactory {

    fun createError(errorCode: Int?, errorMessage: String?): Throwable =
        MessageException(
            errorMessage
                ?: AppController.instance.getString(R.string.common_error_system_error_v3_sc)).apply {
            messageDetail = errorCode.intOrZero().toString()
        }
}
