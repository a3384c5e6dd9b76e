package app.flight.booking3

/**
 * The order confirmation: the depart leg goes to showContactDetails, the return leg of a round
 * trip to showPassengerDetails.
 */
interface ContactFormView {
    fun showContactDetails(airlines: String, cabins: String, date: String, route: String)

    fun showPassengerDetails(airlines: String, cabins: String, date: String, route: String)

    fun showMessage(message: String)
}
