package app.base

/**
 * View contract for the change name flow.
 */
interface NameChangeView {
    fun showSuccess(name: String?)
    fun showConnectionError()
    fun showLoading()
    /**
     * message is a string resource id, not the text itself.
     */
    fun showNameError(message: Int)
    fun finishWithResult(message: String)
}
