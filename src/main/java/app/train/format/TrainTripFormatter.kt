/*
 * Turns train trip and order view models into display strings, with DateHelper formatting dates;
 * every input is nullable and read through safe calls.
 */
package app.train.format

import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

class TrainTripFormatter {

    fun formatDepartDate(data: TrainTripDetailModelView?): String {
        return DateHelper.dateParseToString(data?.departDate, "EEEE, d MMMM yyyy")
    }

    fun formatPassengerSummary(trainDetail: TrainOrderDetailModelView?): String {
        // The adult count always appears, as zero when missing; child and infant parts are added
        // only when above zero, so 2 adults and 1 infant give "2 Dewasa, 1 Bayi".
        var summary = "${trainDetail?.tripSearch?.adultNumber.intOrZero()} Dewasa"
        if (trainDetail?.tripSearch?.childNumber.intOrZero() > 0) {
            summary += ", ${trainDetail?.tripSearch?.childNumber} Anak anak"
        }
        if (trainDetail?.tripSearch?.infantNumber.intOrZero() > 0) {
            summary += ", ${trainDetail?.tripSearch?.infantNumber} Bayi"
        }
        return summary
    }

    /**
     * Departure comes from data and arrival from trip, which may be different legs; a null station
     * code prints as "null".
     */
    fun formatRouteTimes(data: TrainTripDetailModelView?, trip: TrainTripDetailModelView?): String {
        val departTime = DateHelper.dateParseToString(data?.departDate, "HH.mm")
        val departCode = data?.departStation?.code
        val arriveTime = DateHelper.dateParseToString(trip?.arriveDate, "HH.mm")
        val arriveCode = trip?.arrivalStation?.code
        return "$departTime ($departCode) - $arriveTime ($arriveCode)"
    }

}
