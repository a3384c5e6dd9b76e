/*
 * Screen callbacks RefundBankPresenter drives: loading, recipient contact, the bank form or a
 * not-available notice, errors, payment navigation and screen tracking.
 */
package app.refund.mvp

import app.refund.RefundState
import com.valteria.android.presentation.model.refund.RefundBankListModelView

interface RefundBankView {
    fun trackScreen(screenName: String)

    fun showBankForm(bankList: RefundBankListModelView, refundOrder: RefundState?)

    fun showContactInfo(name: String, phoneNumber: String)

    fun navigateToPayment(refundOrder: RefundState)

    fun showErrorMessage(message: String)

    fun showLoading()

    fun hideLoading()

    fun showNotAvailable()
}
