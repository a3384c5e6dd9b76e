package bestprice

import app.flight.model.BestPriceCalendarItem
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import jy.r_2

/**
 * Results of loadBestPrices reach registered observers only; nothing is returned to the caller.
 */
interface BestPriceCalendarSource {
    fun addObserver(observer: r_2<List<BestPriceCalendarItem>>)
    fun removeObserver(observer: r_2<List<BestPriceCalendarItem>>)
    fun loadBestPrices(request: FlightBestPriceCalendarRequest)
    fun cancel()
}
