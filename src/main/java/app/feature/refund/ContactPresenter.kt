package app.feature.refund

import app.core.BaseComponent

/**
 * Presenter that sets the contact name and phone number
 * on the given ContactFormView.
 * */
class ContactPresenter(
    private var contract: ContactFormView
) : BaseComponent() {

    /**
     * Passes the contact name and phone number to the view.
     * */
     fun submitContact(contactName: String, numberPhone: String) {
         // Name is set before phone number; both pass through unchanged, empty strings included.
         contract.setContactName(contactName)
         contract.setPhoneNumber(numberPhone)
    }
}
