/*
 * Sends one view call per passenger in list order, and uses the return-seat variant only when a
 * return seat number exists. Missing text fields become empty strings, and an empty list makes no
 * calls.
 */
package app.booking.view2

import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BaseComponent

class PassengerListPresenter(
		private var view: PassengerListView?
) : BaseComponent() {

	//region Private Functions

	private fun bindWithReturnSeat(passenger: PassengerModelView) {
		val title = passenger.title ?: ""
		val name = passenger.name ?: ""
		val passengerType = passenger.passengerType?.wording ?: ""
		val departSeatNumber = passenger.departSeatNumber ?: ""
		val returnSeatNumber = passenger.returnSeatNumber ?: ""
		view?.showPassengerWithReturn(title, name, passengerType, departSeatNumber, returnSeatNumber)

	}

	private fun bindDepartOnly(passenger: PassengerModelView) {
		val title = passenger.title ?: ""
		val name = passenger.name ?: ""
		val passengerType = passenger.passengerType?.wording ?: ""
		val departSeatNumber = passenger.departSeatNumber ?: ""
		view?.showDepartPassenger(title, name, passengerType, departSeatNumber)
	}

	//endregion

	//region Public Functions

	fun bindPassengers(passengersList: List<PassengerModelView>) {
		for (passenger in passengersList) {
			// A null or "" return seat shows the passenger with the depart seat only.
			if (passenger.returnSeatNumber.isNullOrEmpty()) {
				bindDepartOnly(passenger)
			}
			else {
				bindWithReturnSeat(passenger)
			}
		}
	}

	fun releaseView() {
		view = null
	}

	//endregion
}
