/*
 * Mutable, Serializable latitude and longitude pair; both start at 0.0.
 */
package app.base

import java.io.Serializable

class Coordinates : Serializable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
