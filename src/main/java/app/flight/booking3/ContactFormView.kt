package app.flight.booking3

/**
 * Contact details carry a separate country code; passenger details take the phone number whole.
 */
interface ContactFormView {
    fun showContactDetails(fullName: String, email: String, countryCode: String, phoneNumber: String)

    fun showPassengerDetails(firstName: String, familyName: String, email: String, phoneNumber: String)

    fun showMessage(message: String)
}
