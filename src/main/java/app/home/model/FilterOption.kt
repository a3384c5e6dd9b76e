/*
 * Mutable, serializable option with a selection flag, name and value.
 */
package app.home.model

import java.io.Serializable

class FilterOption : Serializable {
    var selected = false
    var name: String? = ""
    var value: String? = ""
}
