/*
 * Receives text, focus, clear and search-submit events from SearchInputController.
 */
package app.booking.view

interface SearchInputListener {
    fun onTextUpdated(text: String, originalText: String)
    fun onFocused(originalText: String)
    fun onCleared()
    fun onSearchClicked(originalText: String?)
}
