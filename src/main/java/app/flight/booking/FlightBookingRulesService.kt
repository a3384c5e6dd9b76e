/*
 * Keeps a set of observers and sends the result of each rules request to all of them. Every
 * fetchRules call adds one more subscription to a shared CompositeDisposable, and clear drops the
 * ones still running.
 */
package app.flight.booking

import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the passenger form rules of a booking; each answer or error reaches every observer on the
 * main thread.
 */
class FlightBookingRulesService(private val api: FlightBookingRulesApi) : FlightBookingRulesRepository {

    /**
     * Being a set, an observer that is added twice is kept once and gets each answer once.
     */
    private val observers = mutableSetOf<Observer<FlightBookingRulesModelResponse>>()
    private val disposables = CompositeDisposable()

    override fun addObserver(observer: Observer<FlightBookingRulesModelResponse>) {
        observers.add(observer)
    }

    override fun fetchRules(request: FlightBookingRulesModelRequest) {
        // Calls are not merged: two quick requests produce two answers, delivered in the order
        // they arrive.
        disposables.add(
            api.fetchRules(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rules -> observers.forEach { it.onNext(rules) } }, { error -> observers.forEach { it.onError(error) } })
        )
    }

    override fun clear() {
        // clear, unlike dispose, leaves the composite usable, so later fetchRules calls still work
        // and the observers stay registered.
        disposables.clear()
    }
}
