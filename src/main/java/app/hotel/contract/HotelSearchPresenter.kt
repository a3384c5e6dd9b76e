/*
 * Runs the destination picker of the hotel search form on top of SearchPresenter. Typed text goes
 * through search to hotelSearchFactory, whose answers resultObserver turns into rows.
 * historyObserver keeps the recent destinations and shows them while no text is typed. A picked
 * row closes the screen with RESULT_OK and the merchant as extra. If the form's check-in is
 * back-dated, the row instead waits in pendingMerchant until confirmSearch. Search and the
 * back-date check both read the model given to setSearchModel.
 */
package app.hotel.contract

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.adapters.MerchantSearchAdapter
import app.booking.view.SearchPresenter
import app.core.LoginSession
import app.core.TransportType
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelAutoCompleteModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.autocomplete2.HotelSearchSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Destination search of the hotel search form (merchant type 0 of SearchPresenter.create): shows
 * the recent destinations, searches the typed text and hands the picked destination back to the
 * form under HotelHomeFragment.EXTRA_MERCHANT.
 */
class HotelSearchPresenter : SearchPresenter() {

    @Inject
    lateinit var hotelSearchFactory: HotelSearchSource

    /**
     * The screen that opened the search, for tracking.
     */
    var searchSource: String = ""

    private var viewContract: SearchConfirmListener? = null
    /**
     * Stays an empty model until setSearchModel is called, and is what search and the back-date
     * check read.
     */
    private var hotelSearch = HotelSearchModelView()
    private val mapper = HotelSearchMapper()
    /**
     * The last recent-destination list received, kept so the default list can be redrawn after the
     * typed text is cleared.
     */
    private var histories: List<HotelAutoCompleteModelView> = emptyList()
    /**
     * The row picked while the back-date question is open; confirmSearch returns it and then
     * clears it.
     */
    private var pendingMerchant: MerchantSearchPageModelView? = null
    private var query = ""

    init {
        searchType = TransportType.HOTEL
        AppController.appComponent.inject(this)
    }

    private val resultObserver = object : Observer<List<HotelAutoCompleteModelView>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(list: List<HotelAutoCompleteModelView>) {
            // Rows are built into a new empty list on each answer; an answer that yields no rows
            // shows the empty state instead.
            val results = mapper.addHistories(ArrayList(), list)
            view?.hideLoading()
            if (results.isEmpty()) view?.showEmptyState() else view?.showSearchResults(query, results)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showEmptyState()
        }

        override fun onComplete() {
        }
    }

    private val historyObserver = object : Observer<List<HotelAutoCompleteModelView>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(list: List<HotelAutoCompleteModelView>) {
            // Stored even while text is typed, but shown only with an empty query, so search
            // results already on screen are not replaced.
            histories = list
            if (query.isEmpty()) showDefaultList()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    fun setViewContract(contract: SearchConfirmListener) {
        viewContract = contract
    }

    fun setSearchModel(model: HotelSearchModelView) {
        hotelSearch = model
    }

    fun trackCancelSearch() {
        HotelSearchTracker.trackSearchError(HotelSearchTracker.SearchEventAction.CANCEL_SEARCH.value,
            null, searchSource, "HotelSearch")
    }

    /**
     * Positive answer of the back-date question: the destination waiting for it is returned.
     */
    fun confirmSearch() {
        // Nothing happens when no row is waiting; clearing afterwards keeps a second confirmation
        // from returning the same row again.
        pendingMerchant?.let { returnMerchant(it) }
        pendingMerchant = null
    }

    fun toggleClearButton(keyword: String) {
        updateClearButton(keyword)
    }

    fun clearSearchHistory() {
        hotelSearchFactory.dismissSuggestions()
        histories = emptyList()
        showDefaultList()
    }

    /**
     * Searches the typed text; an empty text shows the recent destinations again.
     */
    fun search(text: String) {
        // Surrounding spaces are dropped, so text made only of spaces counts as empty and shows
        // the default list.
        query = text.trim()
        updateClearButton(query)
        if (query.isEmpty()) {
            showDefaultList()
        } else {
            view?.showLoading()
            hotelSearchFactory.saveSearch(query, hotelSearch)
            hotelSearchFactory.getData()
        }
    }

    private fun showDefaultList() {
        view?.showMerchants(mapper.addHistories(ArrayList(), histories))
    }

    private fun returnMerchant(merchant: MerchantSearchPageModelView) {
        // The recent query is saved first, so it is kept even when the view is not an Activity and
        // no result is returned.
        hotelSearchFactory.saveRecentQuery(LoginSession.getEmail(), LoginSession.getSafeId())
        val intent = Intent().putExtra(app.filter2.HotelHomeFragment.EXTRA_MERCHANT, merchant)
        // Only an Activity view can hand back the result; with any other view the method ends here
        // and nothing closes.
        val activity = view as? Activity ?: return
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun setupSearchView() {
        view?.setHint(AppController.instance.getString(R.string.hotel_home_search_location_hint))
        showSearchHint()
    }

    /**
     * Each typed text is searched.
     */
    override fun attachView() {
        view?.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s.toString())
        })
    }

    /**
     * A back-dated search asks first whether the stay starts today or yesterday.
     */
    override fun onItemSelected(item: MerchantSearchPageModelView) {
        if (item.isTitleOnly) return
        if (BackDateHelper.isSearchCheckInBackDated(hotelSearch)) {
            // Without a view contract the row is still stored but no question is asked, so it
            // waits until confirmSearch is called.
            pendingMerchant = item
            viewContract?.onConfirm()
        } else {
            returnMerchant(item)
        }
    }

    override fun loadData() {
        hotelSearchFactory.unsubscribe()
    }

    override fun reset() {
        // The query is emptied first, so a history update that arrives later also shows the
        // default list.
        query = ""
        hotelSearchFactory.resetSearch()
        showDefaultList()
    }

    override fun onSelectionChanged(isSelected: Boolean, item: MerchantSearchPageModelView) {
        if (isSelected) onItemSelected(item)
    }

    override fun bindItem(holder: MerchantSearchAdapter.MerchantViewHolder, model: MerchantSearchPageModelView, type: String, position: Int) {
        // Without the hotel icon the row is left unbound; every bound row gets this same icon.
        val icon = ContextCompat.getDrawable(appController, R.drawable.ic_normal_hotel) ?: return
        listener?.showMerchantItem(holder, model, model.name, model.subtitle, model.city, icon,
            model.descriptionName, View.VISIBLE, View.VISIBLE, 0)
    }

    override fun onStart() {
        hotelSearchFactory.fetchNearbySuggestions(resultObserver)
        hotelSearchFactory.fetchHistorySuggestions(historyObserver)
        loadData()
    }

    override fun onStop() {
        hotelSearchFactory.fetchRecentSuggestions(resultObserver)
        hotelSearchFactory.fetchPopularSuggestions(historyObserver)
    }

    override fun updateResults(list: List<MerchantSearchPageModelView>) {
        // A mutable copy is stored, so later changes to merchants leave the list passed in
        // unchanged.
        merchants = list.toMutableList()
    }
}
