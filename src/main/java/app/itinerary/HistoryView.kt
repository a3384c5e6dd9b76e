/*
 * Screen callbacks that HistoryTabPresenter calls for its login, refund and tab states.
 */
package app.itinerary

interface HistoryView {
    fun showLoginRequired()
    fun showNoBookings()
    fun showRefundTab()
    fun showCompletedTab()
    fun showOtherTab()
    fun showRefundPrompt()
}
