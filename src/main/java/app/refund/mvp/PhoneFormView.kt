/*
 * Callbacks through which PhoneFormPresenter shows a phone error, the number and the contact name.
 */
package app.refund.mvp

interface PhoneFormView {

    fun showPhoneError(stringRes: Int)

    fun showPhoneNumber(number: String)

    fun showContactName(name: String)
}
