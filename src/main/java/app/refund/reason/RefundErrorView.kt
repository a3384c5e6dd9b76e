/*
 * Screen callbacks that show an error message on the depart or return section.
 */
package app.refund.reason

interface RefundErrorView {
    fun showDepartError(message: String)
    fun showReturnError(message: String)
}
