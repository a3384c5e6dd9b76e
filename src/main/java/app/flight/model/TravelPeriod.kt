/*
 * Holds an optional start and end date with their display labels, serializable as one object.
 */
package app.flight.model

import java.io.Serializable
import java.util.Calendar

class TravelPeriod: Serializable {
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var startLabel: String? = null
    var endLabel: String? = null
}
