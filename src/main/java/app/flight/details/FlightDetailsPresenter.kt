package app.flight.details

import android.content.Intent
import app.core.BaseComponent
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import flight.tracking.FlightTracker

/**
 * Holds the flights read from the launching intent and pushes them to the view. After detachView,
 * every view call does nothing.
 */
class FlightDetailsPresenter(private var view: FlightItemView?) : BaseComponent() {

    private var departFlight: FlightItemModelView? = null
    private var returnFlight: FlightItemModelView? = null
    private var flightSearch: FlightSearchModelView? = null
    private var smartInfoItem: SmartInfoItemModelView? = null
    private var isEmptyFlightType: Boolean = false
    var isFromCompleteData: Boolean = false
        private set
    var isFreeAntigenDepart: Boolean = false
        private set
    var isFreeAntigenReturn: Boolean = false
        private set
    private var isFlightReturn: Boolean = false
    lateinit var flightDetailsLogic: FlightDetailsLogic

    init {
        // Fills flightDetailsLogic
        FlightDetailsInjector.inject(this)
    }

    private fun selectTabForType(flightType: String?) {
        // A null or unknown type falls back to tab 0.
        when (flightType) {
            "selectedDepart" -> view?.showFlightCount(0)
            "selectedReturn" -> view?.showFlightCount(1)
            else -> view?.showFlightCount(0)
        }
    }

    private fun sendFlightResult(isSmartReflight: Boolean, flightType: String?) {
        // The comparison view applies only to complete-data flows that have a return flight. It
        // returns before isEmptyFlightType or smart info are touched.
        if (isFromCompleteData && returnFlight != null) {
            // Local copies let the mutable properties be smart-cast to non-null.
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

        if (flightType.isNullOrEmpty()) {
            // Only ever set to true, so once set it stays true for the rest of the presenter's
            // life.
            isEmptyFlightType = true
        }

        if (departFlight != null) {
            view?.showSmartInfo(
                viewModel = departFlight ?: return,
                isSmartReflight = isSmartReflight,
                smartInfoModel = smartInfoItem,
                isEmptyFlightType = isEmptyFlightType
            )
        }
    }

    fun onTabSelected(position: Int) {
        if (position == 0) {
            view?.showEmpty()
        } else {
            view?.showError()
        }
    }

    fun loadIntentExtras(intent: Intent?) {
        // A null intent keeps all earlier state and shows nothing.
        intent ?: return
        // A missing extra or one of another type yields null.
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

        sendFlightResult(isSmartReflight, flightType)
        // This runs even when sendFlightResult returned early for the comparison view.
        selectTabForType(flightType)
    }

    fun navigateToNext() {
        // Nothing is tracked in the complete-data flow. For a return flight, the return model goes
        // in the first argument.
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
        val depTrip = departFlight?.tripDetailModelViews?.firstOrNull()
        val retTrip = returnFlight?.tripDetailModelViews?.firstOrNull()

        // The return trip is logged when present; otherwise the depart trip is logged. Passenger
        // counts always come from departFlight. Check-in and check-out, and the depart and return
        // dates, all come from the same trip's depart and arrive dates.
        retTrip?.let {
            AppsFlyerEventLogger.logFlightContentView(
                contentId = it.flightNumber,
                flightCheckIn = DateHelper.dateParseToString(it.departDate, "yyyy-MM-dd"),
                flightCheckOut = DateHelper.dateParseToString(it.arriveDate, "yyyy-MM-dd"),
                flightDepartDate = DateHelper.dateParseToString(it.departDate, "yyyy-MM-dd"),
                flightReturnDate = DateHelper.dateParseToString(it.arriveDate, "yyyy-MM-dd"),
                flightPrice = it.airline?.priceAdult.longOrZero.toDouble(),
                flightDepartCode = it.departAirport?.code.orEmpty(),
                flightDestinationCode = it.arrivalAirport?.code.orEmpty(),
                flightAdultNum = departFlight?.adultNum.intOrZero,
                flightChildNum = departFlight?.childNum.intOrZero,
                flightInfantNum = departFlight?.infantNum.intOrZero,
                flightClass = it.flightClass
            )
        } ?: run {
            depTrip?.let {
                AppsFlyerEventLogger.logFlightContentView(
                    contentId = depTrip.flightNumber,
                    flightCheckIn = DateHelper.dateParseToString(depTrip.departDate, "yyyy-MM-dd"),
                    flightCheckOut = DateHelper.dateParseToString(depTrip.arriveDate, "yyyy-MM-dd"),
                    flightDepartDate = DateHelper.dateParseToString(depTrip.departDate, "yyyy-MM-dd"),
                    flightReturnDate = DateHelper.dateParseToString(depTrip.arriveDate, "yyyy-MM-dd"),
                    flightPrice = depTrip.airline?.priceAdult.longOrZero.toDouble(),
                    flightDepartCode = depTrip.departAirport?.code.orEmpty(),
                    flightDestinationCode = depTrip.arrivalAirport?.code.orEmpty(),
                    flightAdultNum = departFlight?.adultNum.intOrZero,
                    flightChildNum = departFlight?.childNum.intOrZero,
                    flightInfantNum = departFlight?.infantNum.intOrZero,
                    flightClass = depTrip.flightClass
                )
            }
        }
    }
}
