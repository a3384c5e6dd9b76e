/*
 * Receives from TermsPresenter the operator name with its route, and the refund or reschedule
 * terms text.
 */
package app.bus.refund

internal interface TermsView {

    fun showOperatorName(route: String, name: String)

    fun showRefundTerms(terms: String)

    fun showRescheduleTerms(terms: String)

}
