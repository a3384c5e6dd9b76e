package app.flight.policy

import flight.policy.FlightCancellationPolicyRequest
import flight.policy.FlightPolicyResponse
import jy.r_2

/**
 * Responses from requestCancellationPolicy go to every observer added with addObserver.
 */
interface FlightPolicyView {
    fun requestCancellationPolicy(flightCancellationPolicyRequest: FlightCancellationPolicyRequest)
    fun addObserver(observer: r_2<FlightPolicyResponse>)
    fun dispose()
}
