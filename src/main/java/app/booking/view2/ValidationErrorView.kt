package app.booking.view2

/**
 * View for a bus trip's refund and reschedule policy cards, driven by BusTripPresenter. Each card
 * is shown either active (tappable, opening its terms) or inactive, with the operator's wording.
 */
interface ValidationErrorView {

    /**
     * Active reschedule card with the given wording.
     */
    fun showEmailError(rescheduleInfo: String)

    /**
     * Inactive reschedule card with the given wording.
     */
    fun showNameError(rescheduleInfo: String)

    /**
     * Active refund card with the given wording.
     */
    fun showPhoneError(refundInfo: String)

    /**
     * Inactive refund card with the given wording.
     */
    fun showDateError(refundInfo: String)

    /**
     * Opens the operator's refund terms.
     */
    fun showPairError(operator: String, policy: String)

    /**
     * Opens the operator's reschedule terms.
     */
    fun showFieldError(operator: String, policy: String)
}
