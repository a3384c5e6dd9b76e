/*
 * Drives an event ticket screen. loadEventDetail asks the injected EventDetailLoader for an event;
 * on success it sends name, info, destinations, dates and any hotel and flight searches to the
 * view, then calls showContent, and on failure it shows the loader's message or a generic error
 * resource. The view is nullable and cleared in onDetach, so every view call goes through ?. and
 * does nothing after detaching. All analytics calls share trackingName, which stays empty until
 * onEventItemSelected sets it.
 */
package app.eventticket

import abtest.HotelGuestAbTest
import app.base.FlightSearchStore
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.main.home.model.EventItemModelView
import com.valteria.android.presentation.model.event.EventDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import app.core.BaseComponent
import app.core.LoginSession
import event.detail.EventDetailLoader
import java.util.Date
import javax.inject.Inject

class EventTicketPresenter(private var view: EventTicketView?) : BaseComponent() {

    @Inject
    lateinit var eventDetailFactory: EventDetailLoader

    @Inject
    lateinit var hotelGuestFactory: HotelGuestAbTest

    private var trackingName = ""
    private var guestCount = 2

    init {
        // Fills both lateinit fields; reading either before injection would throw
        // UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }

    private fun showEventDetail(detail: EventDetailModelView) {
        view?.showEventInfo(detail.name, detail.description, detail.photo)
        showEventFields(detail)
    }

    /**
     * A failure whose message is null arrives here as an empty string and falls back to the
     * resource.
     */
    private fun showErrorText(message: String) {
        if (message.isNotEmpty()) {
            view?.showErrorMessage(message)
        } else {
            view?.showErrorResource(R.string.common_error_system_error_v4)
        }
    }

    private fun showDestinations(detail: EventDetailModelView) {
        // Null or empty parts are dropped before joining, e.g. name "Arena", null address, area
        // "12" gives "Arena, 12"; if all three are empty nothing is shown.
        val destinations = listOf(detail.destinationName, detail.destinationAddress, detail.destinationAreaNumber)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")
        if (destinations.isNotEmpty()) {
            view?.showDestinations(destinations)
        }
    }

    // Only a round trip ("1") carries a return date
    private fun formatReturnDate(date: Date?, tripType: String): String {
        return if (tripType != "1" || date == null) "" else DateHelper.dateParseToString(date, "yyyy-MM-dd")
    }

    private fun trackFlightSearch(flightSearch: FlightSearchModelView) {
        // Any flight type other than "oneway" counts as round trip "1".
        val tripType = if (flightSearch.flightType == "oneway") "0" else "1"
        // A missing departure date is logged as the current date.
        val departureDate = DateHelper.dateParseToString(flightSearch.departureDate ?: Date(), "yyyy-MM-dd")
        // A one-way search, or a round trip with no return date, logs an empty return date.
        val returnDate = formatReturnDate(flightSearch.returnDate, tripType)
        // Null passenger counts are logged as "0" through intOrZero.
        AnalyticsTracker.logBookingDetailEvent(
            trackingName,
            LoginSession.getSafeId(),
            tripType,
            flightSearch.from,
            flightSearch.to,
            departureDate,
            returnDate,
            flightSearch.numAdult.intOrZero().toString(),
            flightSearch.numChild.intOrZero().toString(),
            flightSearch.numInfant.intOrZero().toString())
    }

    private fun setTrackingName(name: String) {
        // Spaces are removed, e.g. "Summer Fest" becomes "EventTicket/SummerFest".
        trackingName = "EventTicket/" + name.replace(" ", "")
    }

    private fun showEventFields(detail: EventDetailModelView) {
        showDestinations(detail)
        // date is shown whenever it is non-null, even if empty, while dateTime must also be
        // non-empty.
        detail.date?.let { view?.showDate(it) }
        detail.dateTime?.takeIf { it.isNotEmpty() }?.let { view?.showDateTime(it) }
    }

    fun loadEventDetail(id: String) {
        guestCount = hotelGuestFactory.getGuestVariant()
        // Both callbacks reach the view only through null-safe calls, so a result arriving after
        // onDetach changes nothing on screen.
        eventDetailFactory.load(
            id,
            {
                view?.showEventName(it.eventDetail.name)
                showEventDetail(it.eventDetail)
                // Hotel and flight sections appear only when the result carries them; their
                // subtitles are passed on even when null.
                it.hotelSearch?.let { hotelSearch ->
                    view?.showHotelSearch(hotelSearch, it.subtitle)
                }
                it.flightSearch?.let { flightSearch ->
                    view?.showFlightSearch(flightSearch, it.flightSearchSubtitle)
                }
                view?.showContent()
            },
            { showErrorText(it.message ?: "") })
    }

    fun onEventItemSelected(eventItem: EventItemModelView?) {
        if (eventItem != null) {
            view?.hideLoading()
            view?.showLoading()
            loadEventDetail(eventItem.id)
            // The load callbacks never read trackingName, so setting it after the load starts only
            // affects later track calls.
            setTrackingName(eventItem.name)
        } else {
            // A null item shows the v1 system error, while load failures use v4.
            view?.showErrorResource(R.string.common_error_system_error_v1)
        }
    }

    fun onSearchClicked() {
        // The search is read from the shared FlightSearchStore singleton when the click happens.
        val flightSearch = FlightSearchStore.getInstance().flightSearch
        // Travel inspiration searches go to the view without tracking; only other searches log a
        // booking detail event before results are shown.
        if (flightSearch.isWelleVexSelected) {
            view?.showTravelInspiration(flightSearch)
        } else {
            trackFlightSearch(flightSearch)
            view?.showFlightResults(flightSearch)
        }
    }

    fun onDetach() {
        // Clearing the view first turns any later loader callback into a no-op.
        view = null
        eventDetailFactory.dispose()
    }

    fun trackHideClick() {
        AnalyticsTracker.logSectionScreenItemEvent("EventTicketHideClick", trackingName, LoginSession.getSafeId(), "", "")
    }

    fun trackMoreClick() {
        AnalyticsTracker.logSectionScreenItemEvent("EventTicketMoreClick", trackingName, LoginSession.getSafeId(), "", "")
    }

    /**
     * position is zero-based and logged one-based, e.g. 0 becomes "1"; a null hotel name is logged
     * as an empty string.
     */
    fun trackHotelClick(hotelItem: HotelModelView, position: Int) {
        AnalyticsTracker.logSectionScreenItemEvent("EventTicketHotelListClick",
                trackingName, LoginSession.getSafeId(), hotelItem.name ?: "", (position + 1).toString())
    }

    fun trackScreen() {
        // Logs the current trackingName, which is empty if no item has been selected yet.
        AnalyticsTracker.logScreenOnlyEvent(trackingName)
    }
}
