/*
 * Callbacks a date picker screen implements to show the chosen dates, its label and a list of
 * selectable dates, and to scroll that list.
 */
package app.bus.list

import app.session.SessionState
import java.util.Date

interface BusDatePickerView {
    fun showDepartDate(departDate: Date)
    fun showRoundTripDates(balikDate: Date, berangkatDate: Date)
    fun showReturnDateRange(departDate: Date, arrivalAt: String)
    fun refreshDates()
    fun showSelectLabel(label: String)
    fun showDateList(dates: List<SessionState>)
    fun scrollToSelectedDate(position: Int)

}
