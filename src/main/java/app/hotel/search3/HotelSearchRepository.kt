/*
 * Turns searches into HotelListRequest pages sent through HotelListContract. It forwards every
 * response or error to the registered observers. The constructor subscribes once to hotelList, so
 * results from any search made through this instance reach whoever is registered when they arrive.
 * setSearchParams stores member details that every later request copies. clearSearch disposes
 * hotelList.
 */
package app.hotel.search3

import com.valteria.android.data.hotel.list.model.HotelListRequest
import com.valteria.android.data.hotel.list.model.HotelListResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.filter.HotelFilterState
import hotel.list.api.HotelListContract
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * The hotels of a search for the hotel section of the destination and event pages: a page of the
 * hotel list for the search's place, stay and guests, handed to each observer as one
 * HotelModelView whose hotelData holds them.
 */
class HotelSearchRepository(private val hotelList: HotelListContract) : HotelSearchContract {

    /**
     * Insertion-ordered, and a repeated addObserver is ignored.
     */
    private val observers: MutableSet<Observer<HotelModelView>> = LinkedHashSet()
    private var email = ""
    private var memberCd = ""
    private var isMember = false

    /**
     * Registered before any search method can run, so the first response already has a listener.
     */
    init {
        hotelList.subscribe(object : Observer<HotelListResponse> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: HotelListResponse) {
                // Each hotel is converted with HotelModelView.from. A null hotelData leaves
                // result.hotelData null rather than empty.
                val result = HotelModelView().apply { hotelData = response.hotelData?.map { HotelModelView.from(it) } }
                // Iterating a copy lets an observer add or remove observers during onNext without
                // modifying the set being iterated.
                observers.toList().forEach { it.onNext(result) }
            }

            override fun onError(e: Throwable) {
                // Errors reach every observer registered at that moment, using the same
                // copy-before-iterate approach.
                observers.toList().forEach { it.onError(e) }
            }

            override fun onComplete() {
            }
        })
    }

    override fun addObserver(observer: Observer<HotelModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<HotelModelView>) {
        observers.remove(observer)
    }

    override fun searchHotels(searchModel: HotelSearchModelView, position: Int, filter: HotelFilterState, locationType: String,
                              regionId: Int, hotelFacilityFilter: String, hotelClassFilter: String, searchSessionId: Date?) {
        // The request is built from searchModel and position, and position becomes the page
        // number.
        hotelList.search(buildRequest(searchModel, position))
    }

    override fun searchHotelsWithFilters(searchModel: HotelSearchModelView, position: Int, filter: HotelFilterState,
                                         locationType: String, regionId: Int, hotelFacilityFilter: String,
                                         hotelClassFilter: String, priceMin: String, priceMax: String,
                                         isSwipeRefresh: Int, searchSessionId: Date?) {
        hotelList.search(buildRequest(searchModel, position))
    }

    override fun refreshHotels(searchModelView: HotelSearchModelView, position: Int, hotelFilter: HotelFilterState,
                               locationType: String, regionId: Int, hotelFacilityFilter: String, hotelClassFilter: String,
                               searchSessionId: Date?) {
        hotelList.search(buildRequest(searchModelView, position))
    }

    /**
     * The caller (app.hotel.list.HotelListPresenter) passes the member's e-mail, member code and
     * whether the member is signed in.
     */
    override fun setSearchParams(sortBy: String, orderBy: String, isFilterSearch: Boolean) {
        email = sortBy
        memberCd = orderBy
        isMember = isFilterSearch
    }

    override fun setDestination(destination: String) {
    }

    override fun clearSearch() {
        // Only hotelList is disposed. Registered observers and stored member details stay as they
        // are.
        hotelList.dispose()
    }

    /**
     * Member fields hold whatever the last setSearchParams call stored. Until that call, they are
     * empty strings and false.
     */
    private fun buildRequest(model: HotelSearchModelView, page: Int) = HotelListRequest("").also {
        // The check-in date is formatted with the "yyyy-MM-dd" pattern, which differs from the
        // display pattern used elsewhere.
        it.stayDay = DateHelper.dateParseToString(model.checkInDate, "yyyy-MM-dd")
        it.night = model.nightCount
        it.room = model.roomCount
        // The guest count is sent as the maximum number of adults.
        it.adultNumMax = model.guessNumber
        it.lrgCd = model.lrgCd
        it.currentPage = page
        it.email = email
        it.memberCd = memberCd
        it.isMember = isMember
    }
}
