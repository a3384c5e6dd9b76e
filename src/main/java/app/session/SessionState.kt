/*
 * Serializable user session data with empty strings, false flags and a birth date defaulting to
 * the moment of creation.
 */
package app.session

import java.io.Serializable
import java.util.Date

class SessionState : Serializable {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
    var birthDate: Date = Date()
    var isVerified: Boolean = false
    var isActive: Boolean = false
    var isRemembered: Boolean = false
}
