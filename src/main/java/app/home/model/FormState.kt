/*
 * Mutable form fields; city, country and zip code are non-null, unlike the rest.
 */
package app.home.model

class FormState {
    var name: String? = ""
    var email: String? = ""
    var phone: String? = ""
    var address: String? = ""
    var city: String = ""
    var country: String = ""
    var zipCode: String = ""
    var rating: Int? = 0
    var note: String? = ""
}
