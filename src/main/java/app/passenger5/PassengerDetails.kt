/*
 * Holds one passenger's contact and identity fields as nullable strings, each starting empty, and
 * is serializable.
 */
package app.passenger5

import java.io.Serializable

class PassengerDetails : Serializable {
    var phone: String? = ""
    var firstName: String? = ""
    var title: String? = ""
    var countryCode: String? = ""
    var birthDate: String? = ""
    var idNumber: String? = ""
    var nationality: String? = ""
    var email: String? = ""
}
