/*
 * Display callbacks that CancellationPolicyPresenter invokes to render one cancellation-policy
 * page, one per section.
 */
package app.flight.details

interface CancellationPolicyView {
    fun showPolicies(policies: List<String>)
    fun showMultipleAirlines()
    fun showAirlineName(name: String, visibility: Int)
    fun showAirports(departAirportCode: String, arrivalAirportCode: String)
    fun showAirlineLogo(logo: String)
}
