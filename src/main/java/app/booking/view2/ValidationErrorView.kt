package app.booking.view2

/**
 * Validation error interface for common validation error display.
 */
interface ValidationErrorView {

    /**
     * Shows name validation error.
     * @param nameField The name field identifier
     * @param errorMessage The error message to display
     */
    fun showNameError(nameField: String, errorMessage: String?)

    /**
     * Shows email validation error.
     * @param emailField The email field identifier
     * @param errorMessage The error message to display
     */
    fun showEmailError(emailField: String, errorMessage: String?)

    /**
     * Shows phone validation error.
     * @param errorMessage The error message to display
     */
    fun showPhoneError(errorMessage: String?)

    /**
     * Shows date validation error.
     * @param errorMessage The error message to display
     */
    fun showDateError(errorMessage: String?)

    /**
     * Shows passport validation error.
     * @param errorMessage The error message to display
     */
    fun showPassportError(errorMessage: String?)

    /**
     * Shows country validation error.
     * @param errorMessage The error message to display
     */
    fun showCountryError(errorMessage: String?)
}
