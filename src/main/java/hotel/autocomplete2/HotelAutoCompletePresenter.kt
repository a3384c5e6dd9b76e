/*
 * Turns hotel autocomplete results from a remote search repository and two local sources into view
 * models, and pushes them to registered RxJava observers. One shared request object holds the
 * keyword, stay details, user details, trace id and result count. getData sends that request, and
 * each API response writes its trace id and count back into it. The init block subscribes to all
 * three sources once, so callers only add or remove their own observers in the three sets and
 * trigger searches. Selected suggestions go the other way: a view model is rebuilt into a dated
 * response and saved to the history source.
 */
package hotel.autocomplete2

import app.hotel.autocomplete.HotelHistoryView
import app.hotel.autocomplete.HotelAutoCompletePresenter as HotelSearchHistoryServiceLocal
import com.valteria.android.data.hotel.autocomplete.model.request.HotelAutoCompleteRequest
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchItemModelResponse
import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchModelResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelAutoCompleteModelView
import com.valteria.android.presentation.model.hotel.HotelSearchLogModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.autocomplete.HotelAutocompleteRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class HotelAutoCompletePresenter(
  private val hotelSearchServiceAPI: HotelAutocompleteRepository,
  private val hotelSearchServiceLocal: HotelHistoryView,
  private val hotelSearchHistoryServiceLocal: HotelSearchHistoryServiceLocal
) : HotelSearchSource {

  /**
   * The single request reused for every search. The setters below change its fields in place, so
   * getData always sends whatever keyword, trace id and user data were stored last.
   */
  private val request = HotelAutoCompleteRequest()
  /**
   * The observer sets are HashSets, so registering the same observer twice adds it only once, and
   * delivery order is not defined.
   */
  private val logObservers: MutableSet<Observer<HotelSearchLogModelView>> = HashSet()
  /**
   * Receives view models from two paths: API search responses and lists emitted by
   * hotelSearchServiceLocal.
   */
  private val autoCompleteObservers: MutableSet<Observer<List<HotelAutoCompleteModelView>>> = HashSet()
  /**
   * Receives view models only from hotelSearchHistoryServiceLocal emissions.
   */
  private val localAutoCompleteObservers: MutableSet<Observer<List<HotelAutoCompleteModelView>>> = HashSet()
  private var lastItems: List<HotelSearchAutoCompleteModelResponse>? = null

  /**
   * Subscribes to all three sources once, at construction. Each onSubscribe ignores its
   * Disposable, so these subscriptions are never disposed here.
   */
  init {
    hotelSearchServiceAPI.addObserver(createSearchObserver())
    hotelSearchServiceLocal.addObserver(createAutoCompleteObserver())
    hotelSearchHistoryServiceLocal.addObserver(createHistoryObserver())
  }

  /**
   * Built from the request at the moment of the call, so it reflects the latest keyword, trace id
   * and result count; a null keyword or trace id becomes an empty string.
   */
  private fun buildSearchLog(): HotelSearchLogModelView {
    return HotelSearchLogModelView(
      request.keyword.orEmpty(),
      request.traceId.orEmpty(),
      request.returnResult.intOrZero())
  }

  /**
   * Counts the raw list with null entries included: a list of five with one null gives 5 here,
   * while the view list holds 4.
   */
  private fun countResults(response: HotelSearchItemModelResponse): Int {
    return response.autoCompleteListHotelSearch.size
  }

  /**
   * Only Area entries keep their city, which matches areaToResponse, the only converter that
   * stores view.city back.
   */
  private fun cityOf(response: HotelSearchAutoCompleteModelResponse): String {
    return if (response.objectTypeDescription == "Area") {
      response.city.orEmpty()
    } else {
      ""
    }
  }

  /**
   * Skips null entries and yields an empty list when the response or its list is null; used for
   * the history observers.
   */
  private fun toViewModelList(response: HotelSearchItemModelResponse?): List<HotelAutoCompleteModelView> {
    return response?.autoCompleteListHotelSearch
      ?.filterNotNull()
      ?.map { toViewModel(it) }
      ?.toList() ?: listOf()
  }

  /**
   * Same mapping as toViewModelList, but collected into a new mutable list; used for
   * autoCompleteObservers.
   */
  private fun toViewModelListCopy(response: HotelSearchItemModelResponse?): List<HotelAutoCompleteModelView> {
    return response?.autoCompleteListHotelSearch
      ?.filterNotNull()
      ?.mapTo(mutableListOf()) { toViewModel(it) } ?: listOf()
  }

  /**
   * Reverses toViewModel for the four types that have a converter. PROVINCE and OTHER give null,
   * so such suggestions are never saved.
   */
  private fun toResponse(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse? {
    return when (view.type) {
      HotelConstants.SearchLocationType.AREA -> areaToResponse(view)
      HotelConstants.SearchLocationType.ATTRACTION -> attractionToResponse(view)
      HotelConstants.SearchLocationType.CITY -> cityToResponse(view)
      HotelConstants.SearchLocationType.HOTEL -> hotelToResponse(view)
      else -> null
    }
  }

  /**
   * The view id goes into url, where idOf reads it back, and the label goes into area, which
   * labelOf reads for Area entries, so a round trip keeps both id and label.
   */
  private fun areaToResponse(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse {
    val response = HotelSearchAutoCompleteModelResponse()
    response.originalCode = view.id.orEmpty()
    response.originalName = view.label.orEmpty()
    response.url = view.id.orEmpty()
    response.objectTypeDescription = "Area"
    response.subtitle = view.subtitle.orEmpty()
    response.image = view.urlImage.orEmpty()
    response.area = view.label.orEmpty()
    response.city = view.city.orEmpty()
    response.count = view.count.toString()
    return response
  }

  /**
   * The label is stored as title, which labelOf checks first, so the label survives a round trip
   * even though attraction holds attractionName.
   */
  private fun attractionToResponse(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse {
    val response = HotelSearchAutoCompleteModelResponse()
    response.originalCode = view.id.orEmpty()
    response.originalName = view.label.orEmpty()
    response.url = view.id.orEmpty()
    response.objectTypeDescription = "Attraction"
    response.subtitle = view.subtitle.orEmpty()
    response.image = view.urlImage.orEmpty()
    response.title = view.label
    response.attraction = view.attractionName
    response.count = view.count.toString()
    return response
  }

  /**
   * The label is stored as city, which labelOf reads for City entries; view.city itself is not
   * carried over.
   */
  private fun cityToResponse(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse {
    val response = HotelSearchAutoCompleteModelResponse()
    response.originalCode = view.id.orEmpty()
    response.originalName = view.label.orEmpty()
    response.url = view.id.orEmpty()
    response.objectTypeDescription = "City"
    response.subtitle = view.subtitle.orEmpty()
    response.image = view.urlImage.orEmpty()
    response.city = view.label.orEmpty()
    response.count = view.count.toString()
    return response
  }

  /**
   * Sets hotelId and hotelName but no url or count, so after a round trip idOf picks hotelId and
   * countOf returns -1. objectTypeDescription is copied from the view rather than fixed.
   */
  private fun hotelToResponse(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse {
    val response = HotelSearchAutoCompleteModelResponse()
    response.originalCode = view.id.orEmpty()
    response.originalName = view.label.orEmpty()
    response.objectTypeDescription = view.objectType.orEmpty()
    response.subtitle = view.subtitle.orEmpty()
    response.image = view.urlImage.orEmpty()
    response.hotelId = view.id.orEmpty()
    response.hotelName = view.label.orEmpty()
    return response
  }

  /**
   * Stamps createdDate with the current time only when a response was built; a null passes through
   * unchanged.
   */
  private fun toResponseWithDate(view: HotelAutoCompleteModelView): HotelSearchAutoCompleteModelResponse? {
    val response = toResponse(view)
    response.apply {
      if (this != null) {
        createdDate = Date()
      }
    }
    return response
  }

  // Hotel entries carry no result count and are marked with -1
  private fun countOf(response: HotelSearchAutoCompleteModelResponse): Int {
    // For a non-hotel entry, a count string of "12" gives 12, while a missing or non-numeric
    // string reaches intOrZero as null.
    return if (response.hotelId.isNullOrEmpty()) {
      response.count?.toIntOrNull()
        .intOrZero()
    } else {
      -1
    }
  }

  /**
   * Hotels are identified by hotelId, every other entry by url.
   */
  private fun idOf(response: HotelSearchAutoCompleteModelResponse): String {
    return if (!response.hotelId.isNullOrEmpty()) {
      response.hotelId.orEmpty()
    } else {
      response.url.orEmpty()
    }
  }

  /**
   * Title wins over every other field. Without it, a hotelId selects hotelName; otherwise the type
   * picks area for Area and Province, attraction for Attraction or city for City, and an unknown
   * type ends as an empty string.
   */
  private fun labelOf(response: HotelSearchAutoCompleteModelResponse): String {
    return if (!response.title.isNullOrEmpty()) {
      response.title.orEmpty()
    } else {
      if (!response.hotelId.isNullOrEmpty()) {
        response.hotelName
      } else {
        when (response.objectTypeDescription) {
          "Area" -> response.area
          "Attraction" -> response.attraction
          "Province" -> response.area
          "City" -> response.city
          else -> null
        }
      }
    }.orEmpty()
  }

  /**
   * Handles API responses. The trace id and count are written into the request before observers
   * are notified, so code reacting to the notification already sees them.
   */
  private fun createSearchObserver(): Observer<HotelSearchModelResponse> {
    return object: Observer<HotelSearchModelResponse> {
      override fun onSubscribe(d: Disposable) = Unit

      override fun onNext(data: HotelSearchModelResponse) {
        val items = data.data?.items
        if (items != null) {
          applyTraceAndCount(items)
        }
        // Results for an empty keyword are kept in the local service
        if (request.keyword.isNullOrEmpty()) {
          cacheItems(data)
        }
        // A response without data still notifies its observers, delivering an empty list.
        notifyAutoCompleteObservers(data.data?.items)
      }

      override fun onComplete() = Unit

      override fun onError(e: Throwable) {
        notifyAutoCompleteError(e)
      }
    }
  }

  /**
   * Wraps each list from hotelSearchServiceLocal in an item response, so it reuses the API
   * conversion and reaches the same autoCompleteObservers; errors go to them as well.
   */
  private fun createAutoCompleteObserver(): Observer<List<HotelSearchAutoCompleteModelResponse>> {
    return object: Observer<List<HotelSearchAutoCompleteModelResponse>> {
      override fun onSubscribe(d: Disposable) = Unit

      override fun onNext(data: List<HotelSearchAutoCompleteModelResponse>) {
        val searchItems = HotelSearchItemModelResponse()
        searchItems.autoCompleteListHotelSearch = data
        notifyAutoCompleteObservers(searchItems)
      }

      override fun onComplete() = Unit

      override fun onError(e: Throwable) {
        notifyAutoCompleteError(e)
      }
    }
  }

  /**
   * Wraps history lists the same way, but delivers them and their errors to
   * localAutoCompleteObservers.
   */
  private fun createHistoryObserver(): Observer<List<HotelSearchAutoCompleteModelResponse>> {
    return object: Observer<List<HotelSearchAutoCompleteModelResponse>> {
      override fun onSubscribe(d: Disposable) = Unit

      override fun onNext(data: List<HotelSearchAutoCompleteModelResponse>) {
        val searchItems = HotelSearchItemModelResponse()
        searchItems.autoCompleteListHotelSearch = data
        notifyLocalAutoCompleteObservers(searchItems)
      }

      override fun onComplete() = Unit

      override fun onError(e: Throwable) {
        notifyLocalAutoCompleteError(e)
      }
    }
  }

  /**
   * HOTEL needs both hotelId and hotelName. An entry with only hotelId falls through to the type
   * string, although idOf and countOf still treat it by its hotelId.
   */
  private fun toLocationType(response: HotelSearchAutoCompleteModelResponse): HotelConstants.SearchLocationType {
    return if (!response.hotelId.isNullOrEmpty() && !response.hotelName.isNullOrEmpty()) {
      HotelConstants.SearchLocationType.HOTEL
    } else {
      when (response.objectTypeDescription) {
        "Area" -> HotelConstants.SearchLocationType.AREA
        "Attraction" -> HotelConstants.SearchLocationType.ATTRACTION
        "City" -> HotelConstants.SearchLocationType.CITY
        "Province" -> HotelConstants.SearchLocationType.PROVINCE
        else -> HotelConstants.SearchLocationType.OTHER
      }
    }
  }

  private fun hasTraceId(response: HotelSearchItemModelResponse?): Boolean {
    return response != null && !response.traceId.isNullOrEmpty()
  }

  private fun hasCheckInDate(view: HotelSearchModelView?): Boolean {
    return view != null && view.checkInDate != null
  }

  /**
   * Converts once and sends the same list to every observer, each time followed by onComplete.
   * Iterating a copied array lets an observer remove itself from the set during the callback
   * without breaking the loop.
   */
  private fun notifyAutoCompleteObservers(response: HotelSearchItemModelResponse?) {
    val viewModels = toViewModelListCopy(response)
    autoCompleteObservers.toTypedArray().forEach {
      it.onNext(viewModels)
      it.onComplete()
    }
  }

  private fun notifyAutoCompleteError(e: Throwable) {
    autoCompleteObservers.toTypedArray().forEach {
      it.onError(e)
    }
  }

  private fun notifyLocalAutoCompleteObservers(response: HotelSearchItemModelResponse?) {
    val viewModels = toViewModelList(response)
    localAutoCompleteObservers.toTypedArray().forEach {
      it.onNext(viewModels)
      it.onComplete()
    }
  }

  private fun notifyLocalAutoCompleteError(e: Throwable) {
    localAutoCompleteObservers.toTypedArray().forEach {
      it.onError(e)
    }
  }

  /**
   * Each log observer gets a newly built log and then onComplete.
   */
  private fun notifyLogObservers() {
    logObservers.forEach {
      it.onNext(buildSearchLog())
      it.onComplete()
    }
  }

  /**
   * Passes the non-null entries to hotelSearchServiceLocal.showHistory. If the items list is null,
   * nothing is passed; a null response sends an empty list.
   */
  private fun cacheItems(response: HotelSearchModelResponse?) {
    if (response != null) {
      val items = response.data?.items?.autoCompleteListHotelSearch
      if (items != null) {
        hotelSearchServiceLocal.showHistory(items.filterNotNull())
      }
    } else {
      hotelSearchServiceLocal.showHistory(mutableListOf())
    }
  }

  /**
   * A response without a trace id leaves the previous trace id and count in the request.
   */
  private fun applyTraceAndCount(response: HotelSearchItemModelResponse) {
    if (hasTraceId(response)) {
      request.traceId = response.traceId
      request.returnResult = countResults(response)
    }
  }

  /**
   * Every field is derived from the response through the helpers above. The image, type and
   * subtitle fields become empty strings when null, but attractionName keeps a null.
   */
  private fun toViewModel(response: HotelSearchAutoCompleteModelResponse): HotelAutoCompleteModelView {
    val view = HotelAutoCompleteModelView()
    view.label = labelOf(response)
    view.count = countOf(response)
    view.id = idOf(response)
    view.city = cityOf(response)
    view.type = toLocationType(response)
    view.urlImage = response.image.orEmpty()
    view.objectType = response.objectTypeDescription.orEmpty()
    view.subtitle = response.subtitle.orEmpty()
    view.attractionName = response.attraction
    return view
  }

  /**
   * Adds the observer to the set fed by search results and hotelSearchServiceLocal lists.
   */
  override fun fetchNearbySuggestions(observer: Observer<List<HotelAutoCompleteModelView>>) {
    autoCompleteObservers.add(observer)
  }

  /**
   * Removes the observer from that same set.
   */
  override fun fetchRecentSuggestions(observer: Observer<List<HotelAutoCompleteModelView>>) {
    autoCompleteObservers.remove(observer)
  }

  /**
   * Its only effect is emitting the current search log to the log observers.
   */
  override fun cancelRequests() {
    notifyLogObservers()
  }

  /**
   * Removes a log observer; submitSearchLog adds one.
   */
  override fun loadSearchLog(observer: Observer<HotelSearchLogModelView>) {
    logObservers.remove(observer)
  }

  /**
   * Clears the saved history through hotelSearchHistoryServiceLocal.
   */
  override fun dismissSuggestions() {
    hotelSearchHistoryServiceLocal.clearHistory()
    lastItems = null
  }

  /**
   * Removes a history observer; fetchHistorySuggestions adds one.
   */
  override fun fetchPopularSuggestions(observer: Observer<List<HotelAutoCompleteModelView>>) {
    localAutoCompleteObservers.remove(observer)
  }

  /**
   * Asks the history source to load its history; any list it emits then reaches
   * localAutoCompleteObservers through the history observer.
   */
  override fun unsubscribe() {
    hotelSearchHistoryServiceLocal.loadHistory()
  }

  /**
   * Sends the shared request; results come back through the search observer registered in init.
   */
  override fun getData() {
    hotelSearchServiceAPI.search(request)
  }

  override fun fetchHistorySuggestions(observer: Observer<List<HotelAutoCompleteModelView>>) {
    localAutoCompleteObservers.add(observer)
  }

  /**
   * Clears the trace id and result count. Until a later response supplies a new trace id, setQuery
   * ignores keywords.
   */
  override fun hideLoading() {
    request.traceId = null
    showEmptyState()
  }

  /**
   * Resets only the result count, leaving the keyword and trace id in place.
   */
  override fun showEmptyState() {
    request.returnResult = 0
  }

  /**
   * Province and other types convert to null and are skipped; every other type is saved with the
   * current date.
   */
  override fun onSuggestionSelected(view: HotelAutoCompleteModelView) {
    view?.let {
      val response = toResponseWithDate(it)
      if (response != null) {
        hotelSearchHistoryServiceLocal.saveSearchItem(response)
      }
    }
  }

  /**
   * With the keyword null, the search observer also pushes the next API response to
   * hotelSearchServiceLocal.
   */
  override fun resetSearch() {
    request.keyword = null
  }

  /**
   * The keyword is always stored. The check-in date (formatted dd-MM-yyyy by DateHelper) and the
   * night and room counts change only when a check-in date is present, and the hotel id only when
   * a hotel is also set; otherwise earlier values stay in the request.
   */
  override fun saveSearch(query: String, hotelSearch: HotelSearchModelView) {
    request.keyword = query
    if (hasCheckInDate(hotelSearch)) {
      request.checkInDate = DateHelper.dateParseToString(hotelSearch.checkInDate, "dd-MM-yyyy")
      request.stayCount = hotelSearch.nightCount
      request.roomCount = hotelSearch.roomCount
      hotelSearch.hotel?.let {
        request.hotelId = it.id
      }
    }
  }

  override fun submitSearchLog(observer: Observer<HotelSearchLogModelView>) {
    logObservers.add(observer)
  }

  /**
   * Email, memberCd and NetworkHelper.localIpAddress are kept in the request and sent with every
   * later getData call.
   */
  override fun saveRecentQuery(email: String, memberCd: String) {
    request.email = email
    request.memberCd = memberCd
    request.customerIpAddress = NetworkHelper.localIpAddress
  }

  override fun refreshSuggestions() {
    hotelSearchServiceLocal.showEmpty()
  }

  /**
   * Acts only after a response has set a trace id. With trace "t1", a query "bali" replaces the
   * keyword and the count is reset to 0; with no trace, the query is dropped.
   */
  override fun setQuery(query: String) {
    if (!request.traceId.isNullOrEmpty()) {
      request.keyword = query
      showEmptyState()
    }
  }
}
