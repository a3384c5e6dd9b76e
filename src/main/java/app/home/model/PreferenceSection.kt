/*
 * Mutable, serializable section holding a title, subtitle, tags and option strings.
 */
package app.home.model

import java.io.Serializable

class PreferenceSection : Serializable {
    var tags = mutableListOf<String>()
    var title: String? = ""
    var subtitle: String? = ""
    var options = mutableListOf<String>()
}
