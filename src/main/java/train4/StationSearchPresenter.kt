/*
 * Drives the train station search screen, switching between a default list and query results that
 * share the inherited merchants list. The default list combines popular stations, read in
 * loadData, with saved history that arrives through stationObserver. It is built only once both
 * isExpanded and isLoading are set. Typed text reaches onSearch through SearchTextWatcher: an
 * empty query rebuilds the default list, and any other query goes to trainSearchStationFactory,
 * whose results pass through MerchantSearchFilter back to onFilteredResults. onStart subscribes to
 * the history store and onStop unsubscribes; detach cancels pending highlight jobs and disposes
 * the searcher.
 */
package train4

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.adapters.MerchantSearchAdapter
import app.adapters.MerchantSearchFilter
import app.adapters.SearchTextWatcher
import app.booking.view.SearchPresenter
import app.core.TransportType
import app.train.search2.TrainStationSearcher
import app.trainstation.StationHistoryRepository
import app.trainstation.TrainSearchStationSource
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.train.StationModelView
import com.valteria.android.presentation.model.train.TrainSearchStationModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StationSearchPresenter : SearchPresenter(), MerchantSearchFilter.FilterCallback, SearchTextWatcher.SearchCallback {
    /**
     * Runs the highlight work from bindItem on the main thread. detach cancels it, and since it is
     * never recreated, later launches do not run.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * History stations from the last non-empty emission; only reset empties it.
     */
    private var stations: List<StationModelView> = ArrayList()

    /**
     * Popular stations read in loadData; also the source rows for addTrainStations in the default
     * list.
     */
    private var trainStations: List<TrainSearchStationModelView> = ArrayList()
    @Inject
    lateinit var trainSearchStationFactory: TrainStationSearcher

    @Inject
    lateinit var stationDestinationPopularFactory: TrainSearchStationSource

    @Inject
    lateinit var stationFactory: StationHistoryRepository

    private val stationObserver = object : Observer<List<StationModelView>> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: List<StationModelView>) {
            // An empty emission keeps the previous history instead of wiping it.
            if (t.isNotEmpty()) {
                stations = t
            }
            // Set on every emission, empty or not: history has answered, which is the second flag
            // refreshDefaultList waits for.
            isLoading = true
            // onItemSelected clears isEnabled before saving, so any emission after a selection no
            // longer rebuilds the list.
            if (isEnabled)
                refreshDefaultList()
        }

        override fun onError(e: Throwable) {
            view?.showEmptyState()
        }

        override fun onComplete() {

        }
    }

    init {
        searchType = TransportType.TRAIN
        // Injection runs during construction, so the lateinit factories are set before onStart or
        // loadData touch them.
        AppController.appComponent.inject(this)
    }

    override fun setupSearchView() {
        view?.setHint(AppController.instance.getString(R.string.train_search_search_station))
    }

    override fun attachView() {
        val watcher = SearchTextWatcher(searchType, this)
        view?.addTextWatcher(watcher)
    }

    override fun bindItem(holder: MerchantSearchAdapter.MerchantViewHolder, merchant: MerchantSearchPageModelView, query: String, position: Int) {
        // For title rows, the record view is hidden only at position 0, and the title view shows
        // only for the history title. For example, a history title at position 3 shows both views.
        if (merchant.isTitleOnly) {
            val is_record = position != 0
            val is_title = merchant.isHistoryTitle
            listener?.showEmpty(holder, merchant.title, if (is_title) View.VISIBLE else View.GONE, if (is_record) View.VISIBLE else View.GONE)
        } else {
            if (!query.isNullOrEmpty()) {
                // The three highlights run in order inside one coroutine, and the row is filled
                // only after all finish.
                scope.launch {
                    val name = Helper.highlightStringAsync(merchant.name, query, R.color.orange)
                    val code = Helper.highlightStringAsync(getMerchantCode(merchant), query, R.color.orange)
                    val area = Helper.highlightStringAsync(
                            getMerchantDescription(merchant), query, R.color.orange
                    )
                    val type = getTypeLabel(merchant.type)
                    // A null icon ends the coroutine without filling the row, leaving the holder's
                    // previous content.
                    val icon = getTypeIcon(merchant.type) ?: return@launch
                    // The same visibility value is passed for two slots; it is GONE only for type
                    // exactly "CITY".
                    val visible = getCityIconVisibility(merchant)
                    listener?.showMerchantItem(holder, merchant, name, code, area, icon, type, visible, visible, 0)
                }
            } else {
                // No query: plain text, with a null code or description shown as an empty string.
                val name = merchant.name
                val code = getMerchantCode(merchant).orEmpty()
                val area = getMerchantDescription(merchant).orEmpty()
                val type = getTypeLabel(merchant.type)
                val icon = getTypeIcon(merchant.type) ?: return
                val visible = getCityIconVisibility(merchant)
                listener?.showSelectedMerchant(holder, merchant, name, code, area, icon, type, visible, visible, 0)
            }
        }
    }

    override fun onFilteredResults(filteredResult: List<MerchantSearchPageModelView>) {
        listener?.showResults(filteredResult)
        // The listener gets the results either way; only the view state depends on whether any
        // match.
        if (filteredResult.size == 0)
            view?.showEmptyState()
        else
            view?.hideLoading()
    }

    override fun onSearch(search: String) {
        handleQuery(search)
    }

    override fun onStart() {
        // Subscribing before loadData lets the observer receive the history that loadHistory
        // produces.
        stationFactory.subscribe(stationObserver)
        loadData()
    }

    override fun onStop() {
        stationFactory.unsubscribe(stationObserver)
    }

    override fun reset() {
        // Clears both the store and the local copy. The rebuild still needs both flags, and with
        // no history it shows only the popular section.
        stationFactory.clear()
        stations = ArrayList()
        refreshDefaultList()
    }

    override fun loadData() {
        // History comes back through stationObserver, while popular stations are read directly
        // here.
        stationFactory.loadHistory()
        trainStations = stationDestinationPopularFactory.getStations()
        // With no popular stations, isExpanded is left as it was and no rebuild happens from here.
        if (trainStations.isNotEmpty()) {
            isExpanded = true
            refreshDefaultList()
        }
    }

    override fun detach() {
        super.detach()
        scope.cancel()
        trainSearchStationFactory.dispose()
    }

    override fun onItemSelected(station: MerchantSearchPageModelView) {
        val city = toStationModel(station)
        // Blocks the observer's rebuild triggered by the save that follows.
        isEnabled = false
        stationFactory.saveStation(city)
    }

    override fun onSelectionChanged(isDepart: Boolean, station: MerchantSearchPageModelView) {
        val intent = Intent()
        // The receiving screen reads these two extras: "isdepart" and "station".
        intent.putExtra("isdepart", isDepart)
        intent.putExtra("station", station)
        view?.startActivityFromIntent(intent)
    }

    override fun updateResults(merchants: List<MerchantSearchPageModelView>) {
        // A non-empty list goes to the listener wrapped in a filter that calls back
        // onFilteredResults; an empty one shows the empty state. Nothing happens without a
        // listener.
        if (listener != null && merchants != null && merchants.isNotEmpty()) {
            val filter = MerchantSearchFilter(merchants, this)
            listener?.applyFilter(filter)
        } else if (listener != null && (merchants == null || merchants.isEmpty())) {
            view?.showEmptyState()
        }
    }

    private fun refreshDefaultList() {
        if (isExpanded && isLoading) {
            // Every group is prepended with add(0, ...), so each later step lands above the
            // earlier ones. With history the final order is: history title, history rows, popular
            // title, popular rows.
            merchants = ArrayList()
            if (stations.isNotEmpty()) {
                addTrainStations(trainStations)
                val title = AppController.instance.getString(R.string.popular_destination)
                addSectionTitle(title, false)
                addStationHistory()
                val historyTitle = AppController.instance.getString(R.string.search_history_tc)
                addSectionTitle(historyTitle, true)
            } else {
                addTrainStations(trainStations)
                val title = AppController.instance.getString(R.string.popular_destination)
                addSectionTitle(title, false)
            }
            view?.showMerchants(merchants)
        }
    }

    private fun getCityIconVisibility(merchant: MerchantSearchPageModelView): Int {
        // An exact, case-sensitive match, whereas getMerchantCode and getTypeLabel ignore case.
        return if (merchant.type == "CITY") View.GONE else View.VISIBLE
    }

    private fun getMerchantCode(merchant: MerchantSearchPageModelView): String? {
        // City rows show no code.
        return if (merchant.type.equals("CITY", true)) "" else merchant.code
    }

    private fun getTrainStationCode(item: TrainSearchStationModelView): String? {
        // A city entry takes its city's code; a station takes its own station code.
        return if (item.type.equals("CITY", true)) item.city.cityCode else item.stationCode
    }

    private fun addStationHistory() {
        // Walking backwards while inserting at 0 keeps the source order. For example, [A, B]
        // inserts B, then A in front, giving [A, B].
        for (i: Int in stations.indices.reversed()) {
            val station = stations[i]
            val merchant = MerchantSearchPageModelView()
            merchant.id = station.id
            merchant.code = station.code
            merchant.name = station.name
            merchant.descriptionCode = station.areaCode
            merchant.descriptionName = station.area
            merchant.isTitleOnly = false
            merchant.cityId = station.cityId
            merchant.type = station.type
            merchants.add(0, merchant)
        }
    }

    private fun addTrainStations(list: List<TrainSearchStationModelView>) {
        // Same reverse-and-prepend walk as addStationHistory; a missing city leaves name,
        // description code and city id empty.
        for (i: Int in list.indices.reversed()) {
            val item = list[i]
            val merchant = MerchantSearchPageModelView()
            merchant.id = item?.id ?: ""
            merchant.code = item?.let { getTrainStationCode(it) } ?: ""
            merchant.name = item?.city?.cityName ?: ""
            merchant.descriptionCode = item?.city?.cityCode ?: ""
            merchant.descriptionName = item?.name ?: ""
            merchant.isTitleOnly = false
            merchant.cityId = item?.city?.id ?: ""
            merchant.type = item?.type ?: ""
            merchants.add(0, merchant)
        }
    }

    /**
     * Title rows carry only the title and the history flag; bindItem reads isTitleOnly to render
     * them differently.
     */
    private fun addSectionTitle(title: String, history: Boolean) {
        val merchant = MerchantSearchPageModelView()
        merchant.isTitleOnly = true
        merchant.isHistoryTitle = history
        merchant.title = title
        merchants.add(0, merchant)
    }

    /**
     * Copies the selected row back into the history model, with each null field becoming an empty
     * string.
     */
    private fun toStationModel(item: MerchantSearchPageModelView?): StationModelView {
        val model = StationModelView()
        model.id = item?.id ?: ""
        model.code = item?.code ?: ""
        model.name = item?.name ?: ""
        model.areaCode = item?.descriptionCode ?: ""
        model.area = item?.descriptionName ?: ""
        model.cityId = item?.cityId ?: ""
        model.type = item?.type ?: ""
        return model
    }

    private fun getTypeLabel(type: String?): String {
        // Kotlin's String?.equals returns false for a null type, so null falls through to the
        // station label and icon.
        return if (type.equals("CITY", true))
            AppController.instance.getString(R.string.city)
        else
            AppController.instance.getString(R.string.station)
    }

    private fun getTypeIcon(type: String?): Drawable? {
        return if (type.equals("CITY", true))
            ContextCompat.getDrawable(AppController.instance, R.drawable.place_city)
        else
            ContextCompat.getDrawable(AppController.instance, R.drawable.place_station)
    }

    private fun getMerchantDescription(merchant: MerchantSearchPageModelView): String? {
        return if (merchant.type == "CITY")
            // A city row's description is its own name with the literal " (Semua)" suffix, which
            // the highlighter also searches.
            merchant.name + " (Semua)"
        else merchant.descriptionName
    }

    private fun searchStations(query: String) {
        // On success, merchants is replaced with the results, sent through updateResults for
        // filtering and also shown directly. On failure, the empty state is shown.
        trainSearchStationFactory.searchStations(query, { t ->
            merchants = ArrayList()
            addTrainStations(t)
            updateResults(merchants)
            view?.showSearchResults(query, merchants)
        }) {
            view?.showEmptyState()
        }
    }

    private fun handleQuery(query: String) {
        // If refreshDefaultList's flags are not both set, the suggestions show whatever merchants
        // last held.
        if (query.isEmpty()) {
            refreshDefaultList()
            view?.showSuggestions(query, merchants)
        } else {
            searchStations(query)
        }
    }
}
