/*
 * Requests a flight's cancellation policy by turning the request fields into a query on a fixed
 * policy URL and sending a GET with no per-call headers. The result is delivered on the Android
 * main thread to every registered observer through notifySuccess or notifyError. The Disposable of
 * each request is tracked so that dispose() can cancel pending calls.
 */
package app.flight.policy

import api.base.BaseServiceAPI
import flight.policy.FlightCancellationPolicyRequest
import flight.policy.FlightPolicyResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FlightPolicyRepository(
    private val api: FlightPolicyApi
) : BaseServiceAPI(), FlightPolicyView {

    private var observers: MutableSet<Observer<FlightPolicyResponse>> = mutableSetOf()
    private var disposables = CompositeDisposable()
    private var url = "https://apix.travelsite.example/flight-search/flight/v2/policy"

    override fun requestCancellationPolicy(flightCancellationPolicyRequest: FlightCancellationPolicyRequest) {
        // Each call builds a fresh URL from its request, and the url field itself is not
        // reassigned, so calls do not affect one another.
        val requestUrl = buildPolicyUrl(request = flightCancellationPolicyRequest)

        val disposable = api.fetchPolicy(
            url = requestUrl
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> notifySuccess(response = result) }, { error -> notifyError(error = error) })
        // Tracking the request lets dispose() cancel it if it has not finished.
        disposables.add(disposable)
    }

    override fun addObserver(observer: Observer<FlightPolicyResponse>) {
        observers.add(observer)
    }

    /**
     * clear() cancels pending requests but keeps the composite reusable for later calls.
     */
    override fun dispose() {
        disposables.clear()
    }

    private fun buildPolicyUrl(request: FlightCancellationPolicyRequest): String {
        // hashMapOf keeps no insertion order, so the parameters may reach buildQueryString in an
        // order other than the one listed here.
        val params = hashMapOf(
            "airlineCode" to request.airlineCode,
            "cabinClassKey" to request.cabinClassKey,
            "isInternational" to request.isInternational,
            "flightNumber" to request.flightNumber,
            "from" to request.from,
            "to" to request.to,
            "departureDate" to request.departureDate,
            "departureTime" to request.departureTime,
            "flightId" to request.flightId,
            "flightKey" to request.flightKey,
            "isSmart" to request.isSmart
        )

        return buildQueryString(url, params)
    }

    /**
     * Forwards the response to each observer in turn. With no observers registered, forEach does
     * nothing.
     */
    fun notifySuccess(response: FlightPolicyResponse) {
        observers.forEach { it.onNext(response) }
    }

    fun notifyError(error: Throwable) {
        observers.forEach { it.onError(error) }
    }
}
