package app.flight.details

import android.view.View
import app.databinding.FlightItemBinding
import flight2.DeviceQuery.RefundPolicy
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.stringToIntOrZero
import com.valteria.android.presentation.model.flight.CodeShare
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every view call goes through detailView?., so a null view turns binding into a no-op.
 */
class FlightDetailPresenter(private var detailView: FlightDetailView?) {
    @Inject
    lateinit var flightDetailsLogic: FlightDetailsLogic

    init {
        // Injection must run here, because reading the lateinit flightDetailsLogic before it is
        // set throws.
        AppController.appComponent.inject(this)
    }

    /**
     * For example, "ABC" becomes "(ABC)", while an empty code stays empty so no bare parentheses
     * appear.
     */
    fun formatAirportCode(airportCode: String): String =
        if (airportCode.isNotEmpty()) "($airportCode)" else ""

    fun getInfoVisibility(information: String): Int =
        if (information.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Method for binding operated by info
     *
     * @param binding FlightItemBinding
     * @param tri Whole Flight Item
     * @param trip Trip Detail inside Flight
     */
    fun bindOperatedBy(binding: FlightItemBinding, tri: FlightItemModelView?, trip: FlightTripDetailModelView?) {
        when (CodeShare.determineCodeshareFromAirline(tri)) {
            CodeShare.FULLY, CodeShare.PARTIAL -> {
                // This is shown only for FULLY or PARTIAL codeshare when the operator name differs
                // from the airline name. Other cases leave the view untouched.
                if (tri?.airline?.name != trip?.airline?.operatedBy)
                    detailView?.showOperatedBy(binding,
                            AppController.instance.getString(R.string.flight_trip_fully_operated_by, trip?.airline?.operatedBy))
            }
            else -> {
            }
        }
    }

    /**
     * Method for binding flight tags
     *
     * @param binding FlightItemBinding
     * @param tri Whole Flight Item
     * @param trip Trip Detail inside Flight
     * @param index Trip Detail position inside list
     */
    fun bindFlightItem(binding: FlightItemBinding, tri: FlightItemModelView?, trip: FlightTripDetailModelView?, index: Int, isCancelled: Boolean) {

        bindLuggage(binding, tri, trip, index)

        bindRefundStatus(binding, tri?.refundableStatus, isCancelled)

        bindFlightStatus(binding, trip)

        // A null promo list counts as zero and hides the tags.
        if (tri?.specialPromoTagModelView?.size.intOrZero() > 0) {
            detailView?.showPromoTags(binding)
        } else {
            detailView?.hidePromoTags(binding)
        }
    }

    /**
     * Method for flight summary responsible for duration, totalPax and departDate
     *
     * @param tripDetailModels View object of trip detail
     * @param tripDetailModelViews View object of Departure
     * @param binding FlightItemBinding
     *
     */
    fun bindSummary(tripDetailModels: FlightItemModelView?, tripDetailModelViews: FlightTripDetailModelView?, binding: FlightItemBinding) {
        val duration = flightDetailsLogic.formatTransportDuration(
                tripDetailModelViews?.duration.orEmpty()
        )
        // For example, 2 adults, 1 child and 0 infants give "3 " plus the passenger word. Null
        // counts add nothing.
        val totalPax = "${tripDetailModels?.adultNum.intOrZero() + tripDetailModels?.childNum.intOrZero() + tripDetailModels?.infantNum.intOrZero()} " + AppController.instance.getString(R.string.transport_order_passenger_passenger)

        // The pattern gives the full weekday, the unpadded day, the full month name and a
        // four-digit year.
        val departDate = DateHelper.dateParseToString(tripDetailModelViews?.departDate, "EEEE, d MMMM yyyy")
        detailView?.showSummary(binding, duration, totalPax, departDate)
    }

    /**
     * Method for binding luggage info
     *
     * @param binding FlightItemBinding
     * @param tri Whole Flight Item
     * @param trip Trip Detail inside Flight
     * @param index Trip Detail position inside list
     */
    private fun bindLuggage(binding: FlightItemBinding, tri: FlightItemModelView?, trip: FlightTripDetailModelView?, index: Int) {
        var baggageFacility = flightDetailsLogic.getBaggageFacility(tri, trip, index)

        // Order matters: a trip that has luggage never reaches the pieces checks.
        if (flightDetailsLogic.hasLuggage(trip, tri?.smartInfoItemModelView)) {
            detailView?.showLuggageInfo(binding, R.string.flight_is_luggage_available, baggageFacility)
        } else if (flightDetailsLogic.hasPieces(trip, tri?.smartInfoItemModelView)) {
            if (flightDetailsLogic.hasPiecesWeight(trip)) {
                detailView?.showLuggageInfo(binding, R.string.flight_is_pieces_weight_available, baggageFacility)
            } else {
                detailView?.showLuggageInfo(binding, R.string.include_luggage_pieces, baggageFacility)
            }
        } else {
            detailView?.showLuggageInfo(binding, R.string.flight_no_luggage, baggageFacility)
        }
    }

    /**
     * Method for binding flight status
     *
     * @param binding FlightItemBinding
     * @param trip Trip Detail inside Flight
     */
    private fun bindFlightStatus(binding: FlightItemBinding, trip: FlightTripDetailModelView?) {
        if (flightDetailsLogic.hasMeal(trip)) {
            detailView?.showFlightDirect(binding)
        } else {
            detailView?.showFlightConnecting(binding)
        }
    }

    /**
     * Method for binding refund status
     *
     * @param binding FlightItemBinding
     * @param refundableStatus Refund status of the flight
     * @param isFlightCancelled Whether the flight is cancelled
     */
    private fun bindRefundStatus(binding: FlightItemBinding, refundableStatus: RefundPolicy?, isFlightCancelled: Boolean) {
        // Cancellation overrides any refund status. A null or other status is shown as
        // non-refundable.
        if (isFlightCancelled) {
            detailView?.showFlightCancelled(binding)
        } else {
            when (refundableStatus) {
                RefundPolicy.REFUNDABLE -> {
                    detailView?.showRefundable(binding)
                }
                RefundPolicy.NON_REFUNDABLE -> {
                    detailView?.showNonRefundable(binding)
                }
                else -> {
                    detailView?.showNonRefundable(binding)
                }
            }
        }
    }

    /**
     * Method for binding everything concern Stop over
     *
     * @param binding FlightItemBinding
     * @param trip Trip Detail inside Flight
     */
    fun bindStopOver(binding: FlightItemBinding, trip: FlightTripDetailModelView?) {
        if (flightDetailsLogic.hasStopOverInfo(trip)) {
            // If hasStopOverInfo is true but stopInfo is null, neither show nor hide is called.
            trip?.stopInfo?.let {
                detailView?.showStopOverInfo(
                        binding,
                        formatAirportCode(it.airportCode),
                        flightDetailsLogic.formatDurationMinutes(
                                it.durationMinutes.stringToIntOrZero()
                        ),
                        it
                )
            }
        } else {
            detailView?.hideStopOverInfo(binding)
        }
    }

    /**
     * Method for binding everything concern Layover/Transit
     *
     * @param tri Whole Flight Item
     * @param trip Trip Detail inside Flight
     * @param index Trip Detail position inside list
     * @param binding FlightItemBinding
     */
    fun bindTransit(tri: FlightItemModelView?, trip: FlightTripDetailModelView?, index: Int, binding: FlightItemBinding) {
        // The first segment has no earlier arrival, so index 0 always hides the transit info.
        if (index > 0) {
            val layoverDuration = getLayoverDuration(trip, tri, index)
            val flightTransitWording = getTransitWording(tri, index)
            detailView?.showTransitInfo(binding, flightTransitWording, layoverDuration)
        } else {
            detailView?.hideTransitInfo(binding)
        }
    }

    /**
     * Method for layover duration
     *
     * @param tripDetail Trip Detail inside list
     * @param tri Whole Flight Item
     * @param index Trip Detail position inside list
     */
    private fun getLayoverDuration(tripDetail: FlightTripDetailModelView?, tri: FlightItemModelView?, index: Int): String {
        val transitSize = tri?.tripDetailModelViews?.size.intOrZero()
        var layover = ""
        // The layover runs from the previous segment's arrival (index - 1) to this segment's
        // departure.
        if (!tri?.tripDetailModelViews?.isEmpty().orFalse() && flightDetailsLogic.isValidIndex(index - 1, transitSize)) {
            val tripDetailList = tri?.tripDetailModelViews?.get(index - 1)
            val departDate = tripDetail?.departDate
            val arriveDate = tripDetailList?.arriveDate

            if (arriveDate != null && departDate != null) {
                val diff = departDate.time - arriveDate.time

                val diffHours = TimeUnit.MILLISECONDS.toHours(diff).toString()
                // This is the minute remainder after whole hours, e.g. a 150-minute gap gives
                // diffHours "2" and diffMinutes "30".
                val diffMinutes = (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))).toString()

                val isDateAfter = flightDetailsLogic.isDateAfter(departDate, arriveDate)
                val daysBetween = flightDetailsLogic.daysBetween(departDate, arriveDate)

                // The day-change suffix is built first and appended after the time text.
                if (isDateAfter) layover = AppController.instance.getString(R.string.flight_transit_plus_day, daysBetween)
                // Under one hour the hour part is dropped, e.g. 45 minutes gives "45 " plus the
                // minute word. The text ends with a space when there is no day suffix.
                layover = if (diffHours.equals("0", true)) {
                    diffMinutes + " " +
                            AppController.instance.getString(R.string.minute_id).plus(" ").plus(layover)
                } else {
                    diffHours + " " +
                            AppController.instance.getString(R.string.hour_id).plus(" ").plus(diffMinutes).plus(" ").plus(AppController.instance.getString(R.string.minute_id)).plus(" ").plus(layover)
                }
            }
        }
        // This stays empty when there is no previous segment or either date is null.
        return layover
    }

    /**
     * Method for transit wording
     *
     * @param tri Whole Flight Item
     * @param index Trip Detail position inside list
     */
    private fun getTransitWording(tri: FlightItemModelView?, index: Int): String {
        val transitSize = tri?.tripDetailModelViews?.size.intOrZero()
        var transitDetail = ""
        if (!tri?.tripDetailModelViews?.isEmpty().orFalse() && flightDetailsLogic.isValidIndex(index - 1, transitSize)) {
            val transitCityName: String
            val transitAirportCode: String
            transitCityName = tri?.tripDetailModelViews?.get(index - 1)?.arrivalAirport?.cityName.orEmpty()
            transitAirportCode = tri?.tripDetailModelViews?.get(index - 1)?.arrivalAirport?.code.orEmpty()
            transitAirportCode?.let {
                // Without an airport code the inner transit-at text stays empty, but the outer
                // wording still wraps it.
                if (it != "") transitDetail = AppController.instance.getString(R.string.flight_transit_at, transitCityName, formatAirportCode(it))

                transitDetail = AppController.instance.getString(R.string.flight_transit_wording, transitDetail)
            }
        }
        return transitDetail
    }

    /**
     * Method for showing disclaimer
     *
     * @param binding FlightItemBinding
     * @param showDisclaimer Determine whether to show the disclaimer or not
     */
    fun bindDisclaimer(binding: FlightItemBinding, showDisclaimer: Boolean) {
        // A false flag never hides a disclaimer that was already shown.
        if (showDisclaimer) {
            detailView?.showDisclaimer(binding)
        }
    }

    fun formatDuration(duration: String): String? {
        val result = flightDetailsLogic.formatTransportDuration(duration)
        return result
    }
}
