/*
 * Three no-argument callbacks for save, retry and cancel actions.
 */
package app.base

interface NameChangeCallbacks {
    fun onSaveClicked()
    fun onRetry()
    fun onCancelled()
}
