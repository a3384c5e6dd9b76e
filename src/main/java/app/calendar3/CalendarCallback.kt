/*
 * Defines the callbacks a calendar date picker reports through: date range, step, selected range,
 * loading, messages, dialogs and hotel search results.
 */
package app.calendar3

import hotel.deals.view.HotelSearchParams
import java.util.Date

interface CalendarCallback {
  fun setDateRange(type: Int, from: Date?, to: Date?)

  fun showResult(param: HotelSearchParams?)
  fun onStepChanged(step: Int)

  fun setSelectedRange(from: Int, to: Int)
  fun setLoading(isContentLoading: Boolean)
  fun showDialog(title: String, description: String)
  fun onMessage(msg: String)

  fun onDismiss()
  fun onCleared()
  fun onReset()
}
