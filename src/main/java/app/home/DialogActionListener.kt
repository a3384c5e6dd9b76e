/*
 * Callback for dialog outcomes: a result value keyed by request code, or a plain confirmation.
 */
package app.home

interface DialogActionListener {
    fun onResult(requestCode: Int, value: String?)
    fun onConfirm()
}
