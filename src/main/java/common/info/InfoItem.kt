/*
 * Serializable, read-only holder of a title, a description and a highlighted flag.
 */
package common.info

import java.io.Serializable

class InfoItem(
    title: String,
    description: String,
    val highlighted: Boolean
) : Serializable {

    val title: String
    val description: String

    init {
        this.title = title
        this.description = description
    }
}
