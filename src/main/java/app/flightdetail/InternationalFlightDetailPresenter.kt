/*
 * Presents an international flight detail screen fed by FlightDetailSource and sends booking and
 * screen analytics. onStart registers the callback observer and onStop removes it, so results from
 * submitModelView reach the screen only between those two calls. Each result shows the title and
 * is bound into a preference section and a booking state, and then loading is hidden. pageName,
 * set by setPageName, labels every analytics event and stays empty until that call.
 */
package app.flightdetail

import booking.BookingState
import booking.OptionChoice
import booking.OptionGroup
import app.core.BaseComponent
import app.core.LoginSession
import app.flight.repository.FlightDetailSource
import app.home.model.DestinationModelView
import app.home.model.FilterOption
import app.home.model.FlightSearchForm
import app.home.model.PreferenceSection
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DestinationType
import com.valteria.android.helpers.intOrZero
import flightsearch2.FlightSearchView
import java.util.Date
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InternationalFlightDetailPresenter constructor(
        val internationalFlightDetailContract: FlightSearchView
) : BaseComponent() {

    @Inject lateinit var internationalFlightDetailFactory: FlightDetailSource
    @Inject lateinit var internationalFlightDetailLogic: FlightDetailLogic

    private var pageName = ""
    /**
     * Created once so that onStart and onStop add and remove the same observer instance.
     */
    private val callback: Observer<FlightSearchForm> = createCallback()

    init {
        AppController.appComponent.inject(this)
    }

    override fun onStart() {
        internationalFlightDetailFactory.addObserver(callback)
    }

    override fun onStop() {
        internationalFlightDetailFactory.removeObserver(callback)
    }

    fun submitModelView(internationalFlightModelView: DestinationModelView) {
        internationalFlightDetailFactory.fetchDetail(internationalFlightModelView)
    }

    fun createCallback(): Observer<FlightSearchForm> {
        return object : Observer<FlightSearchForm> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(modelView : FlightSearchForm) {
                internationalFlightDetailContract.showTitle(modelView.destination ?: "")
                // bindDetail ends with showLoading, so the hideLoading that follows is what leaves
                // loading off for each result.
                bindDetail(modelView)
                internationalFlightDetailContract.hideLoading()
            }

            override fun onError(e: Throwable) {
                // A null message becomes empty, and showError replaces an empty message with the
                // generic system error string.
                showError(e.message ?: "")
            }

            override fun onComplete() {

            }

        }
    }

    fun onBookClicked() {
        val searchModel = internationalFlightDetailLogic.getSearchView()
        // The tracked booking event is sent only on the showSearchSelected path.
        if (searchModel.isWelleVexSelected) {
            internationalFlightDetailContract.showSearchDetails(searchModel)
        } else {
            internationalFlightDetailContract.showSearchSelected(searchModel)
            trackSearch()
        }
    }

    /**
     * Both sections are built before any view call, and then the screen is updated in a fixed
     * order.
     */
    fun bindDetail(internationalFlightDetailModelView: FlightSearchForm) {
        val infoSection = buildInfoModel(internationalFlightDetailModelView)
        val filterSection = buildDetailModel(internationalFlightDetailModelView)
        internationalFlightDetailContract.showResults(infoSection)
        internationalFlightDetailContract.showDestinationName(internationalFlightDetailModelView.destination ?: "")
        internationalFlightDetailContract.showSearchForm(internationalFlightDetailModelView.searchModel)
        internationalFlightDetailContract.showFilter(filterSection)
        internationalFlightDetailContract.showLoading()
    }

    fun showError(message: String) {
        if (message.isNotEmpty()) {
            internationalFlightDetailContract.showMessage(message)
        } else {
            val errorMessage = AppController.instance.getString(R.string.common_error_system_error_v4)
            internationalFlightDetailContract.showMessage(errorMessage)
        }
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent(pageName)
    }

    fun trackPictureTap(selectedIndex: Int) {
        val action = "GarbeNixPictureTap"
        // Labels are one-based, so index 0 is sent as "1".
        val label = "${selectedIndex + 1}"
        AnalyticsTracker.logSectionItemEvent(action, pageName, "", label)
    }

    fun setPageName(categoryName: String?) {
        // Spaces are removed: "South East" gives "GarbeNix/SouthEast", and null gives
        // "GarbeNix/".
        val categoryParam = (categoryName ?: "").replace(" ", "", false)
        pageName = "GarbeNix/$categoryParam"
    }

    private fun buildInfoModel(modelView: FlightSearchForm): PreferenceSection {
        val section = PreferenceSection()
        // Null airline or cabin class lists add nothing rather than failing.
        section.options.addAll(modelView.airlines ?: emptyList())
        section.tags.addAll(modelView.cabinClasses ?: emptyList())
        section.title = modelView.destination ?: ""
        return section
    }

    private fun buildDetailModel(inspirationModelView: FlightSearchForm): BookingState {
        var optionChoice: OptionChoice? = null
        val options: MutableList<OptionChoice> = ArrayList()
        val optionGroup = OptionGroup()
        val optionDetail = BookingState()

        // Each passenger FilterOption becomes one OptionChoice with its selected flag, name and
        // value, kept in the same order; with no passengers the group stays empty.
        inspirationModelView.passengers?.forEach { item: FilterOption ->
            optionChoice = OptionChoice()
            optionChoice?.selected = item.selected
            optionChoice?.label = item?.name
            optionChoice?.description = item?.value
            options.add(optionChoice as OptionChoice)
        }

        optionGroup.options?.addAll(options)

        optionDetail.tripType = DestinationType.FLIGHT_INTERNATIONAL
        optionDetail.items = optionGroup
        optionDetail.comment = inspirationModelView.travelClass
        optionDetail.reference = inspirationModelView.tripType
        // This is written only if the booking state already has a contact; otherwise the return
        // date is dropped.
        optionDetail.contact?.code = inspirationModelView.returnDate
        return optionDetail
    }

    private fun trackSearch() {
        val searchModel = internationalFlightDetailLogic.getSearchView()
        // Any flight type other than "oneway" is tracked as "1", so formatReturnDate gives a
        // return date only for those.
        val flightType = if (searchModel.flightType == "oneway") "0" else "1"
        // A missing departure date is tracked as the current date.
        val departureDate = DateHelper.dateParseToString(searchModel.departureDate ?: Date(), DateHelper.DATE_FORMAT_DEFAULT)
        val arrivalDate = internationalFlightDetailLogic.formatReturnDate(searchModel.returnDate, flightType)
        // Counts are sent as strings, and a null count goes through intOrZero first.
        AnalyticsTracker.logBookingDetailEvent(pageName, LoginSession.getSafeId()
                , flightType
                , searchModel.from
                , searchModel.to
                , departureDate
                , arrivalDate,
                searchModel.numAdult.intOrZero().toString()
                , searchModel.numChild.intOrZero().toString()
                , searchModel.numInfant.intOrZero().toString())
    }
}
