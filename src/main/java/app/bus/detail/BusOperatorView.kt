/*
 * Display callbacks that a presenter uses to fill in the bus operator screen.
 */
package app.bus.detail

interface BusOperatorView {

    fun showLogo(logo: String)

    fun showNameAndType(name: String, type: String)

    fun showFacilitiesVisibility(visibility: Int)

    fun setContainerVisibility(visibility: Int)
}
