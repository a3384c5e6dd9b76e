/*
 * Contract for a source that pushes lists of best-price calendar items to registered observers
 * once a load is requested, and that can be cancelled.
 */
package bestprice

import app.flight.model.BestPriceCalendarItem
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import io.reactivex.Observer

interface BestPriceCalendarSource {
    fun addObserver(observer: Observer<List<BestPriceCalendarItem>>)
    fun removeObserver(observer: Observer<List<BestPriceCalendarItem>>)
    fun loadBestPrices(request: FlightBestPriceCalendarRequest)
    fun cancel()
}
