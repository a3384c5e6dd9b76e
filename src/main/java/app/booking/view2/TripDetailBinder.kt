/*
 * Fills a trip-detail view from either a train segment or a bus segment. It formats the departure
 * and arrival times as HH:mm and sets the matching icon before handing the fields to the view.
 * Every view call is null-safe, so after detach the binder does nothing.
 */
package app.booking.view2

import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import app.core.BaseComponent

class TripDetailBinder(private var view: TripDetailView?) : BaseComponent() {

    private fun bindBusTrip(busTrip: BusTripDetailModelView) {
        // A date that cannot be formatted becomes an empty string, not null.
        val departDate = DateHelper.dateParseToString(busTrip.departDate, "HH:mm").orEmpty()
        val arrivalDate = DateHelper.dateParseToString(busTrip.arriveDate, "HH:mm").orEmpty()
        view?.setIcon(R.drawable.ic_bus)
        view?.showBusTrip(
                departDate,
                arrivalDate,
                busTrip.duration?.hour,
                busTrip.duration?.minute,
                busTrip.departPoint?.city?.name.orEmpty(),
                busTrip.departPoint?.name.orEmpty(),
                busTrip.arrivalPoint?.city?.name.orEmpty(),
                busTrip.arrivalPoint?.name.orEmpty(),
                busTrip.bus?.busOperator?.name.orEmpty(),
                busTrip.bus?.seatClass.orEmpty()
        )
    }

    private fun bindTrainTrip(trainTrip: TrainTripDetailModelView) {
        val departDate = DateHelper.dateParseToString(trainTrip.departDate, "HH:mm").orEmpty()
        val arrivalDate = DateHelper.dateParseToString(trainTrip.arriveDate, "HH:mm").orEmpty()

        view?.setIcon(R.drawable.ic_kai_logo)
        view?.showTrainTrip(
                departDate,
                arrivalDate,
                trainTrip.duration,
                trainTrip.departStation.area,
                trainTrip.departStation.code,
                trainTrip.departStation.name,
                trainTrip.arrivalStation.area,
                trainTrip.arrivalStation.code,
                trainTrip.arrivalStation.name,
                trainTrip.train.name,
                trainTrip.train.number,
                trainTrip.train.trainClassType?.name.orEmpty()
        )
    }

    fun bindTrip(trainTrip: TrainTripDetailModelView?, busTrip: BusTripDetailModelView?) {
        // When both segments are given, only the train segment is bound; when neither is given,
        // nothing happens.
        if (trainTrip != null) {
            bindTrainTrip(trainTrip)
        } else if (busTrip != null) {
            bindBusTrip(busTrip)
        }
    }

    fun detach() {
        // Dropping the reference turns later bind calls into no-ops.
        view = null
    }

}
