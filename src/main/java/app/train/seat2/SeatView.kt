/*
 * Contract for a train seat-selection screen. It covers loading and empty states, order and
 * seat-map display, wagon and passenger lists, selection reset and index, titles, counts and
 * messages. The three fetch methods each take a dialog model and a no-argument onDismissListener
 * function.
 */
package app.train.seat2

import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import app.dialog2.GeneralDialogModelView
import train.seat.TrainSeatMap

interface SeatView {
    fun showLoading()
    fun hideLoading()
    fun showOrderDetail(model: TrainOrderDetailModelView?)
    fun showEmptyState()
    fun showOrder(trainSeatMap: TrainSeatMap)
    fun showWagons(wagons: List<TrainSeatMap.Wagon>)
    fun showSeatInfo(seatMap: String, wagonName: String)
    fun showErrorMessage(message: String)
    fun clearSelection()
    fun showSeatCount(count: Int)
    fun showPassengers(passengers: List<PassengerModelView>, isByTicketSelected: Boolean)
    fun setSelectedIndex(selectedIndex: Int)
    fun showTitle(title: String)
    fun showSubtitle(s: String)
    fun fetchSeatMap(item: GeneralDialogModelView, onDismissListener: () -> Unit)
    fun fetchReturnSeats(item: GeneralDialogModelView, onDismissListener: () -> Unit)
    fun showWarning(message: String)
    fun fetchDepartSeats(item: GeneralDialogModelView, onDismissListener: () -> Unit)
    fun showNotice(message: String)
}
