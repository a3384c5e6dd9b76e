/*
 * Serializable titled group whose option list reference is fixed but whose contents can change.
 */
package booking

class OptionGroup : java.io.Serializable {
    var title: String? = ""
    val options: MutableList<OptionChoice> = mutableListOf()
}
