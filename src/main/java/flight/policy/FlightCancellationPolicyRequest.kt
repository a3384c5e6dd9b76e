/*
 * Carries the flight details needed to ask for a cancellation policy; being Serializable, it can
 * be put in an Android Intent or Bundle.
 */
package flight.policy

import java.io.Serializable

data class FlightCancellationPolicyRequest(
    val airlineCode: String,
    val cabinClassKey: String,
    val isInternational: String,
    val flightNumber: String,
    val from: String,
    val to: String,
    val departureDate: String,
    val departureTime: String,
    val flightId: String,
    val flightKey: String,
    val isSmart: Int

) : Serializable
