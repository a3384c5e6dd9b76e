/*
 * Base for search screen presenters. A factory picks the hotel, airport, station or pick-point
 * subclass by a type number. Subclasses supply loading, binding and selection, while this class
 * handles shared view work: filtering the adapter, the focus background, the Enter key and the
 * clear button. view and listener are set from outside, and detach drops only the view.
 */
package app.booking.view

import android.view.KeyEvent
import app.adapters.MerchantSearchAdapter
import app.core.BaseComponent
import app.core.TransportType
import app.flight.search.AirportSearchPresenter
import app.bus.search.PickPointSearchPresenter
import app.hotel.contract.HotelSearchPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import train4.StationSearchPresenter

abstract class SearchPresenter : BaseComponent() {
    companion object SearchPresenterFactory {
        fun create(type: Int): SearchPresenter {
            // 0 gives hotel, 1 airport and 3 pick point; 2 and any other value give station.
            return when (type) {
                0 -> HotelSearchPresenter()
                1 -> AirportSearchPresenter()
                3 -> PickPointSearchPresenter()
                2 -> StationSearchPresenter()
                else -> StationSearchPresenter()
            }
        }
    }

    var view: SearchView? = null
    var listener: MerchantSearchCallback? = null

    protected var isEnabled: Boolean = true
    protected var isExpanded: Boolean = false
    protected var isLoading: Boolean = false
    protected var merchants: MutableList<MerchantSearchPageModelView> = ArrayList()
    /**
     * Defaults to TRAIN, so showSearchHint shows the order search unless a subclass sets HOTEL.
     */
    protected var searchType: TransportType = TransportType.TRAIN

    abstract fun setupSearchView()
    abstract fun attachView()
    abstract fun onItemSelected(item: MerchantSearchPageModelView)
    abstract fun loadData()
    abstract fun reset()
    abstract fun onSelectionChanged(isSelected: Boolean, item: MerchantSearchPageModelView)
    abstract fun bindItem(holder: MerchantSearchAdapter.MerchantViewHolder, model: MerchantSearchPageModelView, type: String, position: Int)
    abstract override fun onStart()
    abstract override fun onStop()

    abstract fun updateResults(list: List<MerchantSearchPageModelView>)

    fun showSearchHint() {
        if (searchType == TransportType.HOTEL) {
            view?.showHotelSearch()
        } else {
            view?.showOrderSearch()
        }
    }

    private fun filterList(adapter: MerchantSearchAdapter?, query: String?): Boolean {
        // Returns false only for a null query; any other query, even an empty one, counts as
        // handled, even when the adapter is null.
        if (query == null) {
            return false
        }

        if (adapter != null) {
            adapter.filter?.filter(query)
        }

        if (adapter != null) {
            adapter.setSearchQuery(query)
        }

        return true
    }

    fun applyQuery(adapter: MerchantSearchAdapter?, query: String?) {
        // Traced: notifyDataSetChanged runs only when the query is null and an adapter exists,
        // because a non-null query has already refiltered the adapter.
        if (filterList(adapter, query) || adapter == null) {
            return
        }

        adapter.notifyDataSetChanged()
    }

    fun showFocusBackground(hasFocus: Boolean) {
        if (hasFocus) {
            view?.setBackground(R.drawable.bg_rounded_white_border_orange_8)
        } else {
            view?.setBackground(R.drawable.bg_rounded_white_border_grey_bg5_8)
        }
    }

    fun handleKeyCode(keyCode: Int): Boolean {
        // Enter hides the keyboard and is reported as consumed; other keys return false so the
        // caller can handle them.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            view?.dismissKeyboard()
            return true
        }
        return false
    }

    /**
     * Tap on the action of a title row (for example clearing the search history). Does nothing
     * unless a subclass overrides it.
     */
    open fun onTitleAction() {}

    /**
     * Only the view is cleared; listener stays set.
     */
    open fun detach() {
        this.view = null
    }

    fun updateClearButton(text: String) {
        // Any non-empty text, even spaces only, shows the clear button.
        if (text.isNotEmpty()) {
            view?.showClear()
        } else {
            view?.hideClear()
        }
    }
}
