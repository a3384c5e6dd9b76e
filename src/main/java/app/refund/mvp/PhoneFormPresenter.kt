/*
 * Keeps the contact name and phone number for the refund phone form and pushes both to
 * PhoneFormView whenever setContact is called. validatePhoneNumber checks one number and reports
 * only the first rule it breaks through the view.
 */
package app.refund.mvp

import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.helpers.InputValidator

class PhoneFormPresenter(private var contract: PhoneFormView) : BaseComponent() {
    private var contactName: String = ""
    private var numberPhone: String = ""

    private fun isInvalidPhoneLength(phoneNumber: String): Boolean {
        // Lengths 9 through 15 pass, so an 8- or 16-character number is rejected.
        return phoneNumber.length < 9 || phoneNumber.length > 15
    }

    private fun pushPhoneForm() {
        contract.showContactName(contactName)
        contract.showPhoneNumber(numberPhone)
    }

    fun setContact(contactName: String, numberPhone: String) {
        this.contactName = contactName
        this.numberPhone = numberPhone
        pushPhoneForm()
    }

    /**
     * Empty input is checked first so it gets its own message. Length and InputValidator format
     * failures share one message.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        return when {
            phoneNumber.isEmpty() -> {
                contract.showPhoneError(R.string.msg_error_phone_number_empty)
                false }

            isInvalidPhoneLength(phoneNumber) || InputValidator.isPhoneNumber(phoneNumber).not() -> {
                contract.showPhoneError(R.string.msg_error_phone_number_error)
                false }

            else -> true
        }
    }
}
