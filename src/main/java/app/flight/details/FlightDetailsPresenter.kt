/*
 * Presenter for a flight details screen. loadIntentExtras reads the depart and return flights, the
 * search, smart info and several flags from an Intent. It then pushes either a depart/return
 * comparison or a single smart-info view to the attached FlightItemView, and selects a tab. The
 * parsed values stay in private fields that navigateToNext and trackFlightAnalytics read later, so
 * those two only have data after loadIntentExtras has run. FlightDetailsLogic is injected in init
 * and supplies the route labels. After detachView, every view call becomes a no-op through the
 * safe calls.
 */
package app.flight.details

import android.content.Intent
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import flight.tracking.FlightTracker
import javax.inject.Inject

class FlightDetailsPresenter(private var view: FlightItemView?) : BaseComponent() {

    private var departFlight: FlightItemModelView? = null
    private var returnFlight: FlightItemModelView? = null
    private var flightSearch: FlightSearchModelView? = null
    private var smartInfoItem: SmartInfoItemModelView? = null
    /**
     * Once set to true by an empty flight type, this flag is never reset to false.
     */
    private var isEmptyFlightType: Boolean = false
    /**
     * When true and a return flight exists, sendFlightResult shows a comparison instead of a
     * single flight, and navigateToNext skips tracking.
     */
    var isFromCompleteData: Boolean = false
        private set
    /**
     * Both antigen flags are only read from the Intent and exposed; this class never uses them
     * itself.
     */
    var isFreeAntigenDepart: Boolean = false
        private set
    var isFreeAntigenReturn: Boolean = false
        private set
    /**
     * When true, navigateToNext passes the return flight to the tracker first.
     */
    private var isFlightReturn: Boolean = false
    @Inject
    lateinit var flightDetailsLogic: FlightDetailsLogic

    /**
     * Running this in init sets the lateinit field before sendFlightResult can read it; touching
     * the field before injection would throw UninitializedPropertyAccessException.
     */
    init {
        // Fills flightDetailsLogic
        AppController.appComponent.inject(this)
    }

    private fun selectTabForType(flightType: String?) {
        // Only "selectedReturn" picks tab 1; "selectedDepart", null and any other value pick tab
        // 0.
        when (flightType) {
            "selectedDepart" -> view?.showFlightCount(0)
            "selectedReturn" -> view?.showFlightCount(1)
            else -> view?.showFlightCount(0)
        }
    }

    private fun sendFlightResult(isSmartReflight: Boolean, flightType: String?) {
        // Comparison mode needs both the flag and a return flight. If the depart flight is null,
        // nothing is shown, and the early return still skips the single-flight path.
        if (isFromCompleteData && returnFlight != null) {
            // Local copies of the mutable fields allow smart casts to non-null values in the call
            // below.
            val departViewModel = departFlight
            val returnViewModel = returnFlight
            if (departViewModel != null && returnViewModel != null) {
                val departCity = flightDetailsLogic.getRouteLabel(departFlight)
                val returnCity = flightDetailsLogic.getRouteLabel(returnFlight)
                view?.showFlightComparison(
                    departViewModel = departViewModel,
                    returnViewModel = returnViewModel,
                    smartInfoModel = departViewModel.smartInfoItemModelView,
                    isSmartReflight = isSmartReflight,
                    departCity = departCity,
                    returnCity = returnCity
                )
            }
            return
        }

        // A null or empty type marks the flight type as empty.
        if (flightType.isNullOrEmpty()) {
            isEmptyFlightType = true
        }

        if (departFlight != null) {
            // The single-flight path uses the smart info taken from the Intent extra.
            view?.showSmartInfo(
                viewModel = departFlight ?: return,
                isSmartReflight = isSmartReflight,
                smartInfoModel = smartInfoItem,
                isEmptyFlightType = isEmptyFlightType
            )
        }
    }

    fun onTabSelected(position: Int) {
        // Position 0 shows the empty state, and any other position shows the error state.
        if (position == 0) {
            view?.showEmpty()
        } else {
            view?.showError()
        }
    }

    fun loadIntentExtras(intent: Intent?) {
        // A null Intent leaves every field unchanged and shows nothing.
        intent ?: return
        // The as? casts turn a missing extra or one of the wrong type into null instead of
        // throwing.
        departFlight = intent.getSerializableExtra("EXTRA_FLIGHT_MODEL_DEPART") as? FlightItemModelView
        returnFlight = intent.getSerializableExtra("EXTRA_HISTORY_MODEL_RETURN") as? FlightItemModelView
        flightSearch = intent.getSerializableExtra("flightmodel") as? FlightSearchModelView
        smartInfoItem = intent.getSerializableExtra("selectedSmartFlightDepart") as? SmartInfoItemModelView
        isFromCompleteData = intent.getBooleanExtra("EXTRA_IS_FROM_COMPLETE_DATA", false)
        isFreeAntigenDepart = intent.getBooleanExtra("flight_eligible_free_antigen_depart", false)
        isFreeAntigenReturn = intent.getBooleanExtra("flight_eligible_free_antigen_return", false)
        isFlightReturn = intent.getBooleanExtra("isflightreturn", false)
        val isSmartReflight = intent.getBooleanExtra("isSmartReturn", false)
        val flightType = intent.getStringExtra("flightType")

        // All fields must be set before this call because sendFlightResult reads them; the tab is
        // picked after the content is pushed.
        sendFlightResult(isSmartReflight, flightType)
        selectTabForType(flightType)
    }

    fun navigateToNext() {
        // Only tracks when the screen was not opened from complete data.
        if (!isFromCompleteData) {
            if (!isFlightReturn) {
                FlightTracker.trackFlightDetail(departFlight, returnFlight, flightSearch)
            } else {
                FlightTracker.trackFlightDetail(returnFlight, departFlight, flightSearch)
            }
        }
    }

    fun detachView() {
        this.view = null
    }

    fun trackFlightAnalytics() {
        // Only the first leg of each flight is reported.
        val depTrip = departFlight?.tripDetailModelViews?.firstOrNull()
        val retTrip = returnFlight?.tripDetailModelViews?.firstOrNull()

        // The return flight's first leg is preferred; the departure leg is logged only when there
        // is no return flight or it has no legs. Passenger counts always come from departFlight,
        // and a null price becomes 0.0.
        retTrip?.let {
            AppsFlyerEventLogger.logFlightContentView(
                id = it.flightNumber,
                check_in_date = DateHelper.dateParseToString(it.departDate, "yyyy-MM-dd"),
                check_out_date = DateHelper.dateParseToString(it.arriveDate, "yyyy-MM-dd"),
                departingDepartureDate = DateHelper.dateParseToString(it.departDate, "yyyy-MM-dd"),
                returningDepartureDate = DateHelper.dateParseToString(it.arriveDate, "yyyy-MM-dd"),
                price = it.airline?.priceAdult.longOrZero().toDouble(),
                departureCode = it.departAirport?.code.orEmpty(),
                arrivalCode = it.arrivalAirport?.code.orEmpty(),
                adult_count = departFlight?.adultNum.intOrZero(),
                child_count = departFlight?.childNum.intOrZero(),
                infant_count = departFlight?.infantNum.intOrZero(),
                flightClass = it.flightClass
            )
        } ?: run {
            // Fallback with the same field mapping: check-out and returning dates both come from
            // the leg's arrival date.
            depTrip?.let {
                AppsFlyerEventLogger.logFlightContentView(
                    id = depTrip.flightNumber,
                    check_in_date = DateHelper.dateParseToString(depTrip.departDate, "yyyy-MM-dd"),
                    check_out_date = DateHelper.dateParseToString(depTrip.arriveDate, "yyyy-MM-dd"),
                    departingDepartureDate = DateHelper.dateParseToString(depTrip.departDate, "yyyy-MM-dd"),
                    returningDepartureDate = DateHelper.dateParseToString(depTrip.arriveDate, "yyyy-MM-dd"),
                    price = depTrip.airline?.priceAdult.longOrZero().toDouble(),
                    departureCode = depTrip.departAirport?.code.orEmpty(),
                    arrivalCode = depTrip.arrivalAirport?.code.orEmpty(),
                    adult_count = departFlight?.adultNum.intOrZero(),
                    child_count = departFlight?.childNum.intOrZero(),
                    infant_count = departFlight?.infantNum.intOrZero(),
                    flightClass = depTrip.flightClass
                )
            }
        }
    }
}
