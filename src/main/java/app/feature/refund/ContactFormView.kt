package app.feature.refund

/**
 * Contract of form used by ContactPresenter
 * */
interface ContactFormView {

    /**
     * ContactPresenter.submitContact calls this before setPhoneNumber.
     */
    fun setContactName(contactName: String)

    fun setPhoneNumber(phoneNumber: String)
}
