/*
 * Presenter contract for fetching paged order histories and the latest departure, with one
 * settable and clearable observer for each request kind.
 */
package history

import app.booking.state.OrderPageState
import io.reactivex.SingleObserver

internal interface HistoryPresenter {
    fun fetchHistories(token: String, tab: String, page: Int)
    fun clearHistoryObserver()
    fun setFlightObserver(observer: SingleObserver<OrderPageState?>)
    fun clearFlightObserver()
    fun setHistoryObserver(observer: SingleObserver<OrderPageState>)
    fun fetchFlightLastDeparture(token: String)
}
