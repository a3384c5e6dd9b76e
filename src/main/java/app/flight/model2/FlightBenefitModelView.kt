/*
 * Immutable value pairing an airline name and logo with baggage text and a meal flag.
 */
package app.flight.model2

data class FlightBenefitModelView(
    val airlineName: String,
    val airlineLogo: String,
    val baggage: String,
    val isMeal: Boolean
)
