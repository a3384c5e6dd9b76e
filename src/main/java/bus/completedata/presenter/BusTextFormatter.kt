/*
 * Turns bus trip and order models into display strings for a trip summary, such as a long
 * departure date, a passenger count and a departure-to-arrival time range. Dates are formatted
 * through DateHelper with fixed patterns, and pick points are labelled by the private
 * formatPointName.
 */
package bus.completedata.presenter

import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusTextFormatter {

    fun formatDepartDate(busTripDetailModelView: BusTripDetailModelView): String {
        val departDate = DateHelper.dateParseToString(busTripDetailModelView.departDate,"EEEE, d MMMM yyyy")
        return "${departDate}"

    }

    fun formatPassengerCount(busOrderDetailModelView: BusOrderDetailModelView): String {
        val tripSearch = busOrderDetailModelView.tripSearch
        return "${tripSearch?.adultNumber} Orang"
    }

    /**
     * The depart and arrival models are separate, so a range can span two trip legs, e.g. "08.30
     * (A) - 14.00 (B)".
     */
    fun formatTripTimeRange(
        busTripDetailModelViewDepart: BusTripDetailModelView,
        busTripDetailModelViewArrival: BusTripDetailModelView,
        departPoint: PickPointModelView?,
        arrivalPoint: PickPointModelView?
    ): String {
        // The start time comes from the depart model's departDate and the end time from the
        // arrival model's arriveDate, both shown as hours and minutes.
        val departDate = DateHelper.dateParseToString(busTripDetailModelViewDepart.departDate,"HH.mm")
        val arriveDate = DateHelper.dateParseToString(busTripDetailModelViewArrival.arriveDate,"HH.mm")
        val departPointName = formatPointName(departPoint)
        val arrivalPointName = formatPointName(arrivalPoint)
        return "$departDate ($departPointName) - $arriveDate ($arrivalPointName)"

    }


    /**
     * A CITY-type point is labelled by its own name; any other point is labelled by the name of
     * its city, and a null point or city yields an empty string.
     */
    private fun formatPointName(point: PickPointModelView?): String {
        return if (point?.type == "CITY") {
            // Smart cast applies here because a null point cannot have type equal to "CITY".
            point.name
        }else {
            point?.city?.name ?: ""
        }
    }

}
