package recentsearch

import app.base.TrainSearchState
import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.presentation.model.train.TrainRecentSearchModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import holders.TrainSearchRealmSource
import trainsearch2.TrainRecentSearch
import trainsearch2.TrainRecentSearchImpl

/**
 * Recent train searches, newest first. A tap repeats a search, the delete icon removes one and the
 * clear menu removes them all.
 */
class TrainRecentSearchPresenter(private var view: TrainRecentSearchView?) : BaseComponent() {

    private val recentSearch: TrainRecentSearch = TrainRecentSearchImpl(TrainSearchRealmSource())

    private var searches: List<TrainSearchModelView> = emptyList()
    private var attached = false

    fun attachView() {
        attached = true
    }

    fun detachView() {
        attached = false
        view = null
    }

    fun dispose() {
        recentSearch.dispose()
    }

    fun loadRecentSearches() {
        recentSearch.fetchRecent({ showSearches(it) }) {
            showSearches(emptyList())
        }
    }

    /**
     * Reads the list again, so the screen shows searches saved while it was being opened.
     */
    fun observeSearches() {
        loadRecentSearches()
    }

    fun trackScreen() {
        AnalyticsTracker.setScreenName("TrainRecentSearch")
    }

    /**
     * The clear item is shown only when the menu exists and there is something to clear.
     */
    fun setClearMenuVisible(hasMenu: Boolean) {
        view?.setClearMenuVisible(hasMenu && searches.isNotEmpty())
    }

    fun onItemClick(position: Int) {
        val search = searches.getOrNull(position) ?: return
        TrainSearchState.trainSearch = search
        view?.openTrainList(search)
    }

    fun onItemDelete(position: Int) {
        if (position !in searches.indices) return
        recentSearch.removeRecentAt(position) { showSearches(it) }
    }

    /**
     * Handles the clear item; any other item keeps the default result.
     */
    fun onMenuItemSelected(itemId: Int, defaultResult: Boolean): Boolean {
        if (itemId != R.id.action_clear_recent) return defaultResult
        clearAll(searches.size)
        return true
    }

    private fun clearAll(remaining: Int) {
        if (remaining <= 0) {
            showSearches(emptyList())
            return
        }
        recentSearch.removeLatestRecent { clearAll(remaining - 1) }
    }

    private fun showSearches(list: List<TrainSearchModelView>) {
        searches = list
        if (!attached) return
        if (list.isEmpty()) {
            view?.showEmptyList()
        } else {
            view?.hideEmptyList()
        }
        view?.showRecentSearches(TrainRecentSearchModelView.from(list))
    }
}
