package app.ui.bustripcontract

/**
 * Each step method takes a View visibility constant and a drawable resource id. The presenter
 * calls step n for the option at index n.
 */
interface BusTripDetailContract {

    /**
     * Show first step booking detail.
     */
    fun showFirstStep(contentIconVisibility: Int, stepTitle: String,
                      description: String, backgroundResId: Int)

    /**
     * Show second step booking detail.
     */
    fun showSecondStep(contentIconVisibility: Int, stepTitle: String,
                       description: String, backgroundResId: Int)

    /**
     * Show third step booking detail.
     */
    fun showThirdStep(contentIconVisibility: Int, stepTitle: String,
                      description: String, backgroundResId: Int)

    /**
     * Show fourth step booking detail.
     */
    fun showFourthStep(contentIconVisibility: Int, stepTitle: String,
                       description: String, backgroundResId: Int)

    /**
     * Show flight international.
     */
    fun showInternationalFlight()

    /**
     * Show exotic destination.
     */
    fun showExoticDestination(destination: String, airportTerminalCode: String)

    /**
     * Set origin.
     */
    fun setOriginName(origin: String)

    /**
     * Set origin address.
     */
    fun setOriginAddress(address: String)
}
