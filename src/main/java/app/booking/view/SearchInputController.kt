/*
 * Holds search field text and focus state and forwards each change to a listener. A suppressed
 * update is dropped entirely, and after detach the state still changes but no one is told.
 */
package app.booking.view

import app.core.BaseComponent

class SearchInputController(
    private var listener: SearchInputListener?
) : BaseComponent() {

    private var originalText = ""
    private var currentText = ""
    var isFocused = false
        private set
    private var skipNotification = false

    fun updateText(text: String?, originalText: String?) {
        // The flag skips exactly one call, without storing its text, and then resets.
        if (skipNotification) {
            skipNotification = false
            return
        }

        this.currentText = text ?: ""
        this.originalText = originalText ?: ""
        listener?.onTextUpdated(currentText, this.originalText)
    }

    fun onBlur() {
        isFocused = false
        listener?.onCleared()
    }

    fun onFocus() {
        isFocused = true
        // onFocus and onSubmit pass the last stored original text, which stays empty until
        // updateText has run.
        listener?.onFocused(originalText)
    }

    fun onSubmit() {
        listener?.onSearchClicked(originalText)
    }

    fun suppressNextUpdate() {
        skipNotification = true
    }

    fun detach() {
        listener = null
    }
}
