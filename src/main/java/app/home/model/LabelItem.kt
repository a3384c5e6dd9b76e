/*
 * Mutable, serializable label with subtitle and icon URL, all nullable.
 */
package app.home.model

import java.io.Serializable

class LabelItem : Serializable {
    var label: String? = ""
    var subtitle: String? = ""
    var iconUrl: String? = ""
}
