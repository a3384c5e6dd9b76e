/*
 * Contract for requesting a flight cancellation policy and receiving the result through RxJava
 * observers.
 */
package app.flight.policy

import flight.policy.FlightCancellationPolicyRequest
import flight.policy.FlightPolicyResponse
import io.reactivex.Observer

interface FlightPolicyView {
    fun requestCancellationPolicy(flightCancellationPolicyRequest: FlightCancellationPolicyRequest)
    fun addObserver(observer: Observer<FlightPolicyResponse>)
    fun dispose()
}
