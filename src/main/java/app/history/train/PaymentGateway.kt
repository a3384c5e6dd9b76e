package app.history.train

import app.booking.state.TrainBookingDraft
import jy.t_2
import jy.v_2

/**
 * Fetch and subscribe both carry TrainBookingDraft as the booking state.
 */
interface PaymentGateway {

    fun fetchStatus(id: String): t_2<TrainBookingDraft>

    fun subscribe(subscriber: v_2<TrainBookingDraft>)

    fun refresh()

    fun saveState(id: String, phone: String)
}
