/*
 * Mutable serializable contact with nullable phone number and full name.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightContactModelView : Serializable{

    var phoneNumber: String? = ""
    var fullName: String? = ""
}
