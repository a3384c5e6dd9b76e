/*
 * Presenter that keeps one mutable FlightSearchModelView and pushes its fields to a
 * FlightSearchView through the contract. bind installs the model and the caller's screen name,
 * starts the seat class load and redraws everything; between onStart and onStop an observer on the
 * shared FlightSearchStore replaces the model and redraws again. Picker results and user changes
 * edit the model in place and redraw only the affected parts. Actions that open a picker or the
 * search form pass through whenNotLoading, which sets a loading flag that only an outside
 * setLoading(false) clears.
 */
package flightsearch

import flight2.DeviceQuery.LocationType
import android.app.Activity
import android.content.Intent
import app.base.FlightSearchStore
import app.flight.model.TravelPeriod
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import app.core.BaseComponent
import app.flightseat.FlightSeatClassRepository
import app.model.IntTriple
import observer.ValueObserver
import java.util.Date
import javax.inject.Inject

class FlightSearchPresenter(private val contract: FlightSearchView) : BaseComponent() {

    @Inject
    lateinit var logic: FlightSearchHelper

    @Inject
    lateinit var seatClassFactory: FlightSeatClassRepository

    /**
     * While true, every whenNotLoading action is dropped without any feedback.
     */
    private var loading = false
    /**
     * Kept per route side so either side alone can mark the trip international; see
     * updateInternational.
     */
    private var internationalDepart = false
    private var internationalReturn = false
    /**
     * Null until bind or the observer supplies a model; every searchModel?. write below is
     * silently skipped while it is null.
     */
    private var searchModel: FlightSearchModelView? = null
    private val defaultSeatClass = FlightSeatClassModelView.defaultFlightSeatClass
    /**
     * Only compared against "FlightListAutoComplete" in the seat class loader callback.
     */
    private var fromScreenName: String = ""
    /**
     * Filled by the loader callback, or synchronously from the repository on first showSeatClasses
     * when still empty.
     */
    private var seatClasses = listOf<FlightSeatClassModelView>()
    private var searchHolder: FlightSearchStore = FlightSearchStore.getInstance()
    /**
     * Passed to showSearchForm as showTripType; setTravelInspiration sets it to the opposite of
     * the model's isWelleVexSelected.
     */
    private var travelInspirationCleared = true

    /**
     * Replaces the model reference with the pushed value rather than copying fields, then redraws
     * all parts.
     */
    private val searchObserver = object : ValueObserver<FlightSearchModelView> {
        override fun onUpdate(value: FlightSearchModelView) {
            searchModel = value
            refreshView()
        }
    }

    init {
        // Must run before logic or seatClassFactory is touched, since reading an unset lateinit
        // property throws.
        AppController.appComponent.inject(this)
    }

    private fun clearBestPrices() {
        searchModel?.departBestPrice = null
        searchModel?.returnBestPrice = null
    }

    /**
     * Null counts are sent as "0".
     */
    private fun updatePassengerCounts() {
        contract.showTripDetails(
            searchModel?.numAdult.intOrZero().toString(),
            searchModel?.numChild.intOrZero().toString(),
            searchModel?.numInfant.intOrZero().toString()
        )
    }

    private fun updateSeatClassName() {
        contract.showFromAirport(searchModel?.seatClassName ?: defaultSeatClass.name)
    }

    private fun updateDestinationLabel() {
        // When isWelleVexSelected is true the code part is empty; otherwise to = "CGK" gives
        // "(CGK)" and a null to gives "()".
        val code = if (searchModel?.isWelleVexSelected.booleanOrFalse()) {
            ""
        } else {
            "(${searchModel?.to ?: ""})"
        }
        contract.showTitle(code, searchModel?.toName ?: "")
    }

    private fun updateDateLabels() {
        val depart = searchModel?.departureDate.dateOrNow()
        val returnDate = searchModel?.returnDate.dateOrNow()
        // Null dates become now through dateOrNow; only the return date is passed through
        // adjustReturnDate, the departure is shown as stored.
        val adjusted = logic.adjustReturnDate(depart, returnDate)
        contract.showReturnDate(DateHelper.dateParseToString(depart, "EEEE, d MMM yyyy"))
        contract.showWarning(DateHelper.dateParseToString(adjusted, "EEEE, d MMM yyyy"))
    }

    private fun updateInternational(isArrival: Boolean, isInternational: Boolean) {
        if (isArrival) internationalReturn = isInternational else internationalDepart = isInternational
        // Example: international origin then domestic destination leaves internationalDepart true
        // and internationalReturn false, so the trip stays international.
        searchModel?.isInternationalTrip = internationalDepart || internationalReturn
    }

    private fun applyAirport(isArrival: Boolean, airport: MerchantSearchPageModelView?) {
        // The picked airport must differ from the one on the other side of the route
        val same = if (!isArrival) searchModel?.toName == airport?.descriptionName else searchModel?.fromName == airport?.descriptionName
        if (!same) {
            if (!isArrival) {
                searchModel?.from = airport?.code ?: ""
                searchModel?.fromName = airport?.descriptionName ?: ""
                contract.showErrorMessage(searchModel?.from ?: "", searchModel?.fromName ?: "")
            } else {
                searchModel?.to = airport?.code ?: ""
                searchModel?.toName = airport?.descriptionName ?: ""
                // A destination group switches travel inspiration on, which also calls
                // contract.setRoundTrip(false).
                setTravelInspiration(airport?.airportType == LocationType.DESTINATION_GROUP)
                updateDestinationLabel()
            }
        } else {
            // On a clash the model is left unchanged.
            contract.showToast(AppController.instance.getString(R.string.flight_error_same))
        }
    }

    private fun applySeatClass(seatClass: FlightSeatClassModelView) {
        searchModel?.seatClassCode = seatClass.code
        searchModel?.seatClassName = seatClass.name
        searchModel?.seatClassDesc = seatClass.description
        contract.showFromAirport(seatClass.name)
    }

    private fun updateTripType() {
        // equals on a nullable string: a null or any non-"oneway" flightType counts as round trip
        // and goes through setRoundTrip(true).
        val isOnewayTrip = searchModel?.flightType.equals("oneway")
        setRoundTrip(!isOnewayTrip)
    }

    /**
     * Sets both the model flag and the local flag, and calls the contract's setRoundTrip, not this
     * class's.
     */
    private fun setTravelInspiration(isChecked: Boolean) {
        if (isChecked) {
            searchModel?.isWelleVexSelected = true
            travelInspirationCleared = false
            contract.setRoundTrip(false)
        } else {
            searchModel?.isWelleVexSelected = false
            travelInspirationCleared = true
            contract.setRoundTrip(true)
        }
    }

    /**
     * The flag is never reset here; after the opened screen finishes, the caller must call
     * setLoading(false) or later taps are ignored.
     */
    private fun whenNotLoading(action: () -> Unit) {
        if (!loading) {
            setLoading(true)
            action()
        }
    }

    /**
     * Runs before applyAirport, so it compares with the route as it was; a differing route clears
     * best prices even when applyAirport then rejects the airport.
     */
    private fun validateAirports(searchModel: FlightSearchModelView?, airport: MerchantSearchPageModelView?) {
        if (!logic.isSameRouteName(searchModel, airport)) {
            setBestPriceEnabled(false)
        }
    }

    private fun loadSeatClasses() {
        seatClassFactory.loadSeatClasses {
            seatClasses = it
            // Local name shadows the field, hence this.defaultSeatClass below.
            val defaultSeatClass = seatClasses.firstOrNull { it.code == searchModel?.seatClassCode }
            // Keep the current class only when it is known and the search came from the flight list
            if (defaultSeatClass == null || fromScreenName != "FlightListAutoComplete") {
                applySeatClass(this.defaultSeatClass)
            }
        }
    }

    fun onSeatClassSelected(seatClass: FlightSeatClassModelView) {
        // Changing class invalidates the stored best prices before the new class is written.
        if (!logic.isSameSeatClass(searchModel, seatClass)) {
            setBestPriceEnabled(false)
        }
        applySeatClass(seatClass)
    }

    fun searchOneWay() {
        whenNotLoading {
            // The model's flight type only feeds pageRoundTripSearch and the route label; the form
            // itself is opened with roundTrip = false.
            val roundTrip = logic.isRoundTrip(searchModel?.flightType ?: "")
            val routeLabel = logic.buildRouteLabel(searchModel ?: FlightSearchModelView(), roundTrip)
            // Each field falls back to the default class on its own, so a partly set model mixes
            // stored and default values.
            val seatClass = FlightSeatClassModelView(
                searchModel?.seatClassCode ?: defaultSeatClass.code,
                searchModel?.seatClassName ?: defaultSeatClass.name,
                searchModel?.seatClassDesc ?: defaultSeatClass.description
            )
            val style = logic.createDateSelectionStyle()
            contract.showSearchForm(
                routeLabel,
                seatClass,
                style,
                365,
                roundTrip = false,
                pageRoundTripSearch = roundTrip,
                minDate = Date(),
                departureDate = searchModel?.departureDate.dateOrNow(),
                returnDate = searchModel?.returnDate.dateOrNow(),
                fromCode = searchModel?.from ?: "",
                toCode = searchModel?.to ?: "",
                searchModel = searchModel,
                showTripType = travelInspirationCleared
            )
        }
    }

    /**
     * Swaps through temporaries; with a null model nothing changes but the contract still receives
     * empty strings.
     */
    fun swapAirports() {
        val from = searchModel?.from ?: ""
        val fromName = searchModel?.fromName ?: ""
        searchModel?.from = searchModel?.to ?: ""
        searchModel?.fromName = searchModel?.toName ?: ""
        searchModel?.to = from
        searchModel?.toName = fromName
        contract.showErrorMessage(searchModel?.from ?: "", searchModel?.fromName ?: "")
        updateDestinationLabel()
    }

    fun setRoundTrip(isRoundTrip: Boolean) {
        if (isRoundTrip) {
            searchModel?.flightType = "return"
            // The return date is recomputed from the current departure on every switch to round
            // trip.
            searchModel?.returnDate = logic.adjustReturnDate(
                searchModel?.departureDate.dateOrNow(),
                searchModel?.returnDate.dateOrNow()
            )
            contract.hideProgress()
        } else {
            searchModel?.flightType = "oneway"
            // The one-way branch calls openSearchResults, so refreshView on a one-way model and a
            // date range without an end both reach it.
            contract.openSearchResults()
        }
    }

    fun disposeSeatClasses() {
        seatClassFactory.dispose()
    }

    fun saveSearch() {
        // With no model, a fresh one with a single adult is stored instead.
        FlightSearchStore.getInstance().flightSearch = searchModel ?: FlightSearchModelView().apply {
            numAdult=1
        }
    }

    fun onAirportResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 215 is the request code of the airport picker
        if (resultCode == Activity.RESULT_OK && requestCode == 215) {
            // Missing extras and null data both read as false.
            val isArrival = data?.getBooleanExtra("isarrival", false).booleanOrFalse()
            val isInternational = data?.getBooleanExtra("isInternational", false).booleanOrFalse()
            // A wrong extra type yields null through the safe cast; applyAirport then writes empty
            // code and name unless the null name matches the other side.
            val airport = data?.getSerializableExtra("airport") as? MerchantSearchPageModelView
            validateAirports(searchModel, airport)
            applyAirport(isArrival, airport)
            updateInternational(isArrival, isInternational)
        }
    }

    fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
    }

    fun onPassengersChanged(passengers: IntTriple?) {
        if (passengers != null) {
            searchModel?.numAdult = passengers.first
            searchModel?.numChild = passengers.second
            searchModel?.numInfant = passengers.third
            updatePassengerCounts()
        }
    }

    /**
     * A null range keeps the stored dates; a range with an end date switches to round trip, one
     * without switches to one way.
     */
    fun onDatesChanged(range: TravelPeriod?) {
        var depart = searchModel?.departureDate
        var returnDate = searchModel?.returnDate
        if (range != null) {
            depart = range.startDate?.time
            if (range.endDate != null) {
                // setRoundTrip adjusts using the old stored dates; the values written below
                // replace them.
                setRoundTrip(true)
                returnDate = range.endDate?.time
            } else {
                setRoundTrip(false)
            }
        }
        // Example: a range with a start and no end keeps the previous return date, which
        // adjustReturnDate then reconciles with the new departure.
        val adjustedReturnDate = logic.adjustReturnDate(
            depart.dateOrNow(),
            returnDate.dateOrNow()
        )
        searchModel?.apply {
            departureDate = depart
            this.returnDate = adjustedReturnDate
            // A null range clears both best price labels.
            departBestPrice = range?.startLabel
            returnBestPrice = range?.endLabel
        }
        updateDateLabels()
    }

    fun setBestPriceEnabled(enable: Boolean) {
        if (!enable) {
            clearBestPrices()
        }
        // Prices are cleared before the flag is lowered, so a disabled model never keeps old
        // prices.
        searchModel?.isSendBestPriceData = enable
    }

    /**
     * Travel inspiration is applied last, so its contract.setRoundTrip call overrides the one made
     * through updateTripType.
     */
    fun refreshView() {
        updateTripType()
        contract.showErrorMessage(searchModel?.from ?: "", searchModel?.fromName ?: "")
        updateDestinationLabel()
        updateDateLabels()
        updatePassengerCounts()
        updateSeatClassName()
        setTravelInspiration(searchModel?.isWelleVexSelected.booleanOrFalse())
    }

    override fun onStart() {
        // Observer is registered only while started; store changes made while stopped are not seen
        // until the next push.
        searchHolder.addObserver(searchObserver)
    }

    override fun onStop() {
        searchHolder.removeObserver(searchObserver)
    }

    fun bind(flightSearchModel: FlightSearchModelView?, fromScreenName: String) {
        // A null model is ignored entirely, including the screen name.
        flightSearchModel?.let {
            searchModel = it
            this.fromScreenName = fromScreenName
            // Seat classes load before the redraw, but the callback may still apply the default
            // class after refreshView has run.
            loadSeatClasses()
            refreshView()
        }
    }

    fun showPassengerCounts() {
        whenNotLoading {
            // A missing or zero adult count is shown as one adult.
            val adult = if (searchModel?.numAdult == null || searchModel?.numAdult == 0 ) {
                1
            } else {
                searchModel?.numAdult.integerOrOne()
            }
            val child = searchModel?.numChild.intOrZero()
            val infant = searchModel?.numInfant.intOrZero()
            contract.showPassengerCount(adult, child, infant)
        }
    }

    fun showSeatClasses() {
        whenNotLoading {
            if (seatClasses.isEmpty()) seatClasses = seatClassFactory.getSeatClasses()
            contract.showSeatClasses(
                seatClasses,
                searchModel?.seatClassCode ?: defaultSeatClass.code
            )
        }
    }

    /**
     * Same as searchOneWay except the form opens with roundTrip = true.
     */
    fun searchRoundTrip() {
        whenNotLoading {
            val roundTrip = logic.isRoundTrip(searchModel?.flightType ?: "")
            val routeLabel = logic.buildRouteLabel(searchModel ?: FlightSearchModelView(), roundTrip)
            val seatClass = FlightSeatClassModelView(
                searchModel?.seatClassCode ?: defaultSeatClass.code,
                searchModel?.seatClassName ?: defaultSeatClass.name,
                searchModel?.seatClassDesc ?: defaultSeatClass.description
            )
            contract.showSearchForm(
                routeLabel,
                seatClass,
                logic.createDateSelectionStyle(),
                365,
                roundTrip = true,
                pageRoundTripSearch = roundTrip,
                minDate = Date(),
                departureDate = searchModel?.departureDate.dateOrNow(),
                returnDate = searchModel?.returnDate.dateOrNow(),
                fromCode = searchModel?.from ?: "",
                toCode = searchModel?.to ?: "",
                searchModel = searchModel,
                showTripType = travelInspirationCleared
            )
        }
    }
}
