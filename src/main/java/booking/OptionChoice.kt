/*
 * Serializable option with a label, description and selected flag, unselected at first.
 */
package booking

class OptionChoice : java.io.Serializable {
    var label: String? = ""
    var selected: Boolean = false
    var description: String? = ""
}
