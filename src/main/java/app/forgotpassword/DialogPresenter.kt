/*
 * Relays messages and dismissal to a listener; calls after detachListener do nothing, and a null
 * message is sent as empty.
 */
package app.forgotpassword

import app.core.BaseComponent

class DialogPresenter(private var listener: DialogListener?) : BaseComponent() {

    fun notifyMessage(message: String?) {
        listener?.showMessage(message ?: "")
    }

    fun notifyDismiss() {
        listener?.dismiss()
    }

    fun detachListener() {
        listener = null
    }
}
