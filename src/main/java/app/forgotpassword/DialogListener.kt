/*
 * Callback interface through which a dialog shows a message or closes itself.
 */
package app.forgotpassword

interface DialogListener {
    fun showMessage(message: String)
    fun dismiss()
}
