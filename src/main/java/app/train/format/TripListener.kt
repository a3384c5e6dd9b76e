package app.train.format

/**
 * Callbacks for trip selection, trip changes and picked dates, all passing strings.
 */
interface TripListener {
    fun onTripSelected(tripId: String, origin: String, destination: String)
    fun onTripChanged(tripId: String, origin: String, destination: String)
    fun onDateSelected(date: String)
}
