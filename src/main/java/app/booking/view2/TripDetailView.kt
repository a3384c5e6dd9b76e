package app.booking.view2

/**
 * Screen that shows one bus or train trip, as bound by TripDetailBinder: the operator icon first,
 * then the bus or the train fields. Times are already formatted as HH:mm.
 */
interface TripDetailView {
    fun setIcon(iconId: Int)

    fun showBusTrip(
        departTime: String,
        arrivalTime: String,
        durationHour: Int?,
        durationMinute: Int?,
        departArea: String,
        departPoint: String,
        arrivalArea: String,
        arrivalPoint: String,
        transportProvider: String,
        transportClass: String
    )

    fun showTrainTrip(
        departTime: String,
        arrivalTime: String,
        duration: String,
        departArea: String,
        departCode: String,
        departPoint: String,
        arrivalArea: String,
        arrivalCode: String,
        arrivalPoint: String,
        transportProvider: String,
        transportProviderNumber: String,
        transportClass: String
    )
}
