/*
 * Serializable contact entry holding a name and a code, both empty by default.
 */
package booking

class ContactDetails : java.io.Serializable {
    var name: String? = ""
    var code: String? = ""
}
