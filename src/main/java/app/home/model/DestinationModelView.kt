/*
 * Holds one destination's id, name and photo, with the id serving as its identifier.
 */
package app.home.model

import util.Identified
import java.io.Serializable

class DestinationModelView(
    val destinationId: String,
    val destinationName: String,
    val destinationPhoto: String
) : Serializable, Identified {

    override fun getIdentifier(): String {
        return destinationId
    }
}
