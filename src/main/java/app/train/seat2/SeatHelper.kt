/*
 * Seat-assignment helpers for a train trip, where a boolean picks the departure or return leg.
 * assignSeats runs each passenger through assignSeat to find anyone whose stored seat and wagon
 * match a seat-map entry, marks that seat, and returns the status it should take. The other
 * methods pick the leg's title and trip detail and say which statuses count as available. The
 * class keeps no state of its own.
 */
package app.train.seat2

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import train.seat.WagonSeat
import train.seat.TrainSeatMap

class SeatHelper {

    /**
     * Matches the passenger's seat and wagon text for the chosen leg against this seat, ignoring
     * case. On a match it sets selected and seatGroup on the seat itself and returns 2 for the
     * selected passenger or 3 for anyone else. Otherwise it returns the seat's status unchanged.
     */
    private fun assignSeat(
        newSeat: WagonSeat,
        tempPassengerModelView: PassengerModelView,
        currentWagon: TrainSeatMap.Wagon,
        equals: Boolean,
        index: Int,
        isByTicket: Boolean
    ): Int {
        var seatStatus = newSeat.seatStatus

        val seatNumber =
            if (isByTicket) tempPassengerModelView.departSeatNumber else tempPassengerModelView.returnSeatNumber

        val wagonName =
            if (isByTicket) tempPassengerModelView.departWagonDetails else tempPassengerModelView.returnWagonDetails

        // Name and number are joined with no separator, so name "A" and number 2 give "A2".
        val carname = "${currentWagon.trainCarName}${currentWagon.trainCarNo}"

        if (seatNumber.equals(newSeat.seatNo, ignoreCase = true) && wagonName.equals(carname, ignoreCase = true)) {
            seatStatus = if (equals) 2 else 3
            newSeat.selected = true
            newSeat.seatGroup = index
        }
        return seatStatus
    }

    fun getChooseTitle(isByTicketSelected: Boolean): String {
        return if (isByTicketSelected)
            AppController.instance.resources.getString(R.string.choose_title_depart)
        else
            AppController.instance.resources.getString(R.string.choose_title_return)
    }

    fun assignSeats(
        tempPassengerList: MutableList<PassengerModelView>,
        seatDetail: WagonSeat,
        wagonTrain: TrainSeatMap.Wagon,
        selectedIndex: Int,
        isByTicketSelected: Boolean
    ): Int {

        var status = seatDetail.seatStatus

        if (tempPassengerList.isNotEmpty()) {

            // status only changes when a passenger's stored seat matches this seat.
            // isSelected and seatGroup set by an earlier match remain on the seat.
            tempPassengerList.forEachIndexed { index, tempPassengerModelView ->

                val newStatus =
                    if (selectedIndex == index) {
                        // In this branch index equals selectedIndex, so both branches store the
                        // passenger's own position as seatGroup.
                        assignSeat(
                            newSeat = seatDetail,
                            tempPassengerModelView = tempPassengerModelView,
                            currentWagon = wagonTrain,
                            equals = true,
                            selectedIndex,
                            isByTicket = isByTicketSelected
                        )
                    } else {
                        assignSeat(
                            newSeat = seatDetail,
                            tempPassengerModelView = tempPassengerModelView,
                            currentWagon = wagonTrain,
                            equals = false,
                            index,
                            isByTicket = isByTicketSelected
                        )
                    }

                // If several passengers match, the last result that differs from the seat's stored
                // status wins.
                if (newStatus != seatDetail.seatStatus) status = newStatus

            }

        }

        return status

    }

    /**
     * Statuses 0, 2 and 3 count as available, and any other value does not.
     */
    fun isAvailableStatus(seatStatus: Int): Boolean {
        return (seatStatus == 0
                || seatStatus == 3
                || seatStatus == 2)
    }

    /**
     * Returns the first entry of the chosen leg's list, cast to TrainTripDetailModelView. If that
     * list is null or empty, it returns a new empty instance instead.
     */
    fun getTripDetail(isByTicketSelected: Boolean, tripModel: TripModelView): TrainTripDetailModelView {

        val trainTripDetailModelView = TrainTripDetailModelView()

        if (isByTicketSelected && !tripModel.departs.isNullOrEmpty()) {
            return tripModel.departs?.firstOrNull() as TrainTripDetailModelView
        } else if (!isByTicketSelected && !tripModel.returns.isNullOrEmpty()) {
            return tripModel.returns?.firstOrNull() as TrainTripDetailModelView
        }

        return trainTripDetailModelView
    }
}
