/*
 * Loads one exotic destination's detail, fills the screen with it and sends analytics events about
 * it. onStart registers detailObserver with detailFactory and onStop removes it. loadDestination
 * sends the request and sets path, the screen name that most tracking calls report. When a
 * SearchFormState arrives, onNext keeps it in detailData, renders the info, hotel and flight
 * sections from it and copies hotelFilters into stories. Story selections go into
 * storyIndexSubject, which storyObserver watches between startObserving and stopObserving.
 */
package app.tormenex

import android.widget.FrameLayout
import app.analytics5.FlightAnalytics
import app.core.BaseComponent
import app.home.model.LabelItem
import app.home.model.PreferenceSection
import app.search.state.SearchFormState
import booking.BookingState
import booking.ContactDetails
import abtest.HotelGuestAbTest
import com.valteria.android.AppController
import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailRequest
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DestinationType
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import exotic.destination.ExoticDestinationService
import io.reactivex.Observer as RxObserver
import io.reactivex.disposables.Disposable
import util.ObservableSet
import java.util.Date
import java.util.LinkedHashSet
import java.util.Observer
import javax.inject.Inject

class ExoticDestinationDetailPresenter(view: ExoticDestinationDetailView?) : BaseComponent() {

    @Inject
    lateinit var detailFactory: ExoticDestinationService
    @Inject
    lateinit var logic: ExoticDestinationLogic
    @Inject
    lateinit var hotelGuestFactory: HotelGuestAbTest
    private lateinit var detailObserver: RxObserver<SearchFormState>
    /**
     * Latest state delivered to detailObserver; every read of it falls back to an empty value when
     * it is null.
     */
    private var detailData: SearchFormState? = null
    private var view: ExoticDestinationDetailView? = view
    /**
     * Empty until loadDestination calls buildPath, so events sent before then carry an empty path.
     */
    private var path = ""
    private var guestCount = 2
    /**
     * Insertion-ordered set of selected story positions, watched by storyObserver between
     * startObserving and stopObserving.
     */
    private val storyIndexSubject = ObservableSet<Int>(LinkedHashSet())
    private val storyObserver = createStoryObserver()
    /**
     * Copy of the last hotelFilters list; selectStory uses its size as the upper bound.
     */
    private var stories: List<String> = emptyList()
    private val service: FlightAnalytics by lazy {
        FlightAnalytics()
    }

    init {
        // Injection runs first so the lateinit fields are set before any other call uses them.
        AppController.appComponent.inject(this)
        createDetailObserver()
    }

    private fun trackStory(position: Int) {
        // Positions are zero-based, so position 0 is reported as Story 1.
        service.trackImpression(path, "Story ${position + 1}")
    }

    private fun renderDetail() {
        // Each step reads detailData, so this runs only after onNext has stored it.
        updateDestinationInfo()
        trackScreen()
        updateHotelSearch()
        updateFlightSearch()
    }

    private fun trackScreen() {
        // Fills a BookingState from detailData: returnDate, guestCount, roomCount and departDate
        // go into the contact code, contact name, reference and comment, each empty when missing.
        val bookingState = BookingState()
        val contact = ContactDetails()
        contact.code = detailData?.returnDate ?: ""
        contact.name = detailData?.guestCount ?: ""
        bookingState.items = null
        bookingState.contact = contact
        bookingState.tripType = DestinationType.EXOTIC_DESTINATION
        bookingState.reference = detailData?.roomCount ?: ""
        bookingState.comment = detailData?.departDate ?: ""
        view?.trackPage(bookingState)
    }

    private fun buildPath(name: String?) {
        // Spaces are stripped: "Blue Lagoon" gives "TormeNex/BlueLagoon"; a null name
        // gives "TormeNex/".
        path = "TormeNex/${name?.replace(" ", "") ?: ""}"
    }

    private fun updateFlightSearch() {
        val name = detailData?.flightSummary ?: ""
        // A missing search falls back to a new default model, so the view always gets a non-null
        // value.
        val flightSearch = detailData?.flightSearch ?: FlightSearchModelView()
        view?.setDestinationName(name)
        view?.setFlightSearch(flightSearch)
    }

    private fun updateDestinationInfo() {
        val info = PreferenceSection()
        // Tags and options come from the hotel and flight filter lists, the title from
        // checkOutDate and the subtitle from checkInDate.
        info.tags = detailData?.hotelFilters ?: ArrayList()
        info.options = detailData?.flightFilters ?: ArrayList<String>()
        info.title = detailData?.checkOutDate ?: ""
        info.subtitle = detailData?.checkInDate ?: ""
        view?.showDestinationInfo(info)
    }

    private fun updateHotelSearch() {
        val hotelSearch = detailData?.hotelSearch ?: HotelSearchModelView()
        val name = detailData?.hotelSummary ?: ""
        view?.setHotelSearch(hotelSearch, name)
    }

    private fun createDetailObserver() {
        detailObserver = object : RxObserver<SearchFormState> {
            override fun onComplete() {

            }

            override fun onNext(data: SearchFormState) {
                // Stored before renderDetail, which reads detailData rather than the argument.
                detailData = data
                view?.setTitle(data.checkOutDate ?: "")
                renderDetail()
                view?.showDetail()
                view?.hideLoading()
                // Refreshed on every delivery so selectStory checks positions against the latest
                // list.
                stories = data.hotelFilters?.toList() ?: emptyList()
                trackStories(data)
            }

            override fun onError(error: Throwable) {
                // A null message becomes empty, which handleError turns into the unknown-error
                // screen.
                handleError(error.message ?: "")
            }

            override fun onSubscribe(d: Disposable) {

            }
        }
    }

    // Tracks a story impression whenever a new story index is added to the set
    private fun createStoryObserver(): Observer {
        // The second argument is cast with as?, so a value that is not an Int reaches
        // onStoryIndexChanged as null and is ignored.
        return Observer { _, any ->
            onStoryIndexChanged(any as? Int)
        }
    }

    private fun onStoryIndexChanged(index: Int?) {
        index?.let {
            trackStory(it)
        }
    }

    private fun searchFlights() {
        val flightSearch = logic.getFlightSearch()
        // Any value other than oneway counts as type 1, the only type for which formatReturnDate
        // returns a date.
        val flightType = if (flightSearch.flightType == "oneway") "0" else "1"
        val route = flightSearch.from + "-" + flightSearch.to
        val passgenger = "${flightSearch.numAdult}/${flightSearch.numChild}/${flightSearch.numInfant}"
        val departDate = flightSearch.departureDate
        // A missing departure date falls back to the current time.
        val departureDate = DateHelper.dateParseToString(departDate ?: Date(), DateHelper.DATE_FORMAT_DEFAULT)
        val returnDate = logic.formatReturnDate(flightSearch.returnDate, flightType)
        service.trackFlightSearch(path, route, passgenger, departureDate, returnDate)
    }

    fun bookHotel(id: String) {
        service.trackEvent(path, id, "Pesan Hotel")
    }

    fun onStorySelected(id: String) {
        service.trackImpression(path, id)
    }

    fun trackSelection(id: String) {
        service.trackLoad(path, id)
    }

    fun trackNextStory() {
        service.trackEvent(path, "Next Story", "Story")
    }

    fun onDetailClosed() {
        service.trackScreen(path)
    }

    fun trackPreviousStory() {
        service.trackEvent(path, "Previous Story", "Story")
    }

    fun trackStories(data: SearchFormState) {
        // Sends one load event per story, numbered from 1; a null list sends none.
        data.hotelFilters?.forEachIndexed { index, story ->
            service.trackLoad(path, "Story ${index + 1}")
        }
    }

    fun startObserving() {
        storyIndexSubject.addObserver(storyObserver)
    }

    fun detachView() {
        view = null
    }

    fun handleError(message: String) {
        // An empty message shows the unknown-error screen instead of closing with it.
        if (message.isNotEmpty()) view?.closeWithError(message) else view?.showUnknownError()
    }

    fun stopObserving() {
        // Drops stored positions before detaching the observer, so a later startObserving begins
        // with an empty set.
        storyIndexSubject.clear()
        storyIndexSubject.deleteObserver(storyObserver)
    }

    override fun onStart() {
        detailFactory.addObserver(detailObserver)
    }

    override fun onStop() {
        detailFactory.removeObserver(detailObserver)
    }

    fun selectStory(position: Int) {
        // Positions at or above stories.size are dropped: with 3 stories, position 3 is ignored.
        if (stories.size > position) {
            storyIndexSubject.add(position)
        }
    }

    fun onLayoutReady(frameLayout: FrameLayout) {
        if (frameLayout.isVisibleOnScreen()) {
            view?.showLayout()
        }
    }

    fun loadDestination(destination: LabelItem?) {
        guestCount = hotelGuestFactory.getGuestVariant()
        val request = ExoticDestinationDetailRequest()
        // A null destination or label sends an empty destinationId.
        request.destinationId = destination?.label ?: ""
        detailFactory.requestDetail(request)
        buildPath(destination?.subtitle)
    }

    fun onSearch() {
        val flightSearch = logic.getFlightSearch()
        // When isWelleVexSelected is set, only travel inspiration opens and nothing is tracked;
        // otherwise the flight search opens and is tracked.
        if (flightSearch.isWelleVexSelected) {
            view?.openTravelInspiration(flightSearch)
        } else {
            view?.openFlightSearch(flightSearch)
            searchFlights()
        }
    }
}
