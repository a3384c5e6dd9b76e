/*
 * The presenter calls one of these methods per passenger, always passing non-null strings that are
 * empty when missing.
 */
package app.booking.view2

interface PassengerListView {

	//region Public Functions

	fun showPassengerWithReturn(
			title: String,
			name: String,
			passengerType: String,
			departSeatNumber: String,
			returnSeatNumber: String
	)

	fun showDepartPassenger(
			title: String,
			name: String,
			passengerType: String,
			departSeatNumber: String
	)

	//endregion
}
