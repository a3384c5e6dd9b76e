/*
 * Lists what a search screen can show or do: hotel or order search hints, text field styling and
 * watchers, loading, empty, merchant, suggestion and result lists, the clear button, focus and
 * keyboard handling, and starting an activity from an intent.
 */
package app.booking.view

import android.content.Intent
import android.text.TextWatcher
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

interface SearchView {
    fun showHotelSearch()
    fun addTextWatcher(watcher: TextWatcher)
    fun setIcon(icon: Int)
    fun setTextColor(color: Int)
    fun setHintColor(color: Int)
    fun setHint(hint: String)
    fun setBackground(background: Int)
    fun startActivityFromIntent(intent: Intent)
    fun showEmptyState()
    fun hideLoading()
    fun showMerchants(list: List<MerchantSearchPageModelView>)
    fun showLoading()
    fun showSuggestions(query: String, suggestions: List<MerchantSearchPageModelView>)
    fun showClear()
    fun hideClear()
    fun clearFocus()
    fun dismissKeyboard()
    fun showOrderSearch()
    fun showSearchResults(query: String, results: List<MerchantSearchPageModelView>)
    fun hideSearchHint()
}
