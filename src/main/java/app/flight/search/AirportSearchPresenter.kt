/*
 * Drives the flight airport picker: it loads airport lists from the injected AirportPresenter,
 * builds titled suggestion lists, filters and highlights results as the user types, and returns
 * the picked airport in an Intent. Two RxJava observers fill defaultAirports, autocompleteAirports
 * and popularAirports. refreshSuggestions shows a list only once both the isLoading and isExpanded
 * flags are set, and the observers set those flags in either order. The TextWatcher callbacks keep
 * previousText, currentText and isTextGrowing in step, and the analytics calls read those fields.
 * Observers are attached in onStart and removed in onStop, and the lists are requested in reset.
 */
package app.flight.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.flight.AirportModelView
import app.adapters.MerchantSearchAdapter
import app.adapters.MerchantSearchFilter
import app.booking.view.SearchPresenter
import app.core.TransportType
import flight2.DeviceQuery
import app.wellevex.TravelInspirationDataSource
import flight.airport2.AirportPresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AirportSearchPresenter : SearchPresenter(), MerchantSearchFilter.FilterCallback, TextWatcher {
    /**
     * Size of the last filtered list, kept only while text is growing, so a deletion run does not
     * overwrite the count reported to analytics.
     */
    private var resultCount = 0

    /**
     * Set by the first edit, so trackCancelSearch stays silent if the user never typed.
     */
    private var hasTextChanged = false

    private var merchantSearchView: MerchantSearchView? = null
    @Inject
    lateinit var airportFactory: AirportPresenter
    @Inject
    lateinit var airportSearchLogic: AirportMapper
    @Inject
    lateinit var travelInspirationFactory: TravelInspirationDataSource
    private var defaultAirports: List<AirportModelView> = emptyList()
    private var autocompleteAirports: List<AirportModelView> = emptyList()
    private var popularAirports: List<AirportModelView> = emptyList()
    private var previousText = ""
    private var currentText = ""
    private var isTextGrowing = true
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Analytics source label. While it is empty, no search event is tracked.
     */
    var source = ""

    init {
        searchType = TransportType.FLIGHT
        AppController.appComponent.inject(this)
    }

    /**
     * Inserts at index 0, so each title sits above every row added before it.
     */
    private fun addSectionTitle(title: String, isHistoryTitle: Boolean) {
        val flightModelView = MerchantSearchPageModelView()
        flightModelView.isTitleOnly = true
        flightModelView.isHistoryTitle = isHistoryTitle
        flightModelView.title = title
        merchants.add(0, flightModelView)
    }

    /**
     * Example: "JF" then "JFK" gives true, and "JFK" then "JF" gives false.
     */
    private fun updateTextGrowing() {
        isTextGrowing = (currentText.length >= previousText.length)
    }

    /**
     * Reversing before inserting each item at index 0 keeps the list's own order. [A,B,C] is
     * inserted as C, then B, then A, which yields A,B,C above the existing rows.
     */
    private fun addPopularAirports() {
        popularAirports.asReversed()
            .forEach { place -> merchants.add(0, airportSearchLogic.toMerchantModel(place)) }
    }

    private fun addAirports(airports: List<AirportModelView>) {
        airports.asReversed()
            .forEach { place -> merchants.add(0, airportSearchLogic.toMerchantModel(place)) }
    }

    /**
     * Rebuilds the list from the bottom up. With popular airports the result reads from the top:
     * history title, popular airports, popular-destination title, autocomplete airports. Without
     * them it is the popular-destination title over the autocomplete airports.
     */
    private fun refreshSuggestions() {
        if (isExpanded && isLoading) {
            merchants = ArrayList()

            if (popularAirports.isNotEmpty()) {
                addAirports(autocompleteAirports)
                addSectionTitle(AppController.instance.getString(R.string.popular_destination),
                    false)
                addPopularAirports()
                addSectionTitle(AppController.instance.getString(R.string.search_history_tc), true)
            } else {
                addAirports(autocompleteAirports)
                addSectionTitle(AppController.instance.getString(R.string.popular_destination),
                    false)
            }
            view?.showMerchants(merchants.toList())
        }
    }

    override fun setupSearchView() {
        view?.setHint(AppController.instance.getString(R.string.flight_search_search_airport))
    }

    override fun attachView() {
        view?.addTextWatcher(this)
    }

    private fun trackAutocompleteClick() {
        if (currentText.isNotEmpty() && source.isNotEmpty()) {
            SearchAnalytics.trackSearchError(currentText, resultCount,
                SearchAnalytics.SearchAction.CLICK_AUTOCOMPLETE_RESULT.value, source)
        }
    }

    private fun trackDeleteAll() {
        if (currentText.isEmpty() && source.isNotEmpty()) {
            SearchAnalytics.trackSearchError(previousText, resultCount,
                SearchAnalytics.SearchAction.DELETE_ALL_KEYWORD.value, source)
            isTextGrowing = true
        }
    }

    /**
     * Shows recent history if query is empty, otherwise shows suggestions
     */
    private fun onQueryChanged(query: String) {

        // A one-character query shows defaultAirports through the filter at once.
        if (query.isNotEmpty() && query.length.integerOrOne() == 1) {
            merchants = ArrayList()
            addAirports(defaultAirports)
            updateResults(merchants.toList())
            view?.showSearchResults(query, merchants.toList())
        }
        if (query.isEmpty()) {
            refreshSuggestions()
            view?.showSuggestions(query, merchants.toList())
        } else {
            // If no rows are currently listed, a non-empty query shows the empty state instead of
            // filtering.
            if (merchants.isNotEmpty()) {
                merchants = ArrayList()
                addAirports(defaultAirports)
                updateResults(merchants.toList())
                view?.showSearchResults(query, merchants.toList())
            } else {
                view?.showEmptyState()
            }
        }
    }

    override fun bindItem(viewHolder: MerchantSearchAdapter.MerchantViewHolder,
                          item: MerchantSearchPageModelView,
                          query: String, position: Int) {
        if (item.isTitleOnly) {
            // The title row at position 0 passes GONE for this view, and every later title passes
            // VISIBLE.
            val isFirst = if (position == 0) View.GONE else View.VISIBLE
            val isHistory = if (item.isHistoryTitle) View.VISIBLE else View.GONE
            listener?.showEmpty(viewHolder, item.title, isHistory, isFirst)
        } else if (query == null || query.isEmpty()) {

            val airportType: String

            val resource =
                when (item.airportType) {
                    DeviceQuery.LocationType.BANDARA -> {
                        airportType = AppController.instance.getString(R.string.name)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_airport)
                    }
                    DeviceQuery.LocationType.KOTA -> {
                        airportType = AppController.instance.getString(R.string.city)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_city)
                    }
                    else -> {
                        airportType = AppController.instance.getString(R.string.name)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_airport)
                    }
                }

            listener?.showSelectedMerchant(viewHolder,
                item,
                airportSearchLogic.describeLocation(item),
                item.code,
                item.name,
                resource,
                airportType, View.VISIBLE, View.VISIBLE, View.VISIBLE)
        } else {
            // The scope uses Dispatchers.Main.immediate, so a call made on the main thread runs
            // this block at once rather than posting it. detach cancels the scope.
            scope.launch {
            // Each of location, code and name gets the query matches coloured orange.
            val locHighLight = SnackbarHelper.highlightString(airportSearchLogic.describeLocation(item), query, R.color.orange)
            val codeHighLight = SnackbarHelper.highlightString(item.code, query, R.color.orange)
            val cityHighLight = SnackbarHelper.highlightString(item.name, query, R.color.orange)

            val airportType: String

            val resource =
                when (item.airportType) {
                    DeviceQuery.LocationType.BANDARA -> {
                        airportType = AppController.instance.getString(R.string.name)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_airport)
                    }
                    DeviceQuery.LocationType.KOTA -> {
                        airportType = AppController.instance.getString(R.string.city)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_city)
                    }
                    else -> {
                        airportType = AppController.instance.getString(R.string.name)
                        ContextCompat.getDrawable(AppController.instance, R.drawable.place_airport)
                    }
                }
            listener?.showMerchantItem(viewHolder,
                item,
                locHighLight,
                codeHighLight, cityHighLight, resource, airportType, View.VISIBLE, View.VISIBLE, View.VISIBLE)
            }
        }
    }

    /**
     * Called back by the MerchantSearchFilter that updateResults creates with this presenter as
     * its callback.
     */
    override fun onFilteredResults(sectionedList: List<MerchantSearchPageModelView>) {
        if (isTextGrowing) {
            resultCount = sectionedList.size
        }

        listener?.showResults(sectionedList)

        if (sectionedList.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.hideLoading()
        }
    }

    /**
     * Trims characters up to and including ' ' from both ends before handling the query. Example:
     * "  JFK " gives st=2 and end=4, so currentText is "JFK". Empty or blank input leaves st past
     * end, which gives "".
     */
    override fun afterTextChanged(s: Editable?) {
        var st = 0
        var end = s.toString().length - 1

        // remove spaces from front
        var charFound = false
        while (st <= end) {
            val cur = if (charFound) end else st

            if (s.toString()[cur] <= ' ') {
                // remove spaces
                if (charFound) {
                    end--
                } else {
                    st++
                }
            } else {
                if (charFound) {
                    break
                }
                charFound = true
            }
        }

        // remove space from tailing
        currentText = s.toString().subSequence(st, end + 1).toString()
        // Order matters here: isTextGrowing must be updated before onQueryChanged and
        // trackDeleteAll read the new state.
        hasTextChanged = true
        updateTextGrowing()
        onQueryChanged(currentText)
        trackDeleteAll()
    }

    /**
     * previousText is captured only while growing. During a run of deletions it keeps the longest
     * text, so typing "JFK" and deleting it all reports "JFK" to trackDeleteAll.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (isTextGrowing) {
            previousText = s.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Observers are only registered here. The data itself is requested in reset.
     */
    override fun onStart() {
        airportFactory.addDataObserver(airportsObserver)
        airportFactory.addHistoryObserver(popularObserver)
    }

    fun loadTravelInspiration(shouldLoad: Boolean) {
        if (shouldLoad) {
            merchantSearchView?.showProgress()
            merchantSearchView?.hideNoResults()
            // The first lambda handles a successful load and the second a failure. A failure while
            // offline only hides progress, and one while online clears the search and hides recent
            // searches.
            travelInspirationFactory.getGroups({
                if (it.isNotEmpty()) {
                    val list = airportSearchLogic.fromTravelInspiration(it)
                    merchantSearchView?.showTravelInspirations(list)
                } else {
                    merchantSearchView?.showNoResults()
                }
            }, {
                if (!NetworkHelper.isNetworkConnected()) {
                    merchantSearchView?.hideProgress()
                } else {
                    merchantSearchView?.clearSearch()
                    merchantSearchView?.hideRecentSearches()
                }
            })
        }
    }

    fun setAppBarScrolling(visible: Boolean) {
        // A hidden app bar gets no scrolling behavior.
        val behavior =
            if (!visible) null else AppBarLayout.ScrollingViewBehavior()
        merchantSearchView?.setAppBarScrolling(visible, behavior)
    }

    override fun onStop() {
        airportFactory.removeDataObserver(airportsObserver)
        airportFactory.removeHistoryObserver(popularObserver)
    }

    /**
     * Releases the factory and drops the popular airports, so refreshSuggestions takes the branch
     * without popular airports.
     */
    override fun onTitleAction() {
        airportFactory.release()
        popularAirports = ArrayList()
        refreshSuggestions()
    }

    fun setView(view: MerchantSearchView?) {
        merchantSearchView = view
    }

    /**
     * A travel inspiration is picked like any airport: the result is returned and saved to
     * history.
     */
    fun onTravelInspirationSelected(isDestination: Boolean, merchant: MerchantSearchPageModelView) {
        onSelectionChanged(isDestination, merchant)
        onItemSelected(merchant)
    }

    fun onTravelInspirationShown(shown: Boolean) {
        if (shown) {
            merchantSearchView?.showRecentSearches()
        }
    }

    /**
     * An empty query is reported with "" and a null count, and a non-empty one with the last kept
     * result count.
     */
    fun trackCancelSearch() {
        if (hasTextChanged) {
            if (currentText.isEmpty() && source.isNotEmpty()) {
                SearchAnalytics.trackSearchError("", null,
                    SearchAnalytics.SearchAction.CANCEL_SEARCH.value, source)
            } else if (currentText.isNotEmpty() && source.isNotEmpty()) {
                SearchAnalytics.trackSearchError(currentText, resultCount,
                    SearchAnalytics.SearchAction.CANCEL_SEARCH.value, source)
            }
        }
    }

    override fun updateResults(list: List<MerchantSearchPageModelView>) {
        // A non-empty list goes through the filter, whose output arrives in onFilteredResults. An
        // empty list shows the empty state. Nothing happens when there is no listener.
        if (listener != null && !list.isNullOrEmpty()) {
            val filter = MerchantSearchFilter(list.toMutableList(), this, true)
            listener?.applyFilter(filter)
        } else if (listener != null && list.isNullOrEmpty()) {
            view?.showEmptyState()
        }
    }

    /**
     * The screen loads its airports through reset(), which the activity calls on start.
     */
    override fun reset() {
        airportFactory.getData()
        airportFactory.refreshHistory()
        airportFactory.loadDefaultAirports()
    }

    override fun loadData() {}

    /**
     * Cancels the highlight coroutine scope and drops the view reference after the base class
     * detaches.
     */
    override fun detach() {
        super.detach()
        scope.cancel()
        travelInspirationFactory.clear()
        merchantSearchView = null
    }

    /**
     * Formats return information to destination activity
     * @param isDestination whether the selected airport is the arrival
     * @param airport selected airport to send to destination
     */
    override fun onSelectionChanged(isDestination: Boolean, airport: MerchantSearchPageModelView) {
        // The extras "isarrival", "airport" and "isInternational" are what the receiving activity
        // reads. The autocomplete click is tracked before the activity starts.
        val intent = Intent()
        intent.putExtra("isarrival", isDestination)
        intent.putExtra("airport", airport)
        intent.putExtra("isInternational", airport?.isInternational.booleanOrTrue())
        trackAutocompleteClick()
        view?.startActivityFromIntent(intent)
    }

/**
 * Only non-empty emissions are kept. The first becomes defaultAirports and triggers
 * loadPopularAirports, the second becomes autocompleteAirports, and any later ones are ignored.
 */
private val airportsObserver = object : Observer<List<AirportModelView>> {
    override fun onNext(newData: List<AirportModelView>) {
        if (newData.isNotEmpty()) {
            if (defaultAirports.isEmpty()) {
                defaultAirports = newData
                airportFactory.loadPopularAirports()
            } else if (autocompleteAirports.isEmpty()) {
                autocompleteAirports = newData
            }
        }

        // Suggestions are built only once both lists are filled, and isLoading then opens
        // refreshSuggestions.
        if (defaultAirports.isNotEmpty() && autocompleteAirports.isNotEmpty()) {
            isLoading = true
            refreshSuggestions()
        }
    }

    override fun onError(ex: Throwable) {
        // The empty state is shown only if neither list ever loaded.
        if (autocompleteAirports.isEmpty() && defaultAirports.isEmpty()) {
            view?.showEmptyState()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}

/**
 * Sets isExpanded even for an empty emission, so suggestions can appear without popular airports.
 * It refreshes only if the airports observer has already set isLoading.
 */
private val popularObserver = object : Observer<List<AirportModelView>> {
    override fun onNext(newData: List<AirportModelView>) {
        if (newData.isNotEmpty()) {
            popularAirports = newData
        }
        isExpanded = true
        if (isLoading) {
            refreshSuggestions()
        }
    }

    override fun onError(ex: Throwable) {
        view?.showEmptyState()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}

/**
 * Saves the converted airport to history, then clears the base-class isEnabled flag.
 */
override fun onItemSelected(item: MerchantSearchPageModelView) {
    item?.also {
        val airport = airportSearchLogic.toAirportModel(it)

        airportFactory.saveToHistory(airport)
    }
    isEnabled = false
}
}
