/*
 * Defines how a train booking draft is fetched as a Single, observed, refreshed and saved by id
 * and phone.
 */
package app.history.train

import app.booking.state.TrainBookingDraft
import io.reactivex.Single
import io.reactivex.SingleObserver

interface PaymentGateway {

    fun fetchStatus(id: String): Single<TrainBookingDraft>

    fun subscribe(subscriber: SingleObserver<TrainBookingDraft>)

    fun refresh()

    fun saveState(id: String, phone: String)
}
