/*
 * Serializable record of one medical kit's name, price and count.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightMedicalKitModelView(
    val medicalKitName: String,
    val price: Double,
    val count: Int
) : Serializable
