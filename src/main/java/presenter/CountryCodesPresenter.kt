package presenter

import android.view.View
import com.valteria.android.R
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView

/**
 * Decides what the country code search shows: the list or the empty result, the focused search
 * border, and the clear-text icon while a query is typed.
 */
class CountryCodesPresenter(private val view: CountryCodesView) {

    fun filterResults(filteredResult: List<CountryCodesModelView>) {
        if (filteredResult.isEmpty()) {
            view.showEmptySearch()
        } else {
            view.showResultList()
        }
    }

    fun onFocusChanged(focus: Boolean) {
        view.setClearTextBackground(if (focus) R.drawable.border_orange_rounded else R.drawable.border_gray_rounded)
    }

    /**
     * The clear-text icon shows only while the query is not empty.
     */
    fun onQueryChanged(query: String) {
        view.setProgressVisibility(if (query.isEmpty()) View.GONE else View.VISIBLE)
    }
}
