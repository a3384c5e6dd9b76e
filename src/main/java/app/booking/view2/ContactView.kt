/*
 * Receives ContactPresenter's resolved contact name and HTML contact summary.
 */
package app.booking.view2

interface ContactView {
    fun showContactName(contactName: String)
    fun showContactSummary(contactSummary: String)
}
