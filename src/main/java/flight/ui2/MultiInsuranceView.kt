/*
 * Callbacks a presenter uses to add an insurance row, either with or without a clickable URL.
 */
package flight.ui2

interface MultiInsuranceView {
    fun showInsuranceWithoutLink(insuranceWording: Array<String>, canShowTripCare: Boolean)
    fun showInsuranceWithLink(
        insuranceWording: Array<String>,
        url: String,
        canShowTripCare: Boolean
    )
}
