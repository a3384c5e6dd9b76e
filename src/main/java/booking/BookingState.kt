/*
 * Serializable booking holder with items, contact, reference, comment and trip type, defaulting to
 * international flight.
 */
package booking

import com.valteria.android.helpers.DestinationType

class BookingState : java.io.Serializable {
    var items: OptionGroup? = OptionGroup()
    var contact: ContactDetails? = ContactDetails()
    var reference: String? = ""
    var comment: String? = ""
    var tripType: DestinationType = DestinationType.FLIGHT_INTERNATIONAL
}
